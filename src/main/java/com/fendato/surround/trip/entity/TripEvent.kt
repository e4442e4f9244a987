/*
 * Holds one event of a Trip. Every value is kept as a string that defaults to empty when its key
 * is missing. The four e-prefixed fields are private, so outside code reaches them only through
 * the paired get/set methods; dateTo is a plain property.
 */
package com.fendato.surround.trip.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripEvent {
    @Expose
    @SerializedName("eIntensity")
    private var eIntensity: String = ""

    @Expose
    @SerializedName("eValue")
    private var eValue: String = ""

    @Expose
    @SerializedName("eDuration")
    private var eDuration: String = ""

    @Expose
    @SerializedName("eMark")
    private var eMark: String = ""

    @Expose
    @SerializedName("dateTo")
    var dateTo: String = ""

    /**
     * Trip's events getter compares this mark to drop some events on TrueLane builds.
     */
    fun geteMark(): String {
        return eMark
    }

    fun seteMark(eMark: String) {
        this.eMark = eMark
    }

    fun geteIntensity(): String {
        return eIntensity
    }

    fun seteIntensity(eIntensity: String) {
        this.eIntensity = eIntensity
    }

    fun geteValue(): String {
        return eValue
    }

    fun seteValue(eValue: String) {
        this.eValue = eValue
    }

    fun geteDuration(): String {
        return eDuration
    }

    fun seteDuration(eDuration: String) {
        this.eDuration = eDuration
    }
}
