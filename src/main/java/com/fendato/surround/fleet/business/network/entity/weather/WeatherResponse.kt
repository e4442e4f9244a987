/*
 * Describes a weather JSON reply as nested Kotlin data classes that Gson can fill by reflection,
 * with each property tied to its JSON key through @SerializedName. The top-level WeatherResponse
 * holds the location, a current snapshot, three forecast blocks (minutely, hourly, daily) that
 * share one shape and one item type, and a flags block. Data flows one way: JSON is parsed into
 * these objects and the rest of the program reads them, since nothing here computes or checks
 * values. All properties are var, so any reader can change a parsed object in place.
 */
package com.fendato.surround.fleet.business.network.entity.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Top-level reply. As a data class with every property in the primary constructor, its equals and
 * hashCode cover all nine values, including the nested blocks and their lists element by element.
 */
data class WeatherResponse(
    @Expose
    @SerializedName("offset")
    var offset: Double,
    @Expose
    @SerializedName("currently")
    var currently: Currently,
    @Expose
    @SerializedName("timezone")
    var timezone: String,
    @Expose
    @SerializedName("latitude")
    var latitude: Double,
    @Expose
    @SerializedName("daily")
    var daily: Daily,
    @Expose
    @SerializedName("flags")
    var flags: Flags,
    @Expose
    @SerializedName("hourly")
    var hourly: Hourly,
    @Expose
    @SerializedName("minutely")
    var minutely: Minutely,
    @Expose
    @SerializedName("longitude")
    var longitude: Double
) {
    /**
     * Single point-in-time reading. Every numeric field, time included, is typed Double, so an
     * integer JSON value such as 1500000000 arrives as 1.5E9, and a caller that needs a whole
     * number must convert it.
     */
    data class Currently(
        @Expose
        @SerializedName("summary")
        var summary: String,
        @Expose
        @SerializedName("precipProbability")
        var precipProbability: Double,
        @Expose
        @SerializedName("visibility")
        var visibility: Double,
        @Expose
        @SerializedName("windGust")
        var windGust: Double,
        @Expose
        @SerializedName("precipIntensity")
        var precipIntensity: Double,
        @Expose
        @SerializedName("icon")
        var icon: String,
        @Expose
        @SerializedName("cloudCover")
        var cloudCover: Double,
        @Expose
        @SerializedName("windBearing")
        var windBearing: Double,
        @Expose
        @SerializedName("apparentTemperature")
        var apparentTemperature: Double,
        @Expose
        @SerializedName("pressure")
        var pressure: Double,
        @Expose
        @SerializedName("dewPoint")
        var dewPoint: Double,
        @Expose
        @SerializedName("ozone")
        var ozone: Double,
        @Expose
        @SerializedName("nearestStormBearing")
        var nearestStormBearing: Double,
        @Expose
        @SerializedName("nearestStormDistance")
        var nearestStormDistance: Double,
        @Expose
        @SerializedName("temperature")
        var temperature: Double,
        @Expose
        @SerializedName("humidity")
        var humidity: Double,
        @Expose
        @SerializedName("time")
        var time: Double,
        @Expose
        @SerializedName("windSpeed")
        var windSpeed: Double,
        @Expose
        @SerializedName("uvIndex")
        var uvIndex: Double
    )

    /**
     * Daily, Hourly and Minutely have the same shape: a summary text, an icon key and a list of
     * DataItem entries. Only the JSON key each one sits under in WeatherResponse tells them apart.
     */
    data class Daily(
        @Expose
        @SerializedName("summary")
        var summary: String,
        @Expose
        @SerializedName("data")
        var `data`: List<DataItem>,
        @Expose
        @SerializedName("icon")
        var icon: String
    )

    /**
     * Same layout as Daily. Its data list uses the same DataItem type, so hourly entries also
     * declare fields such as sunriseTime, and those fields are filled only when the JSON entry
     * contains the matching keys.
     */
    data class Hourly(
        @Expose
        @SerializedName("summary")
        var summary: String,
        @Expose
        @SerializedName("data")
        var `data`: List<DataItem>,
        @Expose
        @SerializedName("icon")
        var icon: String
    )

    /**
     * Same layout again. Minute entries are also parsed into the full DataItem, so only the keys
     * present in each minute's JSON object receive values from the JSON.
     */
    data class Minutely(
        @Expose
        @SerializedName("summary")
        var summary: String,
        @Expose
        @SerializedName("data")
        var `data`: List<DataItem>,
        @Expose
        @SerializedName("icon")
        var icon: String
    )

    data class DataItem(
        @Expose
        @SerializedName("windGust")
        var windGust: Double,
        @Expose
        @SerializedName("apparentTemperatureMinTime")
        var apparentTemperatureMinTime: Double,
        @Expose
        @SerializedName("temperatureMax")
        var temperatureMax: Double,
        @Expose
        @SerializedName("icon")
        var icon: String,
        @Expose
        @SerializedName("precipIntensityMax")
        var precipIntensityMax: Double,
        @Expose
        @SerializedName("windBearing")
        var windBearing: Double,
        @Expose
        @SerializedName("ozone")
        var ozone: Double,
        @Expose
        @SerializedName("temperatureMaxTime")
        var temperatureMaxTime: Double,
        @Expose
        @SerializedName("apparentTemperatureMin")
        var apparentTemperatureMin: Double,
        @Expose
        @SerializedName("sunsetTime")
        var sunsetTime: Double,
        @Expose
        @SerializedName("precipType")
        var precipType: String,
        @Expose
        @SerializedName("humidity")
        var humidity: Double,
        @Expose
        @SerializedName("moonPhase")
        var moonPhase: Double,
        @Expose
        @SerializedName("windSpeed")
        var windSpeed: Double,
        @Expose
        @SerializedName("sunriseTime")
        var sunriseTime: Double,
        @Expose
        @SerializedName("summary")
        var summary: String,
        @Expose
        @SerializedName("precipProbability")
        var precipProbability: Double,
        @Expose
        @SerializedName("visibility")
        var visibility: Double,
        @Expose
        @SerializedName("precipIntensity")
        var precipIntensity: Double,
        @Expose
        @SerializedName("cloudCover")
        var cloudCover: Double,
        @Expose
        @SerializedName("temperatureMin")
        var temperatureMin: Double,
        @Expose
        @SerializedName("pressure")
        var pressure: Double,
        @Expose
        @SerializedName("dewPoint")
        var dewPoint: Double,
        @Expose
        @SerializedName("temperatureMinTime")
        var temperatureMinTime: Double,
        @Expose
        @SerializedName("uvIndexTime")
        var uvIndexTime: Double,
        @Expose
        @SerializedName("apparentTemperatureMax")
        var apparentTemperatureMax: Double,
        @Expose
        @SerializedName("time")
        var time: Double,
        @Expose
        @SerializedName("precipIntensityMaxTime")
        var precipIntensityMaxTime: Double,
        @Expose
        @SerializedName("windGustTime")
        var windGustTime: Double,
        @Expose
        @SerializedName("uvIndex")
        var uvIndex: Double,
        @Expose
        @SerializedName("apparentTemperatureMaxTime")
        var apparentTemperatureMaxTime: Double
    )

    data class Flags(
        @Expose
        @SerializedName("sources")
        var sources: List<String>,
        @Expose
        @SerializedName("isd-stations")
        var isdStations: List<String>,
        @Expose
        @SerializedName("units")
        var units: String
    )


}
