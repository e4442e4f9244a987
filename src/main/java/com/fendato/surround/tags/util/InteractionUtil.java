package com.fendato.surround.tags.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback shared by the smart tag screens.
 */
public class InteractionUtil {

    /**
     * Size of a view while it is held down, relative to its normal size.
     */
    private static final float PRESSED_SCALE = 0.95f;
    private static final long ANIMATION_DURATION_MS = 100;

    private static InteractionUtil sInstance;

    private InteractionUtil() {
    }

    public static synchronized InteractionUtil getInstance() {
        if (sInstance == null) {
            sInstance = new InteractionUtil();
        }
        return sInstance;
    }

    /**
     * Makes the view shrink slightly while pressed and grow back on release. The touch listener
     * returns false, so the view's own click handling still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupAnimator(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE)
                            .setDuration(ANIMATION_DURATION_MS).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f)
                            .setDuration(ANIMATION_DURATION_MS).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
