package io.realm;

import com.fendato.surround.database.model.AlertInfo;

import java.util.Date;

/**
 * Declares Realm accessor pairs for a vehicle's latest health snapshot: position and connection
 * times, maintenance and consumption text, sensor readings and a list of alerts. A managed proxy
 * routes each call to the stored row.
 */
public interface VehicleHealthInfoRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$idClient();
    /**
     * Latitude and longitude are doubles, so an unknown position reads as 0.0 rather than null.
     * The two time fields are Date objects and can be null.
     */
    public double realmGet$lastKnownLatitude();
    public double realmGet$lastKnownLongitude();
    public Date realmGet$lastPositionTime();
    public Date realmGet$lastConnectedTime();
    public String realmGet$nextMaintenance();
    /**
     * mpg and nextMaintenance are strings, while coolant is a float and batteryVoltage a double,
     * so any arithmetic on mpg needs parsing first.
     */
    public String realmGet$mpg();
    public int realmGet$offset();
    public float realmGet$coolant();
    public int realmGet$geofence();
    public int realmGet$curfew();
    public double realmGet$batteryVoltage();
    /**
     * alertInfos is a to-many RealmList of AlertInfo objects.
     */
    public RealmList<AlertInfo> realmGet$alertInfos();

    public void realmSet$id(String value);
    public void realmSet$idClient(String value);
    public void realmSet$lastKnownLatitude(double value);
    public void realmSet$lastKnownLongitude(double value);
    public void realmSet$lastPositionTime(Date value);
    public void realmSet$lastConnectedTime(Date value);
    public void realmSet$nextMaintenance(String value);
    public void realmSet$mpg(String value);
    public void realmSet$offset(int value);
    public void realmSet$coolant(float value);
    public void realmSet$geofence(int value);
    public void realmSet$curfew(int value);
    public void realmSet$batteryVoltage(double value);
    public void realmSet$alertInfos(RealmList<AlertInfo> value);

}
