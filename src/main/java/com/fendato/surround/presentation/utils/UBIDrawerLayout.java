/*
 * DrawerLayout that catches any exception thrown while deciding whether to intercept a touch. It
 * logs the message through Timber and returns false, so that event is not intercepted and passes
 * on to the children instead of crashing the app.
 */
package com.fendato.surround.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import timber.log.Timber;

public class UBIDrawerLayout extends DrawerLayout {
    public UBIDrawerLayout(Context context) {
        super(context);
    }

    public UBIDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UBIDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            Timber.e("UBIDrawerLayout: %s", e.getMessage());
            return false;
        }
    }
}
