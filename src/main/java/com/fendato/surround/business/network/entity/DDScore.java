/*
 * Holds one distraction-scoring record that Gson reads from JSON. Each field is bound to a fixed
 * key through @SerializedName and marked @Expose, so it is kept even when Gson is built to skip
 * unexposed fields. The record groups an overall score and two averages, event counts in low,
 * medium and high tiers, and three category totals (handsfree, handheld, handling), each with its
 * own three tiers, plus a trip duration. Values come in either through Gson, which uses the
 * no-argument constructor and then fills the fields reflectively, or through the all-arguments
 * constructor. Getters and setters read and replace single fields with no checks between them.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends Result, so Gson also reads any fields declared there from the same JSON object;
 * DDScoreResult wraps one of these records as a nested value.
 */
public class DDScore extends Result {

    @Expose
    @SerializedName("idVoucher")
    private Integer idVoucher;

    /**
     * Kept as String rather than a number, so a JSON value such as 72.5 or "72.5" is stored as the
     * text "72.5". Any arithmetic must parse it first and handle null when the key is missing.
     */
    @Expose
    @SerializedName("avgWeightedScore")
    private String avgWeightedScore;

    /**
     * Handled the same way as avgWeightedScore. Gson reads the key exactly as spelled in the
     * annotation, so renaming the field keeps the binding, while editing the string changes which
     * key is read.
     */
    @Expose
    @SerializedName("avgAritmeticScore")
    private String avgAritmeticScore;

    /**
     * Integer fields reject fractional values: a JSON 72.5 here makes Gson throw
     * JsonSyntaxException, while 72 and "72" both become 72. An absent key leaves null, so
     * unboxing into int without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("score")
    private Integer score;

    /**
     * The three numEvents tiers are independent fields; nothing here checks that they add up to a
     * total or match the per-category tier fields below.
     */
    @Expose
    @SerializedName("numEventsLow")
    private Integer numEventsLow;

    @Expose
    @SerializedName("numEventsMedium")
    private Integer numEventsMedium;

    @Expose
    @SerializedName("numEventsHigh")
    private Integer numEventsHigh;

    /**
     * Category totals, stored as received. Each has its own Low, Medium and High fields further
     * down, and the totals are not computed from those tiers.
     */
    @Expose
    @SerializedName("handsfree")
    private Integer handsfree;

    @Expose
    @SerializedName("handheld")
    private Integer handheld;

    @Expose
    @SerializedName("handling")
    private Integer handling;

    @Expose
    @SerializedName("handsFreeLow")
    private Integer handsFreeLow;

    @Expose
    @SerializedName("handsFreeMedium")
    private Integer handsFreeMedium;

    @Expose
    @SerializedName("handsFreeHigh")
    private Integer handsFreeHigh;

    @Expose
    @SerializedName("handHeldLow")
    private Integer handHeldLow;

    @Expose
    @SerializedName("handHeldMedium")
    private Integer handHeldMedium;

    @Expose
    @SerializedName("handHeldHigh")
    private Integer handHeldHigh;

    @Expose
    @SerializedName("handlingLow")
    private Integer  handlingLow;

    @Expose
    @SerializedName("handlingMedium")
    private Integer handlingMedium;

    @Expose
    @SerializedName("handlingHigh")
    private Integer handlingHigh;

    @Expose
    @SerializedName("tripDuration")
    private Integer tripDuration;

    public DDScore() {
    }

    /**
     * Positional constructor for building a record without Gson, so arguments must follow the
     * declared order. Eighteen of the twenty parameters are Integer, so swapping two of them still
     * compiles and silently puts values in the wrong fields.
     */
    public DDScore(Integer idVoucher, String avgWeightedScore, String avgAritmeticScore, Integer score
            , Integer numEventsLow, Integer numEventsMedium, Integer numEventsHigh
            , Integer handsfree, Integer handheld, Integer handling, Integer handsFreeLow
            , Integer handsFreeMedium, Integer handsFreeHigh, Integer handHeldLow
            , Integer handHeldMedium, Integer handHeldHigh, Integer handlingLow
            , Integer handlingMedium, Integer handlingHigh, Integer tripDuration) {
        this.idVoucher = idVoucher;
        this.avgWeightedScore = avgWeightedScore;
        this.avgAritmeticScore = avgAritmeticScore;
        this.score = score;
        this.numEventsLow = numEventsLow;
        this.numEventsMedium = numEventsMedium;
        this.numEventsHigh = numEventsHigh;
        this.handsfree = handsfree;
        this.handheld = handheld;
        this.handling = handling;
        this.handsFreeLow = handsFreeLow;
        this.handsFreeMedium = handsFreeMedium;
        this.handsFreeHigh = handsFreeHigh;
        this.handHeldLow = handHeldLow;
        this.handHeldMedium = handHeldMedium;
        this.handHeldHigh = handHeldHigh;
        this.handlingLow = handlingLow;
        this.handlingMedium = handlingMedium;
        this.handlingHigh = handlingHigh;
        this.tripDuration = tripDuration;
    }

    /**
     * The accessors below return and replace the raw boxed values with no defaulting. Any getter
     * may return null when the JSON omitted its key or the no-argument constructor was used.
     */
    public Integer getIdVoucher() { return idVoucher;    }

    public void setIdVoucher(Integer idVoucher) { this.idVoucher = idVoucher;    }

    public String getAvgWeightedScore() {
        return avgWeightedScore;
    }

    public void setAvgWeightedScore(String avgWeightedScore) {
        this.avgWeightedScore = avgWeightedScore;
    }

    public String getAvgAritmeticScore() {
        return avgAritmeticScore;
    }

    public void setAvgAritmeticScore(String avgAritmeticScore) {
        this.avgAritmeticScore = avgAritmeticScore;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getNumEventsLow() {
        return numEventsLow;
    }

    public void setNumEventsLow(Integer numEventsLow) {
        this.numEventsLow = numEventsLow;
    }

    public Integer getNumEventsMedium() {
        return numEventsMedium;
    }

    public void setNumEventsMedium(Integer numEventsMedium) {
        this.numEventsMedium = numEventsMedium;
    }

    public Integer getNumEventsHigh() {
        return numEventsHigh;
    }

    public void setNumEventsHigh(Integer numEventsHigh) {
        this.numEventsHigh = numEventsHigh;
    }

    public Integer getHandsfree() {
        return handsfree;
    }

    public void setHandsfree(Integer handsfree) {
        this.handsfree = handsfree;
    }

    public Integer getHandheld() {
        return handheld;
    }

    public void setHandheld(Integer handheld) {
        this.handheld = handheld;
    }

    public Integer getHandling() {
        return handling;
    }

    public void setHandling(Integer handling) {
        this.handling = handling;
    }

    public Integer getHandsFreeLow() {
        return handsFreeLow;
    }

    public void setHandsFreeLow(Integer handsFreeLow) {
        this.handsFreeLow = handsFreeLow;
    }

    public Integer getHandsFreeMedium() {
        return handsFreeMedium;
    }

    public void setHandsFreeMedium(Integer handsFreeMedium) {
        this.handsFreeMedium = handsFreeMedium;
    }

    public Integer getHandsFreeHigh() {
        return handsFreeHigh;
    }

    public void setHandsFreeHigh(Integer handsFreeHigh) {
        this.handsFreeHigh = handsFreeHigh;
    }

    public Integer getHandHeldLow() {
        return handHeldLow;
    }

    public void setHandHeldLow(Integer handHeldLow) {
        this.handHeldLow = handHeldLow;
    }

    public Integer getHandHeldMedium() {
        return handHeldMedium;
    }

    public void setHandHeldMedium(Integer handHeldMedium) {
        this.handHeldMedium = handHeldMedium;
    }

    public Integer getHandHeldHigh() {
        return handHeldHigh;
    }

    public void setHandHeldHigh(Integer handHeldHigh) {
        this.handHeldHigh = handHeldHigh;
    }

    public Integer getHandlingLow() {
        return handlingLow;
    }

    public void setHandlingLow(Integer handlingLow) {
        this.handlingLow = handlingLow;
    }

    public Integer getHandlingMedium() {
        return handlingMedium;
    }

    public void setHandlingMedium(Integer handlingMedium) {
        this.handlingMedium = handlingMedium;
    }

    public Integer getHandlingHigh() {
        return handlingHigh;
    }

    public void setHandlingHigh(Integer handlingHigh) {
        this.handlingHigh = handlingHigh;
    }

    public Integer getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(Integer tripDuration) {
        this.tripDuration = tripDuration;
    }
}
