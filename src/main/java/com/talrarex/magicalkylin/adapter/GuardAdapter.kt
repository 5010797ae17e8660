package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.talrarex.magicalkylin.databinding.ItemGuardBinding
import com.talrarex.magicalkylin.databinding.ItemGuardCompanyBinding

/**
 * Multi-type list over String items; the view type is chosen by position alone, so the String
 * value never decides which layout is used.
 */
class GuardAdapter : BaseMultiItemAdapter<String>() {

    class GuardVH(val viewBinding: ItemGuardBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class GuardCompanyVH(val viewBinding: ItemGuardCompanyBinding) : RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        private const val GUARD_TYPE : Int = 0x00
        private const val GUARD_COMPANY_TYPE : Int = 0x01
    }

    init {
        addItemType(GUARD_TYPE, object : OnMultiItemAdapterListener<String, GuardVH> {
            //创建ViewHolder
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GuardVH = GuardVH(
                ItemGuardBinding.inflate(LayoutInflater.from(context), parent, false)
            )

            override fun onBind(holder: GuardVH, position: Int, item: String?) {
                // Only the item at position 0 is titled as unread; every other GuardVH is titled
                // as read.
                if (position == 0){
                    holder.viewBinding.tvTitle.text = "未读消息"
                }else{
                    holder.viewBinding.tvTitle.text = "已读消息"
                }
            }

        }).addItemType(GUARD_COMPANY_TYPE, object : OnMultiItemAdapterListener<String, GuardCompanyVH> {
            //创建ViewHolder
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GuardCompanyVH = GuardCompanyVH(
                ItemGuardCompanyBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            // Nothing is bound, so company rows keep whatever the layout inflates with.
            override fun onBind(holder: GuardCompanyVH, position: Int, item: String?) {

            }
        }).onItemViewType { position, list ->
        //根据position判断采用哪个itemType：偶数位置为公司类型
            if (position % 2 == 0) GUARD_COMPANY_TYPE else GUARD_TYPE
    }
}

}
