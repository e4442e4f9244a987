/*
 * Declares accessor pairs for a driveability score record keyed by idVoucher, with every score
 * held as a String.
 */
package io.realm;

public interface DriveabilityScoreInfoRealmProxyInterface {
    public String realmGet$idVoucher();
    public void realmSet$idVoucher(String value);
    /**
     * The four component scores and overAllScore are Strings, so computing or comparing them needs
     * parsing by the caller.
     */
    public String realmGet$mileageScore();
    public void realmSet$mileageScore(String value);
    public String realmGet$timeOfDayScore();
    public void realmSet$timeOfDayScore(String value);
    public String realmGet$smoothnessScore();
    public void realmSet$smoothnessScore(String value);
    public String realmGet$roadScore();
    public void realmSet$roadScore(String value);
    public String realmGet$overAllScore();
    public void realmSet$overAllScore(String value);
}
