/*
 * Declares the realmGet$/realmSet$ accessor pairs for a dashboard record tied to a voucherId. The
 * record gathers trip totals, alarm values, fuel figures, the last known position and speed,
 * scores, per-event counts by level, and device status. Every accessor uses String, including
 * values that are numeric or positional in meaning. Any numeric use therefore needs parsing, and
 * any field may come back null.
 */
package io.realm;

public interface DashboardInfoRealmProxyInterface {
    /**
     * All accessors here are String-typed, so the setters accept arbitrary text. No range or
     * format for these values is enforced by this interface.
     */
    public String realmGet$voucherId();
    public void realmSet$voucherId(String value);
    public String realmGet$totalTrips();
    public void realmSet$totalTrips(String value);
    public String realmGet$totalDays();
    public void realmSet$totalDays(String value);
    public String realmGet$quickLat();
    public void realmSet$quickLat(String value);
    /**
     * Each alarm value is kept as its own String pair. This mirrors the separate speeding,
     * braking, acceleration, cornering and night pairs further down.
     */
    public String realmGet$alarmAcc();
    public void realmSet$alarmAcc(String value);
    public String realmGet$alarmBrake();
    public void realmSet$alarmBrake(String value);
    public String realmGet$alarmSpeed();
    public void realmSet$alarmSpeed(String value);
    public String realmGet$alarmQuickLat();
    public void realmSet$alarmQuickLat(String value);
    public String realmGet$alarmCornering();
    public void realmSet$alarmCornering(String value);
    public String realmGet$alarmNight();
    public void realmSet$alarmNight(String value);
    public String realmGet$totalDistance();
    public void realmSet$totalDistance(String value);
    public String realmGet$mpgCalculated();
    public void realmSet$mpgCalculated(String value);
    public String realmGet$mpgDevice();
    public void realmSet$mpgDevice(String value);
    public String realmGet$greetingMessage();
    public void realmSet$greetingMessage(String value);
    /**
     * Latitude and longitude are Strings here, whereas the alert accessors use double for the same
     * names. Copying between the two records therefore needs a conversion.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$speed();
    public void realmSet$speed(String value);
    public String realmGet$discount();
    public void realmSet$discount(String value);
    /**
     * timeOfPos is a String rather than a Date, so ordering positions by time means parsing it
     * first.
     */
    public String realmGet$timeOfPos();
    public void realmSet$timeOfPos(String value);
    public String realmGet$absoluteScore();
    public void realmSet$absoluteScore(String value);
    public String realmGet$relativeScore();
    public void realmSet$relativeScore(String value);
    public String realmGet$serviceName();
    public void realmSet$serviceName(String value);
    public String realmGet$ddTotal();
    public void realmSet$ddTotal(String value);
    public String realmGet$ddScore();
    public void realmSet$ddScore(String value);
    public String realmGet$speeding();
    public void realmSet$speeding(String value);
    public String realmGet$braking();
    public void realmSet$braking(String value);
    public String realmGet$acceleration();
    public void realmSet$acceleration(String value);
    public String realmGet$cornering();
    public void realmSet$cornering(String value);
    public String realmGet$night();
    public void realmSet$night(String value);
    public String realmGet$scoreDesc();
    public void realmSet$scoreDesc(String value);
    public String realmGet$vinMismatch();
    public void realmSet$vinMismatch(String value);
    public String realmGet$totalDuration();
    public void realmSet$totalDuration(String value);
    /**
     * Braking, acceleration and speed each follow the same shape. There is a TotalLow, TotalMedium
     * and TotalHigh triple, followed by one Level accessor, whose name varies: brakingLevel,
     * accLevel and speedLevel.
     */
    public String realmGet$brTotalLow();
    public void realmSet$brTotalLow(String value);
    public String realmGet$brTotalMedium();
    public void realmSet$brTotalMedium(String value);
    public String realmGet$brTotalHigh();
    public void realmSet$brTotalHigh(String value);
    public String realmGet$brakingLevel();
    public void realmSet$brakingLevel(String value);
    public String realmGet$acTotalLow();
    public void realmSet$acTotalLow(String value);
    public String realmGet$acTotalMedium();
    public void realmSet$acTotalMedium(String value);
    public String realmGet$acTotalHigh();
    public void realmSet$acTotalHigh(String value);
    public String realmGet$accLevel();
    public void realmSet$accLevel(String value);
    public String realmGet$spTotalLow();
    public void realmSet$spTotalLow(String value);
    public String realmGet$spTotalMedium();
    public void realmSet$spTotalMedium(String value);
    public String realmGet$spTotalHigh();
    public void realmSet$spTotalHigh(String value);
    public String realmGet$speedLevel();
    public void realmSet$speedLevel(String value);
    /**
     * healthLevel, deviceStatus, lastOdometer and gpsStrength describe the device side of the
     * record and are also plain Strings.
     */
    public String realmGet$healthLevel();
    public void realmSet$healthLevel(String value);
    public String realmGet$deviceStatus();
    public void realmSet$deviceStatus(String value);
    public String realmGet$lastOdometer();
    public void realmSet$lastOdometer(String value);
    /**
     * quickLateralLevel and corneringLevel have no matching Low/Medium/High triples in this
     * interface, unlike the braking, acceleration and speed groups.
     */
    public String realmGet$quickLateralLevel();
    public void realmSet$quickLateralLevel(String value);
    public String realmGet$corneringLevel();
    public void realmSet$corneringLevel(String value);
    public String realmGet$gpsStrength();
    public void realmSet$gpsStrength(String value);
}
