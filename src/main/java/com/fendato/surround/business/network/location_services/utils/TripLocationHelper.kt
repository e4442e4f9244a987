package com.fendato.surround.business.network.location_services.utils

import android.location.Location
import android.os.Build
import com.fendato.surround.business.network.location_services.model.OctoLocation

/**
 * Stateless helpers for checking, filling in and smoothing trip fixes. All speeds are in m/s and
 * all times are Location timestamps in milliseconds.
 */
class TripLocationHelper {
    companion object {

        /**
         * CHECK FOR UNREALISTIC DATA
         */
        // a location whose reported speed is above this limit is considered impossible
        fun isSpeedUnrealistic(location: Location): Boolean {
            // 56 m/s is about 201 km/h. This is a fixed limit and does not read
            // TripValidationThresholds.
            return location.speed > 56
        }

        // whenever a location is received, if it exists, we also check if it's legitimate by estimating the speed of the transport
        fun isJump(location: Location, lastLocation: Location?): Boolean {

            /// ensure we have a previous location
            if (lastLocation != null) {
                if (lastLocation != null) {
                    /// the delta time between the two locations
                    val deltaTime = (location.time - lastLocation.time) * 0.001

                    /// speed in meters per second
                    val distance = location.distanceTo(lastLocation)
                    // deltaTime is in seconds. For example, 500 m in 10 s gives 50 m/s, which is
                    // under 53.6 and so is not a jump. With equal timestamps, any nonzero distance
                    // gives Infinity and counts as a jump, while zero distance gives NaN and does
                    // not.
                    val speed = distance / deltaTime

                    /// compare this speed with our expected speed to avoid jumps
                    if (speed >= TripValidationThresholds.kMaxSpeedAllowed) {
                        return true
                    }
                }
            }

            return false
        }

        // a change of speed of 7 m/s² or more in either direction indicates erroneous speed values
        fun isAccelerationUnrealistic(location: Location, lastLocation: Location?): Boolean {
            if (lastLocation != null) {
                if (lastLocation != null) {
                    val deltaTime = (location.time - lastLocation.time) * 0.001
                    val deltaSpeed = location.speed - lastLocation.speed
                    // The absolute value means braking is flagged too. For example, going from 10
                    // to 25 m/s in 2 s is 7.5 m/s², which is flagged.
                    val accel = Math.abs(deltaSpeed / deltaTime)
                    if (accel >= 7) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * INTERPOLATE UNREALISTIC LOCATIONS
         */
        // this is used to compute interpolated locations between 2 valid consecutive samples of locations
        fun getInterpolatedLocations(newLocation: OctoLocation, lastLocation: OctoLocation): ArrayList<OctoLocation> {

            /// the result array containing all interpolated samples
            val locations = ArrayList<OctoLocation>()

            /// the time differential between the two samples
            val deltaTime = (newLocation.time - lastLocation.time).toFloat() * 0.001f

            /// the ideal frequency of samples
            val idealFrequency = 1f

            /// check if we have holes in our data stream
            if (deltaTime > idealFrequency * 1.5) {

                // Only gaps above 1.5 s are filled. A 4.2 s gap gives n = 4.
                val n = Math.floor((deltaTime / idealFrequency).toFloat().toDouble()).toInt()

                /// we loop from lastLocation to newLocation while generating the n points in between
                ///
                /// i is the increment of interpolation
                for (i in 0 until n) {

                    val t = (1f + i.toFloat()) / (n + 1).toFloat()
                    val tD = t.toDouble()

                    // A failure skips only that point, so the result can hold fewer than n points.
                    try {

                        // Latitude, longitude and altitude move linearly from lastLocation by
                        // factor t, with no great-circle correction.
                        val lat = lastLocation.location.latitude + (newLocation.location.latitude - lastLocation.location.latitude) * tD
                        val lng = lastLocation.location.longitude + (newLocation.location.longitude - lastLocation.location.longitude) * tD
                        val alt = lastLocation.location.altitude + (newLocation.location.altitude - lastLocation.location.altitude) * tD
                        // An interpolated point can be no more accurate than its worse endpoint,
                        // so the larger radius is kept.
                        val accuracy = lastLocation.location.accuracy.coerceAtLeast(newLocation.location.accuracy)
                        // verticalAccuracyMeters exists only from API 26. The -1 fallback is never
                        // written into the location.
                        val vertAccuracy : Float = if (Build.VERSION.SDK_INT >= 26) lastLocation.location.verticalAccuracyMeters.coerceAtLeast(newLocation.location.verticalAccuracyMeters) else -1.0f
                        val bearing = (lastLocation.location.bearing + (newLocation.location.bearing - lastLocation.location.bearing) * t).toFloat()
                        val speed = (lastLocation.location.speed + (newLocation.location.speed - lastLocation.location.speed) * t).toFloat()
                        val date = lastLocation.time + ((newLocation.time - lastLocation.time) * t).toLong()

                        // Copying newLocation keeps its provider and any fields not overwritten
                        // below.
                        val location = Location(newLocation.location)
                        location.time = date
                        location.latitude = lat
                        location.longitude = lng
                        location.altitude = alt
                        location.accuracy = accuracy
                        if (Build.VERSION.SDK_INT >= 26) location.verticalAccuracyMeters = vertAccuracy
                        location.bearing = bearing
                        location.speed = speed
                        locations.add(OctoLocation(location))
                    }
                    catch (ex: Exception) {
                        // samples that fail to interpolate are skipped
                    }
                }
            }

            // This is empty when the gap is 1.5 s or less.
            return locations
        }

        /**
         * 3-SAMPLE ALGORITHM TO REMOVE ANY ZIG-ZAGS IN A TRIP
         */
        private fun stripZigzag(locations: ArrayList<OctoLocation>): OctoLocation? {
            if (locations.size < 3) return null

            // Triples are scanned from the end backwards, so i = 0 checks the newest three points
            // first.
            for (i in 0..locations.size - 3) {

                val location0 = locations[locations.size - i - 3]
                val location1 = locations[locations.size - i - 2]
                val location2 = locations[locations.size - i - 1]

                val a = location0.location.distanceTo(location1.location)
                val b = location1.location.distanceTo(location2.location)
                val c = location0.location.distanceTo(location2.location)

                // Near-coincident points are skipped so the law of cosines never divides by zero.
                if (a < 0.1 || b < 0.1 || c == 0f) continue

                // This is the angle at location1. Three equally spaced points give 60°, which is
                // flagged. A cosine pushed past ±1 by float rounding makes acos return NaN, which
                // never matches below.
                val radians = Math.acos(((a * a + b * b - c * c) / (2 * a * b)).toDouble())
                val degrees = 180.0 * radians / Math.PI

                // A turn of 60° or sharper at the middle point marks that middle point. Only the
                // first match is returned.
                if (degrees > 0 && degrees <= 60) {
                    return location1
                }
            }

            return null
        }

        // we use this to get any location that are causing zigzag in our locations array
        // in the even that this has happened, we discard the bad locations and return all the bad locations which must be saved
        fun getLocationsToRemoveToPreventZigzag(location: OctoLocation, locations: ArrayList<OctoLocation>): ArrayList<OctoLocation> {
            // At least three stored points are needed before anything is checked.
            if (locations.size <= 2) return ArrayList()

            // using the last location for this trip, previous locations and the new location
            // we can determine if we have caused a zigzag
            val location0 = locations[locations.size - 2]
            val location1 = locations[locations.size - 1]
            // The new location is tested only against the last two stored points and is never
            // added to locations.
            val sampleToVerify = arrayListOf(
                    location0,
                    location1,
                    location
            )

            // if we have zigzag we return a new collection of bad locations which we will use
            // as a justification to not save the bad locations
            val bad = ArrayList<OctoLocation>()

            // check if the adjacent trio samples can form a zigzag
            val firstLocation = stripZigzag(sampleToVerify)

            // if so, we add it to our list
            if (firstLocation != null) {
                bad.add(firstLocation)
            }

            // if we have sampled zigzag, we will have a result and we add it to "bad"
            while (true) {
                // This mutates the caller's list. Each pass removes one middle point, so the loop
                // ends once no sharp angle remains or fewer than 3 points are left.
                val stripLocation = stripZigzag(locations)
                if (stripLocation != null) {
                    bad.add(stripLocation)
                    locations.remove(stripLocation)
                } else {
                    break
                }
            }

            return bad
        }


        // this smoothens the speed over time if there are noise in velocity values acquired by system
        // this is typical for when traveling constant speeds for a long period, estimated velocity jitters a lot
        fun correctErroneousSpeed(newLocation: OctoLocation, lastLocation: OctoLocation): OctoLocation {

            // now looking at differential value of dv/dt, we can guess what the correct
            // speed should be if both derivative and speed amplitude is low
            val dt = ((newLocation.time - lastLocation.time) / 1000)

            // first get the real speed metric
            val nominalSpeed = (newLocation.location.distanceTo(lastLocation.location) / dt)

            // dt is whole seconds from Long division, so 1999 ms becomes 1. Gaps under one second
            // return the location unchanged.
            if (dt <= 0) return newLocation

            val dv = newLocation.location.speed - nominalSpeed
            val avgV = (newLocation.location.speed + nominalSpeed) * 0.5
            // For example, a reported 10 m/s against a measured 14 m/s gives 4 / 12 ≈ 0.33. That
            // is above 0.25, so the reported speed is kept.
            var dvdtNormalized = if (avgV != 0.0) (Math.abs(dv) / Math.abs(avgV)) else 0.0

            // we do the following steps if rate of change of V(t) is too fast
            var realSpeed: Float
            // Otherwise the three speeds are averaged. For example, 10, 11 and 10 give 31 × 0.33 =
            // 10.23.
            if (dvdtNormalized > 0.25) {
                // this is likely only a blip in location velocity data, we reset it to the apparently correct value
                realSpeed = newLocation.location.speed
            } else {
                // we assume that the data is accurate, we just smoothen the integrated state
                realSpeed = ((newLocation.location.speed + nominalSpeed + lastLocation.location.speed) * 0.33f)
            }

            // This changes the passed object and returns that same object.
            newLocation.location.speed = realSpeed

            return newLocation

        }


        // speed in meters per second needed to travel from fromLocation to toLocation
        fun computeSpeed(toLocation: Location, fromLocation: Location): Double {
            // If both timestamps are equal, the result is Infinity, or NaN when the distance is
            // also zero.
            val deltaTime = (toLocation.time - fromLocation.time) * 0.001
            return toLocation.distanceTo(fromLocation) / deltaTime
        }

    }

}
