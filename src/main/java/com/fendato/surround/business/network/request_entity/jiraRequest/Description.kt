package com.fendato.surround.business.network.request_entity.jiraRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Description document of the issue: type "doc", a version and a list of paragraphs.
 */
class Description : Serializable {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("version")
    @Expose
    var version: Int? = null

    @SerializedName("content")
    @Expose
    var content: List<Content>? = null
}
