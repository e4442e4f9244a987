/*
 * Deserializes a fleet summary reply with Gson and turns it into the database model classes in
 * database.model.summary. SummaryResponse is the outer envelope, and its nullable data holds the
 * period totals, event counts and nested breakdowns. Conversion starts at Data.makeDatabaseObject,
 * which calls make() on each nested object. Each make() passes its values to a matching database
 * constructor, reordered to fit that constructor's parameters. The classes share no state and only
 * hold parsed values, so conversion can run any number of times on the same instance.
 */
package com.fendato.surround.fleet.business.network.entity.summary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.fleet.database.model.summary.FleetSummaryData
import com.fendato.surround.fleet.database.model.summary.Row
import io.realm.RealmList

/**
 * Only data feeds the database; code, message and status stay here and are never converted. data
 * is nullable with a null default, so a caller has to check it before calling makeDatabaseObject.
 * This class has no no-argument constructor, so Gson fills the fields by reflection rather than
 * through this constructor. A non-null type on a property therefore does not prove the JSON
 * contained that key.
 */
data class SummaryResponse(
    @SerializedName("code")
    @Expose
    var code: Int,
    @SerializedName("data")
    @Expose
    var data: Data? = null,
    @SerializedName("message")
    @Expose
    var message: String,
    @SerializedName("status")
    @Expose
    var status: String
){
      data class Data(
                     @SerializedName("eventSpeedingHard")
                    @Expose
            var eventSpeedingHard: Int,
                     @SerializedName("endDate")
                    @Expose
            var endDate: String,
                     @SerializedName("roadTypeOther")
                    @Expose
            var roadTypeOther: RoadTypeOther,
                     @SerializedName("totalIdleTime")
                    @Expose
            var totalIdleTime: Int,
                     @SerializedName("driverPerScore")
            var driverPerScore: DriverPerScore? = null,
                     @SerializedName("numStatusKO")
                    @Expose
            var numStatusKO: Int,
                     @SerializedName("score")
                    @Expose
            var score: Int,
                     @SerializedName("weekDay")
            var weekDay: WeekDay? = null,
                     @SerializedName("numStatusOK")
                    @Expose
            var numStatusOK: Int,
                     @SerializedName("eventCorneringMedium")
                    @Expose
            var eventCorneringMedium: Int,
                     @SerializedName("eventHardBrake")
                    @Expose
            var eventHardBrake: Int,
                     @SerializedName("scoreDesc")
                    @Expose
            var scoreDesc: String,
                     @SerializedName("roadTypeUnKnow")
                    @Expose
            var roadTypeUnKnow: RoadTypeUnKnow,
                     @SerializedName("roadTypeSubUrban")
                    @Expose
            var roadTypeSubUrban: RoadTypeSubUrban,
                     @SerializedName("co2Idling")
                    @Expose
            var co2Idling: Double,
                     @SerializedName("eventSpeedingMedium")
                    @Expose
            var eventSpeedingMedium: Int,
                     @SerializedName("nightMeters")
                    @Expose
            var nightMeters: Int,
                     @SerializedName("roadTypeHighWay")
                    @Expose
            var roadTypeHighWay: RoadTypeHighWay,
                     @SerializedName("eventHardBrakeMedium")
                    @Expose
            var eventHardBrakeMedium: Int,
                     @SerializedName("eventLaneChangeLow")
                    @Expose
            var eventLaneChangeLow: Int,
                     @SerializedName("totalVehicle")
                    @Expose
            var totalVehicle: Int,
                     @SerializedName("eventCurfew")
                    @Expose
            var eventCurfew: Int,
                     @SerializedName("eventGeofencingIn")
                    @Expose
            var eventGeofencingIn: Int,
                     @SerializedName("startDate")
                    @Expose
            var startDate: String,
                     @SerializedName("week")
                    @Expose
            var week: Week,
                     @SerializedName("eventSpeeding")
                    @Expose
            var eventSpeeding: Int,
                     @SerializedName("endDateEvent")
                    @Expose
            var endDateEvent: String,
                     @SerializedName("eventAccelerationHard")
                    @Expose
            var eventAccelerationHard: Int,
                     @SerializedName("meters")
                    @Expose
            var meters: Int,
                     @SerializedName("duration")
                    @Expose
            var duration: Int,
                     @SerializedName("activeVehicle")
                    @Expose
            var activeVehicle: Int,
                     @SerializedName("driverPerEcoScore")
                    @Expose
            var driverPerEcoScore: String,
                     @SerializedName("startDateEvent")
                    @Expose
            var startDateEvent: String,
                     @SerializedName("eventHardBrakeLow")
                    @Expose
            var eventHardBrakeLow: Int,
                     @SerializedName("weekEnd")
                    @Expose
            var weekEnd: WeekEnd,
                     @SerializedName("eventLaneChangeHard")
                    @Expose
            var eventLaneChangeHard: Int,
                     @SerializedName("fuelInfo")
                    @Expose
            var fuelInfo: FuelInfo,
                     @SerializedName("eventAccelerationMedium")
                    @Expose
            var eventAccelerationMedium: Int,
                     @SerializedName("eventHardBrakeHard")
                    @Expose
            var eventHardBrakeHard: Int,
                     @SerializedName("eventAcceleration")
                    @Expose
            var eventAcceleration: Int,
                     @SerializedName("eventCornering")
                    @Expose
            var eventCornering: Int,
                     @SerializedName("eventCorneringHard")
                    @Expose
            var eventCorneringHard: Int,
                     @SerializedName("fuelCostIdling")
                    @Expose
            var fuelCostIdling: Double,
                     @SerializedName("nightDuration")
                    @Expose
            var nightDuration: Int,
                     @SerializedName("eventCorneringLow")
                    @Expose
            var eventCorneringLow: Int,
                     @SerializedName("roadTypeUrban")
                    @Expose
            var roadTypeUrban: RoadTypeUrban,
                     @SerializedName("eventAccelerationLow")
                    @Expose
            var eventAccelerationLow: Int,
                     @SerializedName("eventNightTime")
                    @Expose
            var eventNightTime: Int,
                     @SerializedName("eventGeofencingOut")
                    @Expose
            var eventGeofencingOut: Int,
                     @SerializedName("eventSpeedingLow")
                    @Expose
            var eventSpeedingLow: Int,
                     @SerializedName("numDay")
                    @Expose
            var numDay: Int,
                     @SerializedName("scoreAvg")
                    @Expose
            var scoreAvg: Int,
                     @SerializedName("numTrip")
                    @Expose
            var numTrip: Int,
                     @SerializedName("eventLaneChange")
                    @Expose
            var eventLaneChange: Int,
                     @SerializedName("eventIdleTime")
                    @Expose
            var eventIdleTime: String,
                     @SerializedName("eventLaneChangeMedium")
                    @Expose
            var eventLaneChangeMedium: Int
){
                // Builds a new FleetSummaryData, passing values by position in the order of its
                // constructor rather than the declaration order here. Many arguments are Int, so
                // moving one line on either side would swap values without a compile error. Each
                // call creates fresh nested objects as well.
                fun makeDatabaseObject():FleetSummaryData{

                    // weekDay and driverPerScore use ?., so an absent block becomes a null
                    // argument. The five road types, weekEnd, week and fuelInfo are dereferenced
                    // directly. If any of those was missing from the JSON, Gson leaves it null and
                    // this call throws NullPointerException.
                    return FleetSummaryData(startDateEvent,
                            endDateEvent,
                            startDate,
                            endDate,
                            numTrip,
                            meters,
                            duration,
                            nightMeters,
                            nightDuration,
                            eventSpeeding,
                            eventSpeedingLow,
                            eventSpeedingMedium,
                            eventSpeedingHard,
                            eventAcceleration,
                            eventAccelerationLow,
                            eventAccelerationMedium,
                            eventAccelerationHard,
                            eventNightTime,
                            eventHardBrake,
                            eventHardBrakeLow,
                            eventHardBrakeMedium,
                            eventHardBrakeHard,
                            eventIdleTime,
                            eventGeofencingIn,
                            eventGeofencingOut,
                            eventCurfew,
                            eventCornering,
                            eventCorneringLow,
                            eventCorneringMedium,
                            eventCorneringHard,
                            eventLaneChange,
                            eventLaneChangeLow,
                            eventLaneChangeMedium,
                            eventLaneChangeHard,
                            activeVehicle,
                            totalVehicle,
                            totalIdleTime,
                            fuelCostIdling,
                            co2Idling,
                            score,
                            scoreAvg,
                            numDay,scoreDesc,
                            numStatusOK,
                            numStatusKO,
                            roadTypeUrban.make(),
                            roadTypeSubUrban.make(),
                            roadTypeHighWay.make(),
                            roadTypeOther.make(),
                            roadTypeUnKnow.make(),
                            weekEnd.make(),
                            week.make(),
                            weekDay?.make(),
                            driverPerScore?.make(),
                            driverPerEcoScore,
                            fuelInfo.make()
                    )
                }
}

      /**
       * CO2 figures, one Double for each day of the week.
       */
      data class Co2(
                @SerializedName("co2Sunday")
                @Expose
        var co2Sunday: Double,
                @SerializedName("co2Tuesday")
                @Expose
        var co2Tuesday: Double,
                @SerializedName("co2Saturday")
                @Expose
        var co2Saturday: Double,
                @SerializedName("co2Monday")
                @Expose
        var co2Monday: Double,
                @SerializedName("co2Thursday")
                @Expose
        var co2Thursday: Double,
                @SerializedName("co2Wednesday")
                @Expose
        var co2Wednesday: Double,
                @SerializedName("co2Friday")
                @Expose
        var co2Friday: Double
        ) {
            /**
             * Passes Monday to Saturday as Doubles in weekday order and Sunday last as text. For
             * example, co2Sunday 12.5 becomes "12.5", while co2Monday 3.0 stays the Double 3.0.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.Co2 {
                // The database type is fully qualified because this nested class is also named Co2
                // and would otherwise shadow it.
                return com.fendato.surround.fleet.database.model.summary.Co2(
                        co2Monday,
                        co2Tuesday,
                        co2Wednesday,
                        co2Thursday,
                        co2Friday,
                        co2Saturday,
                        co2Sunday.toString()
                )
            }
        }

     /**
      * Distances per day of the week as Int, converted here through WeekDay.make().
      */
     data class Distance(
            @SerializedName("distanceWednesday")
            @Expose
        var distanceWednesday: Int,
            @SerializedName("distanceSaturday")
            @Expose
        var distanceSaturday: Int,
            @SerializedName("distanceFriday")
            @Expose
        var distanceFriday: Int,
            @SerializedName("distanceTuesday")
            @Expose
        var distanceTuesday: Int,
            @SerializedName("distanceMonday")
            @Expose
        var distanceMonday: Int,
            @SerializedName("distanceThursday")
            @Expose
        var distanceThursday: Int,
            @SerializedName("distanceSunday")
            @Expose
        var distanceSunday: Int
        ) {
            /**
             * Works like Co2.make: Monday to Saturday go as Ints in weekday order and Sunday goes
             * as text. For example, distanceSunday 4200 becomes "4200".
             */
            fun make():com.fendato.surround.fleet.database.model.summary.Distance{
                // Fully qualified for the same reason as in Co2: the nested Distance would
                // otherwise shadow the database class.
                return com.fendato.surround.fleet.database.model.summary.Distance(
                        distanceMonday,
                        distanceTuesday,
                        distanceWednesday,
                        distanceThursday,
                        distanceFriday,
                        distanceSaturday,
                        distanceSunday.toString()
                )
            }
        }

     /**
      * Wraps the JSON array under the key row, whose elements become RowItem objects.
      */
     data class DriverPerScore(
            @SerializedName("row")
            @Expose
        var row: List<RowItem>
        ) {
            /**
             * Converts every RowItem into a Row and collects them in a new RealmList, keeping the
             * JSON order and any duplicate rows.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.DriverPerScore{
                // A RealmList created with its no-argument constructor is unmanaged and lives only
                // in memory until the object holding it is written to a Realm.
                val list = RealmList<Row>()
                // An empty JSON array gives an empty RealmList. If the key row is absent, Gson
                // leaves row null and forEach throws NullPointerException.
                row.forEach {
                    list.add(it.make())
                }
                return com.fendato.surround.fleet.database.model.summary.DriverPerScore(list)
            }
        }

     /**
      * Durations per day of the week as Int.
      */
     data class Duration(
            @SerializedName("durationSaturday")
            @Expose
        var durationSaturday: Int,
            @SerializedName("durationMonday")
            @Expose
        var durationMonday: Int,
            @SerializedName("durationSunday")
            @Expose
        var durationSunday: Int,
            @SerializedName("durationFriday")
            @Expose
        var durationFriday: Int,
            @SerializedName("durationTuesday")
            @Expose
        var durationTuesday: Int,
            @SerializedName("durationWednesday")
            @Expose
        var durationWednesday: Int,
            @SerializedName("durationThursday")
            @Expose
        var durationThursday: Int
        ) {
            /**
             * The six weekdays stay Int in Monday-to-Saturday order, which differs from the JSON
             * order above. Sunday goes last as text, so durationSunday 360 becomes "360".
             */
            fun make():com.fendato.surround.fleet.database.model.summary.Duration {
                // Fully qualified because the nested Duration shares the database class's simple
                // name.
                return com.fendato.surround.fleet.database.model.summary.Duration(
                        durationMonday,
                        durationTuesday,
                        durationWednesday,
                        durationThursday,
                        durationFriday,
                        durationSaturday,
                        durationSunday.toString()
                )
            }
        }

     /**
      * Fuel cost per day of the week as Double.
      */
     data class FuelCost(
            @SerializedName("fuelCostWednesday")
            @Expose
        var fuelCostWednesday: Double,
            @SerializedName("fuelCostSunday")
            @Expose
        var fuelCostSunday: Double,
            @SerializedName("fuelCostMonday")
            @Expose
        var fuelCostMonday: Double,
            @SerializedName("fuelCostTuesday")
            @Expose
        var fuelCostTuesday: Double,
            @SerializedName("fuelCostSaturday")
            @Expose
        var fuelCostSaturday: Double,
            @SerializedName("fuelCostFriday")
            @Expose
        var fuelCostFriday: Double,
            @SerializedName("fuelCostThursday")
            @Expose
        var fuelCostThursday: Double
        ) {
            /**
             * The same pattern as the other per-day blocks: Monday to Saturday as Doubles, then
             * Sunday as text. For example, fuelCostSunday 7.25 becomes "7.25".
             */
            fun make(): com.fendato.surround.fleet.database.model.summary.FuelCost {
                return  com.fendato.surround.fleet.database.model.summary.FuelCost(
                        fuelCostMonday,
                        fuelCostTuesday,
                        fuelCostWednesday,
                        fuelCostThursday,
                        fuelCostFriday,
                        fuelCostSaturday,
                        fuelCostSunday.toString()
                )
            }
        }

     /**
      * Fuel figures for the period, all Double.
      */
     data class FuelInfo(
            @SerializedName("dpm")
            @Expose
        var dpm: Double,
            @SerializedName("fuelLevel")
            @Expose
        var fuelLevel: Double,
            @SerializedName("co2")
            @Expose
        var co2: Double,
            @SerializedName("fuelConsumptionDevice")
            @Expose
        var fuelConsumptionDevice: Double,
            @SerializedName("fuelConsumptionCalculated")
            @Expose
        var fuelConsumptionCalculated: Double,
            @SerializedName("fuelCost")
            @Expose
        var fuelCost: Double
        ) {
            /**
             * Passes the values in the Java constructor's order, which differs from the JSON
             * order.
             */
            fun make(): com.fendato.surround.fleet.database.model.summary.FuelInfo {
                // With JSON values dpm 1.0, fuelLevel 2.0 and co2 3.0, the constructor receives
                // 2.0 first, 1.0 fourth and 3.0 last. All six arguments are Double, so a wrong
                // order would still compile.
                return com.fendato.surround.fleet.database.model.summary.FuelInfo(
                        fuelLevel,
                        fuelConsumptionDevice,
                        fuelConsumptionCalculated,
                        dpm,
                        fuelCost,
                        co2
                )
            }
        }

     /**
      * Distance, duration, fuel cost and CO2 for the highway category. The other RoadType classes
      * share these four keys and types. They stay separate types because each one converts into
      * its own database class.
      */
     data class RoadTypeHighWay(
            @SerializedName("duration")
            @Expose
        var duration: Int,
            @SerializedName("co2")
            @Expose
        var co2: Double,
            @SerializedName("meters")
            @Expose
        var meters: Int,
            @SerializedName("fuelCost")
            @Expose
        var fuelCost: Double
        ) {
            /**
             * Reorders the fields from the JSON order duration, co2, meters, fuelCost to meters,
             * duration, fuelCost, co2. meters and duration are both Int, so swapping them would
             * not be caught by the compiler.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.RoadTypeHighWay {
                return com.fendato.surround.fleet.database.model.summary.RoadTypeHighWay(
                        meters, duration, fuelCost, co2
                )
            }
        }

     /**
      * Same four keys as RoadTypeHighWay, for the other road category.
      */
     data class RoadTypeOther(
            @SerializedName("duration")
            @Expose
        var duration: Int,
            @SerializedName("co2")
            @Expose
        var co2: Double,
            @SerializedName("meters")
            @Expose
        var meters: Int,
            @SerializedName("fuelCost")
            @Expose
        var fuelCost: Double
        ) {
            /**
             * Uses the same argument order as RoadTypeHighWay.make: meters, duration, fuelCost,
             * co2. With meters 1500 and duration 120, 1500 must come first.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.RoadTypeOther {
                return com.fendato.surround.fleet.database.model.summary.RoadTypeOther(
                        meters, duration, fuelCost, co2
                )
            }
        }

     /**
      * Same four keys as RoadTypeHighWay, for the sub-urban category.
      */
     data class RoadTypeSubUrban(
            @SerializedName("duration")
            @Expose
        var duration: Int,
            @SerializedName("co2")
            @Expose
        var co2: Double,
            @SerializedName("meters")
            @Expose
        var meters: Int,
            @SerializedName("fuelCost")
            @Expose
        var fuelCost: Double
        ) {
            /**
             * Argument order is meters, duration, fuelCost, co2, matching the other road type
             * conversions.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.RoadTypeSubUrban {
                return com.fendato.surround.fleet.database.model.summary.RoadTypeSubUrban(
                        meters, duration, fuelCost, co2
                )
            }
        }

     /**
      * Same four keys as RoadTypeHighWay, for the category named UnKnow. The class and JSON key
      * both use that spelling.
      */
     data class RoadTypeUnKnow(
            @SerializedName("duration")
            @Expose
        var duration: Int,
            @SerializedName("co2")
            @Expose
        var co2: Double,
            @SerializedName("meters")
            @Expose
        var meters: Int,
            @SerializedName("fuelCost")
            @Expose
        var fuelCost: Double
        ) {
            /**
             * Argument order is meters, duration, fuelCost, co2. A missing roadTypeUnKnow block
             * never reaches this method, because makeDatabaseObject throws first.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.RoadTypeUnKnow {
                return com.fendato.surround.fleet.database.model.summary.RoadTypeUnKnow(
                        meters, duration, fuelCost, co2
                )
            }
        }

     /**
      * Same four keys as RoadTypeHighWay, for the urban category.
      */
     data class RoadTypeUrban(
            @SerializedName("duration")
            @Expose
        var duration: Int,
            @SerializedName("co2")
            @Expose
        var co2: Double,
            @SerializedName("meters")
            @Expose
        var meters: Int,
            @SerializedName("fuelCost")
            @Expose
        var fuelCost: Double
        ) {
            /**
             * Argument order is meters, duration, fuelCost, co2. fuelCost and co2 are both Double,
             * so they too depend on position alone.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.RoadTypeUrban {
                return com.fendato.surround.fleet.database.model.summary.RoadTypeUrban(
                        meters, duration, fuelCost, co2
                )
            }
        }

     /**
      * One entry of driverPerScore: score arrives as a String and numDriver as an Int.
      */
     data class RowItem(
        @SerializedName("score")
        @Expose
        var score: String,
        @SerializedName("numDriver")
        @Expose
        var numDriver: Int
        ) {
            /**
             * Row takes the count first and the score second, the reverse of the declaration here.
             * For score "80" and numDriver 5, this builds Row(5, "80"). Because the two types
             * differ, a swapped order would not compile.
             */
            fun make():Row{
                return Row(numDriver,score)
            }
        }

     /**
      * Trip counts per day of the week as Int.
      */
     data class Trip(
            @SerializedName("numTripSunday")
            @Expose
            var numTripSunday: Int,
            @SerializedName("numTripMonday")
            @Expose
            var numTripMonday: Int,
            @SerializedName("numTripSaturday")
            @Expose
            var numTripSaturday: Int,
            @SerializedName("numTripWednesday")
            @Expose
            var numTripWednesday: Int,
            @SerializedName("numTripFriday")
            @Expose
            var numTripFriday: Int,
            @SerializedName("numTripThursday")
            @Expose
            var numTripThursday: Int,
            @SerializedName("numTripTuesday")
            @Expose
            var numTripTuesday: Int
        ) {
            /**
             * Monday to Saturday are passed as Ints in weekday order and Sunday as text. For
             * example, numTripSunday 3 becomes "3".
             */
            fun make(): com.fendato.surround.fleet.database.model.summary.Trip {
                return com.fendato.surround.fleet.database.model.summary.Trip(
                        numTripMonday,
                        numTripTuesday,
                        numTripWednesday,
                        numTripThursday,
                        numTripFriday,
                        numTripSaturday,
                        numTripSunday.toString()
                )
            }
        }

    /**
     * Week totals: duration, distance and numTrip as Int, co2 and fuelCost as Double.
     */
    data class Week(
                @SerializedName("duration")
                @Expose
        var duration: Int,
                @SerializedName("distance")
                @Expose
        var distance: Int,
                @SerializedName("numTrip")
                @Expose
        var numTrip: Int,
                @SerializedName("co2")
                @Expose
        var co2: Double,
                @SerializedName("fuelCost")
                @Expose
        var fuelCost: Double
        ){
            /**
             * The constructor order is distance, numTrip, duration, fuelCost, co2. The three Int
             * values could be swapped without a compile error, so duration 3600 must stay in the
             * third slot.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.Week {
                return com.fendato.surround.fleet.database.model.summary.Week(
                        distance,
                        numTrip,
                        duration,
                        fuelCost,
                        co2
                )
            }
        }

    /**
     * Groups the five per-day blocks, and each one is converted by its own make().
     */
    data class WeekDay(
                @SerializedName("duration")
                @Expose
        var duration: Duration,
                @SerializedName("trip")
                @Expose
        var trip: Trip,
                @SerializedName("distance")
                @Expose
        var distance: Distance,
                @SerializedName("co2")
                @Expose
        var co2: Co2,
                @SerializedName("fuelCost")
                @Expose
        var fuelCost: FuelCost
        ){
            /**
             * The constructor takes duration, distance, trip, fuelCost, co2, so distance and trip
             * swap places relative to the JSON. Each argument has a distinct type, so a wrong
             * order would fail to compile. If any block is missing, its make() call throws
             * NullPointerException.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.WeekDay{
                return com.fendato.surround.fleet.database.model.summary.WeekDay(
                        duration.make(),
                        distance.make(),
                        trip.make(),
                        fuelCost.make(),
                        co2.make()
                )
            }
        }

    /**
     * Weekend totals with the same keys and types as Week.
     */
    data class WeekEnd(
                @SerializedName("duration")
                @Expose
        var duration: Int,
                @SerializedName("distance")
                @Expose
        var distance: Int,
                @SerializedName("numTrip")
                @Expose
        var numTrip: Int,
                @SerializedName("co2")
                @Expose
        var co2: Double,
                @SerializedName("fuelCost")
                @Expose
        var fuelCost: Double
        ){
            /**
             * Mirrors Week.make with the order distance, numTrip, duration, fuelCost, co2. With
             * distance 8000, numTrip 4 and duration 900, the constructor receives 8000, 4, 900 in
             * that order.
             */
            fun make():com.fendato.surround.fleet.database.model.summary.WeekEnd{
                return com.fendato.surround.fleet.database.model.summary.WeekEnd(
                        distance,
                        numTrip,
                        duration,
                        fuelCost,
                        co2
                )
            }
        }
}
