package com.talrarex.magicalkylin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactory : Lambda<ViewModelProvider.Factory>, () -> ViewModelProvider.Factory {
    private val thisViewModels:ComponentActivity

    /**
     * Arity 0 matches the no-argument invoke.
     */
    constructor(thisViewModels: ComponentActivity) : super(0) {
        this.thisViewModels = thisViewModels
    }

    /**
     * Read from the activity on each call, not cached.
     */
    override fun invoke() : ViewModelProvider.Factory {return thisViewModels.defaultViewModelProviderFactory}

}
