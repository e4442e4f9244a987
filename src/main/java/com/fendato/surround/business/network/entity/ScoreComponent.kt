/*
 * One named score part with its value and average; every parameter has a default, so it can be
 * built without arguments.
 */
package com.fendato.surround.business.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0 rather than null, while value is read-only after construction.
 */
data class ScoreComponent (

    @Expose
    @SerializedName("id")
    var id: Int  = 0,

    @Expose
    @SerializedName("name")
    var name: String? = null,



    @Expose
    @SerializedName("value")
    val value: Int? = null,


    @Expose
    @SerializedName("average")
    var average: Int? = null
)
