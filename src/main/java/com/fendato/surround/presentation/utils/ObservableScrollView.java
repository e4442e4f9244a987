/*
 * ScrollView that reports when scrolling has stopped by polling its vertical position.
 * startScrollerTask records getScrollY and posts scrollerTask after newCheck milliseconds. The
 * task compares the position with the recorded one and notifies the OnScrollStoppedListener if it
 * has not moved; otherwise it records the new position and posts itself again.
 */
package com.fendato.surround.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    private static final String TAG = "MyScrollView";

    private static final int SCROLLING_THRESHOLD = 5;

    private ScrollingHandler mScrollingHandler;

    private boolean mIsScrolledDown;
    private boolean mIsScrolledUp;
    private int initialPosition;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private OnScrollStoppedListener onScrollStoppedListener;

    private Runnable scrollerTask;
    /**
     * Polling interval in milliseconds, used for each postDelayed.
     */
    private int newCheck = 400;

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Polls the scroll position until it stops changing
        scrollerTask = new Runnable() {


            public void run() {

                int newPosition = getScrollY();
                // Example with 400 ms: recorded 120, found 300, so 300 is recorded and the task
                // reposts; the next run also finds 300 and fires onScrollStopped, which ends the
                // loop. Without a listener the loop still ends silently.
                if (initialPosition - newPosition == 0) {

                    if (onScrollStoppedListener != null) {
                        onScrollStoppedListener.onScrollStopped();
                    }
                } else {
                    initialPosition = getScrollY();
                    ObservableScrollView.this.postDelayed(scrollerTask, newCheck);
                }
            }
        };
    }

    public void setOnScrollStoppedListener(ObservableScrollView.OnScrollStoppedListener listener) {
        onScrollStoppedListener = listener;
    }

    public void startScrollerTask() {

        initialPosition = getScrollY();
        ObservableScrollView.this.postDelayed(scrollerTask, newCheck);
    }

    public void setScrollingHandler(ScrollingHandler scrollingHandler) {
        mScrollingHandler = scrollingHandler;
    }

    public interface ScrollingHandler {
        void isScrollingDown(boolean isScrolled);
    }

}
