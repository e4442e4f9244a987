/*
 * Gson models for a geofence response: an envelope of code, message and status strings wrapping a
 * Data payload that lists geofence entries and driver rows. Every field is nullable and defaults
 * to null, so a key missing from the JSON leaves its property null instead of failing the parse.
 * Drivers nest a VehicleInfo, and each GeoInfoItem becomes the shared GeoInfo type through make(),
 * where these models hand data on.
 */
package com.fendato.surround.fleet.business.network.entity.geofence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.entity.GeoInfo

data class GetGeofenceResponse(
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("data")
    val data:Data?=null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("status")
    val status: String? = null)
    {
        /**
         * Either list is null, not empty, when its key is absent, so code that iterates it needs a
         * null check first.
         */
        data class Data (
            @Expose
            @SerializedName("geoInfo")
            val geoInfo: List<GeoInfoItem>? = null,
            @Expose
            @SerializedName("rows")
            val rows: List<Driver>? = null)
        {

        }
        /**
         * Coordinates, radius, dates and times all stay as the strings the server sent; nothing
         * here parses or checks them.
         */
        data class GeoInfoItem (
            @Expose
            @SerializedName("idGeo")
            val idGeo: String? = null,
            @Expose
            @SerializedName("idNotificationType")
            val idNotificationType: String? = null,
            @Expose
            @SerializedName("timeTo")
            val timeTo: String? = null,
            @Expose
            @SerializedName("iconName")
            val iconName: String? = null,
            @Expose
            @SerializedName("latitude")
            val latitude: String? = null,
            @Expose
            @SerializedName("dateFrom")
            val dateFrom: String? = null,
            @Expose
            @SerializedName("geoFencingName")
            val geoFencingName: String? = null,
            @Expose
            @SerializedName("timeFrom")
            val timeFrom: String? = null,
            @Expose
            @SerializedName("checkTime")
            val checkTime: String? = null,
            @Expose
            @SerializedName("dateTo")
            val dateTo: String? = null,
            @Expose
            @SerializedName("dayList")
            val dayList: String? = null,
            @Expose
            @SerializedName("radius")
            val radius: String? = null,
            @Expose
            @SerializedName("longitude")
            val longitude: String? = null,
            @Expose
            @SerializedName("direction")
            val direction: String? = null,
            @Expose
            @SerializedName("status")
            val status: String? = null,
            @Expose
            @SerializedName("email")
            val email: String? = null,
            @Expose
            @SerializedName("phoneNumber")
            val phoneNumber: String? = null)
        {
            // Copies each field into a new GeoInfo with no conversion, so a null here stays null
            // there.
            fun make():GeoInfo {
                // The arguments are positional and follow a different order from the fields above.
                // If GeoInfo's constructor parameters are added or reordered, this list must
                // change to match, or values land in the wrong slots.
                return GeoInfo(
                    idGeo,
                    geoFencingName,
                    latitude,
                    longitude,
                    radius,
                    status,
                    direction,
                    dateFrom,
                    dateTo,
                    timeFrom,
                    timeTo,
                    checkTime,
                    dayList,
                    iconName,
                    idNotificationType,
                    email,
                    phoneNumber

                )
            }
        }
        /**
         * Ids here are strings while geo is a list of integers; a null geo or vehicleInfo only
         * means that key was absent.
         */
        data class Driver (

            @Expose
            @SerializedName("geo")
            val geo: List<Int>? = null,
            @Expose
            @SerializedName("groupName")
            val groupName: String? = null,
            @Expose
            @SerializedName("driverId")
            val driverId: String? = null,
            @Expose
            @SerializedName("groupId")
            val groupId: String? = null,
            @Expose
            @SerializedName("vehicleInfo")
            val vehicleInfo: VehicleInfo? = null,
            @Expose
            @SerializedName("driverName")
            val driverName: String? = null,
            @Expose
            @SerializedName("managerId")
            val managerId: String? = null,
            @Expose
            @SerializedName("managerName")
            val managerName: String? = null)
        {
        }
        /**
         * Holds the vehicle fields as plain strings, dateImm included, with no conversion.
         */
        data class VehicleInfo (
            @Expose
            @SerializedName("vin")
            val vin: String? = null,
            @Expose
            @SerializedName("plate")
            val plate: String? = null,
            @Expose
            @SerializedName("model")
            val model: String? = null,
            @Expose
            @SerializedName("brand")
            val brand: String? = null,
            @Expose
            @SerializedName("dateImm")
            val dateImm: String? = null)
        {

        }

    }
