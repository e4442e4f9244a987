package com.fendato.surround.business.network.request_entity.jiraRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Issue type of the feedback issue, by id.
 */
class Issuetype : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null
}
