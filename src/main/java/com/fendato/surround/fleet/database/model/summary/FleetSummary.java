/*
 * Stores a status string, a numeric code, a message and a nested FleetSummaryData record together
 * as one Realm object. The nested record is reached through getFleetSummaryData and
 * setFleetSummaryData.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class FleetSummary extends RealmObject {

    private String status;
    private Integer code;
    private String message;
    private FleetSummaryData data;

    public FleetSummary(String status, Integer code, String message, FleetSummaryData data) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Realm needs this public no-argument constructor. All four fields start null.
     */
    public FleetSummary() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public FleetSummaryData getFleetSummaryData() {
        return data;
    }

    /**
     * Realm stores the nested object as a link. On a managed instance, assigning it needs a write
     * transaction.
     */
    public void setFleetSummaryData(FleetSummaryData data) {
        this.data = data;
    }

}
