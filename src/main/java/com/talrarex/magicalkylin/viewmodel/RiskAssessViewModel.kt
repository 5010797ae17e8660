/*
 * Fetches risk-assessment options and results in viewModelScope coroutines and publishes them
 * through LiveData for observers. getRiskPurpose fills one of two option lists, chosen by its type
 * argument. getRiskAssessResult posts the assessment on success and null on failure. Every failure
 * also shows a short toast with the error message.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.RiskPurpose
import com.talrarex.magicalkylin.bean.RiskResultBean
import com.talrarex.magicalkylin.http.api.ApiResponse
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class RiskAssessViewModel : ViewModel() {

    val purpose = MutableLiveData<List<RiskPurpose>>()
    val riskType = MutableLiveData<List<RiskPurpose>>()
    val assessResult = MutableLiveData<RiskResultBean>()

    fun getRiskPurpose(type: String) {
        viewModelScope.launch {
            val result = apiService.getRiskPurpose(type)
            when (result) {
                is ApiResult.Success -> {
                    // Only the exact string "risk" targets riskType; any other type value lands in
                    // purpose, so both lists share one endpoint.
                    if (type == "risk") {
                        riskType.value = result.data.data
                    } else {
                        purpose.value = result.data.data
                    }
                }
                is ApiResult.Failure -> {
                    // On failure neither list is touched, so observers keep whatever values they
                    // last received.
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getRiskAssessResult(map: HashMap<String, Any>) {
        viewModelScope.launch {
            when (val result = apiService.getRiskAssessResult(map)) {
                is ApiResult.Success -> {
                    assessResult.value = result.data.data
                }
                is ApiResult.Failure -> {
                    // Observers receive null here and must handle a missing result instead of
                    // keeping the previous one.
                    assessResult.value = null
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
}
