/*
 * Shows one String as a section header. onCreateViewHolder inflates header_section without
 * attaching it, VH looks up tv_title once when the holder is created, and onBindViewHolder writes
 * the item, so a null item leaves the title empty.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.talrarex.magicalkylin.R

class InteractMessageHeaderAdapter : BaseSingleItemAdapter<String, InteractMessageHeaderAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val textView : TextView = view.findViewById(R.id.tv_title)
    }

    override fun onBindViewHolder(holder: VH, item: String?) {
        holder.textView.text = item
    }




    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.header_section, parent, false)
        return VH(view)
    }
}
