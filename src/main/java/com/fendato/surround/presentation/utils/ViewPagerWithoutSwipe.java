/*
 * ViewPager that ignores touch paging. With mPagingSwipeEnabled false, which nothing here changes,
 * it neither intercepts nor handles touch events, so pages change only through calls made on the
 * pager.
 */
package com.fendato.surround.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Class used to stop swipe movements into a ViewPager
 */
public class ViewPagerWithoutSwipe extends ViewPager {

    private boolean mPagingSwipeEnabled = false;

    public ViewPagerWithoutSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerWithoutSwipe(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mPagingSwipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        // Returning false leaves every touch to the current page's own views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPagingSwipeEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }
}
