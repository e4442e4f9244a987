/*
 * Sets up the trip map once Google Maps is ready. It stores the map on TripDetailsActivity and
 * then, only when coarse location permission is granted, fits the trip's positions into camera
 * bounds and draws each trip region as a polyline. It also installs an info window adapter and a
 * marker click handler, then moves the camera to the bounds. It reads mTripClearPositions,
 * mTripRegionLines and mMarkers and appends to distractedLineList and tripLineList, so these must
 * be non-null before the callback fires. Marker clicks tie the map to the event list by scrolling
 * to the marker's event and clicking its row after the camera animation.
 */
package com.fendato.surround.trip.presenter

import android.Manifest

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.fendato.surround.R
import com.fendato.surround.business.network.entity.Event
import com.fendato.surround.trip.entity.TripRegion
import com.fendato.surround.utils.DimensionUtils
import com.fendato.surround.utils.LocationUtils

internal class TripDetailsMapReadyCallback(private val activity: TripDetailsActivity) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before the permission check, so the activity holds it even when
        // nothing is drawn.
        activity.mGoogleMap = googleMap
        // 0 is PackageManager.PERMISSION_GRANTED, and any other result leaves the map without
        // route, markers or camera fit.
        val hasPermission = ContextCompat.checkSelfPermission(
                activity.applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) == 0
        if (hasPermission) {
            activity.mGoogleMap!!.isMyLocationEnabled = false

            val bounds: LatLngBounds
            val latLngBoundsBuilder = LatLngBounds.Builder()
            val gpsRoutePointsList = ArrayList<LatLng>()

            for (position in activity.mTripClearPositions!!) {
                // Coordinates go through toString and parseDouble, so each value must print as a
                // valid number or a NumberFormatException is thrown.
                val firstLatitude = java.lang.Double.parseDouble(position.latitude.toString())
                val firstLongitude = java.lang.Double.parseDouble(position.longitude.toString())
                val firstLocation = LatLng(firstLatitude, firstLongitude)
                gpsRoutePointsList.add(firstLocation)
                latLngBoundsBuilder.include(firstLocation)
            }

            activity.displayMapMarkers(null)

            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // so an empty route falls back to the US-wide bounds from LocationUtils.
            bounds = if (gpsRoutePointsList.isEmpty()) {
                LocationUtils.getUSBounds()
            } else {
                latLngBoundsBuilder.build()
            }

            var tpline: PolylineOptions
            for (trpRegion in activity.mTripRegionLines!!) {
                // Distracted regions are drawn red only when ispending is false. While it is true,
                // they are drawn like normal route segments.
                val isDistracted = trpRegion.regionType === TripRegion.TripRegionType.DISTRACTED_EVENT
                // This cast requires regionPositions to be an ArrayList at runtime, or a
                // ClassCastException is thrown.
                val tripRoutePointList = trpRegion.regionPositions as ArrayList<LatLng>
                if (isDistracted && !activity.ispending) {
                    tpline = PolylineOptions()
                            .width(8f)
                            .color(ContextCompat.getColor(activity, R.color.theme_red_hot))
                            .addAll(tripRoutePointList)
                    val polyline = activity.mGoogleMap!!.addPolyline(tpline)
                    polyline.points = tripRoutePointList
                    // Each polyline is recorded on the activity by kind, with distracted ones in
                    // distractedLineList and the rest in tripLineList.
                    activity.distractedLineList!!.add(polyline)
                } else {
                    tpline = PolylineOptions()
                            .width(7f)
                            .color(ContextCompat.getColor(activity, R.color.theme_blue_light))
                            .addAll(tripRoutePointList)
                    val polyline = activity.mGoogleMap!!.addPolyline(tpline)
                    polyline.points = tripRoutePointList
                    activity.tripLineList!!.add(polyline)
                }
            }
            // A null result from getEvent is how an event is withheld from the info window.
            activity.mGoogleMap!!.setInfoWindowAdapter(object : TripDetailsMapInfoWindowView(activity, 0) {

                private val tripTimeZoneOffset: Int = 0

                // Hard brake/acceleration events with implausible duration or speed get no info window
                override fun getEvent(marker: Marker): Event? {
                    var event: Event? = null
                    if (activity.mMarkers.containsKey(marker)) {
                        event = activity.mMarkers[marker]
                        if (event!!.geteMark() == "B,HARDBRAKE" || event.geteMark() == "A,HARDACCELERATION") {
                            // The value is split around "->", trimmed, and the first word after
                            // the arrow is taken as endSpeed. For example, "30 -> 10" gives "30"
                            // and "10", so startSpeed is 30 and endSpeed is 10.
                            val eventValues = event.geteValue().split("->".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            eventValues[0] = eventValues[0].trim { it <= ' ' }
                            eventValues[1] = eventValues[1].trim { it <= ' ' }
                            var eventValueElements: Array<String>? = null
                            eventValueElements = eventValues[1].split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Both speeds must parse as doubles, or a NumberFormatException leaves
                            // getEvent.
                            val startSpeed = eventValues[0].toDouble()
                            val endSpeed = eventValueElements[0].toDouble()

                            // A duration above 3, or either speed above 120, drops the event. A
                            // "30 -> 10" event with duration 2 keeps its window, while "130 -> 10"
                            // loses it.
                            if (event.geteDuration().toDouble() > 3) {
                                event = null
                            } else if (startSpeed > 120 || endSpeed > 120) {
                                event = null
                            }
                        }
                    }
                    return event
                }


            })

            activity.mGoogleMap!!.setOnMarkerClickListener { marker ->
                marker.showInfoWindow()
                // The event is null for markers not in mMarkers.
                val event = activity.mMarkers[marker]
                var shouldShowMarker = true
                // indexOf gives -1 when the event is not in the adapter data.
                val riderCoordinateId =
                        activity.mTripDetailsAdapter!!.data!!.indexOf(activity.mMarkers[marker]).toInt()
                // Events whose latitude is the string "0" get no scroll or camera move. Returning
                // false lets the map's default marker-click handling run as well, while true
                // consumes the click.
                if (event != null && event.latitude != "0") {
                    activity.mLinearLayoutManager!!.scrollToPosition(riderCoordinateId)
                    val center = CameraUpdateFactory.newLatLng(marker.position)
                    activity.mGoogleMap!!.animateCamera(center, object : GoogleMap.CancelableCallback {
                        // The row is clicked only after the camera finishes. A cancelled animation
                        // skips the click, and a row not yet laid out after scrollToPosition gives
                        // null, so nothing is clicked.
                        override fun onFinish() {
                            activity.mEventRecyclerView!!
                                    .findViewHolderForAdapterPosition(riderCoordinateId)?.itemView?.performClick()
                        }

                        override fun onCancel() {

                        }
                    })
                } else {
                    shouldShowMarker = false
                }
                shouldShowMarker
            }
            // Any IllegalStateException from these camera calls is only printed, leaving the
            // camera where it was.
            try {
                activity.mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
                val regionHeight = activity.resources.getDimensionPixelSize(R.dimen.smaller_map_height)
                val padding = 150 // offset from edges of the map in pixels

                // The fit uses the full screen width and the smaller_map_height dimension rather
                // than the map view's measured size.
                val cu = CameraUpdateFactory.newLatLngBounds(bounds,
                        DimensionUtils.getScreenWidth(activity),
                        regionHeight, padding)
                activity.mGoogleMap!!.moveCamera(cu)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }// If the user has not granted permission, ignore Google Maps functionality.
    }
}
