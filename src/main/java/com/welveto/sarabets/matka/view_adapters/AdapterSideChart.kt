/*
 * Each ModelSideChart becomes one side_chart_itemview card, and bind writes the game name and sets
 * a click listener that starts ScreenGameChart. The extras use the same keys, "gameChart" and
 * "gameName", as AdapterGaliDesawar's chart button. Here, though, the URL comes from the row
 * itself rather than from the host screen.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.SideChartItemviewBinding
import com.welveto.sarabets.matka.ScreenGameChart
import com.welveto.sarabets.matka.molde_classes.ModelSideChart

/** Chart rows of ScreenSideChart; a tap opens ScreenGameChart with the market's chart URL and name. */
class AdapterSideChart(var context: Context, var listSideChart: ArrayList<ModelSideChart>) :
    RecyclerView.Adapter<AdapterSideChart.SideChartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideChartViewHolder {
        return SideChartViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.side_chart_itemview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SideChartViewHolder, position: Int) {
        holder.bind(listSideChart[position])
    }

    override fun getItemCount(): Int {
        return listSideChart.size
    }

    /**
     * Inner so that bind can reach the adapter's context to start the chart screen.
     */
    inner class SideChartViewHolder(var binding: SideChartItemviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chart: ModelSideChart) {
            binding.tvChartName.text = chart.gameName
            // The listener is replaced on every bind and captures this chart, so a recycled card
            // opens the row it now shows.
            binding.chartCard.setOnClickListener {
                val intent = Intent(context, ScreenGameChart::class.java)
                intent.putExtra("gameChart", chart.url)
                intent.putExtra("gameName", chart.gameName)
                context.startActivity(intent)
            }
        }
    }
}
