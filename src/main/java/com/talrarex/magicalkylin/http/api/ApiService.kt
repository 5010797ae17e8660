/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions for accounts, news, risk
 * assessment, community posts and comments, messages, location devices, contacts, courses and chat
 * completion. RetrofitManager.create turns the interface into a proxy, which is exposed as the
 * lazily built apiService. Every call then goes through the OkHttp client and interceptors
 * configured there. Every method returns ApiResult, most often wrapping ApiResponse around a bean,
 * but the four chat calls and uploadVideo wrap their bean or Any directly. Request data travels as
 * query strings, Gson-serialized JSON bodies or multipart parts, chosen per endpoint.
 */
package com.talrarex.magicalkylin.http.api

import com.talrarex.magicalkylin.bean.AIReqBean
import com.talrarex.magicalkylin.bean.AIReqBeanV3
import com.talrarex.magicalkylin.bean.AiResultBean
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.bean.CommunityArticle
import com.talrarex.magicalkylin.bean.CommunityComment
import com.talrarex.magicalkylin.bean.CommunityFollow
import com.talrarex.magicalkylin.bean.CommunityLike
import com.talrarex.magicalkylin.bean.Contacts
import com.talrarex.magicalkylin.bean.CountryCityBean
import com.talrarex.magicalkylin.bean.CourseList
import com.talrarex.magicalkylin.bean.DeviceAlarmBean
import com.talrarex.magicalkylin.bean.FansBean
import com.talrarex.magicalkylin.bean.InteractMessageResp
import com.talrarex.magicalkylin.bean.JingYueAIReqBean
import com.talrarex.magicalkylin.bean.Lecturer
import com.talrarex.magicalkylin.bean.LocationDevice
import com.talrarex.magicalkylin.bean.LocationDeviceInfo
import com.talrarex.magicalkylin.bean.LocationDevicePosition
import com.talrarex.magicalkylin.bean.LogBean
import com.talrarex.magicalkylin.bean.News
import com.talrarex.magicalkylin.bean.NewsBean
import com.talrarex.magicalkylin.bean.NewsReq
import com.talrarex.magicalkylin.bean.RiskPurpose
import com.talrarex.magicalkylin.bean.RiskResultBean
import com.talrarex.magicalkylin.bean.TrainingTab
import com.talrarex.magicalkylin.bean.UserBean
import com.talrarex.magicalkylin.bean.VideoResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin would otherwise compile Map<String, Any> parameters as Map<String, ? extends Object>, and
 * Retrofit rejects parameter types containing wildcards, so removing this breaks every map-based
 * method when the proxy parses it.
 */
@JvmSuppressWildcards
interface ApiService {

    @GET("server-safety/register/customer/app/phoneyzm")
    suspend fun getCode(@Query("phone") phone: String): ApiResult<ApiResponse<String>>

    /**
     * Credentials travel as query parameters of a GET, so they are part of the URL; the logging
     * interceptor in RetrofitManager masks each pwd= value before printing.
     */
    @GET("server-safety/register/customer/app/register")
    suspend fun register(
        @Query("phone") phone: String,
        @Query("pwd") pwd: String,
        @Query("yzm") yzm: String
    ): ApiResult<ApiResponse<UserBean>>

    @GET("server-safety/register/customer/app/login")
    suspend fun login(
        @Query("account") account: String,
        @Query("pwd") pwd: String
    ): ApiResult<ApiResponse<UserBean>>

    @GET("server-safety/register/customer/app/authorize")
    suspend fun wechatLogin(
        @Query("code") code: String
    ): ApiResult<ApiResponse<UserBean>>

    /**
     * The id is a String here, while updatePassword and getBloggerInfo take an Int id, so callers
     * must convert accordingly.
     */
    @GET("server-safety/user/customer/app/setPhone")
    suspend fun bindPhone(
        @Query("id") id: String,
        @Query("phone") phone: String,
        @Query("yzm") yzm: String
    ): ApiResult<ApiResponse<UserBean>>

    /**
     * The masking pattern is not anchored, so oldpwd= matches too: a query of pwd=a&oldpwd=b is
     * logged as pwd=***&oldpwd=***.
     */
    @GET("server-safety/register/customer/app/changePwd")
    suspend fun updatePassword(
        @Query("id") id: Int,
        @Query("pwd") newPwd: String,
        @Query("oldpwd") oldPwd: String
    ): ApiResult<ApiResponse<String>>

    @GET("server-safety/register/customer/app/forgotPwd")
    suspend fun forgetPassword(
        @Query("phone") phone: String,
        @Query("pwd") pwd: String,
        @Query("yzm") yzm: String
    ): ApiResult<ApiResponse<String>>

    @GET("server-safety/news/manage/listByRecommend")
    suspend fun getHomeBanner(): ApiResult<ApiResponse<List<News>>>

    /**
     * The filter goes in the JSON body while paging goes in the query string, and both travel in
     * the same POST.
     */
    @POST("server-safety/news/manage/app/list")
    suspend fun getNews(
        @Body data: NewsReq,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResult<ApiResponse<NewsBean>>

    @GET("server-safety/sys/updateLog/app/list")
    suspend fun getLogList(
        @Query("type") type: Int
    ): ApiResult<ApiResponse<List<LogBean>>>

    @GET("server-safety/risk/app/getRiskPurpose")
    suspend fun getRiskPurpose(
        @Query("type") type: String
    ): ApiResult<ApiResponse<List<RiskPurpose>>>

    /**
     * The parameter is declared as HashMap, so a plain Map does not compile here; Gson writes the
     * entries as one JSON object keyed by the map keys.
     */
    @POST("server-safety/risk/app/travel")
    suspend fun getRiskAssessResult(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<RiskResultBean>>

    @POST("server-safety/community/app/list")
    suspend fun contentsList(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<CommunityArticle>>

    @POST("server-safety/community/app/follow/list")
    suspend fun followArticleList(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<CommunityArticle>>

    @POST("server-safety/community/app/delete")
    suspend fun deleteArticle(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<String>>

    /**
     * This shares its path with follow below but uses GET with query parameters instead of a POST
     * body. Retrofit converts each map value with toString and rejects null keys or values.
     */
    @GET("server-safety/community/app/community/follow")
    suspend fun followOrLike(
        @QueryMap map: HashMap<String, Any>
    ): ApiResult<ApiResponse<String>>

    /**
     * Retrofit uses an absolute URL as given and ignores the base URL, yet the call still runs
     * through the shared client, its cookie jar and its interceptors.
     */
    @POST("https://ai-chat.example/chat/completions")
    suspend fun getChatRespJingYue(
        @Body req: JingYueAIReqBean
    ): ApiResult<AiResultBean>

    /**
     * With Any as the result type, Gson decodes the reply into generic maps, lists, strings,
     * doubles and booleans, so callers must inspect the structure themselves.
     */
    @POST("http://203.0.113.10:3009/api/search")
    suspend fun getChatResp(
        @Query("q") content: String,
        @Body map: HashMap<String, Any>
    ): ApiResult<Any>

    @POST("openai/v1/chat/completions")
    suspend fun getChatRespNew(
        @Body req: AIReqBean
    ): ApiResult<AiResultBean>

    /**
     * The Authorization value is passed by the caller on each request, and the logging interceptor
     * redacts this header from its output.
     */
    @POST("api/v1/chat/completions")
    suspend fun getChatRespV3(
        @Body req: AIReqBeanV3,
        @Header("Authorization") auth: String
    ): ApiResult<AiResultBean>

    @Multipart
    @POST("server-safety/tencent/vod/saveFile")
    suspend fun uploadVideo(
        @Part part: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): ApiResult<VideoResult>

    /**
     * uploadImages, uploadImage and uploadPortrait post to the same path; only the list variant
     * expects a list of strings back, and the other two expect a single string.
     */
    @Multipart
    @POST("server-safety/news/manage/savePhoto")
    suspend fun uploadImages(
        @Part file: List<MultipartBody.Part>
    ): ApiResult<ApiResponse<List<String>>>

    @Multipart
    @POST("server-safety/news/manage/savePhoto")
    suspend fun uploadImage(
        @Part part: MultipartBody.Part
    ): ApiResult<ApiResponse<String>>

    @Multipart
    @POST("server-safety/news/manage/savePhoto")
    suspend fun uploadPortrait(
        @Part part: MultipartBody.Part
    ): ApiResult<ApiResponse<String>>

    @POST("server-safety/community/app/add")
    suspend fun publishArticle(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<Article>>

    /**
     * Adding a comment returns one nested CommunityComment.Comment, while getCommentList returns
     * the enclosing CommunityComment.
     */
    @POST("server-safety/community/app/comment/add")
    suspend fun commentArticle(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<CommunityComment.Comment>>

    @POST("server-safety/community/app/community/commentList")
    suspend fun getCommentList(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<CommunityComment>>

    @GET("server-safety/community/app/detail")
    suspend fun getArticleDetail(
        @Query("id") id: String
    ): ApiResult<ApiResponse<Article>>

    @POST("server-safety/community/app/comment/delete")
    suspend fun deleteArticleComment(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<String>>

    @POST("server-safety/community/app/user/follow/list")
    suspend fun getFollowList(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<CommunityFollow>>

    @POST("server-safety/community/app/edit")
    suspend fun editArticle(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<String>>

    @POST("server-safety/community/app/myList")
    suspend fun myArticleList(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<CommunityArticle>>

    /**
     * The path ends in lists, while getLastMessage uses list; that single letter decides which
     * endpoint answers.
     */
    @POST("server-safety/message/push/lists")
    suspend fun getMessageList(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<InteractMessageResp>>

    @POST("server-safety/message/push/status")
    suspend fun updateMessageStatus(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<Any>>

    @POST("server-safety/message/push/list")
    suspend fun getLastMessage(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<List<InteractMessageResp.Data.InteractMessage>>>

    /**
     * The count endpoint is typed as a list of InteractMessage entries, not as a number, so any
     * count is read from those entries.
     */
    @POST("server-safety/message/push/count")
    suspend fun getUnreadMessageCounts(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<List<InteractMessageResp.Data.InteractMessage>>>

    /**
     * Device endpoints use the server-safety-user prefix rather than server-safety; both resolve
     * against the same base URL.
     */
    @POST("server-safety-user/external/device/getPositionsAlarmList")
    suspend fun getDeviceAlarmList(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<DeviceAlarmBean>>

    /**
     * The track result is typed as Any, so Gson yields generic maps and lists rather than a bean.
     */
    @GET("server-safety-user/external/device/trackPos")
    suspend fun getDeviceHistoryLine(
        @QueryMap map: HashMap<String, Any>
    ): ApiResult<ApiResponse<Any>>

    @GET("server-safety-user/external/device/getDeviceById")
    suspend fun getDeviceInfo(
        @QueryMap map: HashMap<String, Any>
    ): ApiResult<ApiResponse<LocationDeviceInfo>>

    @POST("server-safety/community/app/user/follow/number")
    suspend fun getFollowNum(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<List<CommunityLike>>>

    @POST("server-safety/community/app/community/follow")
    suspend fun follow(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<String>>

    /**
     * The path ends in lists, while getFollowList uses list and returns a different type, FansBean
     * instead of CommunityFollow.
     */
    @POST("server-safety/community/app/user/follow/lists")
    suspend fun followFansList(
        @Body map: Map<String, Any>
    ): ApiResult<ApiResponse<FansBean>>

    @GET("server-safety/user/customer/app/detail")
    suspend fun getBloggerInfo(
        @Query("id") id: Int
    ): ApiResult<ApiResponse<UserBean>>

    @POST("server-safety-user/operateDept/app/insertOrUpdateDept")
    suspend fun companyEnter(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<UserBean>>

    @POST("server-safety-user/external/device/getDeviceIdByUserId")
    suspend fun getLocationDevices(
        @Body map: HashMap<String, Any>
    ): ApiResult<ApiResponse<List<LocationDevice>>>

    @GET("server-safety-user/external/device/lastPosition")
    suspend fun getDevicePosition(
        @QueryMap map: HashMap<String, Any>
    ): ApiResult<ApiResponse<LocationDevicePosition>>

    /**
     * updateUser and updateUserInfo hit the same path. This one serializes the whole UserBean, and
     * the default Gson leaves out null fields. The other sends only the string entries the caller
     * puts in the map.
     */
    @POST("server-safety/user/customer/app/editCustomer")
    suspend fun updateUser(@Body user: UserBean): ApiResult<ApiResponse<String>>

    @POST("server-safety/user/customer/app/editCustomer")
    suspend fun updateUserInfo(@Body map: Map<String, String>): ApiResult<ApiResponse<String>>

    @POST("server-safety/user/customer/app/addContacts")
    suspend fun addContacts(@Body map: Map<String, Any>): ApiResult<ApiResponse<Any>>

    @POST("server-safety/user/customer/app/editContacts")
    suspend fun editContacts(@Body map: Map<String, Any>): ApiResult<ApiResponse<Contacts>>

    @POST("server-safety/user/customer/app/listContacts")
    suspend fun getContacts(@Body map: Map<String, Any>): ApiResult<ApiResponse<List<Contacts>>>

    @GET("server-safety/user/customer/app/deleteContacts")
    suspend fun deleteContacts(@Query("id") id: Int): ApiResult<ApiResponse<String>>

    /**
     * The body map allows only Int values, unlike the Any-valued maps elsewhere.
     */
    @POST("server-eduapp/lesson/category/cloud/list")
    suspend fun getCategoryList(@Body map: Map<String, Int>): ApiResult<ApiResponse<List<TrainingTab>>>

    @GET("server-eduapp/lesson/category/cloud/package/details")
    suspend fun getCourseDetail(@Query("id") id: Int): ApiResult<ApiResponse<CourseList.Course>>

    @GET("server-eduapp/lesson/category/cloud/package/recommend")
    suspend fun getRecommendCourseList(@QueryMap map: Map<String, Any>): ApiResult<ApiResponse<CourseList>>

    @GET("server-eduapp/lesson/category/cloud/collect")
    suspend fun courseCollect(@QueryMap map: Map<String, Any>): ApiResult<ApiResponse<Any>>

    @GET("server-eduapp/lesson/category/cloud/userPackage")
    suspend fun courseCollectList(@Query("userId") userId: String): ApiResult<ApiResponse<List<CourseList.Course>>>

    /**
     * The follow state is sent as an Int query value next to the lecturer id and the String
     * userId.
     */
    @GET("server-eduapp/lecturer/app/cloud/follow")
    suspend fun followLecturer(@Query("follow") follow: Int, @Query("id") id: Int, @Query("userId") userId: String): ApiResult<ApiResponse<Any>>

    @GET("server-eduapp/lecturer/app/cloud/details")
    suspend fun lecturerDetail(@Query("id") id: Int): ApiResult<ApiResponse<Lecturer>>

    @GET("server-eduapp/lesson/category/cloud/package/list")
    suspend fun getCourseList(@QueryMap map: Map<String, Any>): ApiResult<ApiResponse<CourseList>>

    @GET("server-eduapp/lesson/category/cloud/packageDetails/list")
    suspend fun getSmallCourseList(@QueryMap map: Map<String, Any>): ApiResult<ApiResponse<CourseList>>

    @GET("server-eduapp/lecturer/app/cloud/userLecturer")
    suspend fun lecturerList(@Query("userId") userId: String): ApiResult<ApiResponse<List<Lecturer>>>

    @GET("server-safety/sys/city/app/listTree")
    suspend fun getCountryCityList(): ApiResult<ApiResponse<CountryCityBean>>
}
