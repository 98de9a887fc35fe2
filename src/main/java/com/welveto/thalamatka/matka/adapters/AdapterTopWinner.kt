/*
 * Lists top winners in top_winner_itemview, using plain findViewById lookups done once per holder
 * in WinnerViewHolder's field initialisers and reused on every bind. onBindViewHolder copies the
 * five string fields of ModelTopWinner into their TextViews. updateList swaps the backing list for
 * another and redraws.
 */
package com.welveto.thalamatka.matka.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.thalamatka.matka.molde_classes.ModelTopWinner

class AdapterTopWinner(private var winnerList: ArrayList<ModelTopWinner>) :
    RecyclerView.Adapter<AdapterTopWinner.WinnerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.top_winner_itemview, parent, false)
        return WinnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val winner = winnerList[position]
        holder.tvWinnerName.text = winner.name
        holder.tvWinnerAmount.text = winner.amount
        holder.tvWinnerMarket.text = winner.market
        holder.tvWinnerPana.text = winner.pana
        holder.tvWinnerTime.text = winner.time
    }

    override fun getItemCount(): Int {
        return winnerList.size
    }

    /** Replaces the rows with a new list. */
    fun updateList(list: ArrayList<ModelTopWinner>) {
        // The passed list itself becomes the backing list, so later edits by the caller appear
        // only after another notify.
        winnerList = list
        // A full refresh: every visible row is rebound, since no item ranges are given.
        notifyDataSetChanged()
    }

    /**
     * The lookups run once when the holder is built, not on each bind.
     */
    class WinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWinnerName: TextView = itemView.findViewById(R.id.tvWinnerName)
        val tvWinnerAmount: TextView = itemView.findViewById(R.id.tvWinnerAmount)
        val tvWinnerMarket: TextView = itemView.findViewById(R.id.tvWinnerMarket)
        val tvWinnerPana: TextView = itemView.findViewById(R.id.tvWinnerPana)
        val tvWinnerTime: TextView = itemView.findViewById(R.id.tvWinnerTime)
    }
}
