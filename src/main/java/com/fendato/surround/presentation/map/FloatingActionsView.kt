/*
 * A RelativeLayout that inflates the floating_actions_view layout into itself when it is created
 * from XML with attributes.
 */
package com.fendato.surround.presentation.map

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.fendato.surround.R

class FloatingActionsView:RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.floating_actions_view, this)
    }
}
