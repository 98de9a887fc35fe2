package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R

import java.text.SimpleDateFormat
import java.util.Locale

class TimeTableAdapter(
    private val context: Context,
    private var name: ArrayList<String>,
    private var openTime: ArrayList<String>,
    private var closeTime: ArrayList<String>
) :
    RecyclerView.Adapter<TimeTableAdapter.ViewHolder>() {

    private val sdf12 = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
    private val todayDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_time_table, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = name.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtMarket.text = name[position]
        holder.txtOpenTime.text = openTime[position]
        holder.txtCloseTime.text = closeTime[position]
    }

    fun updateList(
        nameList: ArrayList<String>,
        openTimeList: ArrayList<String>,
        closeTimeList: ArrayList<String>
    ) {
        this.name = nameList
        this.openTime = openTimeList
        this.closeTime = closeTimeList
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMarket: TextView = view.findViewById(R.id.gameName)
        val txtOpenTime: TextView = view.findViewById(R.id.openTime)
        val txtCloseTime: TextView = view.findViewById(R.id.closeTime)
    }
}
