/*
 * Lists device alarms with the device name, a relative time and a street address that is looked up
 * asynchronously. Each bind clears the address, tags the row with its item and creates a new AMap
 * GeocodeSearch using the adapter's context. For a non-null item, it then starts a reverse-geocode
 * request from the shifted coordinates. The listener writes the formatted address back only when
 * the tag still matches, and it logs instead when the lookup fails or returns no address.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.DeviceAlarmBean

class LocationMessageAdapter : BaseQuickAdapter<DeviceAlarmBean.DeviceAlarm, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DeviceAlarmBean.DeviceAlarm?
    ) {
        holder.setText(R.id.tv_name, item?.deviceName)
        // With a null item, the name is set to null and no address lookup is made, so tv_address
        // stays empty.
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item?.createDate))
        // Clearing the address first means a recycled row shows no address until its own lookup
        // returns.
        holder.setText(R.id.tv_address, "")
        // The tag key reuses the tv_address id. The callback compares by reference (===), so only
        // the exact same item instance counts as a match.
        holder.itemView.setTag(R.id.tv_address, item)
        // 逆地理编码服务
        val geocodeSearch = GeocodeSearch(context)
        // 监听逆地理编码查询结果回调
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Any rCode other than success only logs, and the cleared address stays in place.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                        val addressInfo = result.regeocodeAddress
                         // The callback writes only if this holder is still bound to the same
                         // item, so on a fast scroll a reused holder does not show the
                         // address from an earlier item.
                         if (holder.itemView.getTag(R.id.tv_address) === item) {
                             holder.setText(R.id.tv_address, addressInfo?.formatAddress)
                         }
                    } else {
                        Log.e("Address", "未找到地址信息")
                    }
                } else {
                    Log.e("Address", "逆地理编码失败，错误码: $rCode")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rcode: Int) {

            }
        })
        item?.let {

            // 经纬度加上固定偏移量
            val latLonPoint = LatLonPoint(it.latitude+0.001156, it.longitude+0.005847)
            // 创建逆地理编码查询条件
            val regeocodeQuery = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
            // 发起逆地理编码请求
            geocodeSearch.getFromLocationAsyn(regeocodeQuery)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_location_message, parent)
    }
}
