/*
 * Stands in for Realm 3.x's io.realm.exceptions.RealmMigrationNeededException (Realm 3.x is not
 * served, and its native core can't load on a desktop JVM): thrown when a store is opened with
 * another schema version and the configuration does not allow deleting it.
 */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
