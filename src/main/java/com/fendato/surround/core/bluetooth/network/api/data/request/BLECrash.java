/*
 * Collects a crash report from a tag. A reusable Builder gathers the crash type, location text,
 * tag and the crash buffer one line at a time, plus two download-state flags that the caller
 * toggles. When the download ends, withCrashBufferDownloadTerminated reads a hex timestamp from
 * the last buffered line and drops that line. build then serializes the remaining lines with Java
 * serialization and stores them as Base64 text in crashBuffer, and clearBuilder resets the builder
 * between reports.
 */
package com.fendato.surround.core.bluetooth.network.api.data.request;

import android.util.Base64;

import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BLECrash {

    private String crashType;
    private Long timestamp;
    /**
     * When built through Builder this holds the Base64 text of the serialized line list; the
     * public constructor stores whatever string it is given.
     */
    private String crashBuffer;
    private String locations;
    private BLE ble;

    public BLECrash(String crashType, Long timestamp, String crashBuffer, String locations, BLE ble) {
        this.crashType = crashType;
        this.timestamp = timestamp;
        this.crashBuffer = crashBuffer;
        this.locations = locations;
        this.ble = ble;
    }

    private BLECrash(Builder builder) {
        this.crashType = builder.crashType;
        this.timestamp = builder.timestamp;
        this.crashBuffer = builder.encodeBufferToBase64(builder.crashBuffer);
        this.locations = builder.locations;
        this.ble = builder.ble;
    }

    public String getCrashType() {
        return crashType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getCrashBuffer() {
        return crashBuffer;
    }

    public String getLocations() {
        return locations;
    }

    public BLE getBle() {
        return ble;
    }

    public static class Builder {
        private String crashType = null;
        private Long timestamp;
        /**
         * Grows by one entry per withCrashBuffer call, and build does not empty it, so lines pile
         * up until clearBuilder swaps in a new list.
         */
        private List<String> crashBuffer = new ArrayList<>();
        private String locations;
        private BLE ble;

        Boolean isCrashBufferDownloading;
        Boolean isCrashDetected;

        public Builder() {
            isCrashDetected = isCrashBufferDownloading = false;
        }

        public BLECrash.Builder withCrashType(String crashType) {
            this.crashType = crashType;
            return this;
        }

        /**
         * Private because the timestamp is set only from the last buffer line, in
         * withCrashBufferDownloadTerminated.
         */
        private BLECrash.Builder withTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public BLECrash.Builder withCrashBuffer(String crashBuffer) {
            this.crashBuffer.add(crashBuffer);
            return this;
        }

        public BLECrash.Builder withLocations(String locations) {
            this.locations = locations;
            return this;
        }

        public BLECrash.Builder withBLE(BLE ble) {
            this.ble = ble;
            return this;
        }

        public Boolean isCrashBufferDownloading() {
            return isCrashBufferDownloading;
        }

        public void setCrashBufferDownloading(Boolean crashBufferDownloading) {
            isCrashBufferDownloading = crashBufferDownloading;
        }

        public Boolean isCrashDetected() {
            return isCrashDetected;
        }

        public void setCrashDetected(Boolean crashDetected) {
            isCrashDetected = crashDetected;
        }

        public BLE getBLE() {
            return ble;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public String getCrashType() {
            return crashType;
        }

        private String encodeBufferToBase64(List<String> buffer){
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            String encodedBuffer;

            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(buffer);
            } catch (IOException e) {
                // A serialization failure yields null, and build stores that null as the
                // crashBuffer.
                return null;
            }

            encodedBuffer = android.util.Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            return encodedBuffer;
        }

        /**
         * Needs at least one buffered line with six or more space-separated tokens. An empty
         * buffer throws IndexOutOfBoundsException, a short line ArrayIndexOutOfBoundsException,
         * and non-hex tokens NumberFormatException. Tokens 5, 4, 3 and 2 are joined in that
         * reversed order and read as hex, so "x y 01 02 03 04" gives "04030201", which is
         * 67305985.
         */
        public BLECrash.Builder withCrashBufferDownloadTerminated() {
            //Last String in the List
            String lastLine = this.crashBuffer.get(crashBuffer.size() -1);
            // The line is removed before parsing, so it is left out of the encoded buffer even if
            // parsing then fails.
            this.crashBuffer.remove(crashBuffer.size() -1);
            String[] parts = lastLine.split(" ");

            String rowTimestamp = "";

            for (int i = 5; i>1; i--) {
                rowTimestamp += parts[i];
            }
            this.withTimestamp(Long.parseLong(rowTimestamp, 16));

            return this;
        }

        /**
         * ble is not reset, so the tag carries over to the next report.
         */
        public void clearBuilder() {
            this.crashType = null;
            this.timestamp = null;
            this.crashBuffer = new ArrayList<>();
            this.locations = null;
            isCrashDetected = isCrashBufferDownloading = false;
        }

        public BLECrash build() {
            return new BLECrash(this);
        }

    }

}
