/*
 * Wraps one FirebaseAnalytics instance for the app. setup must run first to assign the lateinit
 * field; the static methods then forward events, screen names and user properties to that
 * instance. Calling any of them before setup throws, because the field is still unset.
 */
package com.fendato.surround.usageanalytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object UsageAnalytics {
    private var enable: Boolean = java.lang.Boolean.parseBoolean("true")
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @JvmStatic
    fun setup(context: Context){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun logEvent(eventType: String) {
        val bundle = Bundle()
        firebaseAnalytics.logEvent(eventType, bundle)
    }

    @JvmStatic
    fun logEvent(eventType: String, contentType: String?, itemID: String?) {
        // An event with a null content type or item id is dropped silently, not logged without
        // those parameters.
        if (contentType == null || itemID == null) return;
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID)
        firebaseAnalytics.logEvent(eventType, bundle)
    }

    @JvmStatic
    fun setScreen(activity: Activity, screenName: String, classOveride: String?) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, classOveride)
    }

    @JvmStatic
    fun setUserProperty(property: String, value: String) {
        firebaseAnalytics.setUserProperty(property, value)
    }
}
