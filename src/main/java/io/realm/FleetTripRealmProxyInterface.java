/*
 * Declares the getter and setter pairs for one fleet trip: its id, start and end coordinates,
 * distance, duration, score, several flags, addresses, a time window, a list of Event objects,
 * fuel readings, timezone, a distracted-driving score and a category id. Most values are Strings,
 * while the coordinates and fuel readings are boxed Double and Integer values that may be null.
 */
package io.realm;

import com.fendato.surround.fleet.database.model.trip.Event;

public interface FleetTripRealmProxyInterface {
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    /**
     * Coordinates are boxed Double here, while RealmTripPosition and PositionInfo keep latitude
     * and longitude as String.
     */
    public Double realmGet$latBegin();
    public void realmSet$latBegin(Double value);
    public Double realmGet$lonBegin();
    public void realmSet$lonBegin(Double value);
    public Double realmGet$latEnd();
    public void realmSet$latEnd(Double value);
    public Double realmGet$lonEnd();
    public void realmSet$lonEnd(Double value);
    /**
     * Meters, duration and score are String here, whereas FleetSummaryData keeps meters and
     * duration as Integer.
     */
    public String realmGet$meters();
    public void realmSet$meters(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$score();
    public void realmSet$score(String value);
    /**
     * Yes/no flags are stored as String, not boolean, so callers compare text values.
     */
    public String realmGet$isComplete();
    public void realmSet$isComplete(String value);
    public String realmGet$isGeoFencingEventPresent();
    public void realmSet$isGeoFencingEventPresent(String value);
    public String realmGet$isCurfewEventPresent();
    public void realmSet$isCurfewEventPresent(String value);
    public String realmGet$maxSpeed();
    public void realmSet$maxSpeed(String value);
    public String realmGet$startAddress();
    public void realmSet$startAddress(String value);
    public String realmGet$endAddress();
    public void realmSet$endAddress(String value);
    public String realmGet$dateFrom();
    public void realmSet$dateFrom(String value);
    public String realmGet$dateTo();
    public void realmSet$dateTo(String value);
    /**
     * Events are a RealmList, a to-many relation to Event objects, read and replaced through this
     * pair.
     */
    public RealmList<Event> realmGet$event();
    public void realmSet$event(RealmList<Event> value);
    public Double realmGet$fuelConsumptionDevice();
    public void realmSet$fuelConsumptionDevice(Double value);
    public Double realmGet$fuelConsumptionCalculated();
    public void realmSet$fuelConsumptionCalculated(Double value);
    public Integer realmGet$fuelLevelStart();
    public void realmSet$fuelLevelStart(Integer value);
    public Integer realmGet$fuelLevelEnd();
    public void realmSet$fuelLevelEnd(Integer value);
    /**
     * timezone is an Integer here but a String in RealmTripPositionRealmProxyInterface.
     */
    public Integer realmGet$timezone();
    public void realmSet$timezone(Integer value);
    public String realmGet$distractedScore();
    public void realmSet$distractedScore(String value);
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
}
