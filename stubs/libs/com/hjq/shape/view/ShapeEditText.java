// Stand-in for com.hjq.shape.view.ShapeEditText of the ShapeView library (not served): the plain AppCompatEditText; the layouts
// give it its look through their background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        // Shape attributes in attrs are ignored here, unlike ShapeView.
        super(context, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
