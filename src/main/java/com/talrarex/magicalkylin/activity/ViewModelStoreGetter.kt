package com.talrarex.magicalkylin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's ViewModelStore when invoked.
 */
class ViewModelStoreGetter : Lambda<ViewModelStore>, () -> ViewModelStore {
    private val thisViewModels:ComponentActivity

    constructor(thisViewModels: ComponentActivity) : super(0) {
        this.thisViewModels = thisViewModels
    }

    /**
     * Read on each call, so the current store is returned.
     */
    override fun invoke() : ViewModelStore {return thisViewModels.viewModelStore}

}
