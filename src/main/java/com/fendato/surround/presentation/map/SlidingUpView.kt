/*
 * A RelativeLayout that inflates the sliding_up_view layout into itself when it is created from
 * XML with attributes.
 */
package com.fendato.surround.presentation.map

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.fendato.surround.R

class SlidingUpView:RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.sliding_up_view, this)
    }
}
