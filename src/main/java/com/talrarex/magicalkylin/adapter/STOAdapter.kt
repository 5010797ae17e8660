/*
 * Shows a list of News items using two row layouts. The layout depends on whether the item has a
 * thumbnail URL: type 1 uses sy_aqxx_item and type 2 uses sy_aqxx_item2. A row tap passes the News
 * object itself to an optional listener.
 */
package com.talrarex.magicalkylin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.News

class STOAdapter (val data: MutableList<News>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onItemClick(data: News)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the values 1 and 2 come from getItemViewType. Any other value falls back to the
        // type-1 layout.
        when (viewType) {
            1 ->{
                return Holder1(LayoutInflater.from(parent.context)
                    .inflate(R.layout.sy_aqxx_item, parent, false))
            }
            2 ->{
                return Holder2(LayoutInflater.from(parent.context)
                    .inflate(R.layout.sy_aqxx_item2, parent, false))
            }
        }
        return Holder1(LayoutInflater.from(parent.context)
            .inflate(R.layout.sy_aqxx_item, parent, false))
    }

    /**
     * A null or blank thumbnailUrl gives type 2, and any other value gives type 1. For example, "
     * " gives type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].thumbnailUrl==null||data[position].thumbnailUrl!!.isBlank()){
            2
        }else{
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Looks up data[position] when the tap happens, using the position captured at bind time.
        holder.itemView?.setOnClickListener{
            mOnItemClickListener?.onItemClick(data[position])
        }

        // Mirrors the two holder kinds created in onCreateViewHolder, so each item is bound by the
        // holder made for its type.
        if(holder is Holder1){
            holder.bind(data[position])
        }else if(holder is Holder2){
            holder.bind(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
