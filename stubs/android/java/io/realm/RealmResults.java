/*
 * Stands in for Realm 3.x's io.realm.RealmResults (Realm 3.x is not served, and its native core
 * can't load on a desktop JVM). The stored objects a query matched, in the order of the query,
 * taken when the query ran (Realm 3's iterators also work on a snapshot).
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return rows.size();
    }

    /** Deletes every object of these results from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.store().remove(row);
        }
        rows.clear();
        modCount++;
        return true;
    }
}
