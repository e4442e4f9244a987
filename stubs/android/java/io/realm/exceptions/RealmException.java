/*
 * Stands in for Realm 3.x's io.realm.exceptions.RealmException (Realm 3.x is not served, and its
 * native core can't load on a desktop JVM).
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
