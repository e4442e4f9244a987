package com.fendato.surround.database.model;

import io.realm.RealmObject;

/**
 * Realm model of one trip's summary, converted from a network trip. Miles, duration and type
 * keep their defaults (0) when the network values cannot be parsed.
 */
public class TripInfo extends RealmObject {

    private String id;

    private double miles;

    private int duration;

    private String startAddress;

    private String endAddress;

    private int type;

    /**
     * Realm needs a public no-argument constructor.
     */
    public TripInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMiles(double miles) {
        this.miles = miles;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
