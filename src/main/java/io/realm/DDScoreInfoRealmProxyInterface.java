/*
 * Declares accessor pairs for one score record. The record is keyed by idVoucher and holds
 * handling, handheld and handsfree totals, each with low, medium and high counts, plus averages,
 * an overall score, trip duration and event counts by level. Each getter and setter share one
 * type.
 */
package io.realm;

public interface DDScoreInfoRealmProxyInterface {
    public String realmGet$idVoucher();
    public void realmSet$idVoucher(String value);
    /**
     * The counts use boxed Integer, so a getter can return null. Unboxing that result into an int
     * throws a NullPointerException.
     */
    public Integer realmGet$handling();
    public void realmSet$handling(Integer value);
    public Integer realmGet$handlingLow();
    public void realmSet$handlingLow(Integer value);
    public Integer realmGet$handlingMedium();
    public void realmSet$handlingMedium(Integer value);
    public Integer realmGet$handlingHigh();
    public void realmSet$handlingHigh(Integer value);
    public Integer realmGet$handheld();
    public void realmSet$handheld(Integer value);
    /**
     * Accessor names must be matched exactly as spelled, because casing differs between groups.
     * For example, the total is handheld but its levels are handHeldLow, handHeldMedium and
     * handHeldHigh, and likewise handsfree against handsFreeLow.
     */
    public Integer realmGet$handHeldLow();
    public void realmSet$handHeldLow(Integer value);
    public Integer realmGet$handHeldMedium();
    public void realmSet$handHeldMedium(Integer value);
    public Integer realmGet$handHeldHigh();
    public void realmSet$handHeldHigh(Integer value);
    public Integer realmGet$handsfree();
    public void realmSet$handsfree(Integer value);
    public Integer realmGet$handsFreeLow();
    public void realmSet$handsFreeLow(Integer value);
    public Integer realmGet$handsFreeMedium();
    public void realmSet$handsFreeMedium(Integer value);
    public Integer realmGet$handsFreeHigh();
    public void realmSet$handsFreeHigh(Integer value);
    /**
     * Unlike the other numeric values, both average scores are Strings, so arithmetic on them
     * needs parsing first.
     */
    public String realmGet$avgAritmeticScore();
    public void realmSet$avgAritmeticScore(String value);
    public String realmGet$avgWeightedScore();
    public void realmSet$avgWeightedScore(String value);
    public Integer realmGet$score();
    public void realmSet$score(Integer value);
    public Integer realmGet$tripDuration();
    public void realmSet$tripDuration(Integer value);
    public Integer realmGet$numEventsLow();
    public void realmSet$numEventsLow(Integer value);
    public Integer realmGet$numEventsMedium();
    public void realmSet$numEventsMedium(Integer value);
    public Integer realmGet$numEventsHigh();
    public void realmSet$numEventsHigh(Integer value);
}
