/*
 * Plays one course section's video above the package's introduction, section list and lecturers.
 * onCreate sets up the views and the player, then initData reads the intent extras, plays the
 * passed video and asks CourseTrainingViewModel for the detail and the section list, which two
 * LiveData observers put on screen. Section taps switch the video, lecturer taps open
 * TeacherDetailActivity, and the radio tabs scroll to the matching block.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CourseListAdapter
import com.talrarex.magicalkylin.adapter.CourseTeacherAdapter
import com.talrarex.magicalkylin.databinding.ActivitySmallCourseDetailBinding
import com.talrarex.magicalkylin.viewmodel.CourseTrainingViewModel

/**
 * 小节课程播放页面：播放所选小节的视频，并列出课程介绍、全部小节和授课老师
 */
class SmallCourseDetailActivity : AppCompatActivity() {
    private var _binding: ActivitySmallCourseDetailBinding? = null
    private val binding get() = _binding!!

    private val courseTrainingViewModel by viewModels<CourseTrainingViewModel>()
    private lateinit var courseListAdapter: CourseListAdapter
    private lateinit var courseTeacherAdapter: CourseTeacherAdapter
    /**
     * Created in initView; play, onPause and onDestroy all expect it to exist already.
     */
    private lateinit var player: ExoPlayer

    private var packageId = 0

    //顾问id
    private var consultantId = 29

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySmallCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.black)
            .navigationBarColor(R.color.white).statusBarDarkFont(false).init()

        // initView must run first, because initData calls play, which uses the player that
        // initView creates.
        initView()
        initData()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        //初始化播放器
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player

        //小节列表，点击切换播放的视频
        binding.recyclerCourse.layoutManager = LinearLayoutManager(this)
        courseListAdapter = CourseListAdapter()
        binding.recyclerCourse.adapter = courseListAdapter
        // A section without qcVodUrls maps to an empty address, which play rejects with a toast
        // instead of changing the video.
        courseListAdapter.setOnItemClickListener { adapter, view, position ->
            play(adapter.getItem(position)?.qcVodUrls ?: "")
        }

        //授课老师
        binding.recyclerTeacher.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        courseTeacherAdapter = CourseTeacherAdapter()
        binding.recyclerTeacher.adapter = courseTeacherAdapter
        binding.recyclerTeacher.isNestedScrollingEnabled = false
        courseTeacherAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, TeacherDetailActivity::class.java)
            intent.putExtra("id", adapter.getItem(position)?.id)
            intent.putExtra("follow", adapter.getItem(position)?.follow)
            startActivity(intent)
        }

        binding.rgCourse.setOnCheckedChangeListener { rg, id ->
            rg.children.forEach {
                // Every child of rgCourse is treated as a RadioButton; the checked one is drawn at
                // 18sp bold and the others at 16sp regular.
                it as RadioButton
                if (it.id == id) {
                    it.textSize = 18f
                    it.typeface = Typeface.DEFAULT_BOLD
                } else {
                    it.textSize = 16f
                    it.typeface = Typeface.DEFAULT
                }
            }
            when (id) {
                R.id.rb_course_introduce -> binding.scrollView.smoothScrollTo(0, 0)
                // Offsets are read when the tab changes: the section list starts where layoutIntro
                // ends, and the lecturer tab scrolls to the top of layoutTeacherIntro.
                R.id.rb_course_list -> binding.scrollView.smoothScrollTo(0, binding.layoutIntro.bottom)
                R.id.rb_course_teacher -> binding.scrollView.smoothScrollTo(0, binding.layoutTeacherIntro.top)
            }
        }
    }

    private fun initData() {
        packageId = intent.getIntExtra("packageId", 0)
        // Missing extras fall back to package 0 and consultant 29, the same value the field starts
        // with.
        consultantId = intent.getIntExtra("consultantId", 29)
        // The first video comes from the intent; a missing videoUrl becomes an empty address and
        // only shows the toast.
        play(intent.getStringExtra("videoUrl") ?: "")

        //课程介绍与授课老师
        courseTrainingViewModel.getCourseDetail(packageId)
        courseTrainingViewModel.courseDetail.observe(this) {
            // The text description takes priority. The image is loaded only when the description
            // is blank and an image address exists; when both are blank, neither view changes.
            if (it?.description.isNullOrBlank()) {
                if (!it?.descriptionImage.isNullOrBlank()) {
                    binding.ivIntroContent.load(it?.descriptionImage)
                }
            } else {
                binding.tvIntroContent.text = Html.fromHtml(it?.description)
            }
            val lecturerList = it?.lecturerList.orEmpty()
            // With no lecturers, both the lecturer block and its tab are hidden. They are shown
            // again if a later detail has lecturers.
            if (lecturerList.isEmpty()) {
                binding.layoutTeacherIntro.visibility = View.GONE
                binding.rbCourseTeacher.visibility = View.GONE
            } else {
                courseTeacherAdapter.submitList(lecturerList)
                binding.layoutTeacherIntro.visibility = View.VISIBLE
                binding.rbCourseTeacher.visibility = View.VISIBLE
            }
        }

        //当前课程的小节列表
        val map = HashMap<String, Any>()
        // Only page 1 is requested, with a page size of 100; no later page is fetched.
        map["page"] = 1
        map["size"] = 100
        map["packageId"] = packageId
        map["consultantId"] = consultantId
        courseTrainingViewModel.getDetailCourseList(map)
        courseTrainingViewModel.detailCourseData.observe(this) {
            courseListAdapter.submitList(it?.list)
            // The count follows the received list, for example 12 sections give "共12节", and a null
            // list gives "共0节".
            binding.tvCourseCount.text = "共" + (it?.list?.size ?: 0) + "节"
        }
    }

    /**
     * 播放指定地址的视频
     */
    private fun play(videoUrl: String) {
        if (videoUrl.isBlank()) {
            ToastUtils.showShort("播放地址为空，请检查播放来源")
            return
        }
        // setMediaItem replaces the current item, so each call switches videos rather than
        // queueing them.
        player.setMediaItem(MediaItem.fromUri(videoUrl))
        player.prepare()
        player.play()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.player = null
        player.release()
    }
}
