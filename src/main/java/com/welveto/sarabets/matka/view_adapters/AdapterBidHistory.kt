/*
 * Turns each ModelBidHistory into a bid_history_itemview row through data binding. The location
 * given at construction holds for every row and is compared with "galidesawar" on each bind; the
 * adapter reads listBidHistory directly, so the caller has to notify it after changing that list.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.BidHistoryItemviewBinding
import com.welveto.sarabets.matka.molde_classes.ModelBidHistory

/** Bid history rows; session and close digits are hidden for gali desawar bids and wherever they are empty. */
class AdapterBidHistory(var context: Context, var listBidHistory: ArrayList<ModelBidHistory>, var location: String) :
    RecyclerView.Adapter<AdapterBidHistory.BidHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidHistoryViewHolder {
        return BidHistoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bid_history_itemview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BidHistoryViewHolder, position: Int) {
        // Indexes the list directly; getItemCount keeps position below listBidHistory.size.
        holder.bind(listBidHistory[position])
    }

    override fun getItemCount(): Int = listBidHistory.size

    inner class BidHistoryViewHolder(var binding: BidHistoryItemviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bid: ModelBidHistory) {
            binding.bidGameName.text = bid.gameName
            binding.bidPana.text = bid.pana
            binding.bidSession.text = bid.session
            binding.bidDate.text = bid.bidDate
            binding.bidPoints.text = bid.points
            // digits fills the open pana view and closeDigits the close pana view.
            binding.bidOpenPana.text = bid.digits
            binding.bidClosePana.text = bid.closeDigits
            val desawar = location == "galidesawar"
            // Both visibilities are set on every bind because a recycled holder keeps the previous
            // row's state; for example a main-market row with session "Open" shows the session
            // line, and a following row with "" hides it again.
            binding.sessionLayout.visibility = if (desawar || bid.session.isEmpty()) View.GONE else View.VISIBLE
            binding.closePanaLayout.visibility = if (desawar || bid.closeDigits.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
