/*
 * Stands in for Realm 3.x's io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm 3.x is
 * not served, and its native core can't load on a desktop JVM): thrown when copyToRealm meets a
 * primary key value that is already stored.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
