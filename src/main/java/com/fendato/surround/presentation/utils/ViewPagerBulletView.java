/*
 * Small square view that gives itself LinearLayout parameters in every constructor: width and
 * height from the spacing dimension, half_spacing margins on the left and right, and none above or
 * below.
 */
package com.fendato.surround.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fendato.surround.R;

public class ViewPagerBulletView extends View {
    public ViewPagerBulletView(Context context) {
        super(context);
        init();
    }

    public ViewPagerBulletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPagerBulletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewPagerBulletView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The parameters are set on the view itself, so they apply when it is added to a
        // LinearLayout without parameters of its own; each float dimension is truncated to whole
        // pixels.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.spacing),
                        (int) getResources().getDimension(R.dimen.spacing));
        params.setMargins((int) getResources().getDimension(R.dimen.half_spacing),
                0, (int) getResources().getDimension(R.dimen.half_spacing), 0);

        setLayoutParams(params);
    }
}
