/*
 * Wraps an owner-producing function in a named function type, calling it anew on each invoke.
 */
package com.talrarex.magicalkylin.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
