package com.fendato.surround.business.network.request_entity.jiraRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Project of the feedback issue, by key.
 */
class Project : Serializable {
    @SerializedName("key")
    @Expose
    var key: String? = null
}
