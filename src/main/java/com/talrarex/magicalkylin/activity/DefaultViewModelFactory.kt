/*
 * Function object with no arguments that returns the given activity's default
 * ViewModelProvider.Factory. The factory is read when the function is invoked, not when the object
 * is built.
 */
package com.talrarex.magicalkylin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactory : Lambda<ViewModelProvider.Factory>, () -> ViewModelProvider.Factory {
    private val activity:ComponentActivity

    constructor(activity: ComponentActivity) : super(0) {
        this.activity = activity
    }

    override fun invoke() : ViewModelProvider.Factory {return activity.defaultViewModelProviderFactory}

}
