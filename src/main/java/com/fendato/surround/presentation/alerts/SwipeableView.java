package com.fendato.surround.presentation.alerts;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Row whose content a subclass supplies through getContent. The content can be dragged sideways
 * to reveal what lies beneath it, and springs back when released. Taps still reach the row's own
 * click listener, because a drag is only taken over once it has moved past the touch slop.
 * The subclass's @BindView fields are bound against the content here, in the constructor.
 */
public abstract class SwipeableView extends FrameLayout {

    /**
     * A drag never moves the content further than this share of the row's width.
     */
    private static final float MAX_REVEAL_RATIO = 0.5f;
    private static final long SETTLE_DURATION_MS = 200;

    private final View mContent;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SwipeableView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mContent = getContent(this);
        addView(mContent);
        // Binding needs the content in place; the lookup uses the subclass's _ViewBinding class.
        ButterKnife.bind(this, mContent);
    }

    /**
     * Returns the row's content view, inflated against root without being attached to it.
     */
    public abstract View getContent(ViewGroup root);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mContent.animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only a mainly horizontal move starts a drag, so vertical list scrolling is kept.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Consumed so the rest of the gesture arrives here; the row's click is kept.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    // A drag cancels the pending press, so releasing does not click the row.
                    setPressed(false);
                    cancelLongPress();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    float limit = getWidth() * MAX_REVEAL_RATIO;
                    mContent.setTranslationX(Math.max(-limit, Math.min(limit, dx)));
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    settle();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Springs the content back to its resting place.
     */
    private void settle() {
        mContent.animate().translationX(0f).setDuration(SETTLE_DURATION_MS).start();
    }

    /**
     * A recycled row is reused for another item, so it must not keep an earlier drag offset.
     */
    @Override
    protected void onDetachedFromWindow() {
        mContent.animate().cancel();
        mContent.setTranslationX(0f);
        mDragging = false;
        super.onDetachedFromWindow();
    }
}
