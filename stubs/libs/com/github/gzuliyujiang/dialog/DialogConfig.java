// Stand-in for com.github.gzuliyujiang.dialog.DialogConfig of AndroidPicker (JitPack only, not served): the global
// dialog style that the pickers read when they are built.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {

    private static int dialogStyle;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    static int getDialogStyle() {
        return dialogStyle;
    }
}
