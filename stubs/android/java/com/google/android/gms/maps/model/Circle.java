/*
 * Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps): a circle a
 * GoogleMap (the stand-in) keeps until it is removed; nothing reads its shape back.
 */
package com.google.android.gms.maps.model;

public final class Circle {

    private final MapContent mContent;

    Circle(MapContent content) {
        mContent = content;
    }

    public void remove() {
        mContent.remove(this);
    }
}
