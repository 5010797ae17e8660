// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout of AndroidPicker (not served): up to
// three linked wheels whose lower levels follow the selection above them, fed by a LinkageProvider.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheel = addWheel(context);
        secondWheel = addWheel(context);
        thirdWheel = addWheel(context);
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        secondWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheel.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstWheel.setData(provider.provideFirstData(), 0);
        fillSecond();
    }

    private void fillSecond() {
        secondWheel.setData(provider.linkageSecondData(firstWheel.getCurrentPosition()), 0);
        fillThird();
    }

    private void fillThird() {
        if (provider.thirdLevelVisible()) {
            thirdWheel.setData(provider.linkageThirdData(firstWheel.getCurrentPosition(),
                    secondWheel.getCurrentPosition()), 0);
        }
    }

    public Object getFirstItem() {
        return provider != null && provider.firstLevelVisible() ? firstWheel.getCurrentItem() : null;
    }

    public Object getSecondItem() {
        return provider != null ? secondWheel.getCurrentItem() : null;
    }

    public Object getThirdItem() {
        return provider != null && provider.thirdLevelVisible() ? thirdWheel.getCurrentItem() : null;
    }

    /** Fades the items away from the selection (the platform wheel always does). */
    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) {
            wheel.setFadingEdgeLength(enabled ? wheel.getFadingEdgeLength() : 0);
            wheel.setVerticalFadingEdgeEnabled(enabled);
        }
    }

    /** The platform wheel shows a fixed three rows; the count only sets the wheels' minimum height. */
    public void setVisibleItemCount(int count) {
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (WheelView wheel : wheels()) {
            wheel.setMinimumHeight(rowHeight * count);
        }
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) {
            wheel.setWrapSelectorWheel(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) {
            wheel.setIndicator(enabled, wheel.getIndicatorColor(), wheel.getIndicatorSize());
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setIndicator(wheel.isIndicatorEnabled(), color, wheel.getIndicatorSize());
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheel : wheels()) {
            wheel.setIndicator(wheel.isIndicatorEnabled(), wheel.getIndicatorColor(), size);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setSelectedTextColor(color);
        }
    }

    /** A tinted band behind the selected row. */
    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : wheels()) {
            // The tint covers the whole wheel in a fixed colour here, while the library's curtain
            // fills only the selected row, in the curtain colour set for it.
            wheel.setBackgroundColor(enabled ? 0x11000000 : 0);
        }
    }

    /** The platform wheel is flat; a curved look is not drawn. */
    public void setCurvedEnabled(boolean enabled) {
    }

    private WheelView[] wheels() {
        return new WheelView[]{firstWheel, secondWheel, thirdWheel};
    }
}
