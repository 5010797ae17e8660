/*
 * Shows and edits the signed-in user's profile: portrait, nickname, gender, phone, country, city
 * and a contact list. Values are read from UserUtil when the screen opens. Each edit changes the
 * user object from UserUtil.getUser(), updates the on-screen text, and sends the whole object to
 * userViewModel.updateUser with a first argument that differs per field. LiveData observers set up
 * in initData store the uploaded portrait, save login data into UserUtil and refill the contact
 * list. That list reloads on every resume and after a successful delete; pickers and dialogs are
 * built fresh on each click.
 */
package com.talrarex.magicalkylin.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.PersonDataAdapter
import com.talrarex.magicalkylin.bean.Contacts
import com.talrarex.magicalkylin.cityselect.AntFortuneLikePicker
import com.talrarex.magicalkylin.utils.ImageFileCompressEngine
import com.talrarex.magicalkylin.utils.ImageFileCropEngine
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.LoginViewModel
import com.talrarex.magicalkylin.viewmodel.UserViewModel
import com.talrarex.magicalkylin.weight.CommonDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import java.io.File
import unnamed.CoilEngine

class PersonDataActivity : AppCompatActivity() {
    /**
     * Shared with PersonDataAdapter by reference. The contactsList observer clears and refills
     * this same list in place, so the adapter sees new rows once notifyDataSetChanged is called.
     */
    private val dataList: MutableList<Contacts> = arrayListOf()
    /**
     * Assigned in initData before the contactsList observer is registered, so that observer never
     * meets it uninitialised.
     */
    private lateinit var adapter: PersonDataAdapter
    /**
     * Bound in onCreate before onclick() attaches its listener, so onclick must run after that
     * assignment.
     */
    private lateinit var addContacts: LinearLayout
    private var nickName: TextView? = null
    private var sex: TextView? = null
    /**
     * Scoped to this activity by viewModels(), so its observers follow this activity's lifecycle.
     */
    internal val userViewModel : UserViewModel by viewModels()
    private val loginViewModel : LoginViewModel by viewModels()
    var img:ImageView? = null
    private var phone:TextView? = null
    var countrySelect:TextView? = null
    var city_select:TextView? = null
    /**
     * The gender handler maps the first entry to gender "0" and any other pick to "1"; initData
     * maps back the same way.
     */
    private val sexList:List<String> = mutableListOf("男","女")
    /**
     * The city handler compares the country TextView text with these exact strings, so entries
     * here and those checks must stay in step.
     */
    private val countryList:List<String> = mutableListOf("中国","美国","巴基斯坦")
    /**
     * City options offered when the third country entry is selected.
     */
    private val pakistan_city_list:List<String> =mutableListOf(
        "伊斯兰堡",
        "卡拉奇",
        "拉合尔",
        "拉瓦尔品第",
        "奎塔",
        "吉尔吉特",
        "木尔丹",
        "海德拉巴",
        "苏库尔",
        "瓜达尔港")
    /**
     * City options offered when the second country entry is selected.
     */
    private val USA_city_list:List<String> =mutableListOf(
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
        "夏威夷")
    var recyclerView: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_person_data)
        // Dark status-bar font keeps the icons visible on the white bars set here.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The city handler in onclick reads these views, so they are bound before onclick() runs.
        recyclerView = findViewById(R.id.persondata_recycler)
        city_select = findViewById(R.id.city)
        countrySelect = findViewById(R.id.country)
        //<editor-fold desc="初始化视图">
        findViewById<TextView>(R.id.tv_title).text = "个人信息"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        sex = findViewById(R.id.sex)
        nickName= findViewById(R.id.name)
        img = findViewById(R.id.head_img)
        phone = findViewById(R.id.phone)
        addContacts = findViewById(R.id.layout_add_contacts)
        //</editor-fold>
        initData()
        // Runs after initData, so views and the adapter already exist; its listeners read
        // countrySelect, img and addContacts.
        onclick()
        findViewById<RelativeLayout>(R.id.sex_layout).setOnClickListener {
           val optionPicker =  OptionPicker(this)
            optionPicker.setBodyHeight(200)
            optionPicker.setDefaultPosition(0)
            optionPicker.setData(sexList)
            // The user is re-read from UserUtil when an option is picked. If getUser() returns
            // null, only the text changes and no request is sent.
            optionPicker.setOnOptionPickedListener { _, item ->
                sex?.text=item.toString()
                val user = UserUtil.getUser()
                if(item == "男"){
                    user?.gender = "0"
                }else{
                    user?.gender = "1"
                }
                // Gender edits use 2 as the first argument; name uses 1, citizenship 4, city 5 and
                // portrait 0.
                user?.let { it1 -> userViewModel.updateUser(2, it1) }
            }
            optionPicker.show()
        }
        findViewById<RelativeLayout>(R.id.name_layout).setOnClickListener {
            val dialogView = View.inflate(this, R.layout.dialog_update_nickname, null)
            val etNickname:EditText = dialogView.findViewById(R.id.et_nickname)
            // Prefilled with the stored name, so an untouched field counts as unchanged below.
            etNickname.setText(UserUtil.getUserName())
            val dialog = CommonDialog(this, dialogView)
            // 取消按钮
            val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            val tvConfirm: TextView = dialogView.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener {
                val user = UserUtil.getUser()
                // Empty or whitespace-only input is refused with a toast, and the dialog stays
                // open.
                if (etNickname.text.isNullOrBlank()) {
                    ToastUtils.showShort("昵称不能为空")
                    return@setOnClickListener
                }
                // An unchanged name closes the dialog without sending a request.
                if(user?.name == etNickname.text.toString()){
                    dialog.dismiss()
                    return@setOnClickListener
                }
                user?.name = etNickname.text.toString()
                // The text changes before the request is sent, so the screen shows the new name
                // whatever the request result is.
                nickName?.text = etNickname.text.toString()
               dialog.dismiss()
                user?.let { it1 -> userViewModel.updateUser(1, it1) }
            }

            dialog.show()
        }
        findViewById<RelativeLayout>(R.id.phone_layout).setOnClickListener {
            val intent = Intent(this, BindPhoneActivity::class.java)
            // onResume re-reads the phone from UserUtil when this screen returns from
            // BindPhoneActivity.
            intent.putExtra("from",1)
            startActivity(intent)

        }
        findViewById<RelativeLayout>(R.id.country_layout).setOnClickListener {
            val optionPicker = OptionPicker(this)
            optionPicker.setBodyHeight(200)
            optionPicker.setDefaultPosition(0)
            optionPicker.setData(countryList)
            optionPicker.setOnOptionPickedListener { _, item ->
                countrySelect?.setText(item.toString())
                val user = UserUtil.getUser()
                // The country is stored as its displayed text, the same text the city handler
                // compares against.
                user?.citizenship = item.toString()
                user?.let { it1 -> userViewModel.updateUser(4, it1) }
            }
            optionPicker.show()
        }

    }
    /**
     * Fills the views from the stored user, sets up the contact list with a delete confirmation,
     * and registers every LiveData observer. onCreate calls it once, so each observer is
     * registered once.
     */
    fun initData(){
        val user = UserUtil.getUser()
        val view = img
        if (view != null) {
            val loader = Coil.imageLoader(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(user?.photo)
                .target(view)
            // The default portrait shows while Coil loads user.photo into the circle-cropped
            // avatar.
            request.placeholder(R.drawable.default_portrait)
            request.transformations(CircleCropTransformation())
            request.scale(Scale.FILL)
            loader.enqueue(request.build())
        }
        nickName?.setText(user?.name)
        // equals on a nullable String returns false for a null user or gender, so the second
        // option is shown then.
        if(user?.gender.equals("0")){
            sex?.setText("男")
        }else{
            sex?.setText("女")
        }
        if(!user?.mobilePhone.isNullOrBlank()){
            // The mask keeps the first 3 and the last 4 digits. Example: "13812345678" shows as
            // "138****5678".
            val prefix = user?.mobilePhone?.take(3)
            // Numbers under 7 characters overlap here: "12345" gives prefix "123" and suffix
            // "2345", shown as "123****2345".
            val suffix = user?.mobilePhone?.takeLast(4)
            phone?.setText(prefix+"****"+suffix)
        }
        countrySelect?.setText(user?.citizenship)
        city_select?.setText(user?.cityName)
        val linearLayoutManager = object : LinearLayoutManager(this@PersonDataActivity){
            // Returning false stops the RecyclerView itself from scrolling vertically.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView?.layoutManager = linearLayoutManager
        adapter = PersonDataAdapter(this, dataList)
        recyclerView?.adapter = adapter
        adapter.setOnItemDelClickListener(object :
            PersonDataAdapter.OnItemDelClickListener{
            // pos is the row the adapter reports; its id is read from dataList only when confirm
            // is pressed.
            override fun onDelClick(pos: Int) {
              val dialogView = View.inflate(this@PersonDataActivity, R.layout.dialog_del_contacts, null)
                val dialog = CommonDialog(this@PersonDataActivity, dialogView)
                dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                   dialog.dismiss()
                }
                dialogView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    val id = dataList[pos]?.id
                    // The list reloads only when delResult later reports true.
                    id?.let { it1 -> userViewModel.delContacts(it1) }
                    dialog.dismiss()
                }
                dialog.show()
            }
        })
        // A new portrait value from uploadPortrait goes into the stored user and is sent with
        // updateUser(0, …). A null value is saved to UserUtil as an empty string.
        userViewModel.portrait.observe(this){
            val user = UserUtil.getUser()
            user?.photo = it
            user?.let { it1 -> userViewModel.updateUser(0, it1) }
            UserUtil.setUserPortrait(it ?: "")

        }
        userViewModel.updateResult.observe(this){
            if(it){
            }
        }
        // Each non-null field is saved separately and a null one skips its setter; the whole user
        // object is saved afterwards.
        loginViewModel.user.observe(this){
            it?.name?.let { it1 ->
                UserUtil.setUserName(it1)
            }
            it?.mobilePhone?.let { it1 ->
                UserUtil.setPhone(it1)
            }
            it?.photo?.let { it1 ->
                UserUtil.setUserPortrait(it1)
            }
            it?.let { it1 -> UserUtil.saveUser(it1) }
        }
        userViewModel.contactsList.observe(this){
            // dataList is cleared on every emission and refilled from a non-null list, then all
            // rows are redrawn.
            dataList.clear()
            if (it != null) {
                dataList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        userViewModel.delResult.observe(this){
            if(it){
                // Re-fetches contacts so the deleted row leaves dataList through the contactsList
                // observer.
                userViewModel.getContacts()
            }
        }

    }
    /**
     * Attaches the city, add-contact and avatar listeners; addContacts, countrySelect and img must
     * be bound first.
     */
    fun onclick(){
        findViewById<RelativeLayout>(R.id.city_layout).setOnClickListener {
            // Read once per click when a picker opens, then edited in whichever picker callback
            // fires.
            val user = UserUtil.getUser()
           val optionPicker = OptionPicker(this)
            optionPicker.setBodyHeight(300)
            optionPicker.setDefaultPosition(0)


            // Serves the list picker used for the second and third country entries.
            optionPicker.setOnOptionPickedListener { _, item ->
                city_select?.setText(item.toString())
                user?.cityName = item.toString()
                user?.let { it1 -> userViewModel.updateUser(5, it1) }
            }
// The first country entry gets a two-level linkage picker. The other two get their city list in
// the plain picker. Any other text, including none chosen yet, shows a toast instead.
if(countrySelect?.text == "中国"){
    val antFortuneLikePicker = AntFortuneLikePicker(this)
    antFortuneLikePicker.setBodyHeight(300)
    // The first two picked levels are joined with a hyphen, so picks "A" and "B" store "A-B"; the
    // third level is ignored.
    antFortuneLikePicker.setOnLinkagePickedListener { first, second, _ ->
        city_select!!.text = "$first-$second"
        user?.cityName = "$first-$second"
        user?.let { it1 -> userViewModel.updateUser(5, it1) }
    }
    antFortuneLikePicker.show()
}
else if (countrySelect?.text == "美国"){
    optionPicker.setData(USA_city_list)
    optionPicker.show()
}else if (countrySelect?.text == "巴基斯坦"){
    optionPicker.setData(pakistan_city_list)
    optionPicker.show()
}else{
    ToastUtils.showShort("请先选择服务国家")
}

        }
        addContacts.setOnClickListener {
            // Contacts added there appear on return, because onResume reloads the list.
            startActivity(Intent(this,AddContactsActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.head_layout).setOnClickListener {
            // One image only, compressed and then cropped with buildOptions; the edit interceptor
            // does nothing here.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CoilEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(ImageFileCompressEngine())
                .setCropEngine(ImageFileCropEngine(buildOptions()))
                .setEditMediaInterceptListener { fragment, config, _ ->
                }

                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        // With setMaxSelectNum(1), the first entry is the single chosen image.
                        val media: LocalMedia? = result[0]
                        val view = img
                        if (view != null) {
                            val loader = Coil.imageLoader(view.context)
                            val request = ImageRequest.Builder(view.context)
                                .data(media?.availablePath)
                                .target(view)
                            request.transformations(CircleCropTransformation())
                            request.scale(Scale.FILL)
                            loader.enqueue(request.build())
                        }
                        // The preview and the upload both use availablePath, the cropped and
                        // compressed result when present.
                        val path = media?.availablePath ?: return
                        // The resulting server value returns through userViewModel.portrait,
                        // observed in initData, which saves it to the user.
                        userViewModel.uploadPortrait(
                            File(path)
                        )
                    }

                    override fun onCancel() {}
                })

        }

    }
    private fun getUserInfo(){
        loginViewModel.login(UserUtil.getPhone(),UserUtil.getUserPwd())
    }
    private fun getContacts(){
        userViewModel.getContacts()
    }

    /**
     * Runs after onCreate and on each return to this screen, so contacts and the phone mask follow
     * changes made in other activities.
     */
    override fun onResume() {
        super.onResume()
       getContacts()
       var savedPhone =  UserUtil.getPhone()
        if(!savedPhone.isNullOrBlank()){
            // Same mask as in initData; this runs on every resume, so the mask is
            // refreshed from UserUtil after BindPhoneActivity returns with a new number.
            val prefix = savedPhone.take(3)
            val suffix = savedPhone.takeLast(4)
            phone?.setText(prefix+"****"+suffix)
        }
    }
    /**
     * Crop settings for the avatar: a fixed 1:1 ratio without free-style cropping, a circular
     * dimmed layer, no frame, grid or bottom controls. Output goes to the sandbox directory.
     */
    private fun buildOptions(): UCrop.Options {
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
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
        return options
    }
    private fun getSandboxPath(): String {
        // Per the java.io.File contract, a null parent here makes File resolve the relative path
        // "Sandbox".
        val externalFilesDir = getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // Returned with a trailing separator, so the value ends as a directory path.
        return customFile.absolutePath + File.separator
    }

}
