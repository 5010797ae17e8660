/*
 * Runs the community screens' network calls in viewModelScope and turns each ApiResult into either
 * a LiveData update or, on Failure, a short toast of the error message. Several calls share one
 * output: three list fetchers all write communityArticle, and both image uploads write imageUrl,
 * so observers see whichever response finished last. Delete and edit report success on
 * LiveEventBus keys rather than LiveData. A successful followOrLike chains into
 * getFollowOrLikeList, which republishes communityFollow and overwrites its MMKV copy.
 */
package com.talrarex.magicalkylin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.bean.CommunityArticle
import com.talrarex.magicalkylin.bean.CommunityComment
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.bean.CommunityLike
import com.talrarex.magicalkylin.bean.FansBean
import com.talrarex.magicalkylin.bean.UserBean
import com.talrarex.magicalkylin.bean.VideoResult
import com.talrarex.magicalkylin.http.api.ApiResult
import com.talrarex.magicalkylin.http.api.apiService
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommunityViewModel : ViewModel() {
    /**
     * Written by getContentList, getFollowArticleList and getMyArticleList with no record of which
     * request produced the value, so overlapping calls race and the last response to arrive wins.
     */
    val communityArticle = MutableLiveData<CommunityArticle>()
    val detailArticle = MutableLiveData<Article>()
    val communityFollow = MutableLiveData<CommunityFollow>()
    val communityComment = MutableLiveData<CommunityComment>()
    val followNum = MutableLiveData<List<CommunityLike>>()
    val commentResult = MutableLiveData<Boolean>()
    val deleteCommentResult = MutableLiveData<Boolean>()
    /**
     * LiveData keeps only the latest value, so an observer that subscribes after a multi-image
     * upload has finished sees only the final URL, not the whole batch.
     */
    val imageUrl=MutableLiveData<String>()
    val videoResult=MutableLiveData<VideoResult>()
    val addArticleResult=MutableLiveData<Boolean>()
    val fansList=MutableLiveData<List<UserBean>>()

    /**
     * Dismisses the LoadingUtil indicator on both Success and Failure; getArticleDetail and
     * getMyArticleList never touch it.
     */
    fun getContentList(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.contentsList(map)){
                is ApiResult.Success -> {
                    // viewModelScope dispatches on the main thread, so assigning value directly
                    // here is allowed once the suspend call returns.
                    communityArticle.value= result.data.data
                    LoadingUtil.dismissLoading()
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                    LoadingUtil.dismissLoading()
                }
            }
        }
    }
    /**
     * Same contract as getContentList but hits the followArticleList endpoint; its result replaces
     * whatever list communityArticle held before.
     */
    fun getFollowArticleList(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.followArticleList(map)){
                is ApiResult.Success -> {
                    communityArticle.value= result.data.data
                    LoadingUtil.dismissLoading()
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                    LoadingUtil.dismissLoading()
                }
            }
        }
    }
    fun getArticleDetail(id: String){
        viewModelScope.launch {
            when(val result=apiService.getArticleDetail(id)){
                is ApiResult.Success -> {
                    detailArticle.value= result.data.data
                }
                is ApiResult.Failure -> {
                    // On Failure detailArticle keeps its previous value, so observers get no
                    // signal beyond the toast.
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
    fun getFollowOrLikeList(){
        // userId is read from UserUtil when the method is called, not when the request completes.
        val map= hashMapOf<String,Any>()
        map["userId"]= UserUtil.userId
        viewModelScope.launch {
            when(val result=apiService.getFollowList(map)){
                is ApiResult.Success -> {
                    communityFollow.value= result.data.data
                    // The default MMKV instance is overwritten under "community_follow_like" on
                    // every successful fetch, keeping the stored copy equal to the last value
                    // posted to communityFollow.
                    MMKV.defaultMMKV().encode("community_follow_like",result.data.data)
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getCommentList(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.getCommentList(map)){
                is ApiResult.Success -> {
                    communityComment.value= result.data.data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
    fun getFollowNum(puserId:Int){
        val map= hashMapOf<String,Any>()
        // Sent as an Int under "puserId"; the caller supplies the user whose follow count is
        // wanted.
        map["puserId"]=puserId
        viewModelScope.launch {
            when(val result=apiService.getFollowNum(map)){
                is ApiResult.Success -> {
                    followNum.value= result.data.data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun publishArticle(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.publishArticle(map)){
                is ApiResult.Success -> {
                    // Only true is ever posted; a failure shows a toast and leaves
                    // addArticleResult unchanged, so observers waiting for false never receive it.
                    addArticleResult.value=true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
    fun deleteArticle(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.deleteArticle(map)){
                is ApiResult.Success -> {
                    // Broadcasts on the "community_add" key, which editArticle also posts to, so
                    // receivers cannot tell a delete from an edit.
                    LiveEventBus.get<Boolean>("community_add").post(true)
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
    fun editArticle(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.editArticle(map)){
                is ApiResult.Success -> {
                    LiveEventBus.get<Boolean>("community_add").post(true)
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
    fun followOrLike(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.follow(map)){
                is ApiResult.Success -> {
                    // Other screens are told to refresh first, then a second request reloads the
                    // follow/like list so communityFollow and its MMKV cache reflect the change.
                    LiveEventBus.get<Boolean>("community_info_update").post(true)
                    getFollowOrLikeList()
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
    fun articleComment(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.commentArticle(map)){
                is ApiResult.Success -> {
                    commentResult.value=true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                    // Unlike publishArticle, a failure posts false so the observer can reset its
                    // input state.
                    commentResult.value=false
                }
            }
        }
    }
    fun deleteComment(id:String){
        val map= hashMapOf<String,Any>()
        map["id"]=id
        // The server receives both the comment id and the current user's id, taken from UserUtil
        // at call time.
        map["userId"]=UserUtil.userId
        viewModelScope.launch {
            when(val result=apiService.deleteArticleComment(map)){
                is ApiResult.Success -> {
                    deleteCommentResult.value=true
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                    deleteCommentResult.value=false
                }
            }
        }
    }

    fun uploadImages(paths: List<String>) {
        // OkHttp's MultipartBody.Builder.build throws if no part was added, so an empty paths list
        // fails here, synchronously, before any coroutine starts.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (imagePath in paths) {
            val imageFile = File(imagePath)
            // Every file is labelled image/jpeg whatever its real format, and the file's bytes are
            // read only when the request body is written.
            val requestBody = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // All files share the form field name "photo" and are told apart only by their file
            // names; two paths with the same file name produce parts that look identical.
            builder.addFormDataPart("photo", imageFile.name, requestBody)
        }

        val multipartBody = builder.build()
        // Only the assembled parts list is handed to the API; the builder serves just to create
        // them.
        val imageParts = multipartBody.parts

        viewModelScope.launch {
            when(val result = apiService.uploadImages(imageParts)){
                is ApiResult.Success -> {
                    // Each uploaded URL reaches imageUrl's observers in list order, as one
                    // uploadImage result would.
                    result.data.data?.forEach { imageUrl.value = it }
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort("上传失败:"+result.errorMsg)
                }
            }
        }
    }

    fun uploadImage(file: File){
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // A single file is sent under the same "photo" field but through uploadPortrait, and its
        // one URL lands in the same imageUrl that uploadImages writes.
        val filePart = MultipartBody.Part.createFormData("photo", file.name, requestBody)

        viewModelScope.launch {
            when(val result = apiService.uploadPortrait(filePart)){
                is ApiResult.Success -> {
                    imageUrl.value=result.data.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort("上传失败:"+result.errorMsg)
                }
            }
        }

    }

    fun uploadVideo(file:File){
        val params = HashMap<String,Any>()
        params["type"] = "p_community"
        val requestBody = file.asRequestBody("video/mp4".toMediaTypeOrNull())
        // The video goes in a "file" part typed video/mp4, with the "p_community" type sent
        // alongside as a separate text/plain part.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val typePart = "p_community".toRequestBody("text/plain".toMediaTypeOrNull())
        viewModelScope.launch {
            when(val result = apiService.uploadVideo(filePart,typePart)){
                is ApiResult.Success -> {
                    // The whole response payload is posted here, one level less unwrapped than the
                    // other calls, which pass on result.data.data.
                    videoResult.value=result.data
                }

                is ApiResult.Failure -> {
                    ToastUtils.showShort("上传失败:"+result.errorMsg)
                }
            }
        }
    }

    fun getMyArticleList(map: HashMap<String, Any>){
        viewModelScope.launch {
            when(val result=apiService.myArticleList(map)){
                is ApiResult.Success -> {
                    // Unlike the other two fetchers that fill communityArticle, this one never
                    // dismisses the loading indicator.
                    communityArticle.value= result.data.data
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    //获取关注或粉丝列表
    fun getFollowAndFansList(map: HashMap<String, Any>){
        // The payload is unwrapped one level further than elsewhere: only its list field is posted
        // to fansList, and the rest of the response is discarded.
        viewModelScope.launch {
            when(val result=apiService.followFansList(map)){
                is ApiResult.Success -> {
                    val data=result.data.data
                    fansList.value=data.list
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }
}
