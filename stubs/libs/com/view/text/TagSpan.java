// Stand-in for the tag span of TagTextView (not served): draws a rounded tag (background colour, optional image,
// text) in the line, followed by the right margin. Used by com.view.text.addTag.
package com.view.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.view.text.config.TagConfig;

public class TagSpan extends ReplacementSpan {

    private final TagConfig config;
    private final Drawable image;
    private final int padding;

    public TagSpan(TagConfig config, Drawable image, int padding) {
        this.config = config;
        this.image = image;
        this.padding = padding;
    }

    private Paint textPaint(Paint paint) {
        Paint tagPaint = new Paint(paint);
        if (config.getTextSize() > 0) {
            tagPaint.setTextSize(config.getTextSize());
        }
        tagPaint.setColor(0xFFFFFFFF);
        return tagPaint;
    }

    private String text() {
        return config.getText() == null ? "" : config.getText();
    }

    private float tagWidth(Paint paint) {
        float width = padding * 2 + textPaint(paint).measureText(text());
        if (image != null) {
            width += config.getImageWidth() + config.getTextMarginImage();
        }
        return width;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(tagWidth(paint)) + config.getMarginRight();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint tagPaint = textPaint(paint);
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float centre = (top + bottom) / 2f;
        float height = Math.max(textHeight, config.getImageHeight()) + padding;
        RectF rect = new RectF(x, centre - height / 2, x + tagWidth(paint), centre + height / 2);
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(config.getBackgroundColor());
        canvas.drawRoundRect(rect, height / 4, height / 4, background);
        float left = x + padding;
        if (image != null) {
            int imageTop = Math.round(centre - config.getImageHeight() / 2f);
            image.setBounds(Math.round(left), imageTop, Math.round(left) + config.getImageWidth(),
                    imageTop + config.getImageHeight());
            image.draw(canvas);
            left += config.getImageWidth() + config.getTextMarginImage();
        }
        canvas.drawText(text(), left, centre - (metrics.ascent + metrics.descent) / 2, tagPaint);
    }
}
