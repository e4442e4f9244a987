/*
 * Holds one trip event as plain String fields, read and written only through the
 * realmGet$/realmSet$ pairs of EventInfoRealmProxyInterface. An unmanaged instance keeps its
 * values in its own fields. Once Realm manages an instance, its proxy subclass overrides these
 * accessors to reach the stored row, which is why the constructor injects the object context
 * first.
 */
package com.fendato.surround.database.model;

import io.realm.EventInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of one driving event of a trip, keyed by tripId. Every value is kept as text, so
 * callers must parse start/end times and values themselves.
 */
public class EventInfo extends RealmObject implements EventInfoRealmProxyInterface {

    /**
     * As the primary key, tripId allows at most one stored row per trip id, so storing a second
     * event with the same id conflicts with or replaces the first, depending on the Realm call
     * used.
     */
    @PrimaryKey
    private String tripId;

    private String eStart;

    private String eEnd;

    private String eMark;

    private String eSeverity;

    private String eDuration;

    private String eStartValue;

    private String eEndValue;

    private String eMaxValue;

    private String eSpeed;

    private String eAverageValue;

    public EventInfo() {
        // True only when Realm's proxy subclass is being built; a plain new EventInfo() skips this
        // and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its field as it is, so a value never set reads as null.
     */
    @Override
    public String realmGet$tripId() {
        return tripId;
    }

    @Override
    public String realmGet$eStart() {
        return eStart;
    }

    @Override
    public String realmGet$eEnd() {
        return eEnd;
    }

    @Override
    public String realmGet$eMark() {
        return eMark;
    }

    @Override
    public String realmGet$eSeverity() {
        return eSeverity;
    }

    @Override
    public String realmGet$eDuration() {
        return eDuration;
    }

    @Override
    public String realmGet$eStartValue() {
        return eStartValue;
    }

    @Override
    public String realmGet$eEndValue() {
        return eEndValue;
    }

    @Override
    public String realmGet$eMaxValue() {
        return eMaxValue;
    }

    @Override
    public String realmGet$eSpeed() {
        return eSpeed;
    }

    @Override
    public String realmGet$eAverageValue() {
        return eAverageValue;
    }

    /**
     * Each setter stores the given text without parsing or checking it, so a malformed time or
     * value only fails when a caller parses it.
     */
    @Override
    public void realmSet$tripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public void realmSet$eStart(String eStart) {
        this.eStart = eStart;
    }

    @Override
    public void realmSet$eEnd(String eEnd) {
        this.eEnd = eEnd;
    }

    @Override
    public void realmSet$eMark(String eMark) {
        this.eMark = eMark;
    }

    @Override
    public void realmSet$eSeverity(String eSeverity) {
        this.eSeverity = eSeverity;
    }

    @Override
    public void realmSet$eDuration(String eDuration) {
        this.eDuration = eDuration;
    }

    @Override
    public void realmSet$eStartValue(String eStartValue) {
        this.eStartValue = eStartValue;
    }

    @Override
    public void realmSet$eEndValue(String eEndValue) {
        this.eEndValue = eEndValue;
    }

    @Override
    public void realmSet$eMaxValue(String eMaxValue) {
        this.eMaxValue = eMaxValue;
    }

    @Override
    public void realmSet$eSpeed(String eSpeed) {
        this.eSpeed = eSpeed;
    }

    @Override
    public void realmSet$eAverageValue(String eAverageValue) {
        this.eAverageValue = eAverageValue;
    }
}
