/*
 * Screen for adding or editing a frequently used contact. The intent extras name, phone and id
 * choose the mode and prefill the fields. The save button checks the input, then calls the view
 * model's add or edit method. The activity closes only when the matching LiveData result emits
 * true.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.databinding.ActivityContactsAddBinding
import com.talrarex.magicalkylin.viewmodel.UserViewModel

class AddContactsActivity : AppCompatActivity() {
    private var name = ""
    private var phone = ""
    /**
     * Stays 0 when the intent has no "id" extra and is only passed to editContacts.
     */
    private var id = 0
    private val userViewModel: UserViewModel by viewModels()
    private lateinit var binding: ActivityContactsAddBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true) //白底黑字
            .init()
        binding.layoutTitle.tvTitle.text = "新增常用联系人"

        binding.layoutTitle.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener {

            // These locals shadow the fields, so saving uses the text the user typed rather than
            // the original extras.
            val name = binding.etName.text.toString()

            val phone = binding.etPhone.text.toString()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("联系人姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("联系人手机号不能为空")
                return@setOnClickListener
            }
            // An edit is detected by the title set from the intent extras
            val content = binding.layoutTitle.tvTitle.text
            // The title comes from the name extra, so a missing or empty name extra means add mode
            // even when an id is passed.
            if (content.contains("修改")) {
                userViewModel.editContacts(name, phone, id)
            } else {
                userViewModel.addContacts(name, phone)
            }
        }
        // A false result keeps the screen open so the user can try again.
        userViewModel.addResult.observe(this) {
            if (it) {
                finish()
            }
        }
        userViewModel.editResult.observe(this) {
            if (it) {
                finish()
            }
        }
        // These run after the listeners are registered but before any click can arrive, so the
        // save handler already sees the id read here.
        name = intent.getStringExtra("name") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        id = intent.getIntExtra("id", 0)
        if (TextUtils.isEmpty(name)) {
            binding.layoutTitle.tvTitle.text = "新增常用联系人"
        } else {
            binding.layoutTitle.tvTitle.text = "修改常用联系人"
            binding.etName.setText(name)
            binding.etPhone.setText(phone)
        }
    }
}
