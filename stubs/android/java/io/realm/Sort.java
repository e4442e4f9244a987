/*
 * Stands in for Realm 3.x's io.realm.Sort (Realm 3.x is not served, and its native core can't
 * load on a desktop JVM).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
