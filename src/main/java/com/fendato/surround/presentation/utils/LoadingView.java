/*
 * Overlay that inflates its loading layout into itself and starts hidden. show and hide toggle its
 * visibility, and while it is visible it swallows touches so the controls beneath it do not react.
 */
package com.fendato.surround.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fendato.surround.R;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.utils_loading_view, this);
        hide();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showAlways() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Unlike View.isShown, which also checks ancestors, this reports only this view's own
     * visibility.
     */
    @Override
    public boolean isShown() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Returning true claims every touch that reaches this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
