/*
 * Binds each win record through data binding into win_history_itemview. The inner holder writes
 * four fields and sets no listeners, so rows are display only. Rebinding a recycled holder
 * overwrites everything it shows.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.WinHistoryItemviewBinding
import com.welveto.sarabets.matka.molde_classes.ModelWinHistory

/** Win history rows: note, amount, date and request number. */
class AdapterWinHistory(var context: Context, var listWinHistory: ArrayList<ModelWinHistory>) :
    RecyclerView.Adapter<AdapterWinHistory.WinHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinHistoryViewHolder {
        return WinHistoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.win_history_itemview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WinHistoryViewHolder, position: Int) {
        holder.bind(listWinHistory[position])
    }

    override fun getItemCount(): Int = listWinHistory.size

    inner class WinHistoryViewHolder(var binding: WinHistoryItemviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(win: ModelWinHistory) {
            binding.winNote.text = win.trNote
            // Only a rupee sign is prefixed and the amount is otherwise shown as received: 250
            // becomes "₹250", and "250.00" keeps its decimals.
            binding.winAmount.text = "₹" + win.amount
            binding.winDate.text = win.winningDate
            binding.winTxReqNo.text = win.txReqNo
        }
    }
}
