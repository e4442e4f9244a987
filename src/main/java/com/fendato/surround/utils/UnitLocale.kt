/*
 * Picks imperial units for the default locale's country codes US, LR and MM, and metric otherwise;
 * each label call reads the locale again.
 */
package com.fendato.surround.utils

import java.util.Locale

object UnitLocale {

    enum class Unit {
        Imperial, Metric
    }

    fun get(): Unit =
        when (Locale.getDefault().country) {
            "US", "LR", "MM" -> Unit.Imperial
            else -> Unit.Metric
        }

    fun distanceUnitAbb() = if (get() == Unit.Imperial) "mi" else "km"

    fun distanceUnitName() = if (get() == Unit.Imperial) "miles" else "Kilometers"
}
