/*
 * Declares the getter and setter pairs for a fleet group record, holding its id, name, manager,
 * description and colour as String values.
 */
package io.realm;

public interface FleetGroupRealmProxyInterface {
    /**
     * The group and manager accessors use the same names and types as those in
     * FleetDriverRealmProxyInterface.
     */
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public String realmGet$managerId();
    public void realmSet$managerId(String value);
    public String realmGet$managerName();
    public void realmSet$managerName(String value);
    public String realmGet$groupDescription();
    public void realmSet$groupDescription(String value);
    public String realmGet$groupColor();
    public void realmSet$groupColor(String value);
}
