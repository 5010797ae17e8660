/*
 * Collects a travel purpose and a destination, sends them with the current user's id and name as a
 * risk assessment request, and opens a result screen when the answer arrives. onCreateView wires
 * the click handlers, and initData starts loading the country/city tree and the purpose and risk
 * options from two view models. LiveData observers copy those lists into fields that the popup
 * pickers read only when they are opened. Each picker is a bottom PopupWindow that dims the
 * activity window and writes the chosen code and name into fields that the report button later
 * reads. Other buttons open a WeChat customer service chat or the phone dialer.
 */
package com.talrarex.magicalkylin.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.RiskAssessResultActivity
import com.talrarex.magicalkylin.adapter.CityAdapter
import com.talrarex.magicalkylin.adapter.CountryAdapter
import com.talrarex.magicalkylin.adapter.GoAbroadAdapter
import com.talrarex.magicalkylin.bean.CountryCityBean
import com.talrarex.magicalkylin.bean.RiskPurpose
import com.talrarex.magicalkylin.databinding.FragmentRiskAssessmentBinding
import com.talrarex.magicalkylin.utils.LoadingUtil
import com.talrarex.magicalkylin.utils.ScreenUtils
import com.talrarex.magicalkylin.utils.UserUtil
import com.talrarex.magicalkylin.viewmodel.CountryCityViewModel
import com.talrarex.magicalkylin.viewmodel.RiskAssessViewModel
import com.talrarex.magicalkylin.weight.GridSpacingItemDecoration2
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class RiskAssessmentFragment :Fragment() {
    private var _binding: FragmentRiskAssessmentBinding? = null
    /**
     * Only valid after onCreateView has set _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These four are reassigned every time initCity opens a popup, so they always refer to the
     * most recent picker.
     */
    private lateinit var adapterLeft : CountryAdapter
    private lateinit var adapterRight : CityAdapter
    private lateinit var recyclerLeft : RecyclerView
    private lateinit var recyclerRight : RecyclerView
    private lateinit var requestPermissionLauncher : ActivityResultLauncher<String>
    private val countryCityViewModel : CountryCityViewModel by viewModels()
    private val riskAssessViewModel : RiskAssessViewModel by viewModels()

    /**
     * Name of the country last selected in the city picker; used as the prefix of the
     * "country/city" label and as the label on confirm.
     */
    private var countryName = ""
    /**
     * Starts empty and is replaced by the countryCityList observer; initCity reads it at the
     * moment the picker opens.
     */
    private var countryCityList = ArrayList<CountryCityBean.Children>()
    private var riskTypeList = ArrayList<RiskPurpose>()
    private var purposeList = ArrayList<RiskPurpose>()
    /**
     * Holds a city's code and name after a city tap, but a country's code and name when a country
     * is the last thing selected.
     */
    private var cityCode = ""
    private var cityName = ""
    /**
     * Stays empty until an item is chosen in the purpose popup.
     */
    private var purposeCode = ""
    private var purposeName = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentRiskAssessmentBinding.inflate(inflater, container, false)
        binding.layoutChooseCity.setOnClickListener { initCity() }
        binding.layoutReason.setOnClickListener { initGoAbroadReason() }

        //拨打电话运行时权限
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // 用户已授予权限，继续执行拨打电话操作
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:01012345678")))
            } else {
                Toast.makeText(requireContext(), "未授予拨打电话权限，无法进行该操作。", Toast.LENGTH_SHORT).show()
            }
        }
        initView()
        initData()
        return binding.root
    }

    private fun initView(){
        binding.tvFreeReport.setOnClickListener {
            // Validation reads the displayed labels rather than the code fields, and the purpose
            // is checked first, so with both empty only the purpose toast appears.
            if(binding.tvReason.text.toString().isBlank()){
                ToastUtils.showShort("请选择出国目的")
                return@setOnClickListener
            }
            if(binding.tvChooseCity.text.toString().isBlank()){
                ToastUtils.showShort("请选择要评估的地区")
                return@setOnClickListener
            }
            // Keys are passed unchanged to getRiskAssessResult; cityCode may be a country code if
            // the picker was confirmed without tapping a city.
            val hashMap = HashMap<String, Any>()
            hashMap["cityCode"] = cityCode
            hashMap["cityName"] = cityName
            hashMap["purposeCode"] = purposeCode
            hashMap["purposeName"] = purposeName
            hashMap["customerId"] = UserUtil.userId
            hashMap["customerName"] = UserUtil.getUserName()

            riskAssessViewModel.getRiskAssessResult(hashMap)

            // The loading indicator is shown after the request starts and is dismissed by the
            // assessResult observer in initData.
            LoadingUtil.showLoading(context as Activity)
        }
        binding.tvCustomerService.setOnClickListener {
            // Builds a WeChat customer service request from a corp id and a chat URL and hands it
            // to the WeChat app through sendReq.
            val api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
            val reqOpen = WXOpenCustomerServiceChat.Req()
            reqOpen.corpId = "YOUR_CORP_ID"//企业ID
            reqOpen.url = "https://work.weixin.qq.com/kfid/YOUR_KFID" //微信客服URL
            api.sendReq(reqOpen)
        }
        binding.tvPhoneCall.setOnClickListener {
            // dial uses ACTION_DIAL, which opens the dialer with the number filled in and does not
            // need the CALL_PHONE permission that the ACTION_CALL path above depends on.
            dial()
        }
    }

    private fun initData(){
        // The request is issued before observing; LiveData delivers its latest value to a new
        // observer, so the order does not lose the result.
        countryCityViewModel.getCountryCityList_2()
        countryCityViewModel.countryCityList.observe(viewLifecycleOwner) { list ->
            countryCityList = list as ArrayList<CountryCityBean.Children>
        }

        //风险评估相关基础数据接口
        riskAssessViewModel.getRiskPurpose("risk")
        // The same call serves both categories; the results are observed separately on riskType
        // and purpose below.
        riskAssessViewModel.getRiskPurpose("purpose")
        riskAssessViewModel.riskType.observe(viewLifecycleOwner) { list ->
            riskTypeList = list as ArrayList<RiskPurpose>
        }
        riskAssessViewModel.purpose.observe(viewLifecycleOwner) { list ->
            purposeList = list as ArrayList<RiskPurpose>
        }

        // Every emission dismisses the loading indicator, including the null written back below,
        // which just skips the block.
        riskAssessViewModel.assessResult.observe(viewLifecycleOwner) { bean ->
            LoadingUtil.dismissLoading()
            bean?.let {
                val intent = Intent(context, RiskAssessResultActivity::class.java)
                // The whole bean is passed along with its city name as a separate extra.
                intent.putExtra("assess_result", it)
                intent.putExtra("cityName",it.cityName)
                startActivity(intent)
                // Resetting to null stops a recreated view from reopening the result screen with
                // the old value.
                riskAssessViewModel.assessResult.value = null
            }
        }
    }

    /**
     * 选择出国目的
     */
    private fun initGoAbroadReason(){
        val view = LayoutInflater.from(context).inflate(R.layout.popup_go_abroad,null)
        // Passing true makes the popup focusable, so outside touches and the back key can dismiss
        // it.
        val popWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popWindow.isOutsideTouchable = true
        popWindow.animationStyle =  R.style.PopAnimation
        popWindow.isClippingEnabled = true

        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener{
            popWindow.dismiss()
        }

        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        val adapter = GoAbroadAdapter()
        // Decoration for a three-column layout, with 15dp converted to pixels for the spacing.
        recycler.addItemDecoration(GridSpacingItemDecoration2(3,ScreenUtils.dp2px(context,15),true))
        recycler.adapter  = adapter

        //适配器
        adapter.submitList(purposeList)
        adapter.setOnItemClickListener { adapter,view,position ->
            view.isSelected = true
            binding.tvReason.text = adapter.getItem(position)?.name
            // If getItem returns null, toString yields the text "null" rather than an empty
            // string.
            purposeCode = adapter.getItem(position)?.code.toString()
            purposeName = adapter.getItem(position)?.name.toString()
            popWindow.dismiss()
        }

        // Dims the host window to 0.6 alpha while the popup is open; the same LayoutParams object
        // is restored to 1 in the dismiss listener.
        val layoutParams: WindowManager.LayoutParams? = activity?.window?.attributes
        layoutParams?.alpha = 0.6f
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity?.window?.attributes = layoutParams
        popWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        popWindow.setOnDismissListener {
            layoutParams?.alpha = 1f
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity?.window?.attributes = layoutParams
        }
    }

    //选择城市
    private fun initCity(){
        val view = LayoutInflater.from(context).inflate(R.layout.popup_risk_choose_country,null)
        val popWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popWindow.isOutsideTouchable = true
        popWindow.animationStyle =  R.style.PopAnimation
        popWindow.isClippingEnabled = true

        recyclerLeft = view.findViewById(R.id.recycler_left)
        recyclerRight = view.findViewById(R.id.recycler_right)

        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener{
            popWindow.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            popWindow.dismiss()
        }

        adapterLeft = CountryAdapter()
        recyclerLeft.adapter = adapterLeft
        adapterRight = CityAdapter()
        recyclerRight.adapter = adapterRight

        // Countries go to the left list before the empty check, so the adapter holds the list even
        // when the picker returns early.
        adapterLeft.submitList(countryCityList)
        // countryCityList[0] needs the country list from getCountryCityList_2; until the
        // observer fills it, or with an empty result, the picker is not shown.
        if (countryCityList.isEmpty()) return
        // Defaults to the first country: its children fill the right list and cityCode and
        // cityName take the country's own code and name.
        adapterRight.submitList(countryCityList[0].children)
        countryName = countryCityList[0].name
        cityCode = countryCityList[0].code
        cityName = countryCityList[0].name

        adapterLeft.setOnItemClickListener { adapter, view, position ->
            adapterLeft.selectedPosition = position
            adapterLeft.notifyDataSetChanged()
            countryName = adapter.getItem(position)?.name ?: ""
            // The tapped position indexes countryCityList directly, which matches because that
            // same list was submitted to adapterLeft.
            adapterRight.submitList(countryCityList[position].children)

            // A country tap overwrites any earlier city choice with the country's code and name.
            cityCode = adapter.getItem(position)?.code ?: ""
            cityName = adapter.getItem(position)?.name ?: ""
        }
        adapterRight.setOnItemClickListener { adapter, view, position ->
            adapterRight.selectedPosition = position
            adapterRight.notifyDataSetChanged()
            // Label is country then city, so country "A" and city "B" show "A/B"; the popup then
            // closes.
            binding.tvChooseCity.text = "${countryName}/${adapter.getItem(position)?.name}"
            cityCode = adapter.getItem(position)?.code.toString()
            cityName = adapter.getItem(position)?.name.toString()
            popWindow.dismiss()
        }

        // Reachable only while the popup is open, and a city tap closes it, so confirm submits the
        // country chosen last or the default first one.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            binding.tvChooseCity.text = countryName
            popWindow.dismiss()
        }

        val layoutParams: WindowManager.LayoutParams? = activity?.window?.attributes
        layoutParams?.alpha = 0.6f
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity?.window?.attributes = layoutParams
        popWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        popWindow.setOnDismissListener {
            layoutParams?.alpha = 1f
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity?.window?.attributes = layoutParams
        }
    }


    /**
     * 拨打电话
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun dial() {
        // Number placed into the dialer; the user still has to press call.
        var phone = "01012345678"
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(intent)
    }
}
