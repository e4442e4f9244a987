/*
 * Declares the accessor contract for an alert record stored through Realm. Each field is read by a
 * realmGet$ method and written by a realmSet$ method of the same type, so callers go through these
 * pairs instead of touching fields.
 */
package io.realm;

import java.util.Date;

public interface AlertInfoRealmProxyInterface {
    /**
     * timeOffset, the coordinates, status, classification, read and hidden use primitive types and
     * so cannot carry null. Only the String and Date accessors can pass null at the Java level.
     */
    public long realmGet$timeOffset();
    public void realmSet$timeOffset(long value);
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$detection();
    public void realmSet$detection(String value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$classification();
    public void realmSet$classification(int value);
    /**
     * Both timestamps use java.util.Date rather than a long. This differs from timeOffset, so code
     * that compares them must convert one form to the other.
     */
    public Date realmGet$timeClose();
    public void realmSet$timeClose(Date value);
    public Date realmGet$detectionTime();
    public void realmSet$detectionTime(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
