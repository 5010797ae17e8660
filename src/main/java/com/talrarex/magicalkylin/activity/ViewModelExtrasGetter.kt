/*
 * Function object with no arguments that supplies CreationExtras when a ViewModel is built. It
 * prefers a producer from the caller and otherwise uses the activity's defaults.
 */
package com.talrarex.magicalkylin.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasGetter : Lambda<CreationExtras>, () -> CreationExtras {
    private val extrasProducer:(() -> CreationExtras)?
    private val activity:ComponentActivity

    constructor(extrasProducer:(() -> CreationExtras)?, activity: ComponentActivity) : super(0) {
        this.extrasProducer = extrasProducer
        this.activity = activity
    }

    /**
     * The activity's defaults are used only when extrasProducer is null. If a producer exists, its
     * result is returned as is.
     */
    override fun invoke() : CreationExtras {return extrasProducer?.let { it() } ?: activity.defaultViewModelCreationExtras}

}
