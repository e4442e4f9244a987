/*
 * Gson model for one score record: average, current and version values, a primary-score flag, a
 * risk index, and the list of score components. Every property except the components list is
 * nullable, so absent JSON keys leave it null.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Scores {
    @SerializedName("averageScore")
    @Expose
    var averageScore: Int? = null

    @SerializedName("currentScore")
    @Expose
    var currentScore: Int? = null

    @SerializedName("isPrimaryScore")
    @Expose
    var isPrimaryScore: Boolean? = null

    @SerializedName("riskIndex")
    @Expose
    var riskIndex: Int? = null

    /**
     * As a lateinit property, reading it before Gson has filled it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    @SerializedName("scoreComponents")
    @Expose
    lateinit var scoreComponents: List<ScoreComponent>

    @SerializedName("scoreVersion")
    @Expose
    var scoreVersion: String? = null
}
