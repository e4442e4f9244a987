/*
 * Holds a list of PermissionSettingsInfo entries. Its JSON key "serviceInfo" comes only from the
 * annotation and differs from the Java field name, so renaming the field leaves the wire format
 * unchanged.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsInfo {

    @SerializedName("serviceInfo")
    @Expose
    private List<PermissionSettingsInfo> permissionSettingsInfos;

    public List<PermissionSettingsInfo> getPermissionSettingsInfos() {
        return permissionSettingsInfos;
    }

    public void setPermissionSettingsInfos(List<PermissionSettingsInfo> permissionSettingsInfos) {
        this.permissionSettingsInfos = permissionSettingsInfos;
    }
}
