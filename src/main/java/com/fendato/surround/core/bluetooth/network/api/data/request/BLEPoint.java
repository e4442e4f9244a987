/*
 * Describes a measured event from a tag, with summary values, timing, speeds, position and the raw
 * samples behind it. A reusable Builder takes each value through a fluent setter and appends
 * samples one by one to a list. build copies the values and turns the sample list into Base64 text
 * of its Java-serialized form. Four flags on the builder hold download progress for the caller,
 * and clearBuilder wipes values and flags so the next event starts empty.
 */
package com.fendato.surround.core.bluetooth.network.api.data.request;

import android.util.Base64;

import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BLEPoint {

    private String type;
    private Float meanValue;
    private Float maxValue;
    private Integer startTimestamp;
    private Integer duration;
    private Float startSpeed;
    private Float endSpeed;
    private Double latitude;
    private Double longitude;
    /**
     * When built through Builder this holds the Base64 text of the serialized sample list; the
     * public constructor takes it as given.
     */
    private String rawData;
    private BLE ble;

    /**
     * The tag comes before rawData here, unlike the field order, so positional callers must follow
     * this parameter order.
     */
    public BLEPoint(String type, Float meanValue, Float maxValue, Integer startTimestamp, Integer duration, Float startSpeed, Float endSpeed, Double latitude, Double longitude, BLE ble, String rawData) {
        this.type = type;
        this.meanValue = meanValue;
        this.maxValue = maxValue;
        this.startTimestamp = startTimestamp;
        this.duration = duration;
        this.startSpeed = startSpeed;
        this.endSpeed = endSpeed;
        this.latitude = latitude;
        this.longitude = longitude;
        this.ble = ble;
        this.rawData = rawData;
    }

    private BLEPoint(Builder builder) {
        this.type = builder.type;
        this.meanValue = builder.meanValue;
        this.maxValue = builder.maxValue;
        this.startTimestamp = builder.startTimestamp;
        this.duration = builder.duration;
        this.startSpeed = builder.startSpeed;
        this.endSpeed = builder.endSpeed;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.ble = builder.ble;
        this.rawData = builder.encodeBufferToBase64(builder.rawData);
    }

    public String getType() {
        return type;
    }

    public Float getMeanValue() {
        return meanValue;
    }

    public Float getMaxValue() {
        return maxValue;
    }

    public Integer getStartTimestamp() {
        return startTimestamp;
    }

    public Integer getDuration() {
        return duration;
    }

    public Float getStartSpeed() {
        return startSpeed;
    }

    public Float getEndSpeed() {
        return endSpeed;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public BLE getBle() {
        return ble;
    }

    public String getRawData() {
        return rawData;
    }

    public static class Builder  {
        private String type;
        private Float meanValue;
        private Float maxValue;
        private Integer startTimestamp;
        private Integer duration;
        private Float startSpeed;
        private Float endSpeed;
        private Double latitude;
        private Double longitude;
        /**
         * Samples keep their arrival order, nothing here caps the size or drops duplicates, and
         * build leaves the list intact.
         */
        private List<String> rawData = new ArrayList<>();
        private BLE ble;
        /**
         * Progress flags that the builder only stores and never reads itself; readyForLocation has
         * no accessor and is only touched by toString and clearBuilder.
         */
        boolean readyForItaBuffer = false;
        boolean readyForUsBuffer = false;
        boolean readyForLocation = false;
        boolean isEventRawDataBufferDownloading = false;

        public Builder() {

        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withMeanValue(Float meanValue) {
            this.meanValue = meanValue;
            return this;
        }

        public Builder withMaxValue(Float maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public Builder withStartTimestamp(Integer startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public Builder withDuration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public Builder withStartSpeed(Float startSpeed) {
            this.startSpeed = startSpeed;
            return this;
        }

        public Builder withEndSpeed(Float endSpeed) {
            this.endSpeed = endSpeed;
            return this;
        }

        public Builder withLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withBLE(BLE ble) {
            this.ble = ble;
            return this;
        }

        /**
         * Each call appends one sample, so a null argument is stored as a null entry.
         */
        public Builder withRawData(String sample) {
            this.rawData.add(sample);
            return this;
        }

        public BLE getBle() {
            return this.ble;
        }

        public boolean getReadyForItaBuffer() {
            return readyForItaBuffer;
        }

        public boolean getReadyForUsBuffer() {
            return readyForUsBuffer;
        }

        public boolean isEventRawDataBufferDownloading() {
            return isEventRawDataBufferDownloading;
        }

        public void setReadyForItaBuffer(boolean readyForItaBuffer) {
            this.readyForItaBuffer = readyForItaBuffer;
        }

        public void setReadyForUsBuffer(boolean readyForUsBuffer) {
            this.readyForUsBuffer = readyForUsBuffer;
        }

        public void setEventRawDataBufferDownloading(boolean eventRawDataBufferDownloading) {
            isEventRawDataBufferDownloading = eventRawDataBufferDownloading;
        }

        /**
         * Writes the list with ObjectOutputStream into memory, then Base64-encodes the bytes with
         * Android's DEFAULT flags, which insert line breaks into long output. An IOException gives
         * null, which the built point then holds as rawData.
         */
        private String encodeBufferToBase64(List<String> buffer) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            String encodedBuffer;

            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(buffer);
            } catch (IOException e) {
                return null;
            }

            encodedBuffer = android.util.Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            return encodedBuffer;
        }

        /**
         * ble is left set, so consecutive events from the same tag need not set it again; all
         * other values and the four flags go back to null or false.
         */
        public void clearBuilder() {
            this.type = null;
            this.meanValue = null;
            this.maxValue = null;
            this.startTimestamp = null;
            this.duration = null;
            this.startSpeed = null;
            this.endSpeed = null;
            this.latitude = null;
            this.longitude = null;
            this.rawData = new ArrayList<>();
            this.readyForItaBuffer = false;
            this.readyForUsBuffer = false;
            this.readyForLocation = false;
            this.isEventRawDataBufferDownloading = false;

        }

        /**
         * Space-separated dump of the values, the samples and three of the flags;
         * isEventRawDataBufferDownloading and the tag are not included.
         */
        @Override
        public String toString() {
            return type + " " + meanValue + " " + maxValue + " " + startTimestamp
                    + " " + duration + " " + startSpeed + " " + endSpeed
                    + " " + latitude + " " + longitude + " " + rawData
                    + " " + readyForItaBuffer + " " + readyForUsBuffer + " "
                    + readyForLocation;
        }

        /**
         * Does not reset the builder, so call clearBuilder before gathering the next event, or its
         * samples add onto this one's.
         */
        public BLEPoint build() {
            return new BLEPoint(this);
        }
    }

}
