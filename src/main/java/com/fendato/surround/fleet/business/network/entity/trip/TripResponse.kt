/*
 * Deserializes a trip-list reply with Gson and turns each trip into the Realm models stored in the
 * database. Gson fills the response; `data.trips` holds one `Trip` per element of the JSON `rows`
 * array. `Trip.make()` builds a `TripMetadata` from its own fields plus the results of
 * `VehicleInfo.make()` and `TripDetails.make()`. `TripDetails.make()` in turn calls
 * `EventItem.make()` on each event and gathers the results into a `RealmList`. Nothing is shared
 * between calls, and each `make()` builds new objects on every call.
 */
package com.fendato.surround.fleet.business.network.entity.trip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.fleet.database.model.trip.Event
import com.fendato.surround.fleet.database.model.trip.FleetTrip
import com.fendato.surround.fleet.database.model.trip.TripMetadata
import io.realm.RealmList

data class TripResponse(@Expose @SerializedName("code") var code: String,
                        @Expose @SerializedName("data") var data: Data? = null,
                        @Expose @SerializedName("message") var message: String,
                        @Expose @SerializedName("status") var status: String) {
    /**
     * The JSON key is `rows` but the Kotlin property is `trips`, so code that reads this uses the
     * Kotlin name.
     */
    data class Data(
            @Expose @SerializedName("rows") var trips: List<Trip>)

    data class Trip(@Expose @SerializedName("groupName") var groupName: String,
                    @Expose @SerializedName("trip") var tripDetails: TripDetails,
                    @Expose @SerializedName("driverId") var driverId: String,
                    @Expose @SerializedName("voucherId") var voucherId: Int,
                    @Expose @SerializedName("groupId") var groupId: String,
                    @Expose @SerializedName("vehicleInfo") var vehicleInfo: VehicleInfo,
                    @Expose @SerializedName("driverName") var driverName: String,
                    @Expose @SerializedName("managerId") var managerId: String,
                    @Expose @SerializedName("managerName") var managerName: String) {

        fun make(): TripMetadata {
            // The arguments are positional and several of them are plain Strings in a row (group,
            // manager and driver ids and names). Swapping two of them would still compile, so this
            // order must match the `TripMetadata` constructor exactly.
            return TripMetadata(
                    groupId,
                    groupName,
                    managerId,
                    managerName,
                    driverId,
                    voucherId,
                    driverName,
                    vehicleInfo.make(),
                    tripDetails.make()
            )
        }
    }

    data class VehicleInfo(@Expose @SerializedName("vin") var vin: String,
                           @Expose @SerializedName("plate") var plate: String,
                           @Expose @SerializedName("model") var model: String,
                           @Expose @SerializedName("brand") var brand: String,
                           @Expose @SerializedName("dateImm") var dateImm: String) {
        /**
         * The name is fully qualified because, inside `TripResponse`, a bare `VehicleInfo`
         * resolves to this nested DTO rather than the database model.
         */
        fun make(): com.fendato.surround.fleet.database.model.trip.VehicleInfo {
            return com.fendato.surround.fleet.database.model.trip.VehicleInfo(vin, plate, model, brand, dateImm)
        }
    }

    /**
     * Flags such as `isComplete` and `isGeoFencingEventPresent`, and measures such as `meters`,
     * `duration` and `maxSpeed`, arrive as Strings and are passed on without parsing. The
     * coordinate keys use the capitalised `Lat_Begin` style.
     */
    data class TripDetails(@Expose @SerializedName("isGeoFencingEventPresent") var isGeoFencingEventPresent: String,
                           @Expose @SerializedName("timezone") var timezone: Int,
                           @Expose @SerializedName("fuelLevelStart") var fuelLevelStart: Int,
                           @Expose @SerializedName("tripId") var tripId: String,
                           @Expose @SerializedName("Lat_Begin") var latBegin: Double,
                           @Expose @SerializedName("maxSpeed") var maxSpeed: String,
                           @Expose @SerializedName("dateFrom") var dateFrom: String,
                           @Expose @SerializedName("fuelConsumptionDevice") var fuelConsumptionDevice: Double,
                           @Expose @SerializedName("meters") var meters: String,
                           @Expose @SerializedName("duration") var duration: String,
                           @Expose @SerializedName("Lat_End") var latEnd: Double,
                           @Expose @SerializedName("dateTo") var dateTo: String,
                           @Expose @SerializedName("isCurfewEventPresent") var isCurfewEventPresent: String,
                           @Expose @SerializedName("Lon_End") var lonEnd: Double,
                           @Expose @SerializedName("Lon_Begin") var lonBegin: Double,
                           @Expose @SerializedName("event") var event: List<EventItem>? = null,
                           @Expose @SerializedName("fuelConsumptionCalculated") var fuelConsumptionCalculated: Double,
                           @Expose @SerializedName("categoryId") var categoryId: Int,
                           @Expose @SerializedName("isComplete") var isComplete: String,
                           @Expose @SerializedName("fuelLevelEnd") var fuelLevelEnd: Int) {
        fun make(): FleetTrip {
            // The list is always created, so `FleetTrip` receives an empty list rather than null
            // when the JSON has no events.
            val list = RealmList<Event>()
            if (!event.isNullOrEmpty()) {
                // `!!` is needed because `event` is a mutable property, which Kotlin will not
                // smart-cast after the check. `map` keeps the JSON order; for example, three items
                // produce three `Event`s in the same order.
                list.addAll(event!!.map { it.make() })
            }
            // The order is positional, as in `Trip.make()`. The coordinates go in as latBegin,
            // lonBegin, latEnd, lonEnd, which differs from the JSON field order, and adjacent
            // Doubles or Strings could be swapped without a compile error.
            return FleetTrip(tripId,
                    isGeoFencingEventPresent,
                    isCurfewEventPresent,
                    dateFrom,
                    dateTo,
                    timezone,
                    duration,
                    meters,
                    maxSpeed,
                    isComplete,
                    latBegin,
                    lonBegin,
                    latEnd,
                    lonEnd,
                    fuelLevelStart,
                    fuelLevelEnd,
                    fuelConsumptionDevice,
                    fuelConsumptionCalculated,
                    categoryId,
                    list
            )
        }
    }

    /**
     * Intensity, mark, value and duration stay Strings and are copied as they are.
     */
    data class EventItem(@Expose @SerializedName("eIntensity") var eIntensity: String,
                         @Expose @SerializedName("eMark") var eMark: String,
                         @Expose @SerializedName("timezone") var timezone: Int,
                         @Expose @SerializedName("latitude") var latitude: Double,
                         @Expose @SerializedName("eDuration") var eDuration: String,
                         @Expose @SerializedName("eventRuleId") var eventRuleId: String,
                         @Expose @SerializedName("dateFrom") var dateFrom: String,
                         @Expose @SerializedName("longitude") var longitude: Double,
                         @Expose @SerializedName("eValue") var eValue: String) {
        fun make(): Event {
            // The event keeps its own timezone, separate from the trip's.
            return Event(latitude,
                    longitude,
                    dateFrom,
                    timezone,
                    eMark,
                    eIntensity,
                    eValue,
                    eDuration,
                    eventRuleId)
        }
    }

}
