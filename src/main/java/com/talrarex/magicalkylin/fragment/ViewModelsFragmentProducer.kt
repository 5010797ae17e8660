/*
 * A function object returning the same fragment on every call.
 */
package com.talrarex.magicalkylin.fragment

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
