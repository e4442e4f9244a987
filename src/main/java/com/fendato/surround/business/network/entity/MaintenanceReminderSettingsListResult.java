/*
 * A Result subtype wrapping the maintenanceReminders array. The list starts as an empty ArrayList,
 * so when that key is missing from the JSON the getter returns an empty list rather than null.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceReminderSettingsListResult extends Result {

    @Expose
    @SerializedName("maintenanceReminders")
    private List<MaintenanceReminder> maintenanceReminders = new ArrayList<MaintenanceReminder>();

    public List<MaintenanceReminder> getMaintenanceReminders() {
        return maintenanceReminders;
    }

    public void setMaintenanceReminders(List<MaintenanceReminder> maintenanceReminders) {
        this.maintenanceReminders = maintenanceReminders;
    }
}
