/*
 * Turns a plain (Any?) -> Unit function into a LiveData Observer and passes each changed value to
 * it.
 */
package com.talrarex.magicalkylin.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit){
        this.function = function
    }

    /**
     * Two adapters are equal when they wrap the same function object. A lookup with another
     * adapter around that lambda therefore finds this one, and hashCode uses the same delegate to
     * stay consistent.
     */
    override fun equals(other: Any?) : Boolean {
        if(other !is Observer<*> || other !is FunctionAdapter)
            return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() : Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: Any?) {
        function(value)
    }

}
