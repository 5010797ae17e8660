/*
 * Submits the company-entry fields to the server in the ViewModel's coroutine scope and publishes
 * the outcome through a Boolean LiveData; a failure also shows a short toast with the server's
 * message.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class CompanyViewModel : ViewModel() {
    //是否完成了入驻
    val enterResult = MutableLiveData<Boolean>()

    /**
     * 企业入 驻
     */
    fun companyEnter(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result = apiService.companyEnter(map)){
                is ApiResult.Success ->{
                    enterResult.value = true
                }
                is ApiResult.Failure ->{
                    // Failure posts false as well, so observers learn of failed attempts and not
                    // only successful ones.
                    enterResult.value = false
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

}
