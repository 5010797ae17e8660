/*
 * Holds the account screens' state and sends their requests to apiService, one coroutine in
 * viewModelScope per call. Each public method builds its arguments, awaits a suspending apiService
 * call and branches on ApiResult. On Success it posts the payload or a true flag to one of the
 * MutableLiveData fields, and on Failure it shows a toast. updateUser and updateUserInfo also
 * patch the user cached by UserUtil and save it back, so later reads see the edit without a
 * reload.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.Contacts
import com.talrarex.magicalkylin.bean.Lecturer
import com.talrarex.magicalkylin.bean.UserBean
import com.talrarex.magicalkylin.http.api.ApiResponse
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import com.talrarex.magicalkylin.utils.UserUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel : ViewModel() {
    /**
     * These flags are set to true only on success. Of the four, only addResult is also set to
     * false, on failure, so observers of the others see nothing when a request fails.
     */
    val updateResult = MutableLiveData<Boolean>()
    val addResult = MutableLiveData<Boolean>()
    val editResult = MutableLiveData<Boolean>()
    val delResult = MutableLiveData<Boolean>()
    /**
     * portrait is the default target of uploadPortrait. logo can be passed in instead so the same
     * upload fills a different field.
     */
    val portrait = MutableLiveData<String>()
    val logo = MutableLiveData<String>()
    val contactsList = MutableLiveData<List<Contacts>>()
    val bloggerInfo = MutableLiveData<UserBean>()
    val lecturerDetail = MutableLiveData<Lecturer>()
    val lecturerList = MutableLiveData<List<Lecturer>>()
    var followStatus = MutableLiveData<Boolean>()


    /**
     * The file is always sent as image/jpeg under the form field "photo", whatever its real type.
     * Its own name is kept as the part's filename.
     */
    fun uploadPortrait(file: File, uploaded: MutableLiveData<String> = portrait) {
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("photo", file.name, requestFile)

        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, so a pending
        // response is dropped instead of being posted to a dead screen. They resume on the main
        // thread, so assigning value directly is allowed.
        viewModelScope.launch {
            val result = apiService.uploadPortrait(part)
            when (result) {
                is ApiResult.Success<*> -> {
                    // The success payload is wrapped in an ApiResponse. Its data is the picture's URL
                    // as a String and may be null, which is passed on to uploaded unchanged.
                    val response = result.data as ApiResponse<*>
                    uploaded.value = response.data as String?
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort("上传失败:${result.errorMsg}")
                }
            }
        }
    }

    /**
     * position picks which single field is copied from user into the cached user. For example,
     * position 1 copies only name. Positions 3 and 6 and up copy nothing, yet the cached user is
     * still saved. No LiveData is posted here.
     */
    fun updateUser(position: Int, user: UserBean) {
        viewModelScope.launch {
            val result = apiService.updateUser(user)
            when (result) {
                is ApiResult.Success<*> -> {
                    // The cache is patched only after the server accepted the change, so a failed
                    // request leaves the local copy untouched.
                    val userInfo = UserUtil.getUser()
                    if (userInfo != null) {
                        when (position) {
                            0 -> userInfo.photo = user.photo
                            1 -> userInfo.name = user.name
                            2 -> userInfo.gender = user.gender
                            4 -> userInfo.citizenship = user.citizenship
                            5 -> userInfo.cityName = user.cityName
                        }
                    }
                    if (userInfo != null) {
                        UserUtil.saveUser(userInfo)
                    }
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    /**
     * Only the value of the first entry is stored locally, as the signature. The map must not be
     * empty, because first() throws on an empty map. For a map with more than one entry, which
     * entry comes first depends on the caller's map type.
     */
    fun updateUserInfo(map: Map<String, String>) {
        viewModelScope.launch {
            val result = apiService.updateUserInfo(map)
            when (result) {
                is ApiResult.Success<*> -> {
                    updateResult.value = true
                    val userInfo = UserUtil.getUser()
                    if (userInfo != null) {
                        userInfo.signature = map.entries.first().value
                    }
                    if (userInfo != null) {
                        UserUtil.saveUser(userInfo)
                    }
                    // This is posted after saveUser, so receivers of "update_user" that read
                    // UserUtil get the new signature.
                    LiveEventBus.get<Boolean>("update_user").post(true)
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    /**
     * The contact is tied to the current account through UserUtil.userId. editContacts sends only
     * the id and no account field.
     */
    fun addContacts(name: String, phone: String) {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["phone"] = phone
        map["userCustomerId"] = UserUtil.userId
        viewModelScope.launch {
            val result = apiService.addContacts(map)
            when (result) {
                is ApiResult.Success<*> -> {
                    addResult.value = true
                }
                is ApiResult.Failure -> {
                    addResult.value = false
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun editContacts(name: String, phone: String, id: Int) {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["phone"] = phone
        map["id"] = id
        viewModelScope.launch {
            val result = apiService.editContacts(map)
            when (result) {
                is ApiResult.Success<*> -> {
                    editResult.value = true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getContacts() {
        val map = HashMap<String, Any>()
        // These are the same keys addContacts writes, used here as the query for the current
        // account's list.
        map["name"] = ""
        map["userCustomerId"] = UserUtil.userId
        viewModelScope.launch {
            val result = apiService.getContacts(map)
            when (result) {
                is ApiResult.Success<*> -> {
                    // This cast is unchecked because of type erasure. A mismatched list element
                    // type shows up only when an observer reads an element.
                    contactsList.value = (result.data as ApiResponse<List<Contacts>>).data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun delContacts(id: Int) {
        viewModelScope.launch {
            val result = apiService.deleteContacts(id)
            when (result) {
                is ApiResult.Success<*> -> {
                    delResult.value = true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    /**
     * follow is passed through unchanged. followStatus becomes true whenever the call succeeds,
     * whatever follow was, so the caller must keep track of which action it requested.
     */
    fun follow(follow: Int, id: Int) {
        viewModelScope.launch {
            val result = apiService.followLecturer(follow, id, UserUtil.userId)
            when (result) {
                is ApiResult.Success<*> -> {
                    followStatus.value = true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getFollowList() {
        viewModelScope.launch {
            // The list is requested for the current account, and the result replaces lecturerList
            // as a whole.
            val result = apiService.lecturerList(UserUtil.userId)
            when (result) {
                is ApiResult.Success<*> -> {
                    lecturerList.value = (result.data as ApiResponse<List<Lecturer>>).data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getLecturerDetail(id: Int) {
        viewModelScope.launch {
            // The detail object is whatever the response's data holds, and it may be null.
            val result = apiService.lecturerDetail(id)
            when (result) {
                is ApiResult.Success<*> -> {
                    lecturerDetail.value = (result.data as ApiResponse<Lecturer>).data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getBloggerInfo(id: Int) {
        viewModelScope.launch {
            // The blogger is returned as a UserBean and goes into bloggerInfo, separate from the
            // cached user in UserUtil.
            val result = apiService.getBloggerInfo(id)
            when (result) {
                is ApiResult.Success<*> -> {
                    bloggerInfo.value = (result.data as ApiResponse<UserBean>).data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }


}
