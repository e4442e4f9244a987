/*
 * Stands in for Realm 3.x's io.realm.internal.RealmObjectProxy (Realm 3.x is not served, and its
 * native core can't load on a desktop JVM). Generated proxies implemented it; the in-memory
 * replacement makes none, so the models' "this instanceof RealmObjectProxy" checks stay false.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
