/*
 * Looks up the row's views once, when the holder is created, so that bind only sets text. del and
 * bianji stay public so the adapter can attach click handlers to them.
 */
package com.talrarex.magicalkylin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.Contacts

class PersonDataHolder (itemView: View):RecyclerView.ViewHolder(itemView) {


   private  val name: TextView = itemView.findViewById(R.id.cylxr_name)
   private   val number: TextView = itemView.findViewById(R.id.cylxr_numeber)

    val del: ImageView = itemView.findViewById(R.id.cylxr_del)

    val bianji: ImageView = itemView.findViewById(R.id.cylxr_bianji)

    /**
     * Copies the contact's name and phone into the two cached text views.
     */
    fun bind(data: Contacts){
        name.text=data.name
        number.text=data.phone
    }
}
