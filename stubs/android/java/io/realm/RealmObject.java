/*
 * Stands in for Realm 3.x's io.realm.RealmObject (Realm 3.x is not served, and its native core
 * can't load on a desktop JVM). Models extend it; the in-memory store (RealmStore) keeps their
 * fields as they are, so no member is needed here.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
