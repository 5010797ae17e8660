// Stand-in for the wheel of AndroidPicker (not served; the real one is com.github.gzuliyujiang.wheelview): one
// scrollable column of items on android.widget.NumberPicker, used by the picker layouts of this package.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends NumberPicker {

    private List<?> items = Collections.emptyList();
    private int selectedTextColor;
    private boolean indicatorEnabled = true;
    private final Paint indicatorPaint = new Paint();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The selection lines are drawn here, in the colour and thickness the layout sets.
        setSelectionDividerHeight(0);
        indicatorPaint.setColor(0xFFDDDDDD);
        indicatorPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setIndicator(boolean enabled, int color, float size) {
        indicatorEnabled = enabled;
        indicatorPaint.setColor(color);
        indicatorPaint.setStrokeWidth(size);
        invalidate();
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    public int getIndicatorColor() {
        return indicatorPaint.getColor();
    }

    public float getIndicatorSize() {
        return indicatorPaint.getStrokeWidth();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorEnabled) {
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, indicatorPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, indicatorPaint);
        }
    }

    /** Shows the items by their text, keeping the current position where it still fits. */
    public void setData(List<?> data, int position) {
        items = data == null ? Collections.emptyList() : new ArrayList<>(data);
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            // Each item shows only its String.valueOf text here, whereas the library wheel first
            // takes the text from an item that is a TextProvider or from a WheelFormatter set on
            // the wheel.
            texts.add(String.valueOf(item));
        }
        if (texts.isEmpty()) {
            texts.add("");
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.size() - 1);
        setDisplayedValues(texts.toArray(new String[0]));
        setValue(Math.max(0, Math.min(position, texts.size() - 1)));
        applySelectedColor();
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applySelectedColor();
    }

    private void applySelectedColor() {
        if (selectedTextColor == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setTextColor(selectedTextColor);
            }
        }
    }
}
