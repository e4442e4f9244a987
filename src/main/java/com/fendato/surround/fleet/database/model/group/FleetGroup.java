/*
 * Holds one fleet group as a Realm-persisted record: an id and name, an optional description, the
 * id and name of its manager, and a color string. The three constructors fill different subsets of
 * these fields. Any field a constructor skips stays null, and groupColor can only be filled
 * through its setter.
 */
package com.fendato.surround.fleet.database.model.group;

import com.fendato.surround.fleet.database.model.FleetRealmObject;

import io.realm.RealmObject;

public class FleetGroup extends RealmObject implements FleetRealmObject {

    private String groupId;
    private String groupName;
    private String groupDescription;
    private String managerId;
    private String managerName;
    /**
     * No constructor assigns this field, so it stays null until setGroupColor is called.
     */
    private String groupColor;


    /**
     * The argument order differs from the field order: name and description come before the id.
     * Swapping the first and third String arguments still compiles.
     */
    public FleetGroup(String groupName, String groupDescription, String groupId, String managerId, String managerName) {
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.groupId = groupId;
        this.managerId = managerId;
        this.managerName = managerName;
    }

    /**
     * Description, both manager fields and color are left null.
     */
    public FleetGroup(String groupName, String groupId) {
        this.groupName = groupName;
        this.groupId = groupId;
    }

    /**
     * Realm needs a public no-argument constructor to create and load instances. Every field
     * starts null.
     */
    public FleetGroup() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(String groupColor) {
        this.groupColor = groupColor;
    }
}
