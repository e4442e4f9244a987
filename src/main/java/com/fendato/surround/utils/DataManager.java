/*
 * Holds shared app state and a set of constant identifier strings. getinstance lazily creates one
 * object that carries the pitch, the roll and the index of the currently shown fragment. Every
 * caller that fetches that object reads and writes the same three values. The static strings are
 * UUIDs in text form, grouped by service, with the characteristics of each service listed after
 * it.
 */
package com.fendato.surround.utils;

public class DataManager {
    /**
     * Declared without final, so an assignment from any class changes the value that every later
     * reader of this field sees.
     */
    public static Double FONDO_SCALA = 16000.0;
    private static final String TAG = DataManager.class.getSimpleName();
    /**
     * Stays null until the first getinstance call creates the shared object.
     */
    private static DataManager _instance = null;
    public static final String UUID_ADVERTISE = "B810736B-11FC-85C3-1762-80DF658F0B31";
    private double pitch;
    private double roll;
    private int currentFragmentShow;
    /**
     * Private, so outside classes cannot call new, and the object is reached through getinstance.
     */
    private DataManager() {
    }

    /**
     * The null check builds the object once, and every later call returns that same object. A
     * value set through one reference is therefore visible through all the others.
     */
    public static DataManager getinstance() {
        if(_instance==null) _instance = new DataManager();
        return _instance;
    }

    /**
     * Returns 0 until setCurrentFragmentShow is first called, because int fields default to zero.
     */
    public int getCurrentFragmentShow () {
        return currentFragmentShow;
    }

    public void setCurrentFragmentShow (int currentFragmentShow) {
        this.currentFragmentShow = currentFragmentShow;
    }

    /**
     * Pitch and roll start at 0.0 and hold whatever was last set. No range check is applied to the
     * stored values.
     */
    public double getPitch() {
        return pitch;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public double getRoll() {
        return roll;
    }

    public void setRoll(double roll) {
        this.roll = roll;
    }

    /**
     * Battery level utils
     */
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    /**
     * The entries from here to DEVICE_INFORMATION_SERVICE share the suffix
     * -0000-1000-8000-00805f9b34fb and differ only in their leading block.
     */
    public static final String BATTERY_LEVEL_CHARACTERISTIC = "00002a19-0000-1000-8000-00805f9b34fb";
    public static final String FIRMWARE_VERSION_CHARACTERISTIC = "00002a26-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_INFORMATION_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    /**
     * Unlike its neighbours this field is not final, so any code can reassign it.
     */
    public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * These UUIDs share one upper-case base and differ in their first block. The groups further
     * down write that same base in lower case, so a plain String.equals check against them depends
     * on the case of the text being compared.
     */
    public final static String UUID_BATTERY_SERVICE = "43BA180F-4CF5-46D8-A887-A846D9DE712D";
    public final static String UUID_BATTERY_LEVEL = "43BA2A19-4CF5-46D8-A887-A846D9DE712D";
    public final static String UUID_DEVICE_INFORMATION_SERVICE = "43BA180A-4CF5-46D8-A887-A846D9DE712D";
    public final static String UUID_SERIAL_NUMBER = "43BA2A25-4CF5-46D8-A887-A846D9DE712D";

    /**
     * Gps utils
     */
    public final static String UUID_GPS_SERVICE = "43BA1A01-4CF5-46D8-A887-A846D9DE712D";
    /**
     * Belongs to the GPS group and uses the same base as UUID_GPS_SERVICE.
     */
    public final static String UUID_DATE_TIME_CHARACTERISTIC = "43BA4203-4CF5-46D8-A887-A846D9DE712D";
    public final static String UUID_GPS_DATA = "43BA4102-4CF5-46D8-A887-A846D9DE712D";
    /**
     * Gyroscope utils
     */
    public final static String UUID_GYROSCOPE_DATA = "43BA4003-4CF5-46D8-A887-A846D9DE712D";
    /** 1A00
     *
     */
    public final static String UUID_MEMS_SERVICE = "43ba1a00-4cf5-46d8-a887-a846d9de712d";
    /**
      *  4000
     */
    public final static String UUID_ACC_DATA_CHARACTERISTIC = "43ba4000-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4002
     */
    public final static String UUID_ACC_CALIBRATION_CHARACTERISTIC = "43ba4002-4cf5-46d8-a887-a846d9de712d";

    /** 1A03
     *
     */
    public final static String UUID_DRIVING_SERVICE = "43ba1a03-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4300
     */
    public final static String UUID_SPEED_THRESHOLD_CHARACTERISTIC = "43ba4300-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4303
     */
    public final static String UUID_CORNERING_THRESHOLD_CHARACTERISTIC = "43ba4303-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4304
     */
    public final static String UUID_BRAKING_THRESHOLD_CHARACTERISTIC = "43ba4304-4cf5-46d8-a887-a846d9de712d";

    /** 1A02
     *
     */
    public final static String UUID_CONFIG_SERVICE = "43ba1a02-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4200
     */
    public final static String UUID_DEVICE_STATUS_CHARACTERISTIC= "43ba4200-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4202
     */
    public final static String UUID_CURRENT_SPEED_CHARACTERISTIC = "43ba4202-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4204
     */
    public final static String UUID_SECURITY_PIN_CHARACTERISTIC = "43ba4204-4cf5-46d8-a887-a846d9de712d";
    /**
     * 1A04
     */
    public final static String UUID_MEMORY_SERVICE = "43ba1a04-4cf5-46d8-a887-a846d9de712d";

    /**
     * 4400
     */
    public final static String UUID_CRASH_BUFFER_DATA_CHARACTERISTIC = "43ba4400-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4401
     */
    public final static String UUID_REG_SPECIFIC_ID_CHARACTERISTIC = "43ba4401-4cf5-46d8-a887-a846d9de712d";
    /**
     * 4403
     */
    public final static String UUID_EVENT_BUFFER_DATA_ITA = "43ba4403-4cf5-46d8-a887-a846d9de712d";

    /**
     * 4404
     */
    public final static String UUID_EVENT_DOWNLOAD_BUFFER_DATA_US = "43ba4404-4cf5-46d8-a887-a846d9de712d";

    /**
     * 4402
     */
    public final static String UUID_EVENT_BUFFER_DATA_US = "43ba4402-4cf5-46d8-a887-a846d9de712d";
}
