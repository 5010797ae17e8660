// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder of the ShapeView library (com.github.getActivity:ShapeView,
// not served). Only the members LoginActivity calls: a solid colour or a two-colour gradient at an angle, drawn as a
// GradientDrawable background of the view.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private int angle;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setAngle(int angle) {
        this.angle = angle;
        return this;
    }

    /** Builds the shape and sets it as the view's background, keeping the corner radius of an old shape. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        Drawable old = view.getBackground();
        if (old instanceof GradientDrawable) {
            // Only the corner radius carries over, so a stroke on the old background is lost,
            // unlike ShapeView's builder, which keeps all its settings.
            drawable.setCornerRadius(((GradientDrawable) old).getCornerRadius());
        }
        if (gradientColors != null) {
            drawable.setOrientation(orientation(angle));
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        view.setBackground(drawable);
    }

    // Angle in degrees, counter-clockwise from left-to-right, as GradientDrawable's android:angle.
    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
