/*
 * A Result subtype carrying two lists from one response: the JSON key maintenanceReminders fills
 * upcomingMaintenance, and maintenanceHistory fills the history list. Both start as empty
 * ArrayLists, so a missing key leaves an empty list. The setters replace the list reference, and
 * the getters return the stored list itself.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRemindersResult extends Result {

    @Expose
    @SerializedName("maintenanceReminders")
    private List<MaintenanceReminder> upcomingMaintenance = new ArrayList<MaintenanceReminder>();

    @Expose
    @SerializedName("maintenanceHistory")
    private List<MaintenanceHistory> maintenanceHistory = new ArrayList<MaintenanceHistory>();

    public List<MaintenanceReminder> getUpcomingMaintenance() {
        return upcomingMaintenance;
    }

    public void setUpcomingMaintenance(List<MaintenanceReminder> maintenanceReminders) {
        this.upcomingMaintenance = maintenanceReminders;
    }

    public List<MaintenanceHistory> getMaintenanceHistory() {
        return maintenanceHistory;
    }

    public void setMaintenanceHistory(List<MaintenanceHistory> maintenanceHistory) {
        this.maintenanceHistory = maintenanceHistory;
    }
}
