/*
 * WebView that notices when scrolling comes within a set distance of the bottom of its content and
 * tells a registered listener, once for every scroll change past that point.
 */
package com.fendato.surround.login.termsconditions.activity

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.fendato.surround.login.termsconditions.listener.WebViewListener

class TCWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    var mOnBottomReachedListener: WebViewListener? = null
    private var mMinDistance = 10 //Some minimum allowed distance.

    fun setOnBottomReachedListener(bottomReachedListener: WebViewListener, allowedDifference: Int) {
        mOnBottomReachedListener = bottomReachedListener
        mMinDistance = allowedDifference
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        // Content height is scaled by the zoom factor into view pixels; e.g. 2000 × 1.5 = 3000,
        // minus a 1000 view height and a 10 tolerance, so the listener fires once top ≥ 1990.
        val mustReachPosition = Math.floor((this.contentHeight * scale).toDouble()).toInt() - this.height - mMinDistance
        if (mOnBottomReachedListener != null && top >= mustReachPosition) {
            mOnBottomReachedListener!!.onBottomReached(this)
        }
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }
}
