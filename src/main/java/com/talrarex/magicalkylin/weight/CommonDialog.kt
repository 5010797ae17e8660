/*
 * Dialog whose constructors differ only in how content, style and window size are chosen. Each one
 * reads the window's layout attributes, sets gravity, width and height, then assigns them back so
 * the window applies the change. Most use the Common_dialog style, centered gravity and
 * wrap-content height. The last two take an explicit style and height, and one of them anchors the
 * dialog to the bottom edge.
 */
package com.talrarex.magicalkylin.weight

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.utils.ScreenUtils

class CommonDialog: Dialog {

    /**
     * No content view is set here, so the caller must supply one later. Width is five-sixths of
     * the display width in integer pixels, e.g. 1080 px gives 5 * 1080 / 6 = 900.
     */
    constructor(context: Context): super(context, R.style.Common_dialog) {
        val params = window!!.attributes
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width

        /*窗口的宽高属性*/
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //需要对宽度进行自适应
        params.width = 5 * width / 6
        window!!.attributes = params
    }

    constructor(context: Context, view: Int) : super(context, R.style.Common_dialog) {
        // The layout resource is inflated before the window is sized, so the size rules below
        // apply to it.
        setContentView(view)

        // 设置window属性
        val params = window!!.attributes
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width

        /*窗口的宽高属性*/
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //需要对宽度进行自适应
        params.width = 5 * width / 6
        window!!.attributes = params
    }

    constructor(context: Context, view: View) : super(context, R.style.Common_dialog) {
        setContentView(view)

        // 设置window属性
        val params = window!!.attributes
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width


        //窗口的宽高属性
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //需要对宽度进行自适应
        params.width = 5 * width / 6
        window!!.attributes = params
    }

    /**
     * viewWidth is used as given in pixels and is not scaled to the screen.
     */
    constructor(context: Context, view: View, viewWidth: Int) : super(context, R.style.Common_dialog) {
        setContentView(view)

        // 设置window属性
        val params = window!!.attributes
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //窗口的宽高属性
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //使用传入的宽度
        params.width = viewWidth
        window!!.attributes = params
    }

    /**
     * proportion scales the screen width in pixels and is then truncated, e.g. 0.8 on a 1080-px
     * screen gives 864. No content is set here.
     */
    constructor(context: Context, proportion: Float) : super(context, R.style.Common_dialog) {
        // 设置window属性
        val params = window!!.attributes
        val width = context.resources.displayMetrics.widthPixels
        params.gravity = Gravity.CENTER
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = (width * proportion).toInt()
        window!!.attributes = params
    }


    /**
     * 自定义宽高的构造函数
     */
    constructor(context: Context, width: Int, height: Int, layout: View, style: Int) : super(context, style) {
        setContentView(layout)
        val window = window as Window
        val lp = window.attributes
        // Width and height are used as given, so LayoutParams constants such as WRAP_CONTENT also
        // work; style replaces Common_dialog.
        lp.width = width
        lp.height = height
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }


    /**
     * 自定义高度、屏幕等宽并在底部显示的构造函数
     */
    constructor(context: Context, height: Int, layout: View, style: Int) : super(context, style) {
        setContentView(layout)
        val window = window as Window
        val lp = window.attributes
        // Full screen width with BOTTOM gravity makes a sheet along the bottom edge; height is
        // used as given.
        lp.width = ScreenUtils.getScreenWidth(context)
        lp.height = height
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }
}
