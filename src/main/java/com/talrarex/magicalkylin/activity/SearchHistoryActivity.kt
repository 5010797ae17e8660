/*
 * Lets the user type a search term, keeps past terms as a JSON string array in the default MMKV
 * store, shows them as wrapping chips and opens SearchResultActivity with the chosen text in the
 * "content" extra. The in-memory list is the shared state: onCreate restores it from MMKV under
 * SEARCH_KEY, the search button prepends to it and writes it back, and a history tap moves the
 * tapped term to the front.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.SearchHistoryAdapter
import com.talrarex.magicalkylin.databinding.ActivitySearchHistoryBinding
import com.tencent.mmkv.MMKV

class SearchHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchHistoryBinding
    private lateinit var mmkv: MMKV
    private lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * Newest term first; replaced wholesale by the decoded list when stored history exists.
     */
    private var list= ArrayList<String>()
    companion object{
        val SEARCH_KEY="search_history"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mmkv= MMKV.defaultMMKV()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            // Blank input, including whitespace only, shows a toast and returns before anything is
            // saved or opened.
            if (binding.etContent.text.isNullOrBlank()){
                ToastUtils.showShort("搜索内容不能为空！")
                return@setOnClickListener
            }
            // Example: with stored ["a","b"], searching "c" saves ["c","a","b"].
            list.add(0,binding.etContent.text.toString())
            mmkv.encode(SEARCH_KEY,Gson().toJson(list))
            startActivity(Intent(this@SearchHistoryActivity,
                SearchResultActivity::class.java).apply {
                putExtra("content",binding.etContent.text.toString())
            })
        }
        binding.ivDel.setOnClickListener {
        }
        historyAdapter= SearchHistoryAdapter()
        binding.recycler.layoutManager= FlexboxLayoutManager(this@SearchHistoryActivity)
        binding.recycler.adapter=historyAdapter
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            val item=adapter.getItem(position)!!
            list.remove(item)
            list.add(0,item)
            startActivity(Intent(this@SearchHistoryActivity,
                SearchResultActivity::class.java).apply {
                putExtra("content",item)
            })
        }
        val str=mmkv.decodeString(SEARCH_KEY)
        if (!str.isNullOrBlank()){
            val type = object : TypeToken<List<String>>() {}.type
            // If nothing is stored or the stored string is blank, the list stays empty and nothing
            // is submitted, so the chips area stays empty.
            list=Gson().fromJson<Any>(str,type) as ArrayList<String>
            historyAdapter.submitList(list)
        }

    }
}
