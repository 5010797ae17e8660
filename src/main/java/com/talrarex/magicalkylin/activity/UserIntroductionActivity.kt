/*
 * Lets the user type a self-introduction and save it as the "signature" field of their profile
 * through UserViewModel.updateUserInfo. The screen closes only when updateResult later reports
 * true.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityUserIntroductionBinding
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.UserViewModel

class UserIntroductionActivity : AppCompatActivity() {
    private val userViewModel: UserViewModel by viewModels()
    private lateinit var binding: ActivityUserIntroductionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        binding.layoutTitle.ivBack.setOnClickListener { finish() }

        binding.layoutTitle.tvTitle.setText("自我介绍")
        binding.tvSave.setOnClickListener {
            val signature = binding.etIntroduce.text.toString()
            // Blank or whitespace-only text sends no request, so tapping save on an empty field
            // does nothing.
            if (signature.isNotBlank()) {
                val param = HashMap<String, String>()
                param["signature"] = signature
                param["id"] = UserUtil.userId
                userViewModel.updateUserInfo(param)
            }
        }
        // Registered once in onCreate and tied to this activity's lifecycle; a false result keeps
        // the screen open so the user can try again.
        userViewModel.updateResult.observe(this) {
            if (it){
                finish()
            }
        }

    }
}
