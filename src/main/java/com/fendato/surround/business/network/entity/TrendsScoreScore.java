package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bar of the score trend. daily is the score of the period, program the programme score, and
 * time the period label; all are Strings.
 */
public class TrendsScoreScore {

    @Expose
    @SerializedName("daily")
    private String daily;

    @Expose
    @SerializedName("program")
    private String program;

    @Expose
    @SerializedName("time")
    private String time;

    public String getDaily() {
        return daily;
    }

    public void setDaily(String daily) {
        this.daily = daily;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
