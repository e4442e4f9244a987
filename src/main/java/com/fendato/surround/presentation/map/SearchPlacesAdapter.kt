/*
 * Shows a mixed list of search hits in a RecyclerView, each held as a pair of a SearchResult and
 * an Int kind. Every holder gets one inflated row and the shared listener. On bind, the holder
 * fills the title, subtitle and icon from the pair and reports a tap on the row with that same
 * pair. The adapter reads the constructor's ArrayList directly, so later changes to that list
 * appear only once the adapter is notified.
 */
package com.fendato.surround.presentation.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendato.surround.R
import com.fendato.surround.fleet.business.network.entity.places.PlacesResponse
import com.fendato.surround.fleet.database.model.driver.FleetDriver
import kotlin.Pair

class SearchPlacesAdapter(val context :Context, val suggestions: ArrayList<Pair<SearchResult,Int>>, val listener: OnSearchItemClickedListener) : RecyclerView.Adapter<SearchPlacesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.map_search_result_item, parent, false)
        return ViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    class ViewHolder( itemView: View, val listener: OnSearchItemClickedListener) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup ends in !!, so a row layout missing any of these ids throws when the holder
         * is created.
         */
        val layout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.item_layout)!!
        val title: TextView = itemView.findViewById<TextView>(R.id.title)!!
        val subtitle: TextView = itemView.findViewById<TextView>(R.id.subtitle)!!
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.icon)!!
        // second == 0 marks a place result, otherwise the item is a fleet driver
        fun bind(pair :Pair<SearchResult,Int>){
            if (pair.second == 0){
                // When the kind is 0, the item must really be a ResultsItem, or this cast throws a
                // ClassCastException.
                val searchResult = pair.first as PlacesResponse.ResultsItem
                title.text = searchResult.name
                subtitle.text = searchResult.formattedAddress
            }else{
                // Every non-zero kind lands here, so any kind other than 0 must hold a
                // FleetDriver.
                val searchResult = pair.first as FleetDriver
                title.text = searchResult.driverName
                subtitle.text = searchResult.driverId
            }
            // Kind 0 gets the location icon and kind 1 the car icon.
            icon.setImageResource(when(pair.second){
                0->{
                    R.drawable.ic_fleet_location
                }
                1->{
                    R.drawable.ic_fleet_car
                }
                else->{
                    -1
                }
            })

            // The click listener is set again on every bind, so a recycled row reports the pair it
            // currently shows and not an earlier one.
            layout.setOnClickListener {
                listener.onSearchItemClick(pair)
            }
        }
    }
    interface OnSearchItemClickedListener{
        fun onSearchItemClick(pair: Pair<SearchResult, Int>);
    }
}
