/*
 * Holds one distracted-driving event: its type, time span, ids and start and end coordinates, with
 * helpers for duration, map positions and placeholder description text.
 */
package com.fendato.surround.presentation.distracted_driving;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

public class DDEventModel {
    public String eventType;
    public Date dateFrom;
    public Date dateTo;
    public Date lastAccessedTime;
    public int id = 0;
    public int tripId = 0;

    /**
     * Both location helpers are built from these four values, which start at 0, giving (0, 0)
     * until they change.
     */
    private double startLatitude = 0;
    private double startLongitude = 0;
    private double endLatitude = 0;
    private double endLongitude = 0;

    /**
     * Returns dateTo minus dateFrom in milliseconds, e.g. 4000 − 1000 = 3000. It is 0 while dateTo
     * is null, and dateFrom must be set whenever dateTo is.
     */
    public long getDuration()
    {
        if(dateTo != null)
            return dateTo.getTime() - dateFrom.getTime();

        return 0;
    }

    public LatLng startLocation()
    {
        return new LatLng(startLatitude, startLongitude);
    }

    public LatLng endLocation()
    {
        return new LatLng(endLatitude, endLongitude);
    }

    public String eventDescription()
    {
        return "-";
    }

    public String calloutDescription()
    {
        return "";
    }

    public DDEventModel()
    {
        lastAccessedTime = new Date();
    }
}
