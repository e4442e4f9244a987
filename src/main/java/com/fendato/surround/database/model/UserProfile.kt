/*
 * Keeps the user's identity, token, vehicle and fleet data as process-wide fields on a companion
 * object. Callers read and write these fields directly, and call reset to clear most of them. It
 * also holds timestamp helpers that share one pattern, so strings from currentDate or dateToString
 * can be passed back into formatDate and getPastDate.
 */
package com.fendato.surround.database.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserProfile {

    companion object {

        @JvmStatic var id: String? = null
        @JvmStatic var token: String? = null
        @JvmStatic var name: String? = null
        @JvmStatic var surName: String? = null
        @JvmStatic var calendarStart: String? = null
        @JvmStatic var calendarEnd: String? = null
        /**
         * Unlike the nullable fields, server starts non-null, and reset leaves it unchanged.
         */
        @JvmStatic var server = "up"
        @JvmStatic var latitude: Float = 0.toFloat()
        @JvmStatic var longitude: Float = 0.toFloat()
        @JvmStatic var startDate: String? = null
        @JvmStatic var endDate: String? = null
        @JvmStatic var status: String? = null
        @JvmStatic var voucher: String? = null
        @JvmStatic var plate: String? = null
        @JvmStatic var brand: String? = null
        @JvmStatic var model: String? = null
        @JvmStatic var dateImm: String? = null
        @JvmStatic var vin: String? = null
        @JvmStatic var supervisorId: String? = null
        @JvmStatic var company: String? = null
        @JvmStatic var fleetId: String? = null
        @JvmStatic var fleetName: String? = null
        @JvmStatic var groupId: String? = null
        @JvmStatic var groupName: String? = null
        @JvmStatic var voucherType: String? = null
        @JvmStatic var googleMapKey: String? = null

        @JvmStatic
        fun setLatitude(lat: String) {
            // This overload takes text. parseFloat throws NumberFormatException for non-numeric
            // input, and the old value is then kept.
            latitude = java.lang.Float.parseFloat(lat)
        }

        @JvmStatic
        fun setLongitude(lon: String) {
            longitude = java.lang.Float.parseFloat(lon)
        }

        @JvmStatic
        val currentDate: String
            get() {
                val calendar = Calendar.getInstance()
                // Uses the default time zone and locale, with no offset or milliseconds, so the
                // result is local time to the second.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return sdf.format(calendar.time)
            }

        /**
         * Clears identity, token, vehicle and fleet fields. Coordinates, calendar and date range,
         * server, supervisorId, voucherType, dateImm and googleMapKey keep their values.
         */
        @JvmStatic
        fun reset() {
            brand = null
            voucher = null
            plate = null
            vin = null
            fleetId = null
            fleetName = null
            groupId = null
            groupName = null
            company = null
            status = null
            model = null
            token = null
            name = null
            surName = null
            id = null
        }

        @JvmStatic
        fun formatDate(date: String): String {
            var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var parsedDate: Date?
            var date_out = ""
            // On success the output is the full month name in the default locale, the unpadded
            // day, a comma and the four-digit year. On a ParseException it logs and returns the
            // empty string.
            try {
                parsedDate = dateFormat.parse(date)
                val monthName = SimpleDateFormat("MMMM").format(parsedDate!!)
                val dayName = SimpleDateFormat("d").format(parsedDate!!)
                val yearName = SimpleDateFormat("yyyy").format(parsedDate!!)
                date_out = monthName + " " + dayName + ", " + yearName
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date_out
        }

        // Throws if the date cannot be parsed
        @JvmStatic
        fun getPastDate(date: String, days: Int): Date {
            var cal: Calendar? = null
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val parsedDate = dateFormat.parse(date)
                cal = Calendar.getInstance()
                cal!!.time = parsedDate
                // Calendar carries across month and year boundaries: going back 3 days from the
                // 2nd lands on the second-to-last day of the previous month. A negative days value
                // moves the date forward.
                cal.add(Calendar.DATE, -days)


            } catch (e: ParseException) {
                e.printStackTrace()
                throw e
            }
            return cal!!.time
        }

        @JvmStatic
        fun dateToString(date: Date): String {
            // Uses the same pattern as the parsers, so the output feeds back into formatDate or
            // getPastDate, with milliseconds dropped.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date)
        }
    }
}
