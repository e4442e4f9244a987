/*
 * A ScrollView that calls an optional listener when the visible area reaches the bottom edge of
 * its last child. Each scroll change measures the remaining distance, and when it is exactly zero
 * and a listener is set, it calls onBottomReached before the normal scroll handling runs.
 */
package com.fendato.surround.trip.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

public class InteractiveScrollView extends ScrollView {


    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The view must have at least one child when it scrolls.
        View view = getChildAt(getChildCount() - 1);
        // For example, a child bottom of 1500 with height 600 and scrollY 900 gives 0, so the
        // bottom is reached. A scrollY of 880 gives 20.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));

        if (diff == 0 && mListener != null) {
            mListener.onBottomReached();
            Log.i("tag","bottom reached");
        }

        super.onScrollChanged(x, y, oldx, oldy);
    }

    public  interface OnBottomReachedListener{
        public abstract void onBottomReached();
    }

    /**
     * Null until set, and in that case no callback is made.
     */
    OnBottomReachedListener mListener;


    public OnBottomReachedListener getOnBottomReachedListener() {
        return mListener;
    }

    public void setOnBottomReachedListener(
            OnBottomReachedListener onBottomReachedListener) {
        mListener = onBottomReachedListener;
    }
}
