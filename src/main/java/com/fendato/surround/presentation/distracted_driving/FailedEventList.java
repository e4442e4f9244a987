/*
 * A raw ArrayList whose size, clear, add and get calls each lock on the list instance, so those
 * four calls from different threads run one at a time; other inherited operations keep plain
 * ArrayList behaviour.
 */
package com.fendato.surround.presentation.distracted_driving;

import java.util.ArrayList;

public class FailedEventList extends ArrayList {

    private static final String TAG = FailedEventList.class.getSimpleName().toString();

    @Override
    public int size() {

        synchronized (this) {
            return super.size();
        }
    }

    @Override
    public void clear() {

        synchronized (this) {
            super.clear();
        }
    }

    @Override
    public boolean add(Object object) {

        synchronized (this) {
            return super.add(object);
        }
    }

    @Override
    public Object get(int i) {

        synchronized (this) {
            return super.get(i);
        }
    }
}
