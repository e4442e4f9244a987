package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of octona/GetScoreTW. Each value is null when its key is missing.
 */
public class DriveabilityScore {

    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("currentScore")
    private Double currentScore;

    /**
     * Components are matched by name ("Distance", "Smoothness", "Roads", "Time of Day").
     */
    @Expose
    @SerializedName("scoreComponents")
    private List<ScoreComponent> scoreComponents;

    public String getAccountId() {
        return accountId;
    }

    public Double getCurrentScore() {
        return currentScore;
    }

    public List<ScoreComponent> getScoreComponents() {
        return scoreComponents;
    }
}
