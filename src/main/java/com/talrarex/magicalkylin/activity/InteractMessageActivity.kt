/*
 * Shows the interaction messages screen as a TabLayout over a non-swipeable ViewPager2, with one
 * InteractMessageFragment for each title in mTitles. initView builds the adapter and links tabs
 * and pages through TabLayoutMediator. It then replaces each tab's default view with a custom one
 * and restyles the tabs as the selection changes. When the screen is left, onPause asks the
 * activity-scoped MessageViewModel to update the message status.
 */
package com.talrarex.magicalkylin.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityInteractMessageBinding
import com.talrarex.magicalkylin.fragment.InteractMessageFragment
import com.talrarex.magicalkylin.viewmodel.MessageViewModel

class InteractMessageActivity : AppCompatActivity() {

    /**
     * This list is the single source for the page count and for every tab label, and each title's
     * index is its page position.
     */
    val mTitles = mutableListOf<String>(
        "全部", "关注", "点赞", "评论"
    )
    private lateinit var binding: ActivityInteractMessageBinding
    /**
     * viewModels creates the instance lazily and scopes it to this activity, so every onPause call
     * reaches the same instance.
     */
    private val messageViewModel: MessageViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInteractMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutTitle.tvTitle.text="互动消息"
        initView()
        initData()
    }

    private fun initView() {
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                val interactMessageFragment = InteractMessageFragment()
                val bundle = Bundle()
                // Each page learns its index through the "position" argument; for example, the
                // third tab gets 2.
                bundle.putInt("position", position)
                interactMessageFragment.arguments = bundle
                return interactMessageFragment
            }
        }
        // Swiping is turned off, so pages change only when a tab is selected through the mediator.
        binding.viewPager2.isUserInputEnabled=false
        TabLayoutMediator(binding.tablayout, binding.viewPager2, true) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
        // This loop runs after attach because attach is what creates the tabs. Before attach,
        // tabCount would be 0 and no custom views would be set.
        for (i in 0 until binding.tablayout.tabCount) {
            binding.tablayout.getTabAt(i)?.customView = getTabView(i)
        }
        // The listener is registered after the custom views exist, so findViewById in the
        // callbacks finds the underline and text. Selected tabs show the underline with 18sp bold
        // text. Unselected tabs hide the underline, with INVISIBLE keeping its space, and use 17sp
        // regular text.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                val underline = view?.findViewById<View>(R.id.view_underline)
                underline?.visibility=View.VISIBLE
                val tabText = view?.findViewById<TextView>(R.id.tab_text)
                tabText?.textSize=18f
                tabText?.setTypeface(Typeface.DEFAULT_BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                val underline = view?.findViewById<View>(R.id.view_underline)
                underline?.visibility=View.INVISIBLE
                val tabText = view?.findViewById<TextView>(R.id.tab_text)
                tabText?.textSize=17f
                tabText?.setTypeface(Typeface.DEFAULT)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, whether the screen is finishing or another activity is
        // covering it.
        messageViewModel.updateMessageStatus()
    }
    private fun getTabView(position: Int): View {
        val view: View = View.inflate(this, R.layout.custom_tab_layout_text, null)
        val tabText = view.findViewById<TextView>(R.id.tab_text)
        val underline = view.findViewById<View>(R.id.view_underline)
        tabText.text = mTitles[position]
        tabText.textSize = 17f
        // Position 0 starts bold and underlined because the first tab is already selected when
        // attach runs. The listener is added after that first selection, so it never styles the
        // first tab itself.
        if (position == 0) {
            tabText.typeface = Typeface.DEFAULT_BOLD
            underline.visibility = View.VISIBLE
        }else{
            tabText.typeface = Typeface.DEFAULT
            underline.visibility = View.INVISIBLE
        }
        return view
    }

    private fun initData() {

    }

}
