/*
 * Runs account requests for a login screen: each method starts a coroutine in viewModelScope,
 * awaits one apiService call and branches on whether the ApiResult is Success or Failure. Results
 * reach observers through two LiveData fields, and every Failure shows its errorMsg as a short
 * toast. Login, WeChat login, registration and phone binding all publish into the same user field,
 * so observers see whichever succeeded last. The coroutines are cancelled when the ViewModel is
 * cleared, so a reply arriving afterwards updates nothing.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.UserBean
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    /**
     * Only success paths write this, so a failed request leaves the previous user in place.
     */
    val user = MutableLiveData<UserBean>()
    /**
     * Only forgetPassword writes this: true on success, false on failure, so observers learn the
     * outcome either way.
     */
    val updatePassword = MutableLiveData<Boolean>()
    fun getCode(phone: String) {
        viewModelScope.launch {
            with(apiService.getCode(phone)) {
                if (this is ApiResult.Success) {
                } else if (this is ApiResult.Failure) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    fun login(account: String, pwd: String) {
        viewModelScope.launch {
            with(apiService.login(account, pwd)) {
                if (this is ApiResult.Success) {
                    // The success payload wraps a response whose inner data is the user; setting
                    // value directly works because viewModelScope runs on the main thread.
                    user.value = this.data.data
                } else if (this is ApiResult.Failure) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    fun wechatLogin(code: String) {
        viewModelScope.launch {
            with(apiService.wechatLogin(code)) {
                if (this is ApiResult.Success) {
                    user.value = this.data.data
                } else if (this is ApiResult.Failure) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    fun register(phone: String, pwd: String, code: String) {
        viewModelScope.launch {
            with(apiService.register(phone, pwd, code)) {
                if (this is ApiResult.Success) {
                    user.value = this.data.data
                } else if (this is ApiResult.Failure) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    fun forgetPassword(phone: String, pwd: String, code: String) {
        viewModelScope.launch {
            with(apiService.forgetPassword(phone, pwd, code)) {
                if (this is ApiResult.Success) {
                    updatePassword.value = true
                } else if (this is ApiResult.Failure) {
                    updatePassword.value = false
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    fun updatePassword(id: Int, pwd: String, oldpwd: String) {
        viewModelScope.launch {
            with(apiService.updatePassword(id, pwd, oldpwd)) {
                if (this is ApiResult.Success) {
                } else if (this is ApiResult.Failure) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    fun bindPhone(id: String, phone: String, code: String) {
        viewModelScope.launch {
            with(apiService.bindPhone(id, phone, code)) {
                if (this is ApiResult.Success) {
                    // Overwrites user with the returned bean, replacing any user set by an earlier
                    // login.
                    user.value = this.data.data
                } else if (this is ApiResult.Failure) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }
}
