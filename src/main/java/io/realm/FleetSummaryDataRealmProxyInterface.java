/*
 * Declares the getter and setter pairs for a fleet summary's data block: date range, trip and day
 * counts, scores, distance and duration totals, vehicle status counts, fuel and idling figures,
 * and per-type event counts. Some entries are links to separate model objects (driverPerScore,
 * week, weekEnd, weekDay, five road-type breakdowns and fuelInfo); these are read and replaced as
 * whole objects. Numbers use the boxed Integer and Double types, so any of them may be null where
 * a primitive could not be.
 */
package io.realm;

import com.fendato.surround.fleet.database.model.summary.DriverPerScore;
import com.fendato.surround.fleet.database.model.summary.FuelInfo;
import com.fendato.surround.fleet.database.model.summary.RoadTypeHighWay;
import com.fendato.surround.fleet.database.model.summary.RoadTypeOther;
import com.fendato.surround.fleet.database.model.summary.RoadTypeSubUrban;
import com.fendato.surround.fleet.database.model.summary.RoadTypeUnKnow;
import com.fendato.surround.fleet.database.model.summary.RoadTypeUrban;
import com.fendato.surround.fleet.database.model.summary.Week;
import com.fendato.surround.fleet.database.model.summary.WeekDay;
import com.fendato.surround.fleet.database.model.summary.WeekEnd;

public interface FleetSummaryDataRealmProxyInterface {
    /**
     * startDate and endDate are kept as String; no date type is used here.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public Integer realmGet$numTrip();
    public void realmSet$numTrip(Integer value);
    public Integer realmGet$numDay();
    public void realmSet$numDay(Integer value);
    public Integer realmGet$score();
    public void realmSet$score(Integer value);
    public Integer realmGet$scoreAvg();
    public void realmSet$scoreAvg(Integer value);
    public String realmGet$scoreDesc();
    public void realmSet$scoreDesc(String value);
    /**
     * The eco-score figure is a plain String, while the overall driver score below is a linked
     * DriverPerScore object.
     */
    public String realmGet$driverPerEcoScore();
    public void realmSet$driverPerEcoScore(String value);
    public void realmSet$driverPerScore(DriverPerScore value);
    public DriverPerScore realmGet$driverPerScore();
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    public Integer realmGet$meters();
    public void realmSet$meters(Integer value);
    /**
     * Night duration and night meters sit alongside the overall duration and meters as separate
     * Integer fields.
     */
    public Integer realmGet$nightDuration();
    public void realmSet$nightDuration(Integer value);
    public Integer realmGet$nightMeters();
    public void realmSet$nightMeters(Integer value);
    /**
     * Week, weekend and weekday figures are three separate linked objects, each replaced as a
     * whole through its setter.
     */
    public void realmSet$week(Week value);
    public Week realmGet$week();
    public void realmSet$weekEnd(WeekEnd value);
    public WeekEnd realmGet$weekEnd();
    public void realmSet$weekDay(WeekDay value);
    public WeekDay realmGet$weekDay();
    /**
     * Each of the five road-type links points to an object with the same four accessors (duration,
     * meters, co2, fuelCost), declared in the RoadType interfaces.
     */
    public void realmSet$roadTypeHighWay(RoadTypeHighWay value);
    public RoadTypeHighWay realmGet$roadTypeHighWay();
    public void realmSet$roadTypeUrban(RoadTypeUrban value);
    public RoadTypeUrban realmGet$roadTypeUrban();
    public void realmSet$roadTypeSubUrban(RoadTypeSubUrban value);
    public RoadTypeSubUrban realmGet$roadTypeSubUrban();
    public void realmSet$roadTypeUnKnow(RoadTypeUnKnow value);
    public RoadTypeUnKnow realmGet$roadTypeUnKnow();
    public void realmSet$roadTypeOther(RoadTypeOther value);
    public RoadTypeOther realmGet$roadTypeOther();
    /**
     * Vehicle totals and the OK/KO status counts are independent Integer fields; nothing here ties
     * them to each other.
     */
    public Integer realmGet$totalVehicle();
    public void realmSet$totalVehicle(Integer value);
    public Integer realmGet$activeVehicle();
    public void realmSet$activeVehicle(Integer value);
    public Integer realmGet$numStatusOK();
    public void realmSet$numStatusOK(Integer value);
    public Integer realmGet$numStatusKO();
    public void realmSet$numStatusKO(Integer value);
    /**
     * fuelInfo links to a FuelInfo object, while the idling cost and CO2 figures just below are
     * stored on this record as Double values.
     */
    public FuelInfo realmGet$fuelInfo();
    public void realmSet$fuelInfo(FuelInfo value);
    public Double realmGet$fuelCostIdling();
    public void realmSet$fuelCostIdling(Double value);
    public Double realmGet$co2Idling();
    public void realmSet$co2Idling(Double value);
    /**
     * The accessor name totaIdleTime is used as it stands, and callers must match it exactly.
     */
    public Integer realmGet$totaIdleTime();
    public void realmSet$totaIdleTime(Integer value);
    /**
     * Speeding, hard braking, acceleration, cornering and lane change each have a total plus Low,
     * Medium and Hard counts, all stored as separate Integer fields.
     */
    public Integer realmGet$eventSpeeding();
    public void realmSet$eventSpeeding(Integer value);
    public Integer realmGet$eventSpeedingLow();
    public void realmSet$eventSpeedingLow(Integer value);
    public Integer realmGet$eventSpeedingMedium();
    public void realmSet$eventSpeedingMedium(Integer value);
    public Integer realmGet$eventSpeedingHard();
    public void realmSet$eventSpeedingHard(Integer value);
    public Integer realmGet$eventNightTime();
    public void realmSet$eventNightTime(Integer value);
    public Integer realmGet$eventHardBrake();
    public void realmSet$eventHardBrake(Integer value);
    public Integer realmGet$eventHardBrakeLow();
    public void realmSet$eventHardBrakeLow(Integer value);
    public Integer realmGet$eventHardBrakeMedium();
    public void realmSet$eventHardBrakeMedium(Integer value);
    public Integer realmGet$eventHardBrakeHard();
    public void realmSet$eventHardBrakeHard(Integer value);
    public Integer realmGet$eventAcceleration();
    public void realmSet$eventAcceleration(Integer value);
    public Integer realmGet$eventAccelerationLow();
    public void realmSet$eventAccelerationLow(Integer value);
    public Integer realmGet$eventAccelerationMedium();
    public void realmSet$eventAccelerationMedium(Integer value);
    public Integer realmGet$eventAccelerationHard();
    public void realmSet$eventAccelerationHard(Integer value);
    public Integer realmGet$eventCornering();
    public void realmSet$eventCornering(Integer value);
    public Integer realmGet$eventCorneringLow();
    public void realmSet$eventCorneringLow(Integer value);
    public Integer realmGet$eventCorneringMedium();
    public void realmSet$eventCorneringMedium(Integer value);
    public Integer realmGet$eventCorneringHard();
    public void realmSet$eventCorneringHard(Integer value);
    public Integer realmGet$eventLaneChange();
    public void realmSet$eventLaneChange(Integer value);
    public Integer realmGet$eventLaneChangeLow();
    public void realmSet$eventLaneChangeLow(Integer value);
    public Integer realmGet$eventLaneChangeMedium();
    public void realmSet$eventLaneChangeMedium(Integer value);
    public Integer realmGet$eventLaneChangeHard();
    public void realmSet$eventLaneChangeHard(Integer value);
    /**
     * Geofencing is counted in two directions, in and out, as two Integer fields.
     */
    public Integer realmGet$eventGeofencingIn();
    public void realmSet$eventGeofencingIn(Integer value);
    public Integer realmGet$eventGeofencingOut();
    public void realmSet$eventGeofencingOut(Integer value);
    /**
     * startDateEvent and endDateEvent are String fields kept apart from startDate and endDate
     * above.
     */
    public String realmGet$startDateEvent();
    public void realmSet$startDateEvent(String value);
    public String realmGet$endDateEvent();
    public void realmSet$endDateEvent(String value);
    public Integer realmGet$eventCurfew();
    public void realmSet$eventCurfew(Integer value);
    /**
     * The idle-time event value is a String, unlike the Integer event counts above it.
     */
    public String realmGet$eventIdleTime();
    public void realmSet$eventIdleTime(String value);
}
