/*
 * Fetches the log list from apiService in viewModelScope and publishes the payload to the log
 * LiveData. A failure result is ignored, so log keeps its previous value, which is null until the
 * first success.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrarex.magicalkylin.bean.LogBean
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class LogViewModel : ViewModel() {
    val log = MutableLiveData<List<LogBean>>()

    fun getLogList(){
        viewModelScope.launch {
            when(val result= apiService.getLogList(2)){
                is ApiResult.Success->{
                    log.value=result.data.data
                }
                is ApiResult.Failure->{

                }
            }

        }
    }
}
