/*
 * Shows a mutable list of Contacts as rows inflated from persondata_item, with PersonDataHolder
 * writing each contact's name and phone. A tap on a row or on its delete icon is passed as the
 * bound position to a listener the host supplies. A tap on the bianji icon opens
 * AddContactsActivity directly, with the contact's fields as extras. The adapter holds the
 * caller's list itself, so whoever changes that list must notify the adapter.
 */
package com.talrarex.magicalkylin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.activity.AddContactsActivity
import com.talrarex.magicalkylin.bean.Contacts

class PersonDataAdapter(val context: Context,val data: MutableList<Contacts>)  : RecyclerView.Adapter<PersonDataHolder>(){

    /**
     * Optional. While it is null, tapping a row does nothing.
     */
    var mOnItemClickListener: OnItemClickListener? = null
    var mOnItemDelClickListener: OnItemDelClickListener? = null
    var mOnItemEditClickListener: OnItemEditClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setOnItemClickListener(onItemEditClickListener: OnItemEditClickListener) {
        mOnItemEditClickListener = onItemEditClickListener
    }

    fun setOnItemDelClickListener(onItemDelClickListener: OnItemDelClickListener) {
        mOnItemDelClickListener = onItemDelClickListener
    }

    interface OnItemClickListener{
        fun onItemClick(pos:Int)
    }

    interface OnItemDelClickListener{
        fun onDelClick(pos:Int)
    }

    interface OnItemEditClickListener{
        fun onEditClick(pos:Int)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonDataHolder {
        return PersonDataHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.persondata_item, parent, false))
    }

    /**
     * Click handlers are set again on every bind, so each one captures the position this holder
     * was last bound to.
     */
    override fun onBindViewHolder(holder: PersonDataHolder, position: Int) {
        holder.itemView.setOnClickListener{
            mOnItemClickListener?.onItemClick(position)
        }

        data[position]?.let {
            holder.bind(it)
        }

        // Deletion is left to the listener; this adapter does not remove anything from data.
        holder.del.setOnClickListener{
            mOnItemDelClickListener?.onDelClick(position)
        }

        // Sends the contact's name, phone and id under the keys "name", "phone" and "id", started
        // from the adapter's own context.
        holder.bianji.setOnClickListener{
            val i = Intent(context,AddContactsActivity::class.java)
            i.putExtra("name",data[position]?.name)
            i.putExtra("phone",data[position]?.phone)
            i.putExtra("id",data[position]?.id)
            context.startActivity(i)
        }
    }

    /**
     * The count tracks the shared list, so it changes as soon as the caller edits data.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
