/*
 * Builds a card per market and decides on each bind whether that market can be played. bind works
 * out isOpen once and uses it for the status colour, the play button's dimming and the click
 * result; the card and its play button share one listener, so both act the same. The chart icon
 * opens ScreenGameChart with the market's chart URL and name whether or not the market is open.
 * bettingStatus is fixed per adapter and applies to every card.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.GameBoxCardItemviewBinding
import com.welveto.sarabets.matka.ScreenGameChart
import com.welveto.sarabets.matka.ScreenMainGame
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame

/**
 * Home's market cards. A market is open for play when its msg_status is "1" and the user's
 * betting_status is not "0"; a tap on a closed one shows the server's msg instead.
 */
class AdapterDashboardGame(
    var context: Context,
    var listDashboardGame: ArrayList<ModelDashboardGame>,
    var bettingStatus: String
) : RecyclerView.Adapter<AdapterDashboardGame.DashboardGameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardGameViewHolder {
        return DashboardGameViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.game_box_card_itemview, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DashboardGameViewHolder, position: Int) {
        holder.bind(listDashboardGame[position])
    }

    override fun getItemCount(): Int {
        return listDashboardGame.size
    }

    inner class DashboardGameViewHolder(var binding: GameBoxCardItemviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(game: ModelDashboardGame) {
            // For example msg_status "1" with betting status "1" is open, "1" with "0" is closed,
            // and msg_status "0" is closed whatever the betting status.
            val isOpen = game.msgStatus == "1" && bettingStatus != "0"

            binding.gameName.text = game.gameName
            binding.openStatus.text = game.openResult
            binding.closeStatus.text = game.closeResult
            binding.status.text = game.msg
            // Green marks an open market, red a closed one.
            binding.status.setTextColor(
                ContextCompat.getColor(context, if (isOpen) R.color.green else R.color.red)
            )
            binding.openTime.text = context.getString(R.string.home_open_time, game.openTime)
            binding.closeTime.text = context.getString(R.string.home_close_time, game.closeTime)
            // A closed market's button is dimmed to 0.4 but stays clickable, so a tap on it shows
            // msg.
            binding.ivPlayBtn.alpha = if (isOpen) 1f else 0.4f

            // Built on each bind, so a recycled card gets the current row's game and isOpen rather
            // than those of the row it showed before.
            val playListener = View.OnClickListener {
                if (isOpen) {
                    val intent = Intent(context, ScreenMainGame::class.java)
                    // Passed as a Serializable extra, which ModelDashboardGame implements.
                    intent.putExtra("gameObject", game)
                    context.startActivity(intent)
                } else {
                    ViewUtils.toast(game.msg, context)
                }
            }
            binding.gameCard.setOnClickListener(playListener)
            binding.ivPlayBtn.setOnClickListener(playListener)

            // Passes webChartUrl as it is; ScreenGameChart shows the markets_no_chart toast when
            // it is blank.
            binding.ivGameChart.setOnClickListener {
                val intent = Intent(context, ScreenGameChart::class.java)
                intent.putExtra("gameChart", game.webChartUrl)
                intent.putExtra("gameName", game.gameName)
                context.startActivity(intent)
            }
        }
    }
}
