package com.fendato.surround.business.network.request_entity.jiraRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields of the feedback issue: its summary line, type, project and description document.
 */
class Fields : Serializable {
    @SerializedName("summary")
    @Expose
    var summary: String? = null

    @SerializedName("issuetype")
    @Expose
    var issuetype: Issuetype? = null

    @SerializedName("project")
    @Expose
    var project: Project? = null

    @SerializedName("description")
    @Expose
    var description: Description? = null
}
