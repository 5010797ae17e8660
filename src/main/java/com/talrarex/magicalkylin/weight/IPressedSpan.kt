/*
 * Contract for a span that tracks its pressed state and handles clicks.
 */
package com.talrarex.magicalkylin.weight

import android.view.View

interface IPressedSpan {

    fun setPressed(isPressed: Boolean)

    fun onClick(widget: View?)

}
