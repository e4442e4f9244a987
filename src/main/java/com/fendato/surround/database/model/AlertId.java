/*
 * A Realm object that stores one id string and one value string. The public getters and setters go
 * through the realmGet$ and realmSet$ methods; a Realm proxy subclass can override these, and on a
 * plain instance they read and write the private fields.
 */
package com.fendato.surround.database.model;

import io.realm.AlertIdRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AlertId extends RealmObject implements AlertIdRealmProxyInterface {

    private String id;

    private String value;

    /**
     * Only an instance that is a RealmObjectProxy calls realm$injectObjectContext; objects built
     * with new skip that step.
     */
    public AlertId(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
