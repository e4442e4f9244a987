/*
 * Editor-action handler that returns false for every action, leaving each IME action to the text
 * view's default handling.
 */
package com.fendato.surround.trip.presenter

import android.view.KeyEvent
import android.widget.TextView

internal object CommentEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }
}
