/*
 * Copies entity fields to and from an Android Parcel as plain strings, with one read/write pair
 * per entity type. A Parcel carries values by position only, so each read method must consume
 * strings in exactly the order its matching write method produced them. Adding or moving a field
 * therefore means changing both methods of the pair. Read methods fill the object passed in and
 * return that same object.
 */
package com.fendato.surround.utils;

import android.os.Parcel;

import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.entity.GeoInfo;
import com.fendato.surround.business.network.entity.MaintenanceReminder;
import com.fendato.surround.trip.entity.Trip;

public class ParcelUtil {

    /**
     * Reads the eight strings written by maintenanceReminderWriteToParcel, in the same order from
     * id through status.
     */
    public static MaintenanceReminder maintenanceReminderReadFromParcel(MaintenanceReminder object, Parcel in){
        object.setId(in.readString());
        object.setServiceName(in.readString());
        object.setLastDate(in.readString());
        object.setMilesDriven(in.readString());
        object.setNextDate(in.readString());
        object.setMilesToGo(in.readString());
        object.setDueDays(in.readString());
        object.setStatus(in.readString());

        return object;
    }

    /**
     * Writes eight strings; this order is the contract that maintenanceReminderReadFromParcel
     * depends on.
     */
    public static void maintenanceReminderWriteToParcel(MaintenanceReminder object, Parcel dest, int flags) {
        dest.writeString(object.getId());
        dest.writeString(object.getServiceName());
        dest.writeString(object.getLastDate());
        dest.writeString(object.getMilesDriven());
        dest.writeString(object.getNextDate());
        dest.writeString(object.getMilesToGo());
        dest.writeString(object.getDueDays());
        dest.writeString(object.getStatus());
    }

    /**
     * Reads the fifteen strings of curfewWriteToParcel. Any change in count or order shifts every
     * later value into the wrong setter.
     */
    public static CurfewInfo curfewReadFromParcel(CurfewInfo object, Parcel in){
        object.setId(in.readString());
        object.setCurfewName(in.readString());
        object.setCheckTime(in.readString());
        object.setDateFrom(in.readString());
        object.setDateTo(in.readString());
        object.setDateSet(in.readString());
        object.setDayList(in.readString());
        object.setStatus(in.readString());
        object.setTimeFrom(in.readString());
        object.setTimeTo(in.readString());
        object.setIconName(in.readString());
        object.setIdNotificationType(in.readString());
        object.setNew(in.readString());
        object.setEmail(in.readString());
        object.setPhoneNumber(in.readString());

        return object;
    }

    /**
     * Check time is written third, before the date and time ranges. The geofence layout differs
     * here, so the two sequences cannot be shared.
     */
    public static void curfewWriteToParcel(CurfewInfo object, Parcel out, int flags) {
        out.writeString(object.getId());
        out.writeString(object.getCurfewName());
        out.writeString(object.getCheckTime());
        out.writeString(object.getDateFrom());
        out.writeString(object.getDateTo());
        out.writeString(object.getDateSet());
        out.writeString(object.getDayList());
        out.writeString(object.getStatus());
        out.writeString(object.getTimeFrom());
        out.writeString(object.getTimeTo());
        out.writeString(object.getIconName());
        out.writeString(object.getIdNotificationType());
        out.writeString(object.getNew());
        out.writeString(object.getEmail());
        out.writeString(object.getPhoneNumber());
    }

    /**
     * Reads the seventeen strings of geofenceWriteToParcel. Radius, latitude and longitude travel
     * as strings, so no numeric parsing happens here.
     */
    public static GeoInfo geofenceReadFromParcel(GeoInfo object, Parcel in){
        object.setId(in.readString());
        object.setGeoFencingName(in.readString());
        object.setRadius(in.readString());
        object.setLatitude(in.readString());
        object.setLongitude(in.readString());
        object.setDirection(in.readString());
        object.setDateFrom(in.readString());
        object.setDateTo(in.readString());
        object.setTimeFrom(in.readString());
        object.setTimeTo(in.readString());
        object.setCheckTime(in.readString());
        object.setDayList(in.readString());
        object.setIconName(in.readString());
        object.setIdNotificationType(in.readString());
        object.setNew(in.readString());
        object.setEmail(in.readString());
        object.setPhoneNumber(in.readString());

        return object;
    }

    /**
     * Order: id, name, radius, latitude, longitude, direction, date and time ranges, then check
     * time, days, icon, notification type, new flag, email and phone. It must match
     * geofenceReadFromParcel.
     */
    public static void geofenceWriteToParcel(GeoInfo object, Parcel dest, int flags) {
        dest.writeString(object.getId());
        dest.writeString(object.getGeoFencingName());
        dest.writeString(object.getRadius());
        dest.writeString(object.getLatitude());
        dest.writeString(object.getLongitude());
        dest.writeString(object.getDirection());
        dest.writeString(object.getDateFrom());
        dest.writeString(object.getDateTo());
        dest.writeString(object.getTimeFrom());
        dest.writeString(object.getTimeTo());
        dest.writeString(object.getCheckTime());
        dest.writeString(object.getDayList());
        dest.writeString(object.getIconName());
        dest.writeString(object.getIdNotificationType());
        dest.writeString(object.getNew());
        dest.writeString(object.getEmail());
        dest.writeString(object.getPhoneNumber());
    }

    /**
     * Only the id and the geofencing-event flag are written, so a Trip rebuilt by
     * tripReadFromParcel gets just these two values from the parcel.
     */
    public static void tripwWriteToParcel(Trip object, Parcel out, int flags) {
        out.writeString(object.getId());
        out.writeString(object.isGeoFencingEventPresent());
    }

    /**
     * Reads the two strings of tripwWriteToParcel back in the same order.
     */
    public static Trip tripReadFromParcel(Trip object, Parcel in){
        object.setId(in.readString());
        object.setGeoFencingEventPresent(in.readString());

        return object;
    }
}
