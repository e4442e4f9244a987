/*
 * Declares the getter and setter pairs for a fleet summary response: a numeric code, a message and
 * status String, and a link to the FleetSummaryData object that holds the figures.
 */
package io.realm;

import com.fendato.surround.fleet.database.model.summary.FleetSummaryData;

public interface FleetSummaryRealmProxyInterface {
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public void realmSet$data(FleetSummaryData value);
    public FleetSummaryData realmGet$data();
}
