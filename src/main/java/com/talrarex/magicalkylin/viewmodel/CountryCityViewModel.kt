/*
 * Fetches the province and city list in the ViewModel's coroutine scope and publishes it through
 * LiveData; on failure only a toast with the server's error appears and the list keeps its
 * previous value.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.CountryCityBean
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class CountryCityViewModel : ViewModel() {
    //城市列表
    val countryCityList = MutableLiveData<List<CountryCityBean.Children>>()

    /**
     * 获取省市列表
     */
    fun getCountryCityList_2(){
        viewModelScope.launch {
            when(val result = apiService.getCountryCityList()){
                is ApiResult.Success ->{
                    // Unwraps result.data.data and keeps only its children list, so the top-level
                    // node itself is never published.
                    countryCityList.value = result.data.data.children
                }
                is ApiResult.Failure ->{
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

}
