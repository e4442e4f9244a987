/*
 * Stands in for Realm 3.x's io.realm.RealmModel (Realm 3.x is not served, and its native core
 * can't load on a desktop JVM): the marker of classes Realm can store.
 */
package io.realm;

public interface RealmModel {
}
