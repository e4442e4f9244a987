/*
 * Stores one client's settings as a Realm object. The public wrappers (setId, setIdClient and the
 * three notification getters) go through the realmGet$/realmSet$ accessors rather than the fields.
 * So the same call works on the plain fields of an unmanaged instance and on the stored row of a
 * managed proxy. The remaining settings (licence, mechanic details, measurementUnit,
 * tripClassification) have only the accessor pairs, so callers reach them through the proxy
 * interface.
 */
package com.fendato.surround.database.model;

import io.realm.UserSettingRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of one client's settings, looked up by idClient. Only tripClassification is a
 * primitive int and reads as 0 when never set; every other setting is a string.
 */
public class UserSetting extends RealmObject implements UserSettingRealmProxyInterface {

    private String id;

    private String idClient;

    private String licence;

    private String notificationName;

    private String notificationEmail;

    private String notificationSMS;

    private String favoriteMechanicName;

    private String favoriteMechanicNumber;

    private String measurementUnit;

    private int tripClassification;

    /**
     * Realm needs a public no-argument constructor. The object context is injected only when this
     * instance is a generated proxy.
     */
    public UserSetting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls realmSet$id instead of assigning the field, so on a managed object the value reaches
     * the stored row. A plain field write would not be saved there. As with any write to a managed
     * Realm object, it must run inside a write transaction.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdClient(String idClient) {
        realmSet$idClient(idClient);
    }

    /**
     * Reads through the accessor for the same reason. On a managed proxy the field is not filled,
     * and only realmGet$ returns the stored value.
     */
    public String getNotificationName() {
        return realmGet$notificationName();
    }

    public String getNotificationEmail() {
        return realmGet$notificationEmail();
    }

    public String getNotificationSMS() {
        return realmGet$notificationSMS();
    }

    /**
     * These overrides hold values only for unmanaged instances; on a managed object the proxy
     * replaces them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idClient() {
        return idClient;
    }

    @Override
    public String realmGet$licence() {
        return licence;
    }

    @Override
    public String realmGet$notificationName() {
        return notificationName;
    }

    @Override
    public String realmGet$notificationEmail() {
        return notificationEmail;
    }

    @Override
    public String realmGet$notificationSMS() {
        return notificationSMS;
    }

    @Override
    public String realmGet$favoriteMechanicName() {
        return favoriteMechanicName;
    }

    @Override
    public String realmGet$favoriteMechanicNumber() {
        return favoriteMechanicNumber;
    }

    @Override
    public String realmGet$measurementUnit() {
        return measurementUnit;
    }

    @Override
    public int realmGet$tripClassification() {
        return tripClassification;
    }

    /**
     * Stores the value as given, null included; nothing is checked.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idClient(String idClient) {
        this.idClient = idClient;
    }

    @Override
    public void realmSet$licence(String licence) {
        this.licence = licence;
    }

    @Override
    public void realmSet$notificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    @Override
    public void realmSet$notificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    @Override
    public void realmSet$notificationSMS(String notificationSMS) {
        this.notificationSMS = notificationSMS;
    }

    @Override
    public void realmSet$favoriteMechanicName(String favoriteMechanicName) {
        this.favoriteMechanicName = favoriteMechanicName;
    }

    @Override
    public void realmSet$favoriteMechanicNumber(String favoriteMechanicNumber) {
        this.favoriteMechanicNumber = favoriteMechanicNumber;
    }

    @Override
    public void realmSet$measurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    /**
     * Keeps any int as given with no range check. A value never set stays 0, which cannot be told
     * apart from an explicit 0.
     */
    @Override
    public void realmSet$tripClassification(int tripClassification) {
        this.tripClassification = tripClassification;
    }
}
