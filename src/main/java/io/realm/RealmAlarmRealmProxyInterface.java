/*
 * Declares the getter and setter pairs for an alarm record: code and description, vehicle, open
 * and close dates, symptom, cause, measure, a read flag, and the driver's id and name.
 */
package io.realm;

public interface RealmAlarmRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$codeDescription();
    public void realmSet$codeDescription(String value);
    public String realmGet$vehicle();
    public void realmSet$vehicle(String value);
    /**
     * The open and close dates are Strings; no date type is used.
     */
    public String realmGet$dateOpen();
    public void realmSet$dateOpen(String value);
    public String realmGet$dateClose();
    public void realmSet$dateClose(String value);
    public String realmGet$symptom();
    public void realmSet$symptom(String value);
    public String realmGet$cause();
    public void realmSet$cause(String value);
    public String realmGet$measure();
    public void realmSet$measure(String value);
    /**
     * isRead is a primitive boolean, so it always holds true or false and cannot be null, unlike
     * the String fields.
     */
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
    public String realmGet$driverName();
    public void realmSet$driverName(String value);
}
