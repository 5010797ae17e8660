package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.JingYueAIReqBean
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import kotlinx.coroutines.launch

class SecurityConsultingViewModel : ViewModel() {
    //AI 回答内容
    private val chatResp = MutableLiveData<String>()

    /**
     * Exposed read-only, so only this ViewModel sets answers.
     */
    fun getChatContent(): LiveData<String> = chatResp

    /**
     * 向知识库 AI 提问
     */
    fun getChatRespJingYue(content: String) {
        // Each request sends one user message with a retrieval tool attached; earlier turns are
        // not sent.
        val req = JingYueAIReqBean(
            messages = listOf(JingYueAIReqBean.Message(content)),
            tools = listOf(JingYueAIReqBean.Tool(JingYueAIReqBean.Tool.Retrieval()))
        )
        viewModelScope.launch {
            when (val result = apiService.getChatRespJingYue(req)) {
                is ApiResult.Success -> {
                    chatResp.value = result.data.choices[0].message.content
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
}
