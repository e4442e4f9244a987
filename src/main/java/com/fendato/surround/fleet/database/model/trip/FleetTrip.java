/*
 * Stores one trip as a Realm model that also implements FleetRealmObject, holding identity, time
 * span, distance and speed, start and end coordinates, fuel readings, a category, a list of Event
 * objects, addresses and two score strings. Both constructors first put defaults in place,
 * clearing the event list and setting the two scores to fixed marker strings, and the long
 * constructor then copies its twenty arguments through the setters. Addresses and scores are never
 * constructor arguments, so they are filled in afterwards through setters.
 */
package com.fendato.surround.fleet.database.model.trip;

import com.fendato.surround.fleet.database.model.FleetRealmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FleetTrip extends RealmObject implements FleetRealmObject {

    /**
     * Several fields are kept as String even where the names suggest numbers or flags (duration,
     * meters, maxSpeed, isComplete and the two is...EventPresent fields); nothing here parses or
     * validates them, so callers convert or compare the text themselves.
     */
    private String tripId;
    private String isGeoFencingEventPresent;
    private String isCurfewEventPresent;
    private String dateFrom;
    private String dateTo;
    private Integer timezone;
    private String duration;
    private String meters;
    private String maxSpeed;
    private String isComplete;
    private Double latBegin;
    private Double lonBegin;
    private Double latEnd;
    private Double lonEnd;
    private Integer fuelLevelStart;
    private Integer fuelLevelEnd;
    private Double fuelConsumptionDevice;
    private Double fuelConsumptionCalculated;
    private Integer categoryId;
    /**
     * On an instance built by either constructor this is null unless a non-null list was passed to
     * the long one, so readers of getEvent must handle null.
     */
    private RealmList<Event> event;
    private String startAddress;
    private String endAddress;
    private String score;
    private String distractedScore;

    /**
     * The same defaults open the long constructor, so a trip built either way starts with no event
     * list, score set to SCORE and distractedScore to DDSCORE until setters replace them.
     */
    public FleetTrip() {
        setEvent(null);
        setScore("SCORE");
        setDistractedScore("DDSCORE");
    }

    public FleetTrip(String tripId,
                     String isGeoFencingEventPresent,
                     String isCurfewEventPresent,
                     String dateFrom,
                     String dateTo,
                     Integer timezone,
                     String duration,
                     String meters,
                     String maxSpeed,
                     String isComplete,
                     Double latBegin,
                     Double lonBegin,
                     Double latEnd,
                     Double lonEnd,
                     Integer fuelLevelStart,
                     Integer fuelLevelEnd,
                     Double fuelConsumptionDevice,
                     Double fuelConsumptionCalculated,
                     Integer categoryId,
                     RealmList<Event> event) {
        // These defaults run first; the final setEvent(event) then overrides the null list, while
        // score and distractedScore keep their defaults because no argument supplies them.
        // Example: passing a list of two events leaves getEvent() returning that list and
        // getScore() returning SCORE.
        setEvent(null);
        setScore("SCORE");
        setDistractedScore("DDSCORE");
        // Each argument goes through its setter rather than a direct field write, and event is the
        // only field assigned twice, so its final value is the argument.
        setTripId(tripId);
        setIsGeoFencingEventPresent(isGeoFencingEventPresent);
        setIsCurfewEventPresent(isCurfewEventPresent);
        setDateFrom(dateFrom);
        setDateTo(dateTo);
        setTimezone(timezone);
        setDuration(duration);
        setMeters(meters);
        setMaxSpeed(maxSpeed);
        setIsComplete(isComplete);
        setLatBegin(latBegin);
        setLonBegin(lonBegin);
        setLatEnd(latEnd);
        setLonEnd(lonEnd);
        setFuelLevelStart(fuelLevelStart);
        setFuelLevelEnd(fuelLevelEnd);
        setFuelConsumptionDevice(fuelConsumptionDevice);
        setFuelConsumptionCalculated(fuelConsumptionCalculated);
        setCategoryId(categoryId);
        setEvent(event);
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getIsGeoFencingEventPresent() {
        return isGeoFencingEventPresent;
    }

    public void setIsGeoFencingEventPresent(String isGeoFencingEventPresent) {
        this.isGeoFencingEventPresent = isGeoFencingEventPresent;
    }

    public String getIsCurfewEventPresent() {
        return isCurfewEventPresent;
    }

    public void setIsCurfewEventPresent(String isCurfewEventPresent) {
        this.isCurfewEventPresent = isCurfewEventPresent;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMeters() {
        return meters;
    }

    public void setMeters(String meters) {
        this.meters = meters;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public Double getLatBegin() {
        return latBegin;
    }

    public void setLatBegin(Double latBegin) {
        this.latBegin = latBegin;
    }

    public Double getLonBegin() {
        return lonBegin;
    }

    public void setLonBegin(Double lonBegin) {
        this.lonBegin = lonBegin;
    }

    public Double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(Double latEnd) {
        this.latEnd = latEnd;
    }

    public Double getLonEnd() {
        return lonEnd;
    }

    public void setLonEnd(Double lonEnd) {
        this.lonEnd = lonEnd;
    }

    public Integer getFuelLevelStart() {
        return fuelLevelStart;
    }

    public void setFuelLevelStart(Integer fuelLevelStart) {
        this.fuelLevelStart = fuelLevelStart;
    }

    public Integer getFuelLevelEnd() {
        return fuelLevelEnd;
    }

    public void setFuelLevelEnd(Integer fuelLevelEnd) {
        this.fuelLevelEnd = fuelLevelEnd;
    }

    public Double getFuelConsumptionDevice() {
        return fuelConsumptionDevice;
    }

    public void setFuelConsumptionDevice(Double fuelConsumptionDevice) {
        this.fuelConsumptionDevice = fuelConsumptionDevice;
    }

    public Double getFuelConsumptionCalculated() {
        return fuelConsumptionCalculated;
    }

    public void setFuelConsumptionCalculated(Double fuelConsumptionCalculated) {
        this.fuelConsumptionCalculated = fuelConsumptionCalculated;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public RealmList<Event> getEvent() {
        return event;
    }

    /**
     * Accepts null, which is how both constructors clear the list before any caller value is
     * applied.
     */
    public void setEvent(RealmList<Event> event) {
        this.event = event;
    }

    public String getStartAddress() {
        return startAddress;
    }

    /**
     * startAddress and endAddress are not constructor arguments, so on a fresh instance they stay
     * null until this setter and setEndAddress are called.
     */
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getScore() {
        return score;
    }

    /**
     * Both constructors call this with SCORE, so any other value on a newly built instance came
     * from a later call here.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public String getDistractedScore() {
        return distractedScore;
    }

    /**
     * Set to DDSCORE by both constructors and changed afterwards only through this setter.
     */
    public void setDistractedScore(String distractedScore) {
        this.distractedScore = distractedScore;
    }

}
