/*
 * Holds a JSON reply made of status fields and an optional list of groups, each of which can be
 * turned into a FleetGroup for the database.
 */
package com.fendato.surround.fleet.business.network.entity.group

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.fleet.database.model.group.FleetGroup

data class GroupResponse(
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("code")
    @Expose
    var code: String,
    @SerializedName("message")
    @Expose
    var message: String,
    @SerializedName("data")
    @Expose
    var data: Data? = null
) {

    data class Group(
        @SerializedName("groupName")
        @Expose
        var groupName: String,
        @SerializedName("groupDescription")
        @Expose
        var groupDescription: String,
        @SerializedName("groupId")
        @Expose
        var groupId: String,
        @SerializedName("managerId")
        @Expose
        var managerId: String,
        @SerializedName("managerName")
        @Expose
        var managerName: String
    ) {

        /**
         * Fields are passed by position, so their order must match the FleetGroup constructor's
         * parameters, and swapping two of these String values would compile without error.
         */
        fun makeDatabaseObject(): FleetGroup {
            return FleetGroup(
                groupName, groupDescription, groupId,
                managerId, managerName
            )
        }

    }

    /**
     * The list is read from the JSON key "rows", not "groups".
     */
    data class Data(
        @SerializedName("rows")
        @Expose
        var groups: List<Group>
    )

}
