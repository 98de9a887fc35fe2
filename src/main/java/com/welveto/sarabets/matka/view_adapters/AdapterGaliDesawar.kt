/*
 * Inflates gali_desawar_game_card through data binding and hands each list item to the holder's
 * bind. Bind fills every text, colour and alpha and attaches fresh click listeners on each call,
 * so a recycled card never keeps the previous market's state. The list is read live by position
 * and size, and the adapter sends no change notifications of its own.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.GaliDesawarGameCardBinding
import com.welveto.sarabets.matka.ScreenGaliDesawarGame
import com.welveto.sarabets.matka.ScreenGaliDesawarManage
import com.welveto.sarabets.matka.ScreenGameChart
import com.welveto.sarabets.matka.molde_classes.ModelGaliDesawar

/**
 * Gali Desawar markets of ScreenGaliDesawarManage. A market whose msg_status is "1" is open: a tap
 * opens ScreenGaliDesawarGame with it as "gameObject"; a closed one only shows its message. The
 * chart image opens the gali chart the manage screen loaded.
 */
class AdapterGaliDesawar(var context: Context, var listGaliDesawar: ArrayList<ModelGaliDesawar>) :
    RecyclerView.Adapter<AdapterGaliDesawar.GaliDesawarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GaliDesawarViewHolder {
        return GaliDesawarViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gali_desawar_game_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GaliDesawarViewHolder, position: Int) {
        holder.bind(listGaliDesawar[position])
    }

    override fun getItemCount(): Int {
        return listGaliDesawar.size
    }

    inner class GaliDesawarViewHolder(var binding: GaliDesawarGameCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(game: ModelGaliDesawar) {
            // Decided once per bind. The colours, the alpha and both click paths below all read
            // this one value, so any msgStatus other than exactly "1", such as "0", counts as
            // closed.
            val open = game.msgStatus == "1"
            binding.slGameName.text = game.gameName
            // The two results are joined as they come: an openResult "A" and a closeResult "B"
            // show "A-B".
            binding.openStatus.text = game.openResult + "-" + game.closeResult
            binding.txtTimer.text = game.openTime
            binding.slStatus.text = game.msg
            binding.slStatus.setTextColor(ContextCompat.getColor(context, if (open) R.color.green else R.color.red))
            // The 0.4 alpha only dims the button; it stays clickable and falls into the toast
            // branch below.
            binding.llPlayBtn.alpha = if (open) 1f else 0.4f

            // One lambda serves both the card and the play button, so the two targets always
            // behave alike. It captures this bind's game and open flag, not the position.
            val play = { _: android.view.View ->
                if (open) {
                    val intent = Intent(context, ScreenGaliDesawarGame::class.java)
                    // This putExtra overload only compiles if the model is Serializable or
                    // Parcelable.
                    intent.putExtra("gameObject", game)
                    context.startActivity(intent)
                } else {
                    ViewUtils.toast(game.msg, context)
                }
            }
            binding.gameCard.setOnClickListener(play)
            binding.llPlayBtn.setOnClickListener(play)

            binding.ivGameChart.setOnClickListener {
                val intent = Intent(context, ScreenGameChart::class.java)
                // The chart URL comes from the hosting ScreenGaliDesawarManage, not from the
                // market. With any other context the as? cast yields null and an empty string is
                // sent; the chart opens whatever the market's status.
                intent.putExtra("gameChart", (context as? ScreenGaliDesawarManage)?.webChartUrl ?: "")
                intent.putExtra("gameName", game.gameName)
                context.startActivity(intent)
            }
        }
    }
}
