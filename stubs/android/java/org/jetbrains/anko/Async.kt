/*
 * Stand-in for org.jetbrains.anko's Context.runOnUiThread (anko-commons), which Maven Central
 * does not serve: runs the block on the main thread, at once when already there, else posted to
 * the main Looper.
 */
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else mainHandler.post { f() }
}
