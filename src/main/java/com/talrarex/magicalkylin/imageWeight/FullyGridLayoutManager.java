/*
 * A GridLayoutManager subclass that only passes its constructor arguments to the superclass and
 * adds no behaviour of its own.
 */
package com.talrarex.magicalkylin.imageWeight;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 在滚动布局里按全部行的高度测量的 GridLayoutManager（wrap_content 时自动测量全部子项）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
