/*
 * Stores one driving-score record per voucher identifier in a Realm database and exposes its
 * values through plain getters and setters. Each public accessor forwards to a realmGet$ or
 * realmSet$ method of DDScoreInfoRealmProxyInterface. In this class those methods only read or
 * write the private fields, which is what happens for an unmanaged instance built with new. A
 * managed instance is a Realm-generated proxy subclass that overrides the realmGet$ and realmSet$
 * methods to reach the stored row. That is why the fields must be reached only through those
 * methods for both kinds of instance to work.
 */
package com.fendato.surround.database.model;

import io.realm.DDScoreInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DDScoreInfo extends RealmObject implements DDScoreInfoRealmProxyInterface {

    /**
     * This is the unique key of the stored row, and Realm finds and merges objects by it, so two
     * instances with the same idVoucher describe the same record.
     */
    @PrimaryKey
    private String idVoucher;
    /**
     * Both averages are kept as text, not numbers, so callers must parse them before any
     * arithmetic or comparison; nothing here checks their format.
     */
    private String avgWeightedScore;
    private String avgAritmeticScore;
    /**
     * Every numeric field is a boxed Integer and may be null, for example on a new instance before
     * its setter runs; unboxing such a value into an int throws NullPointerException.
     */
    private Integer score;
    /**
     * These are counts split into low, medium and high levels; nothing in this class ties them to
     * score or checks that they add up to any total.
     */
    private Integer numEventsLow;
    private Integer numEventsMedium;
    private Integer numEventsHigh;
    /**
     * These are three category values, each also broken into low, medium and high fields below;
     * the class stores every one independently and enforces no relation between them.
     */
    private Integer handsfree;
    private Integer handheld;
    private Integer handling;
    private Integer handsFreeLow;
    private Integer handsFreeMedium;
    private Integer handsFreeHigh;
    private Integer handHeldLow;
    private Integer handHeldMedium;
    private Integer handHeldHigh;
    private Integer handlingLow;
    private Integer handlingMedium;
    private Integer handlingHigh;
    private Integer tripDuration;

    /**
     * Realm creates instances through this public no-argument constructor, so removing it or
     * giving it required parameters stops the class from working as a model.
     */
    public DDScoreInfo() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This reads through realmGet$ rather than the field so that a managed proxy can supply the
     * stored value; a direct field read would bypass the proxy and miss that value.
     */
    public String getIdVoucher() {
        return realmGet$idVoucher();
    }

    /**
     * On a managed object this write reaches the database, so it must run inside a Realm write
     * transaction; Realm also refuses to change the primary key of an object that is already
     * stored.
     */
    public void setIdVoucher(String idVoucher) {
        realmSet$idVoucher(idVoucher);
    }

    public String getAvgWeightedScore() {
        return realmGet$avgWeightedScore();
    }

    public void setAvgWeightedScore(String avgWeightedScore) {
        realmSet$avgWeightedScore(avgWeightedScore);
    }

    public String getAvgAritmeticScore() {
        return realmGet$avgAritmeticScore();
    }

    public void setAvgAritmeticScore(String avgAritmeticScore) {
        realmSet$avgAritmeticScore(avgAritmeticScore);
    }

    public Integer getScore() {
        return realmGet$score();
    }

    public void setScore(Integer score) {
        realmSet$score(score);
    }

    public Integer getNumEventsLow() {
        return realmGet$numEventsLow();
    }

    public void setNumEventsLow(Integer numEventsLow) {
        realmSet$numEventsLow(numEventsLow);
    }

    public Integer getNumEventsMedium() {
        return realmGet$numEventsMedium();
    }

    public void setNumEventsMedium(Integer numEventsMedium) {
        realmSet$numEventsMedium(numEventsMedium);
    }

    public Integer getNumEventsHigh() {
        return realmGet$numEventsHigh();
    }

    public void setNumEventsHigh(Integer numEventsHigh) {
        realmSet$numEventsHigh(numEventsHigh);
    }

    public Integer getHandsfree() {
        return realmGet$handsfree();
    }

    public void setHandsfree(Integer handsfree) {
        realmSet$handsfree(handsfree);
    }

    public Integer getHandheld() {
        return realmGet$handheld();
    }

    public void setHandheld(Integer handheld) {
        realmSet$handheld(handheld);
    }

    public Integer getHandling() {
        return realmGet$handling();
    }

    public void setHandling(Integer handling) {
        realmSet$handling(handling);
    }

    public Integer getHandsFreeLow() {
        return realmGet$handsFreeLow();
    }

    public void setHandsFreeLow(Integer handsFreeLow) {
        realmSet$handsFreeLow(handsFreeLow);
    }

    public Integer getHandsFreeMedium() {
        return realmGet$handsFreeMedium();
    }

    public void setHandsFreeMedium(Integer handsFreeMedium) {
        realmSet$handsFreeMedium(handsFreeMedium);
    }

    public Integer getHandsFreeHigh() {
        return realmGet$handsFreeHigh();
    }

    public void setHandsFreeHigh(Integer handsFreeHigh) {
        realmSet$handsFreeHigh(handsFreeHigh);
    }

    public Integer getHandHeldLow() {
        return realmGet$handHeldLow();
    }

    public void setHandHeldLow(Integer handHeldLow) {
        realmSet$handHeldLow(handHeldLow);
    }

    public Integer getHandHeldMedium() {
        return realmGet$handHeldMedium();
    }

    public void setHandHeldMedium(Integer handHeldMedium) {
        realmSet$handHeldMedium(handHeldMedium);
    }

    public Integer getHandHeldHigh() {
        return realmGet$handHeldHigh();
    }

    public void setHandHeldHigh(Integer handHeldHigh) {
        realmSet$handHeldHigh(handHeldHigh);
    }

    public Integer getHandlingLow() {
        return realmGet$handlingLow();
    }

    public void setHandlingLow(Integer handlingLow) {
        realmSet$handlingLow(handlingLow);
    }

    public Integer getHandlingMedium() {
        return realmGet$handlingMedium();
    }

    public void setHandlingMedium(Integer handlingMedium) {
        realmSet$handlingMedium(handlingMedium);
    }

    public Integer getHandlingHigh() {
        return realmGet$handlingHigh();
    }

    public void setHandlingHigh(Integer handlingHigh) {
        realmSet$handlingHigh(handlingHigh);
    }

    /**
     * Like every Integer getter here, this passes a null through unchanged; the class gives the
     * duration no unit or default.
     */
    public Integer getTripDuration() {
        return realmGet$tripDuration();
    }

    public void setTripDuration(Integer tripDuration) {
        realmSet$tripDuration(tripDuration);
    }

    /**
     * These realmGet$ implementations are the unmanaged path: they return the plain fields, and
     * the generated proxy replaces each of them for managed objects.
     */
    @Override
    public String realmGet$avgAritmeticScore() {
        return avgAritmeticScore;
    }

    @Override
    public String realmGet$avgWeightedScore() {
        return avgWeightedScore;
    }

    @Override
    public Integer realmGet$handHeldHigh() {
        return handHeldHigh;
    }

    @Override
    public Integer realmGet$handHeldLow() {
        return handHeldLow;
    }

    @Override
    public Integer realmGet$handHeldMedium() {
        return handHeldMedium;
    }

    @Override
    public Integer realmGet$handheld() {
        return handheld;
    }

    @Override
    public Integer realmGet$handling() {
        return handling;
    }

    @Override
    public Integer realmGet$handlingHigh() {
        return handlingHigh;
    }

    @Override
    public Integer realmGet$handlingLow() {
        return handlingLow;
    }

    @Override
    public Integer realmGet$handlingMedium() {
        return handlingMedium;
    }

    @Override
    public Integer realmGet$handsFreeHigh() {
        return handsFreeHigh;
    }

    @Override
    public Integer realmGet$handsFreeLow() {
        return handsFreeLow;
    }

    @Override
    public Integer realmGet$handsFreeMedium() {
        return handsFreeMedium;
    }

    @Override
    public Integer realmGet$handsfree() {
        return handsfree;
    }

    @Override
    public String realmGet$idVoucher() {
        return idVoucher;
    }

    @Override
    public Integer realmGet$numEventsHigh() {
        return numEventsHigh;
    }

    @Override
    public Integer realmGet$numEventsLow() {
        return numEventsLow;
    }

    @Override
    public Integer realmGet$numEventsMedium() {
        return numEventsMedium;
    }

    @Override
    public Integer realmGet$score() {
        return score;
    }

    @Override
    public Integer realmGet$tripDuration() {
        return tripDuration;
    }

    /**
     * The realmSet$ methods only assign the field, with no validation, so on an unmanaged instance
     * a null or negative value is stored exactly as given.
     */
    @Override
    public void realmSet$avgAritmeticScore(String avgAritmeticScore) {
        this.avgAritmeticScore = avgAritmeticScore;
    }

    @Override
    public void realmSet$avgWeightedScore(String avgWeightedScore) {
        this.avgWeightedScore = avgWeightedScore;
    }

    @Override
    public void realmSet$handHeldHigh(Integer handHeldHigh) {
        this.handHeldHigh = handHeldHigh;
    }

    @Override
    public void realmSet$handHeldLow(Integer handHeldLow) {
        this.handHeldLow = handHeldLow;
    }

    @Override
    public void realmSet$handHeldMedium(Integer handHeldMedium) {
        this.handHeldMedium = handHeldMedium;
    }

    @Override
    public void realmSet$handheld(Integer handheld) {
        this.handheld = handheld;
    }

    @Override
    public void realmSet$handling(Integer handling) {
        this.handling = handling;
    }

    @Override
    public void realmSet$handlingHigh(Integer handlingHigh) {
        this.handlingHigh = handlingHigh;
    }

    @Override
    public void realmSet$handlingLow(Integer handlingLow) {
        this.handlingLow = handlingLow;
    }

    @Override
    public void realmSet$handlingMedium(Integer handlingMedium) {
        this.handlingMedium = handlingMedium;
    }

    @Override
    public void realmSet$handsFreeHigh(Integer handsFreeHigh) {
        this.handsFreeHigh = handsFreeHigh;
    }

    @Override
    public void realmSet$handsFreeLow(Integer handsFreeLow) {
        this.handsFreeLow = handsFreeLow;
    }

    @Override
    public void realmSet$handsFreeMedium(Integer handsFreeMedium) {
        this.handsFreeMedium = handsFreeMedium;
    }

    @Override
    public void realmSet$handsfree(Integer handsfree) {
        this.handsfree = handsfree;
    }

    /**
     * This assigns the key with no null or duplicate check. Uniqueness matters only once the
     * object is copied into a Realm, where an existing key makes a plain insert fail and an
     * insert-or-update overwrite the stored row.
     */
    @Override
    public void realmSet$idVoucher(String idVoucher) {
        this.idVoucher = idVoucher;
    }

    @Override
    public void realmSet$numEventsHigh(Integer numEventsHigh) {
        this.numEventsHigh = numEventsHigh;
    }

    @Override
    public void realmSet$numEventsLow(Integer numEventsLow) {
        this.numEventsLow = numEventsLow;
    }

    @Override
    public void realmSet$numEventsMedium(Integer numEventsMedium) {
        this.numEventsMedium = numEventsMedium;
    }

    @Override
    public void realmSet$score(Integer score) {
        this.score = score;
    }

    /**
     * This is the last of the field writers. Any new field added above needs a matching realmGet$
     * and realmSet$ pair here and in the interface, or the public accessors cannot delegate to it.
     */
    @Override
    public void realmSet$tripDuration(Integer tripDuration) {
        this.tripDuration = tripDuration;
    }
}
