/*
 * Runs a company entry application form that collects a logo, company details and up to nine
 * qualification images, then submits them through CompanyViewModel. The logo is picked alone,
 * cropped to a circle and uploaded with userViewModel.logo as the target, so its URL lands in
 * companyLogo. Qualification images come back through launcherResult into analyticalSelectResults,
 * or are uploaded again by uploadMaterials after a delete. Each upload result from the portrait
 * LiveData adds a quoted URL to materialList. Submission is refused until companyLogo and
 * materialList are filled, so the uploads must finish before the form can be sent.
 */
package com.talrarex.magicalkylin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.cityselect.AntFortuneLikePicker
import com.talrarex.magicalkylin.databinding.ActivityCompanyEnterBinding
import com.talrarex.magicalkylin.imageWeight.FullyGridLayoutManager
import com.talrarex.magicalkylin.imageWeight.GridMaterialAdapter
import com.talrarex.magicalkylin.utils.ImageFileCompressEngine
import com.talrarex.magicalkylin.utils.ImageFileCropEngine
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CompanyViewModel
import com.talrarex.magicalkylin.viewmodel.UserViewModel
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.yalantis.ucrop.UCrop
import java.io.File
import unnamed.CoilEngine

class CompanyEnterActivity : AppCompatActivity() {
    private val TAG = "CompanyEnterActivity"
    /**
     * Set to 0 just before the logo picker opens and to 1 before any qualification selection or
     * upload.
     */
    private var type = 0 //0 公司logo 1 资质照片
    internal lateinit var binding: ActivityCompanyEnterBinding
    private lateinit var mAdapter: GridMaterialAdapter
    /**
     * Backing list handed to GridMaterialAdapter; entries may be null, which is why
     * uploadMaterials checks each one.
     */
    private val mData: MutableList<LocalMedia?> = ArrayList()
    /**
     * Registered in onCreate because AndroidX only allows result launchers to be registered before
     * the activity is started; chooseUpload launches through it.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    internal val userViewModel by viewModels<UserViewModel>()
    private val companyViewModel by viewModels<CompanyViewModel>()
    /**
     * Stays empty until the logo LiveData delivers an uploaded URL, and submission is blocked
     * while it is empty.
     */
    private var companyLogo = ""
    /**
     * Each URL is stored already wrapped in double quotes, so that joinToString at submit builds
     * array-shaped text, e.g. URLs a and b become ["a","b"].
     */
    private val materialList: MutableList<String> = ArrayList()
    private val companyTypeList: MutableList<String> =
        mutableListOf("保安公司", "租车公司")
    /**
     * The chosen entry decides which city picker opens: "中国" opens the linkage picker, "巴基斯坦" and
     * "美国" open the fixed lists below, and any other value, including "全球", only shows a toast.
     */
    private val countryList: MutableList<String> =
        mutableListOf("全球", "中国", "美国", "巴基斯坦")
    private val pakistan_city_list: MutableList<String> = mutableListOf(
        "伊斯兰堡",
        "卡拉奇",
        "拉合尔",
        "拉瓦尔品第",
        "奎塔",
        "吉尔吉特",
        "木尔丹",
        "海德拉巴",
        "苏库尔",
        "瓜达尔港"
    )
    private val USA_city_list: MutableList<String> = mutableListOf(
        "纽约",
        "洛杉矶",
        "华盛顿",
        "芝加哥",
        "达拉斯",
        "休斯顿",
        "费城",
        "旧金山",
        "亚特兰大",
        "波士顿",
        "匹兹堡",
        "圣地亚哥",
        "印第安纳波利斯",
        "底特律",
        "菲尼克斯",
        "萨克拉门托",
        "迈阿密",
        "波特兰",
        "西雅图",
        "圣安东尼奥",
        "圣何塞",
        "盐湖城",
        "新奥尔良",
        "奥斯汀",
        "奥兰多",
        "明尼阿波利斯",
        "丹佛",
        "坦帕",
        "夏洛特",
        "圣路易斯",
        "巴尔的摩",
        "克利夫兰",
        "拉斯维加斯",
        "坎萨斯城",
        "辛辛那提",
        "夏威夷"
    )

    /**
     * The launcher is registered before initView, so it already exists when the grid's add action
     * calls chooseUpload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyEnterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                when (result?.resultCode) {
                    RESULT_OK -> {
                        // chooseUpload seeds the picker with the adapter's current data, so this
                        // list is the whole new selection and not just the images that were added.
                        val selectList = PictureSelector.obtainSelectorList(result.data)
                        analyticalSelectResults(selectList)
                    }
                    // A cancelled pick only logs, so the adapter and materialList keep their
                    // earlier contents.
                    RESULT_CANCELED -> {
                        Log.e("TAG", "onActivityResult PictureSelector Cancel")
                    }
                }
            }
        initView()
        initData()
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.layoutTitle.tvTitle.text = "公司入驻申请"
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        // The logo allows one image, which is cropped with buildOptions (square, circular dim),
        // compressed and copied into the sandbox before the callback runs.
        binding.ivLogo.setOnClickListener {
            type = 0
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CoilEngine())// 外部传入图片加载引擎，必传项
                .setMaxSelectNum(1)
                .setCompressEngine(ImageFileCompressEngine())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCropEngine(ImageFileCropEngine(buildOptions()))
                .setEditMediaInterceptListener { fragment, media, requestCode -> }
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        // With setMaxSelectNum(1), the first entry is the single selected image.
                        val media = result[0]
                        binding.ivLogo?.load(media?.availablePath) {
                            transformations(CircleCropTransformation())
                            scale(Scale.FILL)
                        }
                        //图片压缩后 执行网络请求
                        val file = File(media?.availablePath)
                        // The second argument sends the returned URL to the logo LiveData rather
                        // than portrait, so the logo never enters materialList.
                        userViewModel.uploadPortrait(file, userViewModel.logo)
                    }

                    override fun onCancel() {}
                })
        }
        binding.tvCompanyType.setOnClickListener {
            val picker = OptionPicker(this)
            picker.setBodyHeight(200)
            picker.setDefaultPosition(0)
            picker.setData(companyTypeList)
            picker.setOnOptionPickedListener { _, item ->
                binding.tvCompanyType.text = item.toString()
            }
            picker.show()
        }
        binding.tvCountryServe.setOnClickListener {
            val picker = OptionPicker(this)
            picker.setBodyHeight(200)
            picker.setDefaultPosition(0)
            picker.setData(countryList)
            picker.setOnOptionPickedListener { _, item ->
                binding.tvCountryServe.text = item.toString()
            }
            picker.show()
        }
        // The simple picker is built first but only shown for Pakistan or USA; China uses its own
        // linkage picker.
        binding.tvCityServe.setOnClickListener {
            val picker = OptionPicker(this)
            picker.setBodyHeight(300)
            picker.setDefaultPosition(0)
            picker.setOnOptionPickedListener { position, item -> binding.tvCityServe.text = item.toString() }
            val country = binding.tvCountryServe.text
            when (country) {
                "中国" -> {
                    val cityPicker = AntFortuneLikePicker(this)
                    cityPicker.setBodyHeight(300)
                    // Only the first two linkage levels are written, joined by a hyphen; the third
                    // level is ignored.
                    cityPicker.setOnLinkagePickedListener { one, two, third ->
                        binding.tvCityServe.text =
                            "$one-$two"
                    }
                    cityPicker.show()
                }
                "巴基斯坦" -> {
                    picker.setData(pakistan_city_list)
                    picker.show()
                }
                "美国" -> {
                    picker.setData(USA_city_list)
                    picker.show()
                }
                else -> {
                    ToastUtils.showShort("请先选择服务国家")
                }
            }

        }
        // Three-column grid; the decoration below adds 12dp spacing, with edges included.
        val layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recycler.layoutManager = layoutManager
        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        val animator = binding.recycler.itemAnimator
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 12f),
                true
            )
        )
        mAdapter = GridMaterialAdapter(this, mData)
        // Matches setMaxSelectNum(9) in chooseUpload; analyticalSelectResults compares the new
        // selection size to it when it works out how many cells to remove.
        mAdapter.selectMax = 9
        binding.recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridMaterialAdapter.OnItemClickListener {
            // Opens a full-screen preview at the tapped position over the adapter's data;
            // deletions made there come back through MyExternalPreviewEventListener.
            override fun onItemClick(v: View?, position: Int) {
                PictureSelector.create(this@CompanyEnterActivity)
                    .openPreview()
                    .setSelectorUIStyle(PictureSelectorStyle())
                    .setImageEngine(CoilEngine())
                    .isAutoVideoPlay(false)
                    .isLoopAutoVideoPlay(false)
                    .isPreviewFullScreenMode(true)
                    .isVideoPauseResumePlay(false)
                    .isUseSystemVideoPlayer(false)
                    .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                    .startActivityPreview(position, true, mAdapter.data)
            }

            override fun openPicture() {
                type = 1
                chooseUpload()
            }

            // After a grid delete, every remaining image is uploaded again so that materialList
            // matches what is shown.
            override fun onItemDel(position: Int) {
                uploadMaterials()
            }
        })
        // The checks run in order and stop at the first failure with a toast. A phone number
        // passes if it matches either the landline or the simple mobile pattern.
        binding.tvSummit.setOnClickListener {
            if (TextUtils.isEmpty(companyLogo)) {
                ToastUtils.showShort("请上传公司logo")
            } else if (TextUtils.isEmpty(binding.etCompanyName.text)) {
                ToastUtils.showShort("请输入公司名称")
            } else if (TextUtils.isEmpty(binding.tvCompanyType.text)) {
                ToastUtils.showShort("请选择公司类型")
            } else if (TextUtils.isEmpty(binding.tvCountryServe.text)) {
                ToastUtils.showShort("请选择服务国家")
            } else if (TextUtils.isEmpty(binding.tvCityServe.text)) {
                ToastUtils.showShort("请选择服务城市")
            } else if (TextUtils.isEmpty(binding.etPhone.text)) {
                ToastUtils.showShort("请输入联系电话")
            } else if (!RegexUtils.isTel(binding.etPhone.text) && !RegexUtils.isMobileSimple(binding.etPhone.text)) {
                ToastUtils.showShort("请输入正确的联系电话")
            } else if (TextUtils.isEmpty(binding.etEmail.text)) {
                ToastUtils.showShort("请输入邮箱")
            } else if (!RegexUtils.isEmail(binding.etEmail.text)) {
                ToastUtils.showShort("请输入正确的邮箱")
            } else if (materialList.isEmpty()) {
                ToastUtils.showShort("请上传公司资质")
            } else {
                val map = HashMap<String, Any>()
                map["logo"] = companyLogo
                map["name"] = binding.etCompanyName.text.toString()
                // Always sent as 0. The next three values are passed as the TextView CharSequence,
                // while the other text fields are converted with toString.
                map["type"] = 0
                map["nature"] = binding.tvCompanyType.text
                map["country"] = binding.tvCountryServe.text
                map["city"] = binding.tvCityServe.text
                map["mobile"] = binding.etPhone.text.toString()
                map["email"] = binding.etEmail.text.toString()
                map["credential"] = materialList.joinToString(",", "[", "]")
                map["introduction"] = binding.etCompanyIntro.text.toString()
                // The creator's id and name come from UserUtil and not from anything on the form.
                map["createUserId"] = UserUtil.userId
                map["createUserName"] = UserUtil.getUserName()
                companyViewModel.companyEnter(map)
            }
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, so results that arrive after it is
     * destroyed are not delivered here.
     */
    private fun initData() {
        // The logo has its own LiveData, so a logo upload still in flight when qualifications
        // are picked stays the logo; every portrait result is a qualification.
        userViewModel.logo.observe(this) { companyLogo = it }
        userViewModel.portrait.observe(this) {
            // Each portrait result dismisses the loading shown for one upload, and its URL is then
            // added to materialList.
            LoadingUtil.dismissLoading()
            materialList.add("\"$it\"")
        }
        // Only a true result swaps the form for the result layout; false leaves the form visible
        // so the user can change it.
        companyViewModel.enterResult.observe(this) {
            if (it) {
                binding.layoutResult.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            }
        }
    }

    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // The result holds the whole selection, which is uploaded again, so earlier URLs go.
        materialList.clear()
        for (media in result) {
            // Items with no known size get their width and height filled in first; every item is
            // then uploaded.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo =
                        MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo: MediaExtraInfo =
                        MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            // sandboxPath is the copy made by MeSandboxFileEngine, and that copy is the file that
            // gets uploaded.
            val file = File(media.sandboxPath)
            if (PictureMimeType.isHasImage(media.mimeType)) {
                userViewModel.uploadPortrait(file)
            }
            // Loading is shown once for each uploaded item and dismissed once for each
            // portrait result.
            LoadingUtil.showLoading(this)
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
            Log.e(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            Log.e(TAG, "文件时长: " + media.duration)
        }
        // Worked example: with 4 old items and a new selection of 9, isFull is true, so 5
        // positions are reported removed and then 9 are inserted.
        runOnUiThread {
            val isFull = result.size == mAdapter.selectMax
            val oldSize: Int = mAdapter.data.size
            mAdapter.notifyItemRangeRemoved(
                0,
                if (isFull) oldSize + 1 else oldSize
            )
            mAdapter.data.clear()
            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
        }
    }

    /**
     * 预览删除监听
     */
    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        /**
         * Called when the user deletes an image in the preview opened by onItemClick.
         */
        override fun onPreviewDelete(position: Int) {
            // The item leaves the adapter list and the remaining images are uploaded again, so
            // materialList only holds URLs of images still shown.
            mAdapter.remove(position)
            mAdapter.notifyItemRemoved(position)
            uploadMaterials()
        }

        /**
         * Returns false for every long press.
         */
        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }

    /**
     * Clears materialList first and fills it again only from portrait results that arrive
     * afterwards. If no images remain, it stays empty and submission is blocked.
     */
    private fun uploadMaterials() {
        type = 1
        materialList.clear()
        for (media in mAdapter.data) {
            if (media != null && PictureMimeType.isHasImage(media.mimeType)) {
                LoadingUtil.showLoading(this)
                userViewModel.uploadPortrait(File(media.sandboxPath))
            }
        }
    }

    /**
     * 自定义沙盒文件处理
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        /**
         * Copies the picked source into the app sandbox, then reports the source path and the
         * copy's path to the picker. That sandbox path is what the upload code later reads.
         */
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

    /**
     * Opens multi-select for up to nine images, with the current grid selection preset, and
     * returns the result through launcherResult into analyticalSelectResults.
     */
    private fun chooseUpload() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(CoilEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isUseSystemVideoPlayer(false)
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
            .setSelectedData(mAdapter.data)
            .forResult(launcherResult)
    }

    /**
     * 裁剪配置
     */
    private fun buildOptions(): UCrop.Options {
        // The crop is fixed at 1:1 with a circular dimmed layer, no bottom controls, frame or
        // grid, and free-style crop off. Output goes to the sandbox directory.
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(true)
        options.withAspectRatio(1f, 1f)
        options.setCropOutputPathDir(getSandboxPath())
        options.isCropDragSmoothToCenter(false)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        //设置UCrop 状态栏、顶部工具栏及其文字icon的颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
        return options
    }

    /**
     * 获取沙盒地址
     */
    private fun getSandboxPath(): String {
        // The returned path is the Sandbox folder under the app's external files directory, ending
        // in a separator, e.g. ".../files/Sandbox/". The folder is created on first use.
        val externalFilesDir = getExternalFilesDir("")
        val customFile = File(
            externalFilesDir?.absolutePath,
            "Sandbox"
        )
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }
}
