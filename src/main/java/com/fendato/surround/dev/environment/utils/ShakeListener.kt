/*
 * Detects device shakes from accelerometer readings and reports each one to a single registered
 * callback. Creating the listener registers it with the sensor service. Each reading is then
 * compared with the last sampled reading to estimate speed. A shake is reported after enough fast
 * readings arrive close together, and shakes are rate-limited.
 */
package com.fendato.surround.dev.environment.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast

class ShakeListener : SensorEventListener {
    private var mSensorMgr: SensorManager? = null
    private val mContext: Context

    private var mLastForce: Long = 0
    private var mLastTime: Long = 0
    private var mLastShake: Long = 0
    private var mLastX: Float = 0.toFloat()
    private var mLastY: Float = 0.toFloat()
    private var mLastZ: Float = 0.toFloat()
    private var mShakeCount = 0
    private var mShakeListener: OnShakeListener? = null

    interface OnShakeListener {
        fun onShake()
    }

    /**
     * Starting at -1 on each axis gives the first reading something to compare against.
     */
    constructor(mContext: Context) {
        this.mContext = mContext
        mLastX = -1.0f
        mLastY = -1.0f
        mLastZ = -1.0f

        // Registration happens inside the constructor, so readings arrive as soon as the object
        // exists, even before a callback is set.
        resume()
    }

    fun setOnShakeListener(listener: OnShakeListener) {
        mShakeListener = listener
    }

    /**
     * If registration fails or throws, the listener is unregistered again and no readings arrive.
     * A thrown exception also shows a toast.
     */
    fun resume() {
        mSensorMgr = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            ?: throw UnsupportedOperationException("Sensors not supported")

        var supported = false
        try {
            supported = mSensorMgr!!.registerListener(this, mSensorMgr?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        } catch (e: Exception) {
            Toast.makeText(mContext, "Shaking not supported", Toast.LENGTH_LONG).show()
        }

        if (!supported) {
            mSensorMgr?.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val sensor = event.sensor
        if (sensor.type != Sensor.TYPE_ACCELEROMETER) return

        val now = System.currentTimeMillis()

        // Fast readings count towards one shake only if each comes within 500 ms of the previous
        // fast reading; otherwise counting starts over.
        if (now - mLastForce > SHAKE_TIMEOUT) {
            mShakeCount = 0
        }

        // Readings are sampled at most once per 100 ms. Because mLastTime starts at 0, the first
        // reading gives a tiny speed and only sets the baseline.
        if (now - mLastTime > TIME_THRESHOLD) {
            val diff = now - mLastTime
            // Speed is the change in the summed axis values divided by the elapsed ms, times
            // 10000. For example, a sum moving from 10 to 30 over 200 ms gives 20/200*10000 =
            // 1000, which is above 800.
            val speed = Math.abs(event.values[0] + event.values[1] + event.values[2] - mLastX - mLastY - mLastZ) / diff * 10000
            if (speed > FORCE_THRESHOLD) {
                // A shake is reported on the fifth fast reading, and only if at least 1000 ms have
                // passed since the last reported shake. The count is then cleared.
                if (++mShakeCount >= SHAKE_COUNT && now - mLastShake > SHAKE_DURATION) {
                    mLastShake = now
                    mShakeCount = 0
                    if (mShakeListener != null) {
                        mShakeListener!!.onShake()
                    }
                }
                mLastForce = now
            }
            mLastTime = now
            mLastX = event.values[0]
            mLastY = event.values[1]
            mLastZ = event.values[2]
        }
    }

    companion object {

        private val FORCE_THRESHOLD = 800
        private val TIME_THRESHOLD = 100
        private val SHAKE_TIMEOUT = 500
        private val SHAKE_DURATION = 1000
        private val SHAKE_COUNT = 5
    }
}
