package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.InteractMessageResp
import com.talrarex.magicalkylin.bean.MessageBean
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import com.talrarex.magicalkylin.utils.TimeUtils
import com.talrarex.magicalkylin.utils.UserUtil
import kotlinx.coroutines.launch

class MessageViewModel : ViewModel() {
    //消息页某一类消息的最新一条（messageType 从 1 开始）
    val messageBean = MutableLiveData<MessageBean>()
    //互动消息分页列表
    val messageList = MutableLiveData<InteractMessageResp>()

    /**
     * 获取某一类消息的最新一条和未读条数
     */
    fun getLastMessageInfo(messageType: String) {
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtil.userId
        map["messageType"] = messageType
        // viewModelScope runs on the main thread, so LiveData can be set through value. The job is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (val result = apiService.getLastMessage(map)) {
                is ApiResult.Success -> {
                    val bean = MessageBean()
                    bean.messageType = messageType
                    // When there is no message, content and time keep the bean's defaults.
                    result.data.data.firstOrNull()?.let {
                        bean.content = it.conent ?: ""
                        bean.time = TimeUtils.getFriendlyTimeSpanByNow(it.createTime)
                    }
                    // The unread count is fetched only after the latest message succeeds, using
                    // the same map. If this request fails, the bean is still published without a
                    // count.
                    when (val counts = apiService.getUnreadMessageCounts(map)) {
                        is ApiResult.Success -> {
                            val count = counts.data.data.size
                            // The count is the size of the returned list, and zero becomes an
                            // empty string.
                            bean.count = if (count > 0) count.toString() else ""
                        }
                        is ApiResult.Failure -> {
                            ToastUtils.showShort(counts.errorMsg)
                        }
                    }
                    messageBean.value = bean
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    /**
     * 分页获取互动消息
     */
    fun getMessageList(map: HashMap<String, Any>) {
        viewModelScope.launch {
            // The caller builds the whole query map, paging keys included.
            when (val result = apiService.getMessageList(map)) {
                is ApiResult.Success -> {
                    messageList.value = result.data.data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    /**
     * 互动消息标记为已读
     */
    fun updateMessageStatus() {
        val map = hashMapOf<String, Any>()
        map["userId"] = UserUtil.userId
        viewModelScope.launch {
            // Success needs no action; only failures are shown.
            when (val result = apiService.updateMessageStatus(map)) {
                is ApiResult.Success -> {
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
}
