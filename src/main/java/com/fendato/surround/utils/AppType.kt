package com.fendato.surround.utils

import kotlin.jvm.JvmStatic

/**
 * Class to determine the type of UI to load based on the build flavor
 */
object AppType {
    /**
     * Each flag compares fixed strings, so its value never changes at runtime; the contains checks
     * are independent, so several flags can be true at once.
     */
    @JvmStatic
    fun isDriveabilityUI(): Boolean =
        "sampleVendor" == "driveability"

    @JvmStatic
    val isGlimpse: Boolean
        get() = "sampleFlavor".contains("glimpse")

    @JvmStatic
    fun isVantage(): Boolean =
        "sampleFlavor".contains("vantage")

    @JvmStatic
    fun isTrueLane(): Boolean =
        "sampleFlavor".contains("sampleFlavor")

    @JvmStatic
    val isCAA: Boolean
        get() = "sampleFlavor".contains("caa")

    @JvmStatic
    val isSafety360: Boolean
        get() = "sampleFlavor".contains("safety360")

    /**
     * @return
     *
     * True if we should treat a trip as UBI.  For example, when we're deciding whether to collect
     * score data points at specific times.  This could either mean a dedicated collection device
     * (a Glimpse) or a subscription service (TrueLane).
     */
    @JvmStatic
    fun isGlimpseUBI(): Boolean {
        return isGlimpse || isTrueLane() || isVantage()
    }

    /**
     * @return
     *
     * This is UBI in the Vantage sense, for example, does the device require pairing.
     */
    @JvmStatic
    fun isVantageUBI(): Boolean {
        // Always false, whatever isVantage returns.
        return false
    }
}
