/*
 * Loads the native_const library once, when the class is first used, and exposes four native
 * string getters. If loading fails, the error is logged and wasNativeLibraryLoaded returns false;
 * calling a native getter then throws UnsatisfiedLinkError.
 */
package com.fendato.surround;

import android.util.Log;

public class TLNative {

	static private boolean libraryLoaded = false;

	static {
		try {
			System.loadLibrary("native_const");
			libraryLoaded = true;
		} catch (UnsatisfiedLinkError ignored) {
			Log.e("TRUELANE_NATIVE", ignored.getMessage());
		}
	}

	public static native String getUrlEncodeKey();

	public static native String getFBApiKeyDebug();

	public static native String getFBApiKeyCandidate();

	public static native String getFBApiKeyRelease();

	public static boolean wasNativeLibraryLoaded() {
		return libraryLoaded;
	}
}
