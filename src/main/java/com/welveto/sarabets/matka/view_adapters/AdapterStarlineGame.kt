/*
 * Inflates starline_game_card_itemview through data binding and gives each slot to bind. Bind
 * writes the name, the open time, the two results joined by a dash and the status message. It then
 * colours the status and dims the play icon from the same open flag. The click listener is set
 * afresh on every bind, so a recycled card acts for the slot it currently shows.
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
import com.welveto.sarabets.databinding.StarlineGameCardItemviewBinding
import com.welveto.sarabets.matka.ScreenStarlineGame
import com.welveto.sarabets.matka.molde_classes.ModelStarlineGame

/**
 * Starline slots of ScreenStarlineManage. A slot whose msg_status is "1" is open: a tap opens
 * ScreenStarlineGame with it as "gameObject"; a closed slot only shows its message.
 */
class AdapterStarlineGame(var context: Context, var listStarlineGame: ArrayList<ModelStarlineGame>) :
    RecyclerView.Adapter<AdapterStarlineGame.StarlineGameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarlineGameViewHolder {
        return StarlineGameViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.starline_game_card_itemview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StarlineGameViewHolder, position: Int) {
        holder.bind(listStarlineGame[position])
    }

    override fun getItemCount(): Int {
        return listStarlineGame.size
    }

    inner class StarlineGameViewHolder(var binding: StarlineGameCardItemviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(game: ModelStarlineGame) {
            // Only the exact string "1" counts as open; "0", an empty value or any other status
            // gets the closed styling and the toast.
            val open = game.msgStatus == "1"
            binding.tvGameName.text = game.gameName
            binding.tvOpenTime.text = game.openTime
            // For example, an openResult "A" and a closeResult "B" show "A-B".
            binding.tvResult.text = game.openResult + "-" + game.closeResult
            binding.tvStatus.text = game.msg
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, if (open) R.color.green else R.color.red))
            // Open slot: icon alpha 1; closed slot: 0.4.
            binding.ivPlayBtn.alpha = if (open) 1f else 0.4f

            binding.gameCard.setOnClickListener {
                if (open) {
                    val intent = Intent(context, ScreenStarlineGame::class.java)
                    // Passing the model as an extra requires it to be Serializable or Parcelable.
                    intent.putExtra("gameObject", game)
                    context.startActivity(intent)
                } else {
                    ViewUtils.toast(game.msg, context)
                }
            }
        }
    }
}
