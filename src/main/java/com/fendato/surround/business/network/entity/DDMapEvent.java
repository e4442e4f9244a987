/*
 * Places a distracted-driving event on a map on top of Event, deriving duration and intensity from
 * two UTC timestamp strings. geteDuration parses them and stores the difference in seconds in
 * eventDurationNumValue. geteIntensity calls it first, then maps that number to L, M or H.
 * Coordinates come from the LatLng position, and eMark comes from TripsManager at construction.
 */
package com.fendato.surround.business.network.entity;

import com.google.android.gms.maps.model.LatLng;
import com.fendato.surround.business.managers.TripsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DDMapEvent extends Event {

    private String eventDurationStart;
    private String eventDurationEnd;
    private LatLng position;
    private String distractionType;
    private String eMark;
    /**
     * Written only by geteDuration, and left unchanged when parsing fails; it stays 0 until a
     * parse succeeds.
     */
    long eventDurationNumValue = 0;

    /**
     * Leaves position null, so getLatitude and getLongitude throw NullPointerException until
     * setPosition is called.
     */
    public  DDMapEvent()
    {
    }
    public DDMapEvent(String eventId, String
            eventDurationStart, String eventDurationEnd, LatLng position, String distractionType) {
        // Also stores the start in Event through setDateFrom. The "L" given to seteIntensity is
        // not what geteIntensity returns here, because that override computes its own value.
        setDateFrom(eventDurationStart);
        seteIntensity("L");
        this.position = position;
        this.distractionType = distractionType;
        this.eMark = TripsManager.INSTANCE.getE_MARK_DISTRACTED_DRIVING();
        this.eventDurationStart = eventDurationStart;
        this.eventDurationEnd = eventDurationEnd;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getDistractionType() {
        return distractionType;
    }

    public void setDistractionType(String distractionType) {
        this.distractionType = distractionType;
    }

    @Override
    public String geteIntensity() {
        // refreshes eventDurationNumValue
        geteDuration();
        // Bands are in whole seconds: 10 or less gives L, 11 to 30 gives M, and 31 or more gives
        // H. For example, a 45-second event returns H, and exactly 10 seconds returns L.
        if(eventDurationNumValue > 10 && eventDurationNumValue < 31)
        {
            return "M";
        } else if(eventDurationNumValue >= 31)
        {
            return "H";
        } else
        {
            return "L";
        }
    }

   @Override
    public String getLatitude() {
        return String.valueOf(position.latitude);
    }

    @Override
    public String getLongitude() {
        return String.valueOf(position.longitude);
    }

    @Override
    public String geteMark() {
        return eMark;
    }

    public String getEventDurationStart() {
        return eventDurationStart;
    }

    public void setEventDurationStart(String eventDurationStart) {
        this.eventDurationStart = eventDurationStart;
    }

    public String getEventDurationEnd() {
        return eventDurationEnd;
    }

    public void setEventDurationEnd(String eventDurationEnd) {
        this.eventDurationEnd = eventDurationEnd;
    }

    @Override
    public String geteDuration() {
        // A null timestamp, a parse failure or a difference that is not positive all return "0".
        String durationInSeconds = "0";
        if (eventDurationStart != null && eventDurationEnd != null) {

            // Both strings must match this pattern and are read as UTC. For example, a start at
            // 10:00:00 and an end at 10:00:45 on the same day differ by 45000 ms, which divided by
            // 1000 gives "45".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                Date dtCallStart = sdf.parse(eventDurationStart);
                Date dtCallEnd = sdf.parse(eventDurationEnd);
                Date dtCallCurrent = new Date();

                // Integer division truncates. The value is stored even when negative, and
                // geteIntensity then returns L for it.
                eventDurationNumValue = (dtCallEnd.getTime() - dtCallStart.getTime()) / 1000;
                if (eventDurationNumValue > 0) {
                    durationInSeconds = String.format("%d", eventDurationNumValue);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return durationInSeconds;
    }

    @Override
    public String toString() {
        return "DDMapEvent{" +
                "eventDurationNumValue=" + eventDurationNumValue +
                ", position=" + position +
                ", distractionType='" + distractionType + '\'' +
                ", eMark='" + eMark + '\'' +
                ", eventDurationStart='" + eventDurationStart + '\'' +
                ", eventDurationEnd='" + eventDurationEnd + '\'' +
                '}';
    }
}
