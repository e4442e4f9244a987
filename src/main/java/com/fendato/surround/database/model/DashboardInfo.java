/*
 * Holds one dashboard snapshot per voucher as a Realm-persisted object, grouped into user info,
 * path score, trip position, driving-event figures, fuel, cumulative totals and DD info. Every
 * value is a nullable String, so any numeric or boolean use means parsing in the caller. Each
 * getter and setter is a plain field accessor with no checks or conversion. On an object managed
 * by Realm, the accessors read and write the stored row, so they must run on the thread that owns
 * that Realm instance.
 */
package com.fendato.surround.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stores every field below as a column named after the field. Renaming, removing or retyping
 * a field therefore changes the stored schema, and that needs a schema version bump with a
 * migration. voucherId is the primary key, so saving a dashboard again replaces the stored row of
 * that voucher.
 */
public class DashboardInfo extends RealmObject {

    //User Info
    private String greetingMessage;
    /**
     * Only one stored object per voucher can exist. Because the row is replaced on a second save,
     * a field left null on the new object is stored as null, even if the earlier row had a value.
     */
    @PrimaryKey
    private String voucherId;
    /**
     * Kept as text rather than boolean, so any check on it is a string comparison that the caller
     * has to make.
     */
    private String vinMismatch;
    /**
     * Free text like the rest, with no set of allowed values enforced here.
     */
    private String deviceStatus;

    //Path Score
    private String absoluteScore;
    /**
     * Stored beside absoluteScore with no relation enforced. Either may be null while the other is
     * set.
     */
    private String relativeScore;
    private String scoreDesc;
    private String discount;

    //Trip Information
    private String serviceName;
    /**
     * Coordinates are text. For example, "51.5" becomes 51.5 through Double.parseDouble, but a
     * null value makes that call throw NullPointerException, so callers must check for null first.
     */
    private String latitude;
    private String longitude;
    private String timeOfPos;
    private String speed;
    private String gpsStrength;
    private String lastOdometer;

    //Driver Health
    private String braking;
    /**
     * Braking, quick lateral, cornering and acceleration each have a value, a level and an alarm
     * field. Night has only a value and an alarm, and speed has a level and an alarm, with
     * speeding kept separately.
     */
    private String brakingLevel;
    private String alarmBrake;
    private String quickLat;
    private String quickLateralLevel;
    private String alarmQuickLat;
    private String cornering;
    private String corneringLevel;
    private String alarmCornering;
    private String night;
    private String alarmNight;
    private String speedLevel;
    private String alarmSpeed;
    private String acceleration;
    private String accLevel;
    private String alarmAcc;
    private String speeding;
    /**
     * Counts are split into low, medium and high fields for ac, br and sp, and no overall total is
     * stored. A caller wanting the sum must parse and add them, for example "2", "5" and "1" give
     * 8.
     */
    private String acTotalLow;
    private String acTotalMedium;
    private String acTotalHigh;
    private String brTotalLow;
    private String brTotalMedium;
    private String brTotalHigh;
    private String spTotalLow;
    private String spTotalMedium;
    private String spTotalHigh;
    private String healthLevel;

    //Fuel Logs
    private String mpgDevice;
    /**
     * The device-reported and calculated figures are stored side by side, and this class never
     * compares or reconciles them.
     */
    private String mpgCalculated;

    //Cumulative
    private String totalDuration;
    /**
     * Stored as text like the other totals, so parsing it with Integer.parseInt throws
     * NumberFormatException on null or on non-numeric content.
     */
    private String totalTrips;
    /**
     * Holds whatever unit and format the value arrived in. No conversion happens here.
     */
    private String totalDistance;

    //DD Info
    private String ddTotal;
    /**
     * Part of the DD group together with ddTotal and totalDays, all independent text fields.
     */
    private String ddScore;
    /**
     * Nothing stored here is derived. Any ratio across these fields has to be computed by the
     * caller after parsing, with a guard against zero.
     */
    private String totalDays;


    /**
     * Realm builds instances through a public no-argument constructor when loading rows, so this
     * constructor must stay.
     */
    public DashboardInfo() {
    }

    /**
     * For a managed object, the value is read from the stored row each time rather than from a
     * cached copy.
     */
    public String getGreetingMessage() {
        return greetingMessage;
    }

    /**
     * On a managed object, every setter in this class must be called inside a Realm write
     * transaction, or Realm throws IllegalStateException. On an unmanaged object it only changes
     * the Java field.
     */
    public void setGreetingMessage(String greetingMessage) {
        this.greetingMessage = greetingMessage;
    }

    public String getVoucherId() {
        return voucherId;
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so set this only
     * before the object is first saved.
     */
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVinMismatch() {
        return vinMismatch;
    }

    public void setVinMismatch(String vinMismatch) {
        this.vinMismatch = vinMismatch;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getAbsoluteScore() {
        return absoluteScore;
    }

    public void setAbsoluteScore(String absoluteScore) {
        this.absoluteScore = absoluteScore;
    }

    public String getRelativeScore() {
        return relativeScore;
    }

    public void setRelativeScore(String relativeScore) {
        this.relativeScore = relativeScore;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTimeOfPos() {
        return timeOfPos;
    }

    public void setTimeOfPos(String timeOfPos) {
        this.timeOfPos = timeOfPos;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getGpsStrength() {
        return gpsStrength;
    }

    public void setGpsStrength(String gpsStrength) {
        this.gpsStrength = gpsStrength;
    }

    public String getLastOdometer() {
        return lastOdometer;
    }

    /**
     * Odometer text is stored exactly as given, with no check that it increases between saves.
     */
    public void setLastOdometer(String lastOdometer) {
        this.lastOdometer = lastOdometer;
    }

    public String getBraking() {
        return braking;
    }

    public void setBraking(String braking) {
        this.braking = braking;
    }

    public String getBrakingLevel() {
        return brakingLevel;
    }

    public void setBrakingLevel(String brakingLevel) {
        this.brakingLevel = brakingLevel;
    }

    public String getAlarmBrake() {
        return alarmBrake;
    }

    public void setAlarmBrake(String alarmBrake) {
        this.alarmBrake = alarmBrake;
    }

    public String getQuickLat() {
        return quickLat;
    }

    public void setQuickLat(String quickLat) {
        this.quickLat = quickLat;
    }

    public String getQuickLateralLevel() {
        return quickLateralLevel;
    }

    public void setQuickLateralLevel(String quickLateralLevel) {
        this.quickLateralLevel = quickLateralLevel;
    }

    public String getAlarmQuickLat() {
        return alarmQuickLat;
    }

    public void setAlarmQuickLat(String alarmQuickLat) {
        this.alarmQuickLat = alarmQuickLat;
    }

    public String getCornering() {
        return cornering;
    }

    public void setCornering(String cornering) {
        this.cornering = cornering;
    }

    public String getCorneringLevel() {
        return corneringLevel;
    }

    public void setCorneringLevel(String corneringLevel) {
        this.corneringLevel = corneringLevel;
    }

    public String getAlarmCornering() {
        return alarmCornering;
    }

    public void setAlarmCornering(String alarmCornering) {
        this.alarmCornering = alarmCornering;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public String getAlarmNight() {
        return alarmNight;
    }

    public void setAlarmNight(String alarmNight) {
        this.alarmNight = alarmNight;
    }

    public String getSpeedLevel() {
        return speedLevel;
    }

    public void setSpeedLevel(String speedLevel) {
        this.speedLevel = speedLevel;
    }

    public String getAlarmSpeed() {
        return alarmSpeed;
    }

    public void setAlarmSpeed(String alarmSpeed) {
        this.alarmSpeed = alarmSpeed;
    }

    public String getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(String acceleration) {
        this.acceleration = acceleration;
    }

    public String getAccLevel() {
        return accLevel;
    }

    public void setAccLevel(String accLevel) {
        this.accLevel = accLevel;
    }

    public String getAlarmAcc() {
        return alarmAcc;
    }

    public void setAlarmAcc(String alarmAcc) {
        this.alarmAcc = alarmAcc;
    }

    public String getSpeeding() {
        return speeding;
    }

    public void setSpeeding(String speeding) {
        this.speeding = speeding;
    }

    public String getAcTotalLow() {
        return acTotalLow;
    }

    public void setAcTotalLow(String acTotalLow) {
        this.acTotalLow = acTotalLow;
    }

    public String getAcTotalMedium() {
        return acTotalMedium;
    }

    public void setAcTotalMedium(String acTotalMedium) {
        this.acTotalMedium = acTotalMedium;
    }

    public String getAcTotalHigh() {
        return acTotalHigh;
    }

    public void setAcTotalHigh(String acTotalHigh) {
        this.acTotalHigh = acTotalHigh;
    }

    public String getBrTotalLow() {
        return brTotalLow;
    }

    public void setBrTotalLow(String brTotalLow) {
        this.brTotalLow = brTotalLow;
    }

    public String getBrTotalMedium() {
        return brTotalMedium;
    }

    public void setBrTotalMedium(String brTotalMedium) {
        this.brTotalMedium = brTotalMedium;
    }

    public String getBrTotalHigh() {
        return brTotalHigh;
    }

    public void setBrTotalHigh(String brTotalHigh) {
        this.brTotalHigh = brTotalHigh;
    }

    public String getSpTotalLow() {
        return spTotalLow;
    }

    public void setSpTotalLow(String spTotalLow) {
        this.spTotalLow = spTotalLow;
    }

    public String getSpTotalMedium() {
        return spTotalMedium;
    }

    public void setSpTotalMedium(String spTotalMedium) {
        this.spTotalMedium = spTotalMedium;
    }

    public String getSpTotalHigh() {
        return spTotalHigh;
    }

    public void setSpTotalHigh(String spTotalHigh) {
        this.spTotalHigh = spTotalHigh;
    }

    public String getHealthLevel() {
        return healthLevel;
    }

    public void setHealthLevel(String healthLevel) {
        this.healthLevel = healthLevel;
    }

    public String getMpgDevice() {
        return mpgDevice;
    }

    public void setMpgDevice(String mpgDevice) {
        this.mpgDevice = mpgDevice;
    }

    public String getMpgCalculated() {
        return mpgCalculated;
    }

    public void setMpgCalculated(String mpgCalculated) {
        this.mpgCalculated = mpgCalculated;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Here the setter comes before the getter, unlike the other pairs. The order has no effect on
     * Realm or on callers.
     */
    public void setTotalTrips(String totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getTotalTrips() {
        return totalTrips;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * The accessor name uses "DD" while the field is ddTotal. Realm names the column after the
     * field, so renaming these methods leaves storage unchanged, but renaming the field does not.
     */
    public String getDDTotal() {
        return ddTotal;
    }

    public void setDDTotal(String ddTotal) {
        this.ddTotal = ddTotal;
    }

    /**
     * The casing differs from getDDTotal, so callers must use each exact method name. A reflective
     * or generated lookup built from a single naming pattern would miss one of them.
     */
    public String getDdScore() {
        return ddScore;
    }

    public void setDdScore(String ddScore) {
        this.ddScore = ddScore;
    }

    /**
     * Returns exactly what was last set or loaded, and null if the value was never set.
     */
    public String getTotalDays() {
        return totalDays;
    }

    /**
     * Last field of the schema. A new field added after it still changes the stored schema like
     * any other.
     */
    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }
}
