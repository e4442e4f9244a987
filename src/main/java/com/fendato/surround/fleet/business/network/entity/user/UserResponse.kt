/*
 * Maps a user-lookup reply from JSON into Realm models. Gson fills UserResponse, whose optional
 * Data holds three role groups: supervisor, managers and drivers. Each group wraps its payload
 * under a "row" key and parses every entry into the same flat User shape. Each group's make() then
 * copies those fields, by position, into that role's database model. The parsed objects and the
 * models share no state, and make() can be called at any time after parsing.
 */
package com.fendato.surround.fleet.business.network.entity.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.fleet.database.model.user.UserDriver
import com.fendato.surround.fleet.database.model.user.UserManager
import com.fendato.surround.fleet.database.model.user.UserSupervisor
import io.realm.RealmList

data class UserResponse(@SerializedName("code")
                        @Expose
                        var code: Int,

                        @SerializedName("data")
                        @Expose
                        var data: Data? = null,

                        @SerializedName("message")
                        @Expose
                        var message: String,

                        @SerializedName("status")
                        @Expose
                        var status: String) {

    /**
     * Groups users by role. Each group is its own object, not a bare array, because the JSON nests
     * every payload one level down under "row".
     */
    data class Data(@SerializedName("listSupervisor")
                    @Expose
                    var listSupervisor: ListSupervisor,
                    @SerializedName("listManager")
                    @Expose var listManager: ListManager,
                    @SerializedName("listDriver")
                    @Expose var listDriver: ListDriver)

    /**
     * Driver group, where "row" is a JSON array with one User per driver.
     */
    data class ListDriver(@SerializedName("row")
                          @Expose var driver: List<User>) {
        /**
         * Builds a new unmanaged RealmList on every call, keeping the array's order. An empty row
         * gives an empty list, not null.
         */
        fun make(): RealmList<UserDriver> {
            val list = RealmList<UserDriver>()
            driver.forEach {
                // Arguments are positional, so their order must match the UserDriver constructor
                // exactly. All 35 User fields go across, twitterContact and fBcontact included.
                // Adjacent String parameters that are swapped would still compile but would store
                // values in the wrong columns.
                list.add(UserDriver(it.idOperator, it.lastName, it.country, it.zipCode, it.telephoneNumber, it.city, it.idmStatus, it.mobileNumber, it.title, it.twitterContact, it.idUser, it.birthState, it.birthCountry, it.state, it.email, it.fBcontact, it.hireDate, it.address, it.sex, it.idCity, it.birthCity, it.idState, it.idCountry, it.birthDate, it.drivingLicenceDate, it.idFleetGroup, it.firstName, it.groupName, it.dateMod, it.groupDescription, it.skypeContact, it.licenceStateJurisdiction, it.drivingLicenceNumber, it.idZone, it.username))
            }
            return list
        }
    }

    data class ListManager(@SerializedName("row")
                           @Expose var manager: List<User>) {
        /**
         * Works like ListDriver.make, but passes 33 values. It leaves out twitterContact and
         * fBcontact, because that is what the UserManager constructor takes, so those two parsed
         * fields are dropped for managers.
         */
        fun make(): RealmList<UserManager> {
            val list = RealmList<UserManager>()
            manager.forEach {
                list.add(UserManager(it.idOperator, it.lastName, it.country, it.zipCode, it.telephoneNumber, it.city, it.idmStatus, it.mobileNumber, it.title, it.idUser, it.birthState, it.birthCountry, it.state, it.email, it.hireDate, it.address, it.sex, it.idCity, it.birthCity, it.idState, it.idCountry, it.birthDate, it.drivingLicenceDate, it.idFleetGroup, it.firstName, it.groupName, it.dateMod, it.groupDescription, it.skypeContact, it.licenceStateJurisdiction, it.drivingLicenceNumber, it.idZone, it.username))
            }
            return list
        }
    }

    /**
     * Unlike the other two groups, the supervisor "row" is a single JSON object rather than an
     * array. That is why this holds one User and make() returns one model instead of a list.
     */
    data class ListSupervisor(@SerializedName("row") @Expose var supervisor: User) {
        fun make(): UserSupervisor {
            // Passes the same 35 fields in the same order as the driver mapping. A change to the
            // field order in one mapping must be mirrored in the UserSupervisor constructor, and
            // likely in the driver mapping too.
            return UserSupervisor(supervisor.idOperator, supervisor.lastName, supervisor.country, supervisor.zipCode, supervisor.telephoneNumber, supervisor.city, supervisor.idmStatus, supervisor.mobileNumber, supervisor.title, supervisor.twitterContact, supervisor.idUser, supervisor.birthState, supervisor.birthCountry, supervisor.state, supervisor.email, supervisor.fBcontact, supervisor.hireDate, supervisor.address, supervisor.sex, supervisor.idCity, supervisor.birthCity, supervisor.idState, supervisor.idCountry, supervisor.birthDate, supervisor.drivingLicenceDate, supervisor.idFleetGroup, supervisor.firstName, supervisor.groupName, supervisor.dateMod, supervisor.groupDescription, supervisor.skypeContact, supervisor.licenceStateJurisdiction, supervisor.drivingLicenceNumber, supervisor.idZone, supervisor.username)
        }
    }

    /**
     * One row shape shared by all three roles. Each property reads the JSON key of the same name,
     * except fBcontact, which reads "FBcontact". Four ids (idOperator, idmStatus, idUser,
     * idFleetGroup) are Int, while idCity, idState, idCountry and idZone are Strings, so these
     * types must match what the server sends for Gson to parse them.
     */
    data class User(@SerializedName("idOperator")
                    @Expose
                    var idOperator: Int,
                    @SerializedName("lastName")
                    @Expose
                    var lastName: String,
                    @SerializedName("country")
                    @Expose
                    var country: String,
                    @SerializedName("zipCode")
                    @Expose
                    var zipCode: String,
                    @SerializedName("telephoneNumber")
                    @Expose
                    var telephoneNumber: String,
                    @SerializedName("city")
                    @Expose
                    var city: String,
                    @SerializedName("idmStatus")
                    @Expose
                    var idmStatus: Int,
                    @SerializedName("mobileNumber")
                    @Expose
                    var mobileNumber: String,
                    @SerializedName("title")
                    @Expose
                    var title: String,
                    @SerializedName("twitterContact")
                    @Expose
                    var twitterContact: String,
                    @SerializedName("idUser")
                    @Expose
                    var idUser: Int,
                    @SerializedName("birthState")
                    @Expose
                    var birthState: String,
                    @SerializedName("birthCountry")
                    @Expose
                    var birthCountry: String,
                    @SerializedName("state")
                    @Expose
                    var state: String,
                    @SerializedName("email")
                    @Expose
                    var email: String,
                    @SerializedName("FBcontact")
                    @Expose
                    var fBcontact: String,
                    @SerializedName("hireDate")
                    @Expose
                    var hireDate: String,
                    @SerializedName("address")
                    @Expose
                    var address: String,
                    @SerializedName("sex")
                    @Expose
                    var sex: String,
                    @SerializedName("idCity")
                    @Expose
                    var idCity: String,
                    @SerializedName("birthCity")
                    @Expose
                    var birthCity: String,
                    @SerializedName("idState")
                    @Expose
                    var idState: String,
                    @SerializedName("idCountry")
                    @Expose
                    var idCountry: String,
                    @SerializedName("birthDate")
                    @Expose
                    var birthDate: String,
                    @SerializedName("drivingLicenceDate")
                    @Expose
                    var drivingLicenceDate: String,
                    @SerializedName("idFleetGroup")
                    @Expose
                    var idFleetGroup: Int,
                    @SerializedName("firstName")
                    @Expose
                    var firstName: String,
                    @SerializedName("groupName")
                    @Expose
                    var groupName: String,
                    @SerializedName("dateMod")
                    @Expose
                    var dateMod: String,
                    @SerializedName("groupDescription")
                    @Expose
                    var groupDescription: String,
                    @SerializedName("skypeContact")
                    @Expose
                    var skypeContact: String,
                    @SerializedName("licenceStateJurisdiction")
                    @Expose
                    var licenceStateJurisdiction: String,
                    @SerializedName("drivingLicenceNumber")
                    @Expose
                    var drivingLicenceNumber: String,
                    @SerializedName("idZone")
                    @Expose
                    var idZone: String,
                    @SerializedName("username")
                    @Expose
                    var username: String)

}
