/*
 * Splash screen that first checks the stored "AGREE_USER_DEAL" flag. If it is not set, it shows
 * the agreement dialog, opens MainActivity on agree, and skips the countdown. Otherwise a
 * background thread counts down from 5 to 0, once per second, posting each value to the
 * main-thread handler. The handler shows the value on the skip button and opens MainActivity at
 * zero. Tapping skip, or destroying the activity, interrupts the thread, and onDestroy also drops
 * any queued messages.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talrarex.magicalkylin.MainActivity
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.utils.StatusBar
import com.talrarex.magicalkylin.weight.UserDealPrivacyDialog
import com.tencent.mmkv.MMKV

class WelComeActivity : AppCompatActivity() {
    /**
     * Set to null after it is interrupted, so that nothing interrupts it a second time.
     */
    var thread: timeThread? = null
    var start_tiaoguo_bt: TextView? = null

    var agree: Boolean = false

    val MSG = 1

    /**
     * Created while the activity is being built, so it handles messages on the main thread and may
     * touch views.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG) {
                start_tiaoguo_bt?.text =  "跳过 ${msg.arg1}"
                // The isFinishing check stops a second MainActivity from starting if skip was
                // already tapped or a later zero message arrives.
                if (msg.arg1 <= 0 && !isFinishing) {
                    finish()
                    startActivity(Intent(this@WelComeActivity, MainActivity ::class.java))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        //状态栏
        setStatusBar()

        val intent = Intent(this, MainActivity ::class.java)
        agree = MMKV.defaultMMKV().decodeBool("AGREE_USER_DEAL", false)
        // 弹出用户协议
        if (!agree) {
            val dialog = UserDealPrivacyDialog(this)
            dialog.show()
            dialog.setOnClickListener(object : UserDealPrivacyDialog.DealOnClickListener {
                override fun agree() {
                    startActivity(intent)
                    finish()
                }

                override fun refuse() {

                }
            })
            // Returning here means the countdown thread never starts while the dialog decides the
            // next screen.
            return
        }

        start_tiaoguo_bt = findViewById(R.id.start_tiaoguo_bt)
        if (thread == null) {
            thread = timeThread()
            thread?.start()
        }
        start_tiaoguo_bt?.setOnClickListener {
            thread?.interrupt()
            thread = null
            finish()
            startActivity(Intent(this, MainActivity ::class.java))
        }
    }

    override fun onDestroy() {
        thread?.interrupt()
        thread = null
        // Removes countdown messages already queued, so none can open MainActivity after the
        // activity is gone.
        handler.removeMessages(MSG)
        super.onDestroy()
    }

    inner class timeThread : Thread() {
        override fun run() {
            // Sends six messages, 5 through 0, about one second apart, and sleeps once more after
            // sending 0.
            for (i in 5 downTo 0) {
                val message = Message()
                message.what = MSG
                message.arg1 = i
                handler.sendMessage(message)
                try {
                    sleep(1000)
                } catch (e: Exception) {
                    // interrupt() makes the sleep throw, and breaking here stops any further
                    // messages.
                    break
                }
            }
        }
    }

    fun setStatusBar() {  //设置全透明
        StatusBar(this).setColor(R.color.transparent)
    }
}
