/*
 * Stands in for Realm 3.x's io.realm.RealmList (Realm 3.x is not served, and its native core
 * can't load on a desktop JVM). A list of models held by a model field; like Realm's it holds no
 * null elements. Copying a model into or out of the store copies its lists (see Realm).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> elements = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E object) {
        checkValidObject(object);
        elements.add(location, object);
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        checkValidObject(object);
        return elements.set(location, object);
    }

    @Override
    public E remove(int location) {
        modCount++;
        return elements.remove(location);
    }

    private static void checkValidObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
    }
}
