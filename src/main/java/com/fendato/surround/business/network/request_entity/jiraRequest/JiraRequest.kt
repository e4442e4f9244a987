package com.fendato.surround.business.network.request_entity.jiraRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.business.network.request_entity.Request
import java.io.Serializable

/**
 * This class purpose is to govern the request made to jiraRequest service
 */
class JiraRequest : Request(), Serializable {
    @SerializedName("fields")
    @Expose
    var fields: Fields? = null

}
