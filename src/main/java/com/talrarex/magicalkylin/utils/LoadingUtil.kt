package com.talrarex.magicalkylin.utils

import android.app.Activity
import android.app.Dialog
import com.talrarex.magicalkylin.R

/**
 * 全局加载框
 */
object LoadingUtil {

    private var loadingDialog: Dialog? = null

    /**
     * 显示加载框（同一时间只显示一个）
     */
    fun showLoading(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        // Any earlier dialog is dismissed first, so at most one is held.
        dismissLoading()
        val dialog = Dialog(activity, R.style.Loading_dialog)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        loadingDialog = dialog
    }

    /**
     * 关闭加载框
     */
    fun dismissLoading() {
        val dialog = loadingDialog ?: return
        // ownerActivity comes from the Activity passed in. Dismissing after it is destroyed would
        // throw, so in that case the reference is only dropped.
        if (dialog.isShowing && dialog.ownerActivity?.isDestroyed != true) {
            dialog.dismiss()
        }
        loadingDialog = null
    }
}
