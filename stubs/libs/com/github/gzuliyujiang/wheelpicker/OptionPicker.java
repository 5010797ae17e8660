// Stand-in for com.github.gzuliyujiang.wheelpicker.OptionPicker of AndroidPicker (not served): a bottom dialog with
// one wheel of options; OK reports the picked position and item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {

    private WheelView wheelView;
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelView = new WheelView(activity);
        return wheelView;
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        wheelView.setValue(Math.max(0, Math.min(position, wheelView.getMaxValue())));
    }

    public void setData(List<?> data) {
        wheelView.setData(data, defaultPosition);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null && wheelView.getCurrentItem() != null) {
            onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
        }
    }
}
