package com.fendato.surround.business.network.request_entity.jiraRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One block of the description document (a "paragraph") holding its text nodes.
 */
class Content : Serializable {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("content")
    @Expose
    var content: List<TextContent>? = null
}
