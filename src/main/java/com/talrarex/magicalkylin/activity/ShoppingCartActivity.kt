/*
 * Shows a shopping-cart list built from two fixed ShoppingCartBean entries. onCreate styles the
 * status bar before setting the layout, then initView binds the RecyclerView and header buttons,
 * and initData fills dataList and attaches the adapter. initData must run after initView because
 * it writes to recyclerView. Selection changes come back from the adapter through
 * OnChooseClickListener and appear as toasts.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.ShoppingCartAdapter
import com.talrarex.magicalkylin.adapter.ShoppingCartBean
import com.talrarex.magicalkylin.utils.StatusBar

class ShoppingCartActivity : AppCompatActivity() {
    /**
     * Nullable and set in initView; the safe calls in initData do nothing if the view was not
     * found.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Declared lateinit and assigned in initData, so reading it earlier throws.
     */
    lateinit var dataList: ArrayList<ShoppingCartBean>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(R.layout.activity_shopping_cart)

        initView()
        initData()
    }

    private fun initView() {
        recyclerView = findViewById(R.id.shopping_cart_recycler)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Only shows a toast; dataList and the adapter stay unchanged.
        findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            ToastUtils.showShort("清空购物车")
        }
    }

    fun initData() {
        //模拟数据
        dataList = ArrayList()
        val bean = ShoppingCartBean("安全接机/送机", "美国/纽约", "2800", "元/次", "4", "6160")
        val bean2 = ShoppingCartBean("安全护卫-非武装", "美国/纽约", "1120", "元/时", "2", "2240")
        // Inserting at indexes 0 and 1 on the empty list gives the same order as plain add, so
        // bean appears first.
        dataList.add(0, bean)
        dataList.add(1, bean2)

        // The override always reports that vertical scrolling is possible.
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(this@ShoppingCartActivity) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        recyclerView?.layoutManager = linearLayoutManager
        val shoppingCartAdapter = ShoppingCartAdapter(this, dataList)
        shoppingCartAdapter.setOnItemClickListener(object : ShoppingCartAdapter.OnChooseClickListener {
            // select tells whether the item at position was just chosen or unchosen, and the toast
            // joins the bean's num and city.
            override fun onItemChooseClick(select: Boolean, position: Int, data: ShoppingCartBean) {
                if (select) {
                    ToastUtils.showShort("选中了" + data.num + data.city)
                } else {
                    ToastUtils.showShort("取消了" + data.num + data.city)
                }

            }
        })
        recyclerView?.adapter = shoppingCartAdapter

    }


    /**
     * Called from onCreate before setContentView, applying white and setTextColor(false) through
     * StatusBar.
     */
    fun setStatusBar() {
        val statusBar = StatusBar(this)
        statusBar.setColor(R.color.white)
        statusBar.setTextColor(false)
    }
}
