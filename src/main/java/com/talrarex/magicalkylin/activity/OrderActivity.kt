/*
 * Order form that keeps quantity and total price only in text views, not in fields: each tap on
 * the plus or minus icon parses num_txt and order_price as integers, changes the count, and writes
 * unit price times count into price_sum. The pay button opens PaySuccessActivity. The city row
 * opens a picker, and the chosen pair is shown as "first/second". onclick relies on onCreate
 * having assigned the view fields first.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.cityselect.AntFortuneLikePicker

class OrderActivity : AppCompatActivity() {
    var ljzf_btn: Button? = null
    var add_btn: ImageView? = null
    var jian_btn: ImageView? = null
    var num_txt: TextView? = null
    var price_sum: TextView? = null
    var order_price: TextView? = null
    var change_city: LinearLayout? = null
    var city: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarColor(R.color.blue_007DFF)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        setContentView(R.layout.activity_order)
        ljzf_btn = findViewById<Button>(R.id.ljzf_button)
        add_btn = findViewById<ImageView>(R.id.add_btn)
        jian_btn = findViewById<ImageView>(R.id.jian_btn)
        num_txt = findViewById<TextView>(R.id.num_txt)
        price_sum = findViewById<TextView>(R.id.price_sum)
        order_price = findViewById<TextView>(R.id.order_price)
        change_city = findViewById<LinearLayout>(R.id.change_city)
        city = findViewById<TextView>(R.id.city)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Must stay after the findViewById calls; with null fields the safe calls in onclick would
        // attach no listeners.
        onclick()

    }

    fun onclick() {
        ljzf_btn?.setOnClickListener {
            startActivity(Intent(this@OrderActivity, PaySuccessActivity::class.java))
        }
        add_btn?.setOnClickListener {
            num_txt?.let {
                // num_txt must hold a plain integer, since toInt throws on any other text.
                it.text = (it.text.toString().toInt() + 1).toString()
            }
            price_sum?.let {
                // The total is rebuilt from the already updated count. For example, a unit price
                // of 30 and a count raised from 1 to 2 gives 60.
                it.text = (order_price?.text.toString().toInt()*num_txt?.text.toString().toInt()).toString()
            }
        }
        jian_btn?.setOnClickListener {
            // the quantity never drops below 1
            if (num_txt?.text.toString().toInt()>1) {
                num_txt?.let {
                    it.text = (it.text.toString().toInt() - 1).toString()
                }
                price_sum?.let {
                    it.text = (order_price?.text.toString().toInt()*num_txt?.text.toString().toInt()).toString()
                }
            }
        }
        change_city?.setOnClickListener{
            // A fresh picker is built on every tap.
            val picker = AntFortuneLikePicker(this@OrderActivity)
            // The third picked value is ignored; only the first two levels reach the city label.
            picker.setOnLinkagePickedListener { first, second, _ ->
                city!!.text = "$first/$second"
            }
            picker.show()
        }
    }
}
