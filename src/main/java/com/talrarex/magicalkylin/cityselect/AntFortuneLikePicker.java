/*
 * Customises a library linkage wheel picker for choosing a service city. initData runs the base
 * setup first, then styles the white sheet and the cancel, confirm and title texts, and gives the
 * wheel layout AntFortuneLikeProvider as its data. onDismiss lets the base class close the dialog
 * and then writes lastDialogStyle back into the process-wide DialogConfig style.
 */
package com.talrarex.magicalkylin.cityselect;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;

public class AntFortuneLikePicker extends LinkagePicker{

    /**
     * Value handed to DialogConfig.setDialogStyle when this picker is dismissed.
     */
    private int lastDialogStyle;

    public AntFortuneLikePicker(Activity activity) {
        super(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs after the base dismissal. DialogConfig is static, so the style set here
        // applies to dialogs created afterwards.
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xFF0081FF);
        okView.setTextColor(0xFF0081FF);
        okView.setText("确定");
        okView.setTextSize(16);
        titleView.setTextColor(0xFF333333);
        titleView.setText("选择服务城市");
        titleView.setTextSize(16);
        wheelLayout.setData(new AntFortuneLikeProvider());
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setVisibleItemCount(7);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        // Density times 1.0, truncated to int, gives about one dp in pixels: density 2.75 yields 2
        // px and density 3.0 yields 3 px.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1.0F));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(Color.parseColor("#007DFF"));
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }
}
