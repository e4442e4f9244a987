/*
 * Holds one fleet summary record for the Realm database. It carries period bounds as strings,
 * trip, distance and duration totals, per-type event counts split into low, medium and hard tiers,
 * vehicle and idling figures, scores, and links to road-type, week-part, driver-score and fuel
 * objects. Every public getter and setter goes through a matching realmGet$ or realmSet$ accessor,
 * and only those accessors touch the fields. On a plain instance the accessors read and write the
 * fields directly. A Realm proxy subclass overrides them, so the same calls reach the stored row,
 * which is why both constructors inject the object context first on a proxy.
 */
package com.fendato.surround.fleet.database.model.summary;

import com.fendato.surround.fleet.database.model.FleetRealmObject;

import io.realm.FleetSummaryDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The realmGet$ and realmSet$ methods below implement FleetSummaryDataRealmProxyInterface, so
 * their names, parameter types and return types must match that interface exactly or the class
 * will not compile; adding or renaming a field means changing the accessor pair, the public getter
 * and setter, and the all-arguments constructor together.
 */
public class FleetSummaryData extends RealmObject implements FleetRealmObject, FleetSummaryDataRealmProxyInterface {
    /**
     * The period and event-window bounds are kept as raw strings; nothing in this class parses,
     * compares or validates them, so whatever format the caller stores is what every reader gets
     * back.
     */
    private String startDateEvent;
    private String endDateEvent;
    private String startDate;
    private String endDate;
    /**
     * Counts and totals are boxed Integer, so each may be null; a caller that unboxes a null
     * result into an int gets a NullPointerException, so check before arithmetic.
     */
    private Integer numTrip;
    private Integer meters;
    private Integer duration;
    private Integer nightMeters;
    private Integer nightDuration;
    /**
     * Each event family has a total plus Low, Medium and Hard tier fields; nothing here ties them
     * together, so a total of 5 stored with tiers 1, 2 and 1 is kept exactly as given rather than
     * corrected to 4.
     */
    private Integer eventSpeeding;
    private Integer eventSpeedingLow;
    private Integer eventSpeedingMedium;
    private Integer eventSpeedingHard;
    private Integer eventAcceleration;
    private Integer eventAccelerationLow;
    private Integer eventAccelerationMedium;
    private Integer eventAccelerationHard;
    private Integer eventNightTime;
    private Integer eventHardBrake;
    private Integer eventHardBrakeLow;
    private Integer eventHardBrakeMedium;
    private Integer eventHardBrakeHard;
    /**
     * Unlike the Integer event counts around it, this value is a String, so any numeric use needs
     * parsing by the caller.
     */
    private String eventIdleTime;
    private Integer eventGeofencingIn;
    private Integer eventGeofencingOut;
    private Integer eventCurfew;
    private Integer eventCornering;
    private Integer eventCorneringLow;
    private Integer eventCorneringMedium;
    private Integer eventCorneringHard;
    private Integer eventLaneChange;
    private Integer eventLaneChangeLow;
    private Integer eventLaneChangeMedium;
    private Integer eventLaneChangeHard;
    /**
     * No relation between active and total vehicles is enforced; an active count larger than the
     * total is stored unchanged.
     */
    private Integer activeVehicle;
    private Integer totalVehicle;
    /**
     * Integer idle total, stored apart from the String eventIdleTime; neither is derived from the
     * other here.
     */
    private Integer totaIdleTime;
    /**
     * Idling cost and CO2 are boxed Double values that may be null; no unit conversion or rounding
     * is applied anywhere in this class.
     */
    private Double fuelCostIdling;
    private Double co2Idling;
    /**
     * score, scoreAvg and scoreDesc are independent fields; none is computed from the others here,
     * so they only agree if the writer keeps them in step.
     */
    private Integer score;
    private Integer scoreAvg;
    private Integer numDay;
    private String scoreDesc;
    /**
     * Counts for two status outcomes, each held separately; their sum is not checked against
     * numTrip or any other total.
     */
    private Integer numStatusOK;
    private Integer numStatusKO;
    /**
     * References to other model objects in this package; each may be null, and on a plain instance
     * the setter stores the passed reference itself, so later changes to that object show through
     * this summary.
     */
    private RoadTypeUrban roadTypeUrban;
    private RoadTypeSubUrban roadTypeSubUrban;
    private RoadTypeHighWay roadTypeHighWay;
    private RoadTypeOther roadTypeOther;
    private RoadTypeUnKnow roadTypeUnKnow;
    private WeekEnd weekEnd;
    private Week week;
    private WeekDay weekDay;
    /**
     * The per-driver score is a linked object, while the eco-score on the next line is only a
     * String.
     */
    private DriverPerScore driverPerScore;
    private String driverPerEcoScore;
    /**
     * Linked fuel object; may be null like the other references.
     */
    private FuelInfo fuelInfo;

    /**
     * No-argument constructor leaves every field null; Realm uses it to create instances, so it
     * must stay public and argument-free.
     */
    public FleetSummaryData() {
        // Inside this base constructor, this is a RealmObjectProxy only when a Realm proxy
        // subclass is being built; injecting the object context at that point binds the proxy
        // before any accessor on it runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fills every field from positional arguments. Many neighbouring parameters share a type, so
     * swapping two of them, such as eventSpeedingLow and eventSpeedingMedium, compiles without
     * complaint but stores each value in the other's field.
     */
    public FleetSummaryData(String startDateEvent, String endDateEvent, String startDate, String endDate, Integer numTrip, Integer meters, Integer duration, Integer nightMeters, Integer nightDuration, Integer eventSpeeding, Integer eventSpeedingLow, Integer eventSpeedingMedium, Integer eventSpeedingHard, Integer eventAcceleration, Integer eventAccelerationLow, Integer eventAccelerationMedium, Integer eventAccelerationHard, Integer eventNightTime, Integer eventHardBrake, Integer eventHardBrakeLow, Integer eventHardBrakeMedium, Integer eventHardBrakeHard, String eventIdleTime, Integer eventGeofencingIn, Integer eventGeofencingOut, Integer eventCurfew, Integer eventCornering, Integer eventCorneringLow, Integer eventCorneringMedium, Integer eventCorneringHard, Integer eventLaneChange, Integer eventLaneChangeLow, Integer eventLaneChangeMedium, Integer eventLaneChangeHard, Integer activeVehicle, Integer totalVehicle, Integer totaIdleTime, Double fuelCostIdling, Double co2Idling, Integer score, Integer scoreAvg, Integer numDay, String scoreDesc, Integer numStatusOK, Integer numStatusKO, RoadTypeUrban roadTypeUrban, RoadTypeSubUrban roadTypeSubUrban, RoadTypeHighWay roadTypeHighWay, RoadTypeOther roadTypeOther, RoadTypeUnKnow roadTypeUnKnow, WeekEnd weekEnd, Week week, WeekDay weekDay, DriverPerScore driverPerScore, String driverPerEcoScore, FuelInfo fuelInfo) {
        // Injection must come before the realmSet$ calls below, because on a proxy those calls
        // write through the injected context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigns through realmSet$ rather than the fields so a proxy's overrides receive the
        // values; on a plain instance each call is a direct field store with no checks.
        realmSet$startDateEvent(startDateEvent);
        realmSet$endDateEvent(endDateEvent);
        realmSet$startDate(startDate);
        realmSet$endDate(endDate);
        realmSet$numTrip(numTrip);
        realmSet$meters(meters);
        realmSet$duration(duration);
        realmSet$nightMeters(nightMeters);
        realmSet$nightDuration(nightDuration);
        // The speeding total and its three tiers are stored as passed; the tiers are not summed to
        // fill or check the total.
        realmSet$eventSpeeding(eventSpeeding);
        realmSet$eventSpeedingLow(eventSpeedingLow);
        realmSet$eventSpeedingMedium(eventSpeedingMedium);
        realmSet$eventSpeedingHard(eventSpeedingHard);
        realmSet$eventAcceleration(eventAcceleration);
        realmSet$eventAccelerationLow(eventAccelerationLow);
        realmSet$eventAccelerationMedium(eventAccelerationMedium);
        realmSet$eventAccelerationHard(eventAccelerationHard);
        realmSet$eventNightTime(eventNightTime);
        realmSet$eventHardBrake(eventHardBrake);
        realmSet$eventHardBrakeLow(eventHardBrakeLow);
        realmSet$eventHardBrakeMedium(eventHardBrakeMedium);
        realmSet$eventHardBrakeHard(eventHardBrakeHard);
        // The only String among the event arguments; null and empty strings are stored as given.
        realmSet$eventIdleTime(eventIdleTime);
        realmSet$eventGeofencingIn(eventGeofencingIn);
        realmSet$eventGeofencingOut(eventGeofencingOut);
        realmSet$eventCurfew(eventCurfew);
        realmSet$eventCornering(eventCornering);
        realmSet$eventCorneringLow(eventCorneringLow);
        realmSet$eventCorneringMedium(eventCorneringMedium);
        realmSet$eventCorneringHard(eventCorneringHard);
        realmSet$eventLaneChange(eventLaneChange);
        realmSet$eventLaneChangeLow(eventLaneChangeLow);
        realmSet$eventLaneChangeMedium(eventLaneChangeMedium);
        realmSet$eventLaneChangeHard(eventLaneChangeHard);
        // Active and total vehicle counts are copied independently with no range or ordering
        // check.
        realmSet$activeVehicle(activeVehicle);
        realmSet$totalVehicle(totalVehicle);
        realmSet$totaIdleTime(totaIdleTime);
        // Double arguments may be null and are stored without rounding.
        realmSet$fuelCostIdling(fuelCostIdling);
        realmSet$co2Idling(co2Idling);
        // Score arguments are stored independently; scoreDesc is not derived from score.
        realmSet$score(score);
        realmSet$scoreAvg(scoreAvg);
        realmSet$numDay(numDay);
        realmSet$scoreDesc(scoreDesc);
        realmSet$numStatusOK(numStatusOK);
        realmSet$numStatusKO(numStatusKO);
        // Linked objects are stored by reference through the setters, and null is accepted for
        // each of them.
        realmSet$roadTypeUrban(roadTypeUrban);
        realmSet$roadTypeSubUrban(roadTypeSubUrban);
        realmSet$roadTypeHighWay(roadTypeHighWay);
        realmSet$roadTypeOther(roadTypeOther);
        realmSet$roadTypeUnKnow(roadTypeUnKnow);
        realmSet$weekEnd(weekEnd);
        realmSet$week(week);
        realmSet$weekDay(weekDay);
        realmSet$driverPerScore(driverPerScore);
        realmSet$driverPerEcoScore(driverPerEcoScore);
        // Last assignment; after it every field reflects an argument, including any nulls that
        // were passed.
        realmSet$fuelInfo(fuelInfo);
    }

    /**
     * @return The startDateEvent
     */
    public String getStartDateEvent() {
        // Reads through realmGet$ instead of the field, so a proxy returns its stored value while
        // a plain instance returns the field; the result may be null.
        return realmGet$startDateEvent();
    }

    /**
     * @param startDateEvent The startDateEvent
     */
    public void setStartDateEvent(String startDateEvent) {
        // Writes through realmSet$ so a proxy's override handles the store; null is accepted.
        realmSet$startDateEvent(startDateEvent);
    }

    /**
     * @return The endDateEvent
     */
    public String getEndDateEvent() {
        return realmGet$endDateEvent();
    }

    /**
     * @param endDateEvent The endDateEvent
     */
    public void setEndDateEvent(String endDateEvent) {
        realmSet$endDateEvent(endDateEvent);
    }

    /**
     * @return The startDate
     */
    public String getStartDate() {
        // Returns the raw string with no date parsing; compare or sort it only if its format
        // allows.
        return realmGet$startDate();
    }

    /**
     * @param startDate The startDate
     */
    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    /**
     * @return The endDate
     */
    public String getEndDate() {
        return realmGet$endDate();
    }

    /**
     * @param endDate The endDate
     */
    public void setEndDate(String endDate) {
        realmSet$endDate(endDate);
    }

    /**
     * @return The numTrip
     */
    public Integer getNumTrip() {
        // Boxed result; guard against null before unboxing, for example when adding trip counts
        // across several summaries.
        return realmGet$numTrip();
    }

    /**
     * @param numTrip The numTrip
     */
    public void setNumTrip(Integer numTrip) {
        realmSet$numTrip(numTrip);
    }

    /**
     * @return The meters
     */
    public Integer getMeters() {
        // Returns the stored distance total as is; it is not recomputed from nightMeters or any
        // other field.
        return realmGet$meters();
    }

    /**
     * @param meters The meters
     */
    public void setMeters(Integer meters) {
        realmSet$meters(meters);
    }

    /**
     * @return The duration
     */
    public Integer getDuration() {
        // Duration total, read back unchanged; no unit conversion happens here.
        return realmGet$duration();
    }

    /**
     * @param duration The duration
     */
    public void setDuration(Integer duration) {
        realmSet$duration(duration);
    }

    /**
     * @return The nightMeters
     */
    public Integer getNightMeters() {
        // Night distance is not checked against meters, so a night value larger than the total is
        // returned as stored.
        return realmGet$nightMeters();
    }

    /**
     * @param nightMeters The nightMeters
     */
    public void setNightMeters(Integer nightMeters) {
        realmSet$nightMeters(nightMeters);
    }

    /**
     * @return The nightDuration
     */
    public Integer getNightDuration() {
        return realmGet$nightDuration();
    }

    /**
     * @param nightDuration The nightDuration
     */
    public void setNightDuration(Integer nightDuration) {
        realmSet$nightDuration(nightDuration);
    }

    /**
     * @return The eventSpeeding
     */
    public Integer getEventSpeeding() {
        // Returns the stored speeding total only; it is not recomputed from the Low, Medium and
        // Hard getters that follow.
        return realmGet$eventSpeeding();
    }

    /**
     * @param eventSpeeding The eventSpeeding
     */
    public void setEventSpeeding(Integer eventSpeeding) {
        realmSet$eventSpeeding(eventSpeeding);
    }

    /**
     * @return The eventSpeedingLow
     */
    public Integer getEventSpeedingLow() {
        // One tier of the speeding count, read independently of the total and the other tiers.
        return realmGet$eventSpeedingLow();
    }

    /**
     * @param eventSpeedingLow The eventSpeedingLow
     */
    public void setEventSpeedingLow(Integer eventSpeedingLow) {
        realmSet$eventSpeedingLow(eventSpeedingLow);
    }

    /**
     * @return The eventSpeedingMedium
     */
    public Integer getEventSpeedingMedium() {
        return realmGet$eventSpeedingMedium();
    }

    /**
     * @param eventSpeedingMedium The eventSpeedingMedium
     */
    public void setEventSpeedingMedium(Integer eventSpeedingMedium) {
        realmSet$eventSpeedingMedium(eventSpeedingMedium);
    }

    /**
     * @return The eventSpeedingHard
     */
    public Integer getEventSpeedingHard() {
        return realmGet$eventSpeedingHard();
    }

    /**
     * @param eventSpeedingHard The eventSpeedingHard
     */
    public void setEventSpeedingHard(Integer eventSpeedingHard) {
        realmSet$eventSpeedingHard(eventSpeedingHard);
    }

    /**
     * @return The eventAcceleration
     */
    public Integer getEventAcceleration() {
        // Acceleration total as stored; like the speeding total, it is independent of its tiers.
        return realmGet$eventAcceleration();
    }

    /**
     * @param eventAcceleration The eventAcceleration
     */
    public void setEventAcceleration(Integer eventAcceleration) {
        realmSet$eventAcceleration(eventAcceleration);
    }

    /**
     * @return The eventAccelerationLow
     */
    public Integer getEventAccelerationLow() {
        return realmGet$eventAccelerationLow();
    }

    /**
     * @param eventAccelerationLow The eventAccelerationLow
     */
    public void setEventAccelerationLow(Integer eventAccelerationLow) {
        realmSet$eventAccelerationLow(eventAccelerationLow);
    }

    /**
     * @return The eventAccelerationMedium
     */
    public Integer getEventAccelerationMedium() {
        return realmGet$eventAccelerationMedium();
    }

    /**
     * @param eventAccelerationMedium The eventAccelerationMedium
     */
    public void setEventAccelerationMedium(Integer eventAccelerationMedium) {
        realmSet$eventAccelerationMedium(eventAccelerationMedium);
    }

    /**
     * @return The eventAccelerationHard
     */
    public Integer getEventAccelerationHard() {
        return realmGet$eventAccelerationHard();
    }

    /**
     * @param eventAccelerationHard The eventAccelerationHard
     */
    public void setEventAccelerationHard(Integer eventAccelerationHard) {
        realmSet$eventAccelerationHard(eventAccelerationHard);
    }

    /**
     * @return The eventNightTime
     */
    public Integer getEventNightTime() {
        // Single night-time event count with no tier split, unlike the speeding, acceleration,
        // hard-brake, cornering and lane-change families.
        return realmGet$eventNightTime();
    }

    /**
     * @param eventNightTime The eventNightTime
     */
    public void setEventNightTime(Integer eventNightTime) {
        realmSet$eventNightTime(eventNightTime);
    }

    /**
     * @return The eventHardBrake
     */
    public Integer getEventHardBrake() {
        // Hard-brake total as stored, not summed from its tiers.
        return realmGet$eventHardBrake();
    }

    /**
     * @param eventHardBrake The eventHardBrake
     */
    public void setEventHardBrake(Integer eventHardBrake) {
        realmSet$eventHardBrake(eventHardBrake);
    }

    /**
     * @return The eventHardBrakeLow
     */
    public Integer getEventHardBrakeLow() {
        return realmGet$eventHardBrakeLow();
    }

    /**
     * @param eventHardBrakeLow The eventHardBrakeLow
     */
    public void setEventHardBrakeLow(Integer eventHardBrakeLow) {
        realmSet$eventHardBrakeLow(eventHardBrakeLow);
    }

    /**
     * @return The eventHardBrakeMedium
     */
    public Integer getEventHardBrakeMedium() {
        return realmGet$eventHardBrakeMedium();
    }

    /**
     * @param eventHardBrakeMedium The eventHardBrakeMedium
     */
    public void setEventHardBrakeMedium(Integer eventHardBrakeMedium) {
        realmSet$eventHardBrakeMedium(eventHardBrakeMedium);
    }

    /**
     * @return The eventHardBrakeHard
     */
    public Integer getEventHardBrakeHard() {
        return realmGet$eventHardBrakeHard();
    }

    /**
     * @param eventHardBrakeHard The eventHardBrakeHard
     */
    public void setEventHardBrakeHard(Integer eventHardBrakeHard) {
        realmSet$eventHardBrakeHard(eventHardBrakeHard);
    }

    /**
     * @return The eventIdleTime
     */
    public String getEventIdleTime() {
        // Returns a String; a caller wanting a number must parse it and handle null or malformed
        // text itself.
        return realmGet$eventIdleTime();
    }

    /**
     * @param eventIdleTime The eventIdleTime
     */
    public void setEventIdleTime(String eventIdleTime) {
        // Accepts any string, including null, with no format check.
        realmSet$eventIdleTime(eventIdleTime);
    }

    /**
     * @return The eventGeofencingIn
     */
    public Integer getEventGeofencingIn() {
        // Geofencing entry and exit counts are separate fields with no link between them here.
        return realmGet$eventGeofencingIn();
    }

    /**
     * @param eventGeofencingIn The eventGeofencingIn
     */
    public void setEventGeofencingIn(Integer eventGeofencingIn) {
        realmSet$eventGeofencingIn(eventGeofencingIn);
    }

    /**
     * @return The eventGeofencingOut
     */
    public Integer getEventGeofencingOut() {
        return realmGet$eventGeofencingOut();
    }

    /**
     * @param eventGeofencingOut The eventGeofencingOut
     */
    public void setEventGeofencingOut(Integer eventGeofencingOut) {
        realmSet$eventGeofencingOut(eventGeofencingOut);
    }

    /**
     * @return The eventCurfew
     */
    public Integer getEventCurfew() {
        // Curfew event count, with no tier split.
        return realmGet$eventCurfew();
    }

    /**
     * @param eventCurfew The eventCurfew
     */
    public void setEventCurfew(Integer eventCurfew) {
        realmSet$eventCurfew(eventCurfew);
    }

    /**
     * @return The eventCornering
     */
    public Integer getEventCornering() {
        // Cornering total as stored, not derived from its tiers.
        return realmGet$eventCornering();
    }

    /**
     * @param eventCornering The eventCornering
     */
    public void setEventCornering(Integer eventCornering) {
        realmSet$eventCornering(eventCornering);
    }

    /**
     * @return The eventCorneringLow
     */
    public Integer getEventCorneringLow() {
        return realmGet$eventCorneringLow();
    }

    /**
     * @param eventCorneringLow The eventCorneringLow
     */
    public void setEventCorneringLow(Integer eventCorneringLow) {
        realmSet$eventCorneringLow(eventCorneringLow);
    }

    /**
     * @return The eventCorneringMedium
     */
    public Integer getEventCorneringMedium() {
        return realmGet$eventCorneringMedium();
    }

    /**
     * @param eventCorneringMedium The eventCorneringMedium
     */
    public void setEventCorneringMedium(Integer eventCorneringMedium) {
        realmSet$eventCorneringMedium(eventCorneringMedium);
    }

    /**
     * @return The eventCorneringHard
     */
    public Integer getEventCorneringHard() {
        return realmGet$eventCorneringHard();
    }

    /**
     * @param eventCorneringHard The eventCorneringHard
     */
    public void setEventCorneringHard(Integer eventCorneringHard) {
        realmSet$eventCorneringHard(eventCorneringHard);
    }

    /**
     * @return The eventLaneChange
     */
    public Integer getEventLaneChange() {
        // Lane-change total as stored; the tiers below are read separately.
        return realmGet$eventLaneChange();
    }

    /**
     * @param eventLaneChange The eventLaneChange
     */
    public void setEventLaneChange(Integer eventLaneChange) {
        realmSet$eventLaneChange(eventLaneChange);
    }

    /**
     * @return The eventLaneChangeLow
     */
    public Integer getEventLaneChangeLow() {
        return realmGet$eventLaneChangeLow();
    }

    /**
     * @param eventLaneChangeLow The eventLaneChangeLow
     */
    public void setEventLaneChangeLow(Integer eventLaneChangeLow) {
        realmSet$eventLaneChangeLow(eventLaneChangeLow);
    }

    /**
     * @return The eventLaneChangeMedium
     */
    public Integer getEventLaneChangeMedium() {
        return realmGet$eventLaneChangeMedium();
    }

    /**
     * @param eventLaneChangeMedium The eventLaneChangeMedium
     */
    public void setEventLaneChangeMedium(Integer eventLaneChangeMedium) {
        realmSet$eventLaneChangeMedium(eventLaneChangeMedium);
    }

    /**
     * @return The eventLaneChangeHard
     */
    public Integer getEventLaneChangeHard() {
        return realmGet$eventLaneChangeHard();
    }

    /**
     * @param eventLaneChangeHard The eventLaneChangeHard
     */
    public void setEventLaneChangeHard(Integer eventLaneChangeHard) {
        realmSet$eventLaneChangeHard(eventLaneChangeHard);
    }

    /**
     * @return The activeVehicle
     */
    public Integer getActiveVehicle() {
        // Active vehicle count; no comparison with getTotalVehicle is made.
        return realmGet$activeVehicle();
    }

    /**
     * @param activeVehicle The activeVehicle
     */
    public void setActiveVehicle(Integer activeVehicle) {
        realmSet$activeVehicle(activeVehicle);
    }

    /**
     * @return The totalVehicle
     */
    public Integer getTotalVehicle() {
        return realmGet$totalVehicle();
    }

    /**
     * @param totalVehicle The totalVehicle
     */
    public void setTotalVehicle(Integer totalVehicle) {
        realmSet$totalVehicle(totalVehicle);
    }

    /**
     * @return The totaIdleTime
     */
    public Integer getTotaIdleTime() {
        // Integer idle total, separate from the String returned by getEventIdleTime.
        return realmGet$totaIdleTime();
    }

    /**
     * @param totaIdleTime The totaIdleTime
     */
    public void setTotaIdleTime(Integer totaIdleTime) {
        realmSet$totaIdleTime(totaIdleTime);
    }

    /**
     * @return The fuelCostIdling
     */
    public Double getFuelCostIdling() {
        // May be null; callers computing with it should guard before unboxing to double.
        return realmGet$fuelCostIdling();
    }

    /**
     * @param fuelCostIdling The fuelCostIdling
     */
    public void setFuelCostIdling(Double fuelCostIdling) {
        realmSet$fuelCostIdling(fuelCostIdling);
    }

    /**
     * @return The co2Idling
     */
    public Double getCo2Idling() {
        // CO2 figure as a boxed Double, read back unchanged.
        return realmGet$co2Idling();
    }

    /**
     * @param co2Idling The co2Idling
     */
    public void setCo2Idling(Double co2Idling) {
        realmSet$co2Idling(co2Idling);
    }

    /**
     * @return The score
     */
    public Integer getScore() {
        // Returns the stored score; nothing here calculates it from the event counts.
        return realmGet$score();
    }

    /**
     * @param score The score
     */
    public void setScore(Integer score) {
        realmSet$score(score);
    }

    /**
     * @return The scoreAvg
     */
    public Integer getScoreAvg() {
        // Average score, stored independently of score; it is not recomputed from other summaries.
        return realmGet$scoreAvg();
    }

    /**
     * @param scoreAvg The scoreAvg
     */
    public void setScoreAvg(Integer scoreAvg) {
        realmSet$scoreAvg(scoreAvg);
    }

    /**
     * @return The numDay
     */
    public Integer getNumDay() {
        return realmGet$numDay();
    }

    /**
     * @param numDay The numDay
     */
    public void setNumDay(Integer numDay) {
        realmSet$numDay(numDay);
    }

    /**
     * @return The scoreDesc
     */
    public String getScoreDesc() {
        // Text stored with the score, with no mapping from the numeric score to this description.
        return realmGet$scoreDesc();
    }

    /**
     * @param scoreDesc The scoreDesc
     */
    public void setScoreDesc(String scoreDesc) {
        realmSet$scoreDesc(scoreDesc);
    }

    /**
     * @return The numStatusOK
     */
    public Integer getNumStatusOK() {
        // Status counts are read separately, with no total kept alongside them.
        return realmGet$numStatusOK();
    }

    /**
     * @param numStatusOK The numStatusOK
     */
    public void setNumStatusOK(Integer numStatusOK) {
        realmSet$numStatusOK(numStatusOK);
    }

    /**
     * @return The numStatusKO
     */
    public Integer getNumStatusKO() {
        return realmGet$numStatusKO();
    }

    /**
     * @param numStatusKO The numStatusKO
     */
    public void setNumStatusKO(Integer numStatusKO) {
        realmSet$numStatusKO(numStatusKO);
    }

    /**
     * @return The roadTypeUrban
     */
    public RoadTypeUrban getRoadTypeUrban() {
        // On a plain instance this returns the same object passed to the setter, so changes made
        // through it alter what this summary holds.
        return realmGet$roadTypeUrban();
    }

    /**
     * @param roadTypeUrban The roadTypeUrban
     */
    public void setRoadTypeUrban(RoadTypeUrban roadTypeUrban) {
        // Replaces the link; passing null clears it.
        realmSet$roadTypeUrban(roadTypeUrban);
    }

    /**
     * @return The roadTypeSubUrban
     */
    public RoadTypeSubUrban getRoadTypeSubUrban() {
        // Suburban road-type link, returned as stored and possibly null.
        return realmGet$roadTypeSubUrban();
    }

    /**
     * @param roadTypeSubUrban The roadTypeSubUrban
     */
    public void setRoadTypeSubUrban(RoadTypeSubUrban roadTypeSubUrban) {
        realmSet$roadTypeSubUrban(roadTypeSubUrban);
    }

    /**
     * @return The roadTypeHighWay
     */
    public RoadTypeHighWay getRoadTypeHighWay() {
        return realmGet$roadTypeHighWay();
    }

    /**
     * @param roadTypeHighWay The roadTypeHighWay
     */
    public void setRoadTypeHighWay(RoadTypeHighWay roadTypeHighWay) {
        realmSet$roadTypeHighWay(roadTypeHighWay);
    }

    /**
     * @return The roadTypeOther
     */
    public RoadTypeOther getRoadTypeOther() {
        // Other road-type link, read like the urban and suburban ones.
        return realmGet$roadTypeOther();
    }

    /**
     * @param roadTypeOther The roadTypeOther
     */
    public void setRoadTypeOther(RoadTypeOther roadTypeOther) {
        realmSet$roadTypeOther(roadTypeOther);
    }

    /**
     * @return The roadTypeUnKnow
     */
    public RoadTypeUnKnow getRoadTypeUnKnow() {
        // Road-type link named as its type reads; may be null.
        return realmGet$roadTypeUnKnow();
    }

    /**
     * @param roadTypeUnKnow The roadTypeUnKnow
     */
    public void setRoadTypeUnKnow(RoadTypeUnKnow roadTypeUnKnow) {
        realmSet$roadTypeUnKnow(roadTypeUnKnow);
    }

    /**
     * @return The weekEnd
     */
    public WeekEnd getWeekEnd() {
        // Week-part links for weekend, week and weekday are independent, and none is derived from
        // another.
        return realmGet$weekEnd();
    }

    /**
     * @param weekEnd The weekEnd
     */
    public void setWeekEnd(WeekEnd weekEnd) {
        realmSet$weekEnd(weekEnd);
    }

    /**
     * @return The week
     */
    public Week getWeek() {
        // Returns the linked week object, possibly null.
        return realmGet$week();
    }

    /**
     * @param week The week
     */
    public void setWeek(Week week) {
        realmSet$week(week);
    }

    /**
     * @return The weekDay
     */
    public WeekDay getWeekDay() {
        return realmGet$weekDay();
    }

    /**
     * @param weekDay The weekDay
     */
    public void setWeekDay(WeekDay weekDay) {
        realmSet$weekDay(weekDay);
    }

    /**
     * @return The driverPerScore
     */
    public DriverPerScore getDriverPerScore() {
        // Returns the linked score object; it is separate from the String eco-score.
        return realmGet$driverPerScore();
    }

    /**
     * @param driverPerScore The driverPerScore
     */
    public void setDriverPerScore(DriverPerScore driverPerScore) {
        realmSet$driverPerScore(driverPerScore);
    }

    /**
     * @return The driverPerEcoScore
     */
    public String getDriverPerEcoScore() {
        // String eco-score; callers needing a number must parse it.
        return realmGet$driverPerEcoScore();
    }

    /**
     * @param driverPerEcoScore The driverPerEcoScore
     */
    public void setDriverPerEcoScore(String driverPerEcoScore) {
        realmSet$driverPerEcoScore(driverPerEcoScore);
    }

    /**
     * @return The fuelInfo
     */
    public FuelInfo getFuelInfo() {
        // Returns the linked fuel object, which may be null.
        return realmGet$fuelInfo();
    }

    /**
     * @param fuelInfo The fuelInfo
     */
    public void setFuelInfo(FuelInfo fuelInfo) {
        // Last of the public setters; like the rest, it goes through realmSet$ so proxies see the
        // change.
        realmSet$fuelInfo(fuelInfo);
    }

    /**
     * The realmGet$ accessors follow in alphabetical order; on a plain instance each returns its
     * field directly, and a proxy subclass overrides them to read its stored data.
     */
    @Override
    public Integer realmGet$activeVehicle() {
        // Direct field read with no null handling; a null stored earlier comes back as null.
        return activeVehicle;
    }

    @Override
    public Double realmGet$co2Idling() {
        return co2Idling;
    }

    @Override
    public String realmGet$driverPerEcoScore() {
        return driverPerEcoScore;
    }

    @Override
    public DriverPerScore realmGet$driverPerScore() {
        return driverPerScore;
    }

    @Override
    public Integer realmGet$duration() {
        // Plain field read, used by getDuration.
        return duration;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$endDateEvent() {
        return endDateEvent;
    }

    @Override
    public Integer realmGet$eventAcceleration() {
        return eventAcceleration;
    }

    @Override
    public Integer realmGet$eventAccelerationHard() {
        return eventAccelerationHard;
    }

    @Override
    public Integer realmGet$eventAccelerationLow() {
        return eventAccelerationLow;
    }

    @Override
    public Integer realmGet$eventAccelerationMedium() {
        return eventAccelerationMedium;
    }

    @Override
    public Integer realmGet$eventCornering() {
        return eventCornering;
    }

    @Override
    public Integer realmGet$eventCorneringHard() {
        return eventCorneringHard;
    }

    @Override
    public Integer realmGet$eventCorneringLow() {
        return eventCorneringLow;
    }

    @Override
    public Integer realmGet$eventCorneringMedium() {
        return eventCorneringMedium;
    }

    @Override
    public Integer realmGet$eventCurfew() {
        return eventCurfew;
    }

    @Override
    public Integer realmGet$eventGeofencingIn() {
        return eventGeofencingIn;
    }

    @Override
    public Integer realmGet$eventGeofencingOut() {
        return eventGeofencingOut;
    }

    @Override
    public Integer realmGet$eventHardBrake() {
        // Returns only the stored total; tier fields are read by their own accessors.
        return eventHardBrake;
    }

    @Override
    public Integer realmGet$eventHardBrakeHard() {
        return eventHardBrakeHard;
    }

    @Override
    public Integer realmGet$eventHardBrakeLow() {
        return eventHardBrakeLow;
    }

    @Override
    public Integer realmGet$eventHardBrakeMedium() {
        return eventHardBrakeMedium;
    }

    @Override
    public String realmGet$eventIdleTime() {
        // Returns the String field unchanged.
        return eventIdleTime;
    }

    @Override
    public Integer realmGet$eventLaneChange() {
        return eventLaneChange;
    }

    @Override
    public Integer realmGet$eventLaneChangeHard() {
        return eventLaneChangeHard;
    }

    @Override
    public Integer realmGet$eventLaneChangeLow() {
        return eventLaneChangeLow;
    }

    @Override
    public Integer realmGet$eventLaneChangeMedium() {
        return eventLaneChangeMedium;
    }

    @Override
    public Integer realmGet$eventNightTime() {
        return eventNightTime;
    }

    @Override
    public Integer realmGet$eventSpeeding() {
        return eventSpeeding;
    }

    @Override
    public Integer realmGet$eventSpeedingHard() {
        return eventSpeedingHard;
    }

    @Override
    public Integer realmGet$eventSpeedingLow() {
        return eventSpeedingLow;
    }

    @Override
    public Integer realmGet$eventSpeedingMedium() {
        return eventSpeedingMedium;
    }

    @Override
    public Double realmGet$fuelCostIdling() {
        return fuelCostIdling;
    }

    @Override
    public FuelInfo realmGet$fuelInfo() {
        // Returns the reference held in the field; no copy is made on a plain instance.
        return fuelInfo;
    }

    @Override
    public Integer realmGet$meters() {
        return meters;
    }

    @Override
    public Integer realmGet$nightDuration() {
        return nightDuration;
    }

    @Override
    public Integer realmGet$nightMeters() {
        return nightMeters;
    }

    @Override
    public Integer realmGet$numDay() {
        return numDay;
    }

    @Override
    public Integer realmGet$numStatusKO() {
        return numStatusKO;
    }

    @Override
    public Integer realmGet$numStatusOK() {
        return numStatusOK;
    }

    @Override
    public Integer realmGet$numTrip() {
        return numTrip;
    }

    @Override
    public RoadTypeHighWay realmGet$roadTypeHighWay() {
        // Linked object read straight from the field.
        return roadTypeHighWay;
    }

    @Override
    public RoadTypeOther realmGet$roadTypeOther() {
        return roadTypeOther;
    }

    @Override
    public RoadTypeSubUrban realmGet$roadTypeSubUrban() {
        return roadTypeSubUrban;
    }

    @Override
    public RoadTypeUnKnow realmGet$roadTypeUnKnow() {
        return roadTypeUnKnow;
    }

    @Override
    public RoadTypeUrban realmGet$roadTypeUrban() {
        return roadTypeUrban;
    }

    @Override
    public Integer realmGet$score() {
        // Plain read; the value is only what the last realmSet$score stored.
        return score;
    }

    @Override
    public Integer realmGet$scoreAvg() {
        return scoreAvg;
    }

    @Override
    public String realmGet$scoreDesc() {
        return scoreDesc;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$startDateEvent() {
        return startDateEvent;
    }

    @Override
    public Integer realmGet$totaIdleTime() {
        // Backs getTotaIdleTime; the field name is used as it stands.
        return totaIdleTime;
    }

    @Override
    public Integer realmGet$totalVehicle() {
        return totalVehicle;
    }

    @Override
    public Week realmGet$week() {
        return week;
    }

    @Override
    public WeekDay realmGet$weekDay() {
        return weekDay;
    }

    @Override
    public WeekEnd realmGet$weekEnd() {
        // Last getter-side accessor, again a direct field read.
        return weekEnd;
    }

    /**
     * The realmSet$ accessors follow in alphabetical order; each stores its argument into the
     * field with no validation, and a proxy subclass overrides them to write its stored data.
     */
    @Override
    public void realmSet$activeVehicle(Integer activeVehicle) {
        // Stores the value as given, so null, zero and negative counts are all kept.
        this.activeVehicle = activeVehicle;
    }

    @Override
    public void realmSet$co2Idling(Double co2Idling) {
        this.co2Idling = co2Idling;
    }

    @Override
    public void realmSet$driverPerEcoScore(String driverPerEcoScore) {
        this.driverPerEcoScore = driverPerEcoScore;
    }

    @Override
    public void realmSet$driverPerScore(DriverPerScore driverPerScore) {
        this.driverPerScore = driverPerScore;
    }

    @Override
    public void realmSet$duration(Integer duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$endDateEvent(String endDateEvent) {
        this.endDateEvent = endDateEvent;
    }

    @Override
    public void realmSet$eventAcceleration(Integer eventAcceleration) {
        // Sets only the total; the tier fields are left as they were, so keeping them consistent
        // is the caller's job.
        this.eventAcceleration = eventAcceleration;
    }

    @Override
    public void realmSet$eventAccelerationHard(Integer eventAccelerationHard) {
        this.eventAccelerationHard = eventAccelerationHard;
    }

    @Override
    public void realmSet$eventAccelerationLow(Integer eventAccelerationLow) {
        this.eventAccelerationLow = eventAccelerationLow;
    }

    @Override
    public void realmSet$eventAccelerationMedium(Integer eventAccelerationMedium) {
        this.eventAccelerationMedium = eventAccelerationMedium;
    }

    @Override
    public void realmSet$eventCornering(Integer eventCornering) {
        this.eventCornering = eventCornering;
    }

    @Override
    public void realmSet$eventCorneringHard(Integer eventCorneringHard) {
        this.eventCorneringHard = eventCorneringHard;
    }

    @Override
    public void realmSet$eventCorneringLow(Integer eventCorneringLow) {
        this.eventCorneringLow = eventCorneringLow;
    }

    @Override
    public void realmSet$eventCorneringMedium(Integer eventCorneringMedium) {
        this.eventCorneringMedium = eventCorneringMedium;
    }

    @Override
    public void realmSet$eventCurfew(Integer eventCurfew) {
        this.eventCurfew = eventCurfew;
    }

    @Override
    public void realmSet$eventGeofencingIn(Integer eventGeofencingIn) {
        this.eventGeofencingIn = eventGeofencingIn;
    }

    @Override
    public void realmSet$eventGeofencingOut(Integer eventGeofencingOut) {
        this.eventGeofencingOut = eventGeofencingOut;
    }

    @Override
    public void realmSet$eventHardBrake(Integer eventHardBrake) {
        this.eventHardBrake = eventHardBrake;
    }

    @Override
    public void realmSet$eventHardBrakeHard(Integer eventHardBrakeHard) {
        this.eventHardBrakeHard = eventHardBrakeHard;
    }

    @Override
    public void realmSet$eventHardBrakeLow(Integer eventHardBrakeLow) {
        this.eventHardBrakeLow = eventHardBrakeLow;
    }

    @Override
    public void realmSet$eventHardBrakeMedium(Integer eventHardBrakeMedium) {
        this.eventHardBrakeMedium = eventHardBrakeMedium;
    }

    @Override
    public void realmSet$eventIdleTime(String eventIdleTime) {
        // Stores any string, null included.
        this.eventIdleTime = eventIdleTime;
    }

    @Override
    public void realmSet$eventLaneChange(Integer eventLaneChange) {
        this.eventLaneChange = eventLaneChange;
    }

    @Override
    public void realmSet$eventLaneChangeHard(Integer eventLaneChangeHard) {
        this.eventLaneChangeHard = eventLaneChangeHard;
    }

    @Override
    public void realmSet$eventLaneChangeLow(Integer eventLaneChangeLow) {
        this.eventLaneChangeLow = eventLaneChangeLow;
    }

    @Override
    public void realmSet$eventLaneChangeMedium(Integer eventLaneChangeMedium) {
        this.eventLaneChangeMedium = eventLaneChangeMedium;
    }

    @Override
    public void realmSet$eventNightTime(Integer eventNightTime) {
        this.eventNightTime = eventNightTime;
    }

    @Override
    public void realmSet$eventSpeeding(Integer eventSpeeding) {
        this.eventSpeeding = eventSpeeding;
    }

    @Override
    public void realmSet$eventSpeedingHard(Integer eventSpeedingHard) {
        this.eventSpeedingHard = eventSpeedingHard;
    }

    @Override
    public void realmSet$eventSpeedingLow(Integer eventSpeedingLow) {
        this.eventSpeedingLow = eventSpeedingLow;
    }

    @Override
    public void realmSet$eventSpeedingMedium(Integer eventSpeedingMedium) {
        this.eventSpeedingMedium = eventSpeedingMedium;
    }

    @Override
    public void realmSet$fuelCostIdling(Double fuelCostIdling) {
        // Stores the Double without rounding or range checks.
        this.fuelCostIdling = fuelCostIdling;
    }

    @Override
    public void realmSet$fuelInfo(FuelInfo fuelInfo) {
        // Keeps the passed reference itself on a plain instance.
        this.fuelInfo = fuelInfo;
    }

    @Override
    public void realmSet$meters(Integer meters) {
        this.meters = meters;
    }

    @Override
    public void realmSet$nightDuration(Integer nightDuration) {
        this.nightDuration = nightDuration;
    }

    @Override
    public void realmSet$nightMeters(Integer nightMeters) {
        this.nightMeters = nightMeters;
    }

    @Override
    public void realmSet$numDay(Integer numDay) {
        this.numDay = numDay;
    }

    @Override
    public void realmSet$numStatusKO(Integer numStatusKO) {
        this.numStatusKO = numStatusKO;
    }

    @Override
    public void realmSet$numStatusOK(Integer numStatusOK) {
        this.numStatusOK = numStatusOK;
    }

    @Override
    public void realmSet$numTrip(Integer numTrip) {
        // Field store used by both setNumTrip and the all-arguments constructor.
        this.numTrip = numTrip;
    }

    @Override
    public void realmSet$roadTypeHighWay(RoadTypeHighWay roadTypeHighWay) {
        this.roadTypeHighWay = roadTypeHighWay;
    }

    @Override
    public void realmSet$roadTypeOther(RoadTypeOther roadTypeOther) {
        this.roadTypeOther = roadTypeOther;
    }

    @Override
    public void realmSet$roadTypeSubUrban(RoadTypeSubUrban roadTypeSubUrban) {
        this.roadTypeSubUrban = roadTypeSubUrban;
    }

    @Override
    public void realmSet$roadTypeUnKnow(RoadTypeUnKnow roadTypeUnKnow) {
        this.roadTypeUnKnow = roadTypeUnKnow;
    }

    @Override
    public void realmSet$roadTypeUrban(RoadTypeUrban roadTypeUrban) {
        // Replaces the linked object reference; null clears the link.
        this.roadTypeUrban = roadTypeUrban;
    }

    @Override
    public void realmSet$score(Integer score) {
        this.score = score;
    }

    @Override
    public void realmSet$scoreAvg(Integer scoreAvg) {
        this.scoreAvg = scoreAvg;
    }

    @Override
    public void realmSet$scoreDesc(String scoreDesc) {
        // Stores the description independently of the numeric score.
        this.scoreDesc = scoreDesc;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$startDateEvent(String startDateEvent) {
        this.startDateEvent = startDateEvent;
    }

    @Override
    public void realmSet$totaIdleTime(Integer totaIdleTime) {
        // Backs setTotaIdleTime; a plain assignment.
        this.totaIdleTime = totaIdleTime;
    }

    @Override
    public void realmSet$totalVehicle(Integer totalVehicle) {
        this.totalVehicle = totalVehicle;
    }

    @Override
    public void realmSet$week(Week week) {
        this.week = week;
    }

    @Override
    public void realmSet$weekDay(WeekDay weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public void realmSet$weekEnd(WeekEnd weekEnd) {
        // Last accessor; a direct field store, like the others.
        this.weekEnd = weekEnd;
    }

}
