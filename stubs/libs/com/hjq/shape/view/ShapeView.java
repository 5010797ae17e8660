// Stand-in for com.hjq.shape.view.ShapeView of the ShapeView library (not served): the plain View; the layouts
// give it its look through their background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        // Shape attributes in attrs are ignored here, unlike ShapeView.
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
