/*
 * Adapts a nullable-value function into an androidx Observer whose onChanged passes each value
 * straight to that function.
 */
package com.talrarex.magicalkylin.fragment

private class CommunityVideoDetailObserverAdapter<T>(private val function: (T?) -> Unit):
    androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T){
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is androidx.lifecycle.Observer<*> || other !is kotlin.jvm.internal.FunctionAdapter) return false
        // Adapters that wrap the same function compare equal, and hashCode agrees because it uses
        // the same delegate.
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*>{
        return function
    }
}
