/*
 * Renders each bid row from the list and routes deletion back to the owner through
 * DeleteBtnClicked. The owner gets the row index, this adapter's own list and the row's binding.
 * Nothing here changes the list, so removing the item and notifying the adapter are left to that
 * listener.
 */
package com.welveto.sarabets.matka.view_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welveto.sarabets.DeleteBtnClicked
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.PlayGameItemviewBinding
import com.welveto.sarabets.matka.molde_classes.ModelPlayGame

/** The bid rows of a play screen (play_game_itemview); a row's delete button goes to [deleteListener]. */
class AdapterPlayGame(
    private val list: ArrayList<ModelPlayGame>,
    private val deleteListener: DeleteBtnClicked
) : RecyclerView.Adapter<AdapterPlayGame.Holder>() {

    class Holder(val binding: PlayGameItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.play_game_itemview, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = list[position]
        val b = holder.binding
        b.tvPana.text = row.pana
        // Close digits are appended only when present: digits "1" with closeDigits "" shows "1",
        // and with "2" shows "1-2".
        b.tvDigits.text = if (row.closeDigits.isEmpty()) row.digits else "${row.digits}-${row.closeDigits}"
        b.tvSession.text = row.session
        b.tvPoints.text = row.points.toString()
        b.btnDelete.setOnClickListener {
            // Read at click time rather than captured at bind, because earlier deletions shift the
            // rows. NO_POSITION means the holder is being removed or rebound, so that click is
            // ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) deleteListener.deleteItemClicked(at, list, b)
        }
    }
}
