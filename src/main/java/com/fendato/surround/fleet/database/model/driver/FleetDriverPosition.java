/*
 * Stores one driver position in Realm, keeping latitude and longitude as strings alongside an
 * idVoucher number and a timestampPos string, with plain accessors.
 */
package com.fendato.surround.fleet.database.model.driver;

import com.fendato.surround.fleet.database.model.FleetRealmObject;

import io.realm.RealmObject;

public class FleetDriverPosition extends RealmObject implements FleetRealmObject {

    /**
     * Stored as text, but FleetDriver.getPosition parses it with Double.parseDouble, so it must
     * hold a decimal number.
     */
    private String latitude;

    private int idVoucher;

    private String timestampPos;

    private String longitude;

    /**
     * No-argument constructor for Realm to instantiate stored records.
     */
    public FleetDriverPosition(){
    }

    /**
     * Longitude comes last, not next to latitude, and both are Strings, so swapping them compiles
     * without error.
     */
    public FleetDriverPosition(String latitude, int idVoucher, String timestampPos, String longitude) {
        this.latitude = latitude;
        this.idVoucher = idVoucher;
        this.timestampPos = timestampPos;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getIdVoucher() {
        return idVoucher;
    }

    public void setIdVoucher(int idVoucher) {
        this.idVoucher = idVoucher;
    }

    public String getTimestampPos() {
        return timestampPos;
    }

    public void setTimestampPos(String timestampPos) {
        this.timestampPos = timestampPos;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
