/*
 * Keeps the policy's id and url in fields that are read and written only through the
 * realmGet$/realmSet$ pairs of PrivacyPolicyInfoRealmProxyInterface, which Realm's proxy subclass
 * overrides for a managed object. The constructor injects the object context only when the
 * instance is such a proxy.
 */
package com.fendato.surround.database.model;

import io.realm.PrivacyPolicyInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of the privacy policy: an id and the url where it is published.
 */
public class PrivacyPolicyInfo extends RealmObject implements PrivacyPolicyInfoRealmProxyInterface {

    private String id;

    private String url;

    public PrivacyPolicyInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
