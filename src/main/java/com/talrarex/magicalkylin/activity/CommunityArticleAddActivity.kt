/*
 * Lets a user compose or edit a community article: pick up to nine images or one video, fill in
 * title, content, a country/city location and a shooting date, then submit. Each picked file is
 * uploaded at once through CommunityViewModel. The returned URLs build up in the images and
 * videoUrls lists, which the submit handler joins into a request map. The grid adapter's list
 * holds what is shown, while images and videoUrls hold what was uploaded; deletes from the grid or
 * the full-screen preview trim both by position. An Article passed as the edit_article extra
 * switches the screen into edit mode and prefills the form fields and media.
 */
package com.talrarex.magicalkylin.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CityAdapter
import com.talrarex.magicalkylin.adapter.CountryAdapter
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.bean.CountryCityBean
import com.talrarex.magicalkylin.databinding.ActivityCommunityAddArticleBinding
import com.talrarex.magicalkylin.imageWeight.FullyGridLayoutManager
import com.talrarex.magicalkylin.imageWeight.GridImageAdapter
import com.talrarex.magicalkylin.utils.ImageFileCompressEngine
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel
import com.talrarex.magicalkylin.viewmodel.CountryCityViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.engine.UriToFileTransformEngine
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.CoilEngine

/**
 * Picker results come back through launcherResult and become uploads in analyticalSelectResults;
 * the observers registered in initData collect the upload URLs and the publish outcome.
 */
class CommunityArticleAddActivity : AppCompatActivity() {
    private val TAG = "CommunityArticleAddActi"
    private lateinit var binding: ActivityCommunityAddArticleBinding
    /**
     * Handed to GridImageAdapter at construction; its element type allows null entries, which the
     * duplicate check below tolerates with a safe call.
     */
    private val mData = ArrayList<LocalMedia?>()
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var adapterLeft: CountryAdapter
    private lateinit var adapterRight: CityAdapter
    private lateinit var mAdapter: GridImageAdapter
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private val communityViewModel by viewModels<CommunityViewModel>()
    private val countryCityViewModel by viewModels<CountryCityViewModel>()
    /**
     * Country and city highlighted in the location popup; only the confirm button writes cityName
     * to tvLocation, while a city click writes the clicked name instead.
     */
    private var countryName: String = ""
    private var cityName: String = ""
    /**
     * Uploaded image URLs, each wrapped in double quotes; in video mode it holds the thumbnail
     * URL. Submit joins them inside square brackets.
     */
    private val images = mutableListOf<String>()
    /**
     * Uploaded video URL; an upload result clears it before adding, so it holds one entry after
     * each result, and whether it is empty decides type 1 or 0 on submit.
     */
    private val videoUrls = mutableListOf<String>()
    /**
     * Video length in milliseconds as text, taken from the last accepted video and sent only when
     * a video is present.
     */
    private var duration: String = "1000"
    /**
     * Media kind the gallery opens for; switched by the picture and video buttons and by edit
     * prefill, and read by the preview delete handler to pick which URL list to trim.
     */
    var mimeType = SelectMimeType.ofImage()
    /**
     * Set only when an edit_article extra is present; submit then sends an edit for articleId
     * instead of publishing.
     */
    private var isEdit = false
    private var articleId = ""
    private lateinit var recyclerLeft: RecyclerView
    private lateinit var recyclerRight: RecyclerView
    /**
     * Country tree loaded asynchronously in initData; chooseCity does nothing until it holds
     * entries.
     */
    private var countryCityList = ArrayList<CountryCityBean.Children>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityAddArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.layoutTitle.tvTitle.text = "发笔记"
        binding.layoutTitle.ivBack.setOnClickListener { finish() }
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; chooseUpload launches the gallery through it.
        launcherResult =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    val selectList = PictureSelector.obtainSelectorList(result.data)
                    // The list includes earlier picks, since chooseUpload passes the current grid
                    // items as already selected.
                    analyticalSelectResults(selectList)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.e("TAG", "onActivityResult PictureSelector Cancel")
                }
            }
        // initView must run first, because initData writes to mAdapter, which initView creates.
        initView()
        initData()
    }

    private fun initView() {
        mRecyclerView = binding.recycler
        // Four-column grid; the spacing decoration below uses the same column count with an 8dp
        // gap.
        val manager: RecyclerView.LayoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mRecyclerView.setLayoutManager(manager)
        val itemAnimator = mRecyclerView.getItemAnimator()
        // Change animations are turned off so rebound items do not cross-fade; the cast assumes
        // the default animator type.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val itemDecoration: RecyclerView.ItemDecoration =
            GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8f), false)
        mRecyclerView.addItemDecoration(itemDecoration)
        mAdapter = GridImageAdapter(this, mData)
        // Default cap of nine items; the video button and video edit prefill lower it to one.
        mAdapter.setSelectMax(9)
        mRecyclerView.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                chooseUpload()
            }

            override fun onItemDel(position: Int) {
                // Removes the uploaded URL at the deleted tile's index, if that index exists, and
                // drops any video URL whichever tile was deleted.
                if (images.isNotEmpty() && images.size > position)
                    images.removeAt(position)
                if (videoUrls.isNotEmpty()) {
                    videoUrls.clear()
                }
                // Grid and upload-choice layout swap visibility based on the adapter's remaining
                // item count, so only one of them shows.
                if (mAdapter.getData().size == 0) {
                    mRecyclerView.visibility = View.GONE
                    binding.layoutUploadChoose.visibility = View.VISIBLE

                } else {
                    mRecyclerView.visibility = View.VISIBLE
                    binding.layoutUploadChoose.visibility = View.GONE
                }
            }

            override fun onItemClick(v: View, position: Int) {
                val model =
                    PictureSelector.create(this@CommunityArticleAddActivity).openPreview()
                        .setSelectorUIStyle(PictureSelectorStyle())
                        .setImageEngine(CoilEngine()).isAutoVideoPlay(false)
                        .isLoopAutoVideoPlay(false)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(false).isUseSystemVideoPlayer(false)
                        .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                // Preview opens on the tapped position over the adapter's current list; deletes
                // made inside it come back through MyExternalPreviewEventListener.
                model.startActivityPreview(position, true, mAdapter.getData())
            }

        })

        binding.ivChoosePic.setOnClickListener {
            // mimeType must be set before chooseUpload reads it; the adapter cap is updated only
            // after the gallery is launched.
            mimeType = SelectMimeType.ofImage()
            chooseUpload()
            mAdapter.setSelectMax(9)
        }
        binding.ivChooseVideo.setOnClickListener {
            mimeType = SelectMimeType.ofVideo()
            chooseUpload()
            mAdapter.setSelectMax(1)
        }
        binding.layoutLocation.setOnClickListener {
            chooseCity()
        }
        binding.layoutPublishTime.setOnClickListener {
            chooseDate()
        }
        binding?.let { bindingIt ->
            bindingIt.tvUserAgreement.setOnClickListener {
                val intent = Intent(this@CommunityArticleAddActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.app-portal.example/newApi/agreement.html/")
                startActivity(intent)
            }
            bindingIt.tvPrivacyPolicy.setOnClickListener {
                val intent = Intent(this@CommunityArticleAddActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.app-portal.example/newApi/privacy_policy.html")
                startActivity(intent)
            }
            bindingIt.tvAddArticle.setOnClickListener {
                // Checks run in order and stop at the first failure with a toast: media, title,
                // content, location, date, then the agreement checkbox.
                if (images.isEmpty() && videoUrls.isEmpty()) {
                    ToastUtils.showShort("请至少上传一张图片或者视频")
                    return@setOnClickListener
                }
                if (bindingIt.etTitle.text.toString().isBlank()) {
                    ToastUtils.showShort("请输入标题")
                    return@setOnClickListener
                }
                if (bindingIt.etContent.text.toString().isBlank()) {
                    ToastUtils.showShort("请输入内容")
                    return@setOnClickListener
                }
                if (bindingIt.tvLocation.text.toString().isBlank()) {
                    ToastUtils.showShort("请选择地点")
                    return@setOnClickListener
                }
                if (bindingIt.tvPublishTime.text.toString().isBlank()) {
                    ToastUtils.showShort("请选择拍摄时间")
                    return@setOnClickListener
                }
                if (!bindingIt.loginCheck.isChecked) {
                    ToastUtils.showShort("请阅读并勾选用户协议及隐私政策")
                    return@setOnClickListener
                }
                val map: HashMap<String, Any> = HashMap()
                // Entries already carry quotes, so two URLs a and b joined here give ["a","b"]; a
                // video-only post with no thumbnail URL gives [].
                map["images"] = images.joinToString(",", "[", "]")
                // Only the first video URL is sent; type is 1 for a video post and 0 otherwise,
                // and duration goes out only with a video.
                if (videoUrls.isNotEmpty()) {
                    map["video"] = videoUrls[0]
                    map["type"] = 1
                    map["duration"] = duration
                } else
                    map["type"] = 0
                map["title"] = bindingIt.etTitle.text.toString()
                map["userId"] = UserUtil.userId
                map["userName"] = UserUtil.getUser()?.name ?: ""
                map["userPhoto"] = UserUtil.getUser()?.photo ?: ""
                map["content"] = bindingIt.etContent.text.toString()
                map["addr"] = bindingIt.tvLocation.text.toString()
                map["time"] = bindingIt.tvPublishTime.text.toString()
                map["status"] = 1
                // Edit requests carry the article id and drop type and status. The screen finishes
                // right after the call without waiting for a result, whereas a new post closes
                // only when addArticleResult fires.
                if (isEdit) {
                    map["id"] = articleId
                    map.remove("type")
                    map.remove("status")
                    communityViewModel.editArticle(map)
                    finish()
                } else {
                    communityViewModel.publishArticle(map)
                }
            }
        }
    }

    private fun initData() {
        countryCityViewModel.getCountryCityList_2()
        // Each emission replaces countryCityList; the cast assumes the emitted list is an
        // ArrayList.
        countryCityViewModel.countryCityList.observe(this) {
            countryCityList = it as ArrayList<CountryCityBean.Children>
        }
        // Edit mode: the article prefills the text fields, location, date and media, and rebuilds
        // the uploaded URL lists so an unchanged resubmit sends the same media.
        val serializableExtra = intent.getSerializableExtra("edit_article")
        serializableExtra?.let { serializableExtra ->
            isEdit = true
            val article = serializableExtra as Article
            val data: ArrayList<LocalMedia> = ArrayList()
            articleId = article.id
            binding.etTitle.setText(article.title)
            binding.etContent.setText(article.content)
            binding.tvLocation.text = article.addr
            binding.tvPublishTime.text = article.time
            article.video?.let { videoUrls.add(it) }
            if (!article.video.isNullOrBlank()) {
                mAdapter.setSelectMax(1)
                mimeType = SelectMimeType.ofVideo()
                // A remote video becomes a single grid item typed video/mp4; its duration falls
                // back to 1000 when the article has none.
                val localMedia = LocalMedia.generateHttpAsLocalMedia(
                    article.video,
                    "video/mp4"
                )
                localMedia.duration = article.duration?.toLong() ?: 1000
                data.clear()
                data.add(localMedia)
                // Video mode strips the brackets and keeps the rest as one entry, quotes included,
                // so a stored images value X inside brackets rejoins to the same bracketed text on
                // submit.
                val img = article.images?.substring(1, article.images?.length!!.minus(1))
                if (!img.isNullOrBlank()) {
                    images.add(img)
                }
            } else {
                val imgs = article.images
                if (!imgs.isNullOrBlank()) {
                    val imgsStr = imgs.substring(1, imgs.length - 1)
                    if (!imgsStr.isNullOrBlank()) {
                        // Example: ["a", "b"] loses its brackets and whitespace and splits into
                        // two quoted entries kept as they are in images, while the grid gets paths
                        // a and b with the first and last character cut off.
                        val listStr = imgsStr.replace("\\s".toRegex(), "").split(",")
                        listStr.forEach {
                            images.add(it)
                            val localMedia = LocalMedia()
                            val path = it.substring(1, it.length - 1)
                            localMedia.path = path
                            localMedia.mimeType = "image/jpeg"
                            data.add(localMedia)
                        }
                    }
                }
            }
            // Replaces whatever the grid held with the prefilled items and shows the grid if any
            // were added.
            mAdapter.getData().clear()
            mAdapter.getData().addAll(data)
            mAdapter.notifyItemRangeInserted(0, data.size)
            if (mAdapter.getData().size > 0) {
                binding.recycler.visibility = View.VISIBLE
                binding.layoutUploadChoose.visibility = View.GONE
            }
        }

        // Each finished image upload appends its URL wrapped in quotes, in completion order; a
        // video thumbnail arrives here too because it is uploaded as an image.
        communityViewModel.imageUrl.observe(this) {
            if (!it.isNullOrBlank())
                images.add("\"${it}\"")
        }
        // Dismisses the loading dialog shown when a video upload starts; a result without a
        // location leaves videoUrls unchanged.
        communityViewModel.videoResult.observe(this) {
            LoadingUtil.dismissLoading()
            if (!it?.location.isNullOrBlank()) {
                videoUrls.clear()
                videoUrls.add(it.location!!)
            }
        }
        // Any emission is treated as success: true is posted on the community_add channel, the
        // success screen opens and this one closes.
        communityViewModel.addArticleResult.observe(this) {
            LiveEventBus.get<Boolean>("community_add").post(true)
            startActivity(
                Intent(
                    this@CommunityArticleAddActivity,
                    CommunityPublishSuccessActivity::class.java
                )
            )
            finish()
        }

    }

    private fun chooseCity() {
        // Does nothing until the country list has loaded.
        if (countryCityList.isEmpty()) return
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.popup_risk_choose_country, null)
        // 创建PopupWindow实例
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // 点击外部消失
        popupWindow.isOutsideTouchable = true
        // 动画
        popupWindow.animationStyle = R.style.PopAnimation
        popupWindow.isClippingEnabled = true
        recyclerLeft = popupView.findViewById<View>(R.id.recycler_left) as RecyclerView
        recyclerRight = popupView.findViewById<View>(R.id.recycler_right) as RecyclerView
        popupView.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            popupWindow.dismiss()
        }
        popupView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { popupWindow.dismiss() }
        adapterLeft = CountryAdapter()
        recyclerLeft.adapter = adapterLeft
        adapterRight = CityAdapter()
        recyclerRight.adapter = adapterRight
        // Both adapters start on the first country and its first city. A country with no cities
        // throws here.
        adapterLeft.submitList(countryCityList)
        adapterRight.submitList(countryCityList[0].children)
        countryName = countryCityList[0].name
        cityName = countryCityList[0].children[0].name
        // Picking a country swaps the city list and preselects its first city for the confirm
        // button, without writing the location.
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            adapterLeft.selectedPosition = position
            adapterLeft.notifyDataSetChanged()
            adapterRight.submitList(countryCityList[position].children)
            countryName = adapter.getItem(position)?.name.orEmpty()
            cityName = adapterRight.getItem(0)?.name.orEmpty()

        }
        // Picking a city writes the location at once as country/city, e.g. X and Y give X/Y, and
        // closes the popup.
        adapterRight.setOnItemClickListener { adapter, view, position ->
            // 设置选中状态逻辑
            adapterRight.selectedPosition = position
            adapterRight.notifyDataSetChanged()
            binding.tvLocation.text = "${countryName}/${adapter.getItem(position)?.name}"
            popupWindow.dismiss()
        }
        popupView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            binding.tvLocation.text = "${countryName}/${cityName}"
            popupWindow.dismiss()
        }
        // 背景变暗，关闭时恢复
        val params = window?.attributes
        // Dims the whole activity window to 0.6 alpha while the popup is shown; the dismiss
        // listener sets alpha back to 1.
        params?.alpha = 0.6f
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes = params
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener {
            params?.alpha = 1f
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.attributes = params
        }
    }

    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // Items already in the grid, matched by path, are skipped so they are not uploaded
            // again; they still show because the grid is rebuilt from the full result below.
            if (mAdapter.getData().any { it?.path == media.path }) continue
            // Media without dimensions has its width and height filled in first; every newly
            // picked item is then uploaded.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
                // Uploads read the sandbox copy made by MeSandboxFileEngine, not the original
                // path.
                val file = File(media.sandboxPath)
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    communityViewModel.uploadImage(file)
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    // The limit is 300000 ms, so a 300001 ms video is rejected. The return ends
                    // the whole method: later items in this batch are not uploaded and the grid is
                    // not refreshed.
                    if (media.duration > 5 * 60 * 1000) {
                        ToastUtils.showShort("请上传5分钟以内的视频")
                        return
                    }
                    // The thumbnail goes through uploadImage, so its URL lands in images, and the
                    // loading dialog stays up until videoResult arrives.
                    duration = media.duration.toString()
                    val thumbnailImgFile = File(media.videoThumbnailPath)
                    communityViewModel.uploadImage(thumbnailImgFile)
                    communityViewModel.uploadVideo(file)
                    LoadingUtil.showLoading(this)
                }
            Log.e(TAG, "文件名: " + media.fileName)
            Log.e(TAG, "是否压缩:" + media.isCompressed)
            Log.e(TAG, "压缩:" + media.compressPath)
            Log.e(TAG, "初始路径:" + media.path)
            Log.e(TAG, "绝对路径:" + media.realPath)
            Log.e(TAG, "是否裁剪:" + media.isCut)
            Log.e(TAG, "裁剪路径:" + media.cutPath)
            Log.e(TAG, "是否开启原图:" + media.isOriginal)
            Log.e(TAG, "原图路径:" + media.originalPath)
            Log.e(TAG, "沙盒路径:" + media.sandboxPath)
            Log.e(TAG, "水印路径:" + media.watermarkPath)
            Log.e(TAG, "视频缩略图:" + media.videoThumbnailPath)
            Log.e(TAG, "原始宽高: " + media.width + "x" + media.height)
            Log.e(TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            Log.e(
                TAG,
                "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size)
            )
            Log.e(TAG, "文件时长: " + media.duration)
            // Bitrate is read from realPath for every item, images included; any failure just
            // gives 0.
            Log.e(TAG, "视频的码率: " + getVideoBitrate(media.realPath))
        }
        // Rebuilds the grid from the whole selection. When the selection reaches the adapter cap,
        // one more position than the data size is reported as removed before the list is refilled.
        runOnUiThread {
            val isFull = result.size == mAdapter.getSelectMax()
            if (isFull) {
                val oldSize = mAdapter.getData().size
                mAdapter.notifyItemRangeRemoved(0, oldSize + 1)
            } else {
                val oldSize = mAdapter.getData().size
                mAdapter.notifyItemRangeRemoved(0, oldSize)
            }
            mAdapter.getData().clear()
            mAdapter.getData().addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
            if (mAdapter.getData().size > 0) {
                binding.recycler.visibility = View.VISIBLE
                binding.layoutUploadChoose.visibility = View.GONE
            }
        }
    }

    private fun chooseDate() {
        val picker = DatePicker(this)
        picker.setBodyHeight(180)
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        // Selectable dates run from 2020-01-01 to today, and the picker starts on today.
        picker.wheelLayout.setRange(DateEntity.target(2020, 1, 1), DateEntity.today(),DateEntity.today())
        picker.setOnDatePickedListener { year, month, day ->
            val m = if (month < 10) "0$month" else month
            val d = if (day < 10) "0$day" else day
            binding.tvPublishTime.text = "${year}-${m}-${d}"
        }
        picker.show()
    }

    private fun chooseUpload() {
        // Opens the gallery for the current mimeType with multiple selection. The cap is 9 when
        // mimeType equals TYPE_IMAGE and 1 otherwise, and the grid items are passed as already
        // selected so the result returns the whole set.
        val model = PictureSelector.create(this)
            .openGallery(mimeType)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setVideoThumbnailListener(
                MeOnVideoThumbnailEventListener(
                    PictureFileUtils.getVideoThumbnailDir(
                        this
                    )
                )
            ).isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isUseSystemVideoPlayer(false)
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewFullScreenMode(true) // 预览全屏模式
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(if (mimeType == SelectMimeType.TYPE_IMAGE) 9 else 1)
            .setMaxVideoSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
            .setSelectedData(mAdapter.getData())
        // The selection comes back in the launcher registered in onCreate.
        model.forResult(launcherResult)
    }

    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            // The position is the tile's index in the adapter list; in image mode the same index
            // trims images, and in video mode videoUrls is cleared.
            mAdapter.remove(position)
            mAdapter.notifyItemRemoved(position)
            if (mAdapter.getData().size == 0) {
                binding.recycler.visibility = View.GONE
                binding.layoutUploadChoose.visibility = View.VISIBLE
            }
            if (mimeType == SelectMimeType.ofImage()) {
                if (images.size > position) images.removeAt(position)
            } else
                videoUrls.clear()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }


    }

    /**
     * Reads the bitrate metadata and returns it as a float without unit conversion; a missing key
     * or any exception, including a non-numeric value, gives 0. The retriever is released in
     * finally on every path.
     */
    fun getVideoBitrate(videoPath: String): Float {
        val retriever = MediaMetadataRetriever()
        var bitrateInKbps = 0f
        try {
            retriever.setDataSource(videoPath)
            val bitrateStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            if (bitrateStr != null) {
                bitrateInKbps = bitrateStr.toInt().toFloat()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitrateInKbps
    }

    /**
     * 视频缩略图
     */
    private class MeOnVideoThumbnailEventListener(private val targetPath: String) :
        OnVideoThumbnailEventListener {
        /**
         * Loads a frame at 0.6 size through Glide, compresses it to JPEG at quality 60 and writes
         * it to targetPath as thumbnails_ plus the current millis; the callback gets the absolute
         * path, or null if the write throws IOException.
         */
        override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener) {
            Glide.with(context).asBitmap()
                .sizeMultiplier(0.6f)
                .load(videoPath)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val bos = ByteArrayOutputStream()
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                        var bitmapFile: File?
                        var fos: FileOutputStream? = null
                        var thumbnailPath: String? = null
                        try {
                            bitmapFile = File(
                                targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg"
                            )
                            fos = FileOutputStream(bitmapFile)
                            fos.write(bos.toByteArray())
                            fos.flush()
                            thumbnailPath = bitmapFile.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(bos)
                        }
                        call.onCallback(videoPath, thumbnailPath)
                    }

                    // When the load is cleared, the callback still fires for this video, with an
                    // empty path.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        call.onCallback(videoPath, "")
                    }
                })
        }
    }

    /**
     * Returns the movie folder under cacheDir, creating it and any missing parents first.
     */
    private fun getTempMovieDir() =
        File(cacheDir, "movie")
            .apply { mkdirs() }

    /**
     * Copies each picked URI into the app sandbox and reports the copy's path keyed by the source
     * path; analyticalSelectResults later uploads from that sandboxPath.
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }
}
