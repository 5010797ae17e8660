/*
 * Loads the home screen's banner items and pages of news in the ViewModel's coroutine scope,
 * exposing each through LiveData. The two requests are independent of each other; only the news
 * request also reports success or failure through loadStatus, and both show a toast with the
 * server's message when they fail.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.News
import com.talrarex.magicalkylin.bean.NewsBean
import com.talrarex.magicalkylin.bean.NewsReq
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class HomeFragmentViewModel : ViewModel() {
    //首页获取的数据
    var homeData = MutableLiveData<NewsBean>()
    //首页数据加载状态
    var loadStatus = MutableLiveData<Boolean>()
    //首页banner轮播数据
    var bannerData = MutableLiveData<List<News>>()

    /**
     *首页banner轮播
     */
    fun getHomeBanner() {
        viewModelScope.launch {
            when (val result = apiService.getHomeBanner()) {
                is ApiResult.Success -> {
                    bannerData.value = result.data.data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    /**
     * 分页获取首页新闻，每页10条
     */
    fun getHomeData(req:NewsReq,pageNum:Int) {
        viewModelScope.launch {
            // Page size is fixed at 10 here; the caller only chooses pageNum.
            when (val result = apiService.getNews(req,pageNum,10)) {
                is ApiResult.Success -> {
                    homeData.value = result.data.data
                    // homeData is set before loadStatus, so an observer reacting to the status can
                    // already read the new page; each call replaces homeData with just that page
                    // rather than appending.
                    loadStatus.value = true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                    loadStatus.value = false
                }
            }

        }
    }

}
