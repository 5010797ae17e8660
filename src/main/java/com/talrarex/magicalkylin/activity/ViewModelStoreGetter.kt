/*
 * Function object with no arguments that returns the activity's ViewModelStore. The store is read
 * when the function is invoked, not when the object is built.
 */
package com.talrarex.magicalkylin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter : Lambda<ViewModelStore>, () -> ViewModelStore {
    private val activity:ComponentActivity

    constructor(activity: ComponentActivity) : super(0) {
        this.activity = activity
    }

    override fun invoke() : ViewModelStore {return activity.viewModelStore}

}
