package com.fendato.surround.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stores each field as a column named after it, so renaming one needs a migration. idVoucher
 * is the primary key, so there is one row per voucher. All scores are nullable text that
 * callers must parse.
 */
public class DriveabilityScoreInfo extends RealmObject {

    @PrimaryKey
    private String idVoucher;
    private String mileageScore;
    private String smoothnessScore;
    private String roadScore;
    private String timeOfDayScore;
    private String overAllScore;

    /**
     * Realm requires this public no-argument constructor to instantiate rows it reads.
     */
    public DriveabilityScoreInfo() {
    }

    public String getIdVoucher() {
        return idVoucher;
    }

    public void setIdVoucher(String idVoucher) {
        this.idVoucher = idVoucher;
    }

    public String getMileageScore() {
        return mileageScore;
    }

    public void setMileageScore(String mileageScore) {
        this.mileageScore = mileageScore;
    }

    public String getSmoothnessScore() {
        return smoothnessScore;
    }

    public void setSmoothnessScore(String smoothnessScore) {
        this.smoothnessScore = smoothnessScore;
    }

    public String getRoadScore() {
        return roadScore;
    }

    public void setRoadScore(String roadScore) {
        this.roadScore = roadScore;
    }

    public String getTimeOfDayScore() {
        return timeOfDayScore;
    }

    public void setTimeOfDayScore(String timeOfDayScore) {
        this.timeOfDayScore = timeOfDayScore;
    }

    public String getOverAllScore() {
        return overAllScore;
    }

    public void setOverAllScore(String overAllScore) {
        this.overAllScore = overAllScore;
    }
}
