/*
 * Shows notices as cards from notice_itemview, writing title, message and insert date straight
 * into the binding in onBindViewHolder. The holder only carries the binding, and the passed
 * context serves just to get the inflater.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.NoticeItemviewBinding
import com.welveto.sarabets.matka.molde_classes.ModelNotice

class AdapterNotice(var context: Context, var noticeList: ArrayList<ModelNotice>) :
    RecyclerView.Adapter<AdapterNotice.NoticeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        return NoticeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_itemview, parent, false)
        )
    }

    /**
     * Text only, no listeners, so rebinding a recycled holder simply overwrites all three fields.
     */
    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val notice = noticeList[position]
        holder.binding.tvNoticeTitle.text = notice.noticeTitle
        holder.binding.tvNoticeMsg.text = notice.noticeMsg
        holder.binding.tvNoticeDate.text = notice.insertDate
    }

    override fun getItemCount(): Int {
        return noticeList.size
    }

    /**
     * Nested, not inner: it needs nothing from the adapter, because binding happens in
     * onBindViewHolder.
     */
    class NoticeViewHolder(var binding: NoticeItemviewBinding) : RecyclerView.ViewHolder(binding.root)
}
