/*
 * Draws a page indicator for a ViewPager. setViewPager registers two listeners, and their
 * callbacks update the shared page count and selected index, then ask for a new measure or a
 * redraw. onMeasure sizes the view to the dot row plus padding, and onDraw lays the dots out from
 * the same count, radius and spacing, so the two must change together. Until setViewPager is
 * called the count is 0, so the view measures zero wide and draws nothing.
 */
package com.fendato.surround.tags.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendato.surround.R;

/**
 * Row of dots, one per page of the attached ViewPager, with the current page's dot highlighted.
 * The dots follow page changes and the adapter's page count.
 */
public class PagerIndicatorView extends View {

    /**
     * Sizes are in dp and are turned into pixels once in the constructor; at density 2 the radius
     * is 8 px and the gap 16 px.
     */
    private static final float DOT_RADIUS_DP = 4f;
    private static final float DOT_SPACING_DP = 8f;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;

    private ViewPager mViewPager;
    private int mPageCount;
    private int mSelectedPage;

    /**
     * A selection change only redraws, without a new measure, because the row width depends on the
     * page count alone.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mSelectedPage = position;
            invalidate();
        }
    };

    /**
     * A new adapter can change the page count, so the count and the selected page are read again.
     */
    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            updatePageCount();
        }
    };

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = DOT_RADIUS_DP * density;
        mSpacing = DOT_SPACING_DP * density;
        mDotPaint.setColor(ContextCompat.getColor(context, R.color.theme_gray_light));
        mSelectedDotPaint.setColor(ContextCompat.getColor(context, R.color.theme_blue_sky));
    }

    /**
     * Attaches the indicator to viewPager. Its adapter should be set first; a later adapter change
     * is picked up as well.
     */
    public void setViewPager(ViewPager viewPager) {
        // The listeners are taken off the previous pager so that a replaced pager no longer moves
        // this indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        // viewPager must not be null, since it is used right after.
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        // Reads the count and current item at once, so an adapter set before attaching shows
        // without waiting for a callback.
        updatePageCount();
    }

    private void updatePageCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        mPageCount = adapter != null ? adapter.getCount() : 0;
        mSelectedPage = mViewPager.getCurrentItem();
        // requestLayout is needed because the measured width depends on the page count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width of n dots and n-1 gaps, rounded up: 3 pages at radius 8 px and gap 16 px give 3*16
        // + 2*16 = 80 px. No pages give 0, which resolveSize then fits to the parent's spec.
        int contentWidth = mPageCount > 0 ? (int) Math.ceil(mPageCount * 2 * mRadius + (mPageCount - 1) * mSpacing) : 0;
        int contentHeight = (int) Math.ceil(2 * mRadius);
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount <= 0) {
            return;
        }
        // The dots are centred in the space left by the padding.
        float rowWidth = mPageCount * 2 * mRadius + (mPageCount - 1) * mSpacing;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // startX is the centre of the first dot, hence the added radius; a view narrower than the
        // row makes the offset negative and the row spills past the padding.
        float startX = getPaddingLeft() + (availableWidth - rowWidth) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mPageCount; i++) {
            // Each next centre lies one diameter plus one gap further right.
            float cx = startX + i * (2 * mRadius + mSpacing);
            // A selected index outside 0..count-1 highlights no dot.
            canvas.drawCircle(cx, cy, mRadius, i == mSelectedPage ? mSelectedDotPaint : mDotPaint);
        }
    }
}
