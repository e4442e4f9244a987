/*
 * A Realm model for one alert record. It holds its id, vin and type; the times timeOffset,
 * detectionTime and timeClose; int status and classification codes; value, name and detection
 * strings; latitude and longitude; and read and hidden flags. Each public accessor calls the
 * matching realmGet$ or realmSet$ method instead of using the field, so a Realm proxy subclass's
 * override takes effect. On an unmanaged instance those methods only read and write the private
 * fields. Primitive fields start at 0, 0.0 or false, and object fields start at null.
 */
package com.fendato.surround.database.model;

import io.realm.AlertInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class AlertInfo extends RealmObject implements AlertInfoRealmProxyInterface {

    private String id;

    private String vin;

    private String type;

    /**
     * A long that starts at 0; this class gives it no unit.
     */
    private long timeOffset;

    private Date detectionTime;

    private int status;

    private Date timeClose;

    private String value;

    private String name;

    private double longitude;

    private double latitude;

    private String detection;

    private boolean read;

    private boolean hidden;

    private int classification;

    /**
     * Proxy instances made by Realm have their object context injected; instances made with new do
     * not.
     */
    public AlertInfo(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getVin() {
        return realmGet$vin();
    }

    public void setVin(String vin) {
        realmSet$vin(vin);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Returns 0 on an instance where timeOffset was never set.
     */
    public long getTimeOffset() {
        return realmGet$timeOffset();
    }

    public void setTimeOffset(long timeOffset) {
        realmSet$timeOffset(timeOffset);
    }

    /**
     * On an unmanaged instance this returns the stored Date itself, not a copy, so changing it
     * changes the record.
     */
    public Date getDetectionTime() {
        return realmGet$detectionTime();
    }

    /**
     * The startTime argument is stored in detectionTime.
     */
    public void setDetectionTime(Date startTime) {
        realmSet$detectionTime(startTime);
    }

    /**
     * Returns the raw int code; this class maps it to no named states.
     */
    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Stays null until a close time is set, so callers must handle a null Date.
     */
    public Date getTimeClose() {
        return realmGet$timeClose();
    }

    /**
     * The endTime argument is stored in timeClose.
     */
    public void setTimeClose(Date endTime) {
        realmSet$timeClose(endTime);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * A coordinate that was never set reads as 0.0, the same as a real zero value.
     */
    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public String getDetection() {
        return realmGet$detection();
    }

    /**
     * The geometry argument is stored as the detection string without any parsing.
     */
    public void setDetection(String geometry) {
        realmSet$detection(geometry);
    }

    /**
     * False until set, like hidden.
     */
    public boolean isRead() {
        return realmGet$read();
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    /**
     * Returns 0 until set; the code has no meaning in this class.
     */
    public int getClassification() {
        return realmGet$classification();
    }

    public void setClassification(int classification) {
        realmSet$classification(classification);
    }

    @Override
    public int realmGet$classification() {
        return classification;
    }

    @Override
    public String realmGet$detection() {
        return detection;
    }

    @Override
    public Date realmGet$detectionTime() {
        return detectionTime;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public Date realmGet$timeClose() {
        return timeClose;
    }

    @Override
    public long realmGet$timeOffset() {
        return timeOffset;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public void realmSet$classification(int classification) {
        this.classification = classification;
    }

    @Override
    public void realmSet$detection(String detection) {
        this.detection = detection;
    }

    @Override
    public void realmSet$detectionTime(Date detectionTime) {
        this.detectionTime = detectionTime;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$timeClose(Date timeClose) {
        this.timeClose = timeClose;
    }

    @Override
    public void realmSet$timeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }
}
