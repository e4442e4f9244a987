/*
 * Binds a list of strings to chip views in a RecyclerView, one chip per string, and passes taps to
 * a listener supplied by the caller. Each chip reports its list index, either when its text is
 * tapped or when its remove button is tapped. The adapter itself never changes dataStrings, so the
 * listener's owner must edit the list and notify the adapter.
 */
package com.fendato.surround.presentation.fleet_info.manage.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fendato.surround.R

class ChipsAdapter(
    val context: Context,
    val dataStrings: ArrayList<String>,
    val dataType: String,
    val listener: OnChipClickedListener
) : RecyclerView.Adapter<ChipsAdapter.ChipsViewHolder>()  {
    companion object {
        val GROUP_TYPE = "GROUP_TYPE"
        val DRIVER_TYPE = "DRIVER_TYPE"
        val VEHICLE_TYPE = "VEHICLE_TYPE"
    }

    interface OnChipClickedListener{
        fun onClick(index: Int)
        fun onRemoveClick(index: Int)
    }

    inner class ChipsViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        var text : TextView = itemView.findViewById(R.id.text)
        var remove : ImageView = itemView.findViewById(R.id.remove_button)
    }

    override fun getItemCount(): Int {
        return dataStrings.size
    }

    override fun onBindViewHolder(holder: ChipsViewHolder, position: Int) {
        holder.text.text = dataStrings[position]
        // The index is the position at bind time, captured in the lambda, and it keeps that value
        // until the row is bound again.
        holder.text.setOnClickListener { listener.onClick(position) }
        holder.remove.setOnClickListener{ listener.onRemoveClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipsViewHolder {
        return ChipsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chip_layout, parent, false))
    }
}
