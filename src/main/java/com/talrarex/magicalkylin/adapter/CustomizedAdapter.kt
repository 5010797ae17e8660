/*
 * RecyclerView adapter over a fixed list of CustomizedBean rows that inflates dz_item for each
 * row. Each row is handed its bean, and taps are reported by position to one optional listener.
 */
package com.talrarex.magicalkylin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R

class CustomizedAdapter(val data: List<CustomizedBean>) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, so taps before that do nothing.
     */
    var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView  = LayoutInflater.from(parent.context).inflate(R.layout.dz_item, parent, false)
        return ViewHolder(itemView )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // The click listener is replaced on every bind, so it reports the position from the latest
       // bind of this holder.
       holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClick(position) }
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size
}
