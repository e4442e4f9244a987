package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of tad/trends/score: {"data": {"scores": [...]}}. The list Gson builds is mutable, which
 * TrendsView relies on when it pads it.
 */
public class TrendsScoreResult extends Result {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("scores")
        private List<TrendsScoreScore> scores;

        public List<TrendsScoreScore> getScores() {
            return scores;
        }
    }
}
