// Stand-in for com.github.gzuliyujiang.dialog.ModalDialog of AndroidPicker (not served): a bottom dialog with a
// header row (cancel, title, ok) over a body of a set height. What the pickers and AntFortuneLikePicker use of it.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {

    protected final Activity activity;
    protected View contentView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    private final FrameLayout bodyLayout;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The style only picks the background here, white for 0 and light grey otherwise;
        // AndroidPicker's styles also change the layout.
        root.setBackgroundColor(DialogConfig.getDialogStyle() == 0 ? Color.WHITE : 0xFFF5F5F5);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        cancelView = headerText(activity, "取消", pad);
        titleView = headerText(activity, "", pad);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText(activity, "确定", pad);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(50)));
        header.addView(titleView, new LinearLayout.LayoutParams(0, dp(50), 1));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(50)));
        root.addView(header);
        bodyLayout = new FrameLayout(activity);
        bodyLayout.addView(createBodyView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bodyLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = root;
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setOnDismissListener(this);
    }

    private static TextView headerText(Activity activity, String text, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /** The wheels of the picker. */
    protected abstract View createBodyView();

    /** Called when OK is pressed, before the dialog closes. */
    protected abstract void onOk();

    /** Called once, when the dialog is first shown. */
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initData();
    }

    /** Height of the body under the header, in dp. */
    public final void setBodyHeight(int heightDp) {
        ViewGroup.LayoutParams params = bodyLayout.getLayoutParams();
        params.height = dp(heightDp);
        bodyLayout.setLayoutParams(params);
    }

    public final void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
