/*
 * Declares a getter and setter pair for each EventInfo column through which the persistence layer
 * reads and writes the record; all pairs take and return String, so times, levels and measurements
 * are kept as text.
 */
package io.realm;

/**
 * Accessors for EventInfo. tripId is the primary key; every field is text and needs parsing.
 */
public interface EventInfoRealmProxyInterface {
    /**
     * The trip key that links this event record to its trip; as the primary key it also tells one
     * stored record from another.
     */
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    public String realmGet$eStart();
    public void realmSet$eStart(String value);
    public String realmGet$eEnd();
    public void realmSet$eEnd(String value);
    public String realmGet$eMark();
    public void realmSet$eMark(String value);
    public String realmGet$eSeverity();
    public void realmSet$eSeverity(String value);
    public String realmGet$eDuration();
    public void realmSet$eDuration(String value);
    /**
     * The readings at the event's start and end, its peak and its average are kept as four
     * separate text columns beside duration and speed.
     */
    public String realmGet$eStartValue();
    public void realmSet$eStartValue(String value);
    public String realmGet$eEndValue();
    public void realmSet$eEndValue(String value);
    public String realmGet$eMaxValue();
    public void realmSet$eMaxValue(String value);
    public String realmGet$eSpeed();
    public void realmSet$eSpeed(String value);
    public String realmGet$eAverageValue();
    public void realmSet$eAverageValue(String value);
}
