/*
 * Shows community video articles as full-screen vertical pages, one CommunityVideoDetailFragment
 * per article id, and fetches more pages as the user drags past the end. initData reads the intent
 * extras, seeds dataList with the passed article, attaches a FragmentStateAdapter over dataList,
 * requests the first page and observes communityViewModel.communityArticle to append results. The
 * scroll callback from initView shares pageNum and isDragPage with getArticleList, which builds
 * each query from countryName and pageNum.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.CommunityVideoDetailAdapter
import com.talrarex.magicalkylin.bean.Article
import com.talrarex.magicalkylin.bean.CommunityArticle
import com.talrarex.magicalkylin.databinding.ActivityCommunityVideoDetail2Binding
import com.talrarex.magicalkylin.fragment.CommunityVideoDetailFragment
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.viewmodel.CommunityViewModel

class CommunityVideoDetail2Activity : AppCompatActivity() {
    private val communityViewModel: CommunityViewModel by viewModels()
    private var adapter: CommunityVideoDetailAdapter? = null
    private lateinit var binding: ActivityCommunityVideoDetail2Binding
    private var countryName: String = ""
    private var article: Article? = null
    var id: String = ""
    var dataList: MutableList<Article> = ArrayList()
    /**
     * Page number sent with each request, starting at 1; only the load-more path in onPageScrolled
     * raises it.
     */
    private var pageNum = 1
    /**
     * True only while the user's finger is dragging, so settling or programmatic scrolls never
     * trigger a load.
     */
    private var isDragPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunityVideoDetail2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarColor(R.color.black)
            .navigationBarColor(R.color.black).init()
        binding.ivBack.setOnClickListener { finish() }

        initView()

        initData()

    }

    private fun initView() {
        adapter = CommunityVideoDetailAdapter()

        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // With 10 items loaded this matches position 9 at zero pixel offset, meaning the
                // last page sits fully in view.
                if (position == dataList.size - 1 && positionOffsetPixels == 0) {
                    if (isDragPage) {
                        pageNum++
                        getArticleList()
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                isDragPage = state == ViewPager2.SCROLL_STATE_DRAGGING
            }
        })
    }

    private fun initData() {
        countryName = intent.getStringExtra("countryName") ?: ""
        // A missing id extra becomes the text "null" here, because toString is called on a
        // nullable String.
        id = intent.getStringExtra("id").toString()
        article = intent.getSerializableExtra("article") as? Article
        dataList.clear()
        if (article != null) {
            dataList.add(article!!)
        }
        val videoAdapter = object : FragmentStateAdapter(this@CommunityVideoDetail2Activity) {
            override fun getItemCount(): Int {
                // With no list yet, show one page for the id passed in
                return if (dataList.size == 0) {
                    1
                } else {
                    dataList.size
                }
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = CommunityVideoDetailFragment()
                val bundle = Bundle()
                if (dataList.size == 0) {
                    bundle.putSerializable("id", id)
                } else {
                    // Position indexes dataList directly; getItemCount keeps the page count equal
                    // to the list size whenever the list is non-empty.
                    bundle.putSerializable("id", dataList[position].id)
                }
                fragment.arguments = bundle
                return fragment
            }

        }

        binding.viewPager2.adapter = videoAdapter

        // Requests the first page; the result arrives through the communityArticle LiveData
        // observed below.
        getArticleList()

        communityViewModel.communityArticle.observe(this) { it: CommunityArticle? ->
            if (it != null && it.list.isNotEmpty()) {
                it.list as MutableList<Article>
                // The passed article already sits at index 0, so it is removed from the fetched
                // list to avoid a second page for it; the match relies on Article's equals.
                if (it.list.contains(article)) {
                    it.list.remove(article)
                }
                dataList.addAll(it.list)
                // A full refresh is used, so the adapter rebinds every page after each appended
                // batch.
                videoAdapter.notifyDataSetChanged()
            } else {
                // A null or empty result counts as the end only after the first page; an empty
                // first page shows nothing.
                if (pageNum > 1) {
                    ToastUtil.show(this, "没有更多数据了")
                }
            }
        }


    }

    private fun getArticleList() {
        val map = HashMap<String, Any>()
        // Title, content and userId filters stay empty; only addr narrows results, to the country
        // passed in, in pages of 10.
        map["title"] = ""
        map["content"] = ""
        map["addr"] = countryName
        map["userId"] = ""
        map["type"] = 1
        map["pageNum"] = pageNum
        map["pageSize"] = 10

        communityViewModel.getContentList(map)
    }

}
