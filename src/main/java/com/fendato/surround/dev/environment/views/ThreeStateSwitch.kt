package com.fendato.surround.dev.environment.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Switch with three positions: left, middle and right, reported as -1, 0 and 1 (the values of
 * EnvironmentID TEST, UAT and PRODUCTION). A tap on a third of the track moves the thumb there.
 * It starts on the right, matching the PRODUCTION value that DevEnvView stores.
 */
class ThreeStateSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var state = RIGHT
    private var onChangeListener: ((Int) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()

    init {
        isClickable = true
    }

    /**
     * The listener gets the new value (-1, 0 or 1) after each change made by the user. Selecting
     * the position already shown reports nothing.
     */
    fun setOnChangeListener(listener: (Int) -> Unit) {
        onChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize((DEFAULT_WIDTH_DP * density).toInt() + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize((DEFAULT_HEIGHT_DP * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val contentWidth = width - paddingLeft - paddingRight
                if (contentWidth > 0) {
                    val third = ((event.x - paddingLeft) * 3 / contentWidth).toInt().coerceIn(0, 2)
                    select(third - 1)
                }
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun select(newState: Int) {
        if (newState == state) {
            return
        }
        state = newState
        invalidate()
        onChangeListener?.invoke(state)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val h = bottom - top
        if (right <= left || h <= 0f) {
            return
        }
        val radius = h / 2f
        trackRect.set(left, top, right, bottom)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)

        // The thumb centres sit at the middle of each third, kept inside the rounded ends.
        val usable = (right - left) - 2 * radius
        val cy = top + radius
        for (position in LEFT..RIGHT) {
            val cx = left + radius + usable * (position + 1) / 2f
            canvas.drawCircle(cx, cy, radius / 4f, markPaint)
        }
        // Red marks PRODUCTION and green the other two, as in DevEnvView's environment flag.
        thumbPaint.color = when (state) {
            LEFT -> Color.rgb(0x2E, 0x7D, 0x32)
            MIDDLE -> Color.rgb(0x66, 0xBB, 0x6A)
            else -> Color.rgb(0xC6, 0x28, 0x28)
        }
        val thumbX = left + radius + usable * (state + 1) / 2f
        canvas.drawCircle(thumbX, cy, radius * 0.85f, thumbPaint)
    }

    private companion object {
        const val LEFT = -1
        const val MIDDLE = 0
        const val RIGHT = 1
        const val DEFAULT_WIDTH_DP = 72
        const val DEFAULT_HEIGHT_DP = 24
    }
}
