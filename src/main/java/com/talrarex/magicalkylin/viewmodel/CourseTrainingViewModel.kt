/*
 * Holds the course training screen's state as LiveData and fills it from network calls launched in
 * viewModelScope, which cancels them when the ViewModel is cleared. Each fetch method launches a
 * coroutine, matches the ApiResult, publishes the inner payload on success and shows a short toast
 * with the error message on failure. The plain and recommended list fetches share courseData, so
 * whichever response arrives last is the one observers keep.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.CourseList
import com.talrarex.magicalkylin.bean.TrainingTab
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import com.talrarex.magicalkylin.utils.UserUtil

import kotlinx.coroutines.launch

class CourseTrainingViewModel : ViewModel() {
    var courseData = MutableLiveData<CourseList>()
    var courseDetail = MutableLiveData<CourseList.Course>()
    var detailCourseData = MutableLiveData<CourseList>()
    var courseCategory = MutableLiveData<List<TrainingTab>>()
    /**
     * Only the two list fetches set this, true on success and false on failure; the other requests
     * leave it unchanged.
     */
    var loadStatus = MutableLiveData<Boolean>()

    var courseCollectList = MutableLiveData<List<CourseList.Course>>()

    fun getCourseList(map: HashMap<String, Any>) {
        viewModelScope.launch {
            // The payload sits one level down, in the data field of the response's data. Assigning
            // value directly works because viewModelScope resumes on the main thread.
            when (val response = apiService.getCourseList(map)) {
                is ApiResult.Success -> {
                    courseData.value = response.data.data
                    loadStatus.value = true
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                    // On failure courseData keeps its previous list, so observers rely on this
                    // flag to tell a failed load from a fresh one.
                    loadStatus.value = false
                }
            }
        }
    }

    fun getCourseDetail(id: Int) {
        viewModelScope.launch {
            when (val response = apiService.getCourseDetail(id)) {
                is ApiResult.Success -> {
                    courseDetail.value = response.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                }
            }
        }
    }

    fun getReCommendCourseList(map: HashMap<String, Any>) {
        viewModelScope.launch {
            when (val response = apiService.getRecommendCourseList(map)) {
                is ApiResult.Success -> {
                    courseData.value = response.data.data
                    loadStatus.value = true
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                    loadStatus.value = false
                }
            }
        }
    }

    /**
     * The platform and consultant filters are fixed inside the method, so callers cannot choose
     * them.
     */
    fun getCourseCategory_2() {
        val map = HashMap<String, Int>()
        map["platform"] = 3
        //咨询师
        map["consultantId"] = 50

        viewModelScope.launch {
            when (val response = apiService.getCategoryList(map)) {
                is ApiResult.Success -> {
                    courseCategory.value = response.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                }
            }
        }
    }

    fun getDetailCourseList(map: HashMap<String, Any>) {
        viewModelScope.launch {
            when (val response = apiService.getSmallCourseList(map)) {
                is ApiResult.Success -> {
                    detailCourseData.value = response.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                }
            }
        }
    }

    fun getCourseCollectList_2() {
        viewModelScope.launch {
            // UserUtil.userId is read when the call is made, so a later change of user is not
            // reflected until this runs again.
            when (val response = apiService.courseCollectList(UserUtil.userId)) {
                is ApiResult.Success -> {
                    courseCollectList.value = response.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                }
            }
        }
    }

    /**
     * The user id is added here, so callers pass only the collect flag and the course id.
     */
    fun courseCollect(collect: Int, id: Int) {
        val map = HashMap<String, Any>()
        map["collect"] = collect
        map["id"] = id
        map["userId"] = UserUtil.userId
        viewModelScope.launch {
            when (val response = apiService.courseCollect(map)) {
                is ApiResult.Success -> {
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort(response.errorMsg)
                }
            }
        }
    }
}
