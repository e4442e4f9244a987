/*
 * Gson-bound classes that describe a JSON response listing drivers and turn each driver into a
 * database model. MapResponse wraps an optional Data whose "row" array becomes a list of Driver
 * entries. Each Driver nests one VehicleInfo and one Position. Driver.makeDatabaseObject copies
 * these nested fields into a FleetDriver with its vehicle and position parts.
 */
package com.fendato.surround.fleet.business.network.entity.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fendato.surround.fleet.database.model.driver.FleetDriver
import com.fendato.surround.fleet.database.model.driver.FleetDriverPosition
import com.fendato.surround.fleet.database.model.driver.FleetDriverVehicle

/**
 * Top-level envelope: code, message and status are always declared, while data defaults to null,
 * so readers must handle a response with no driver list.
 */
data class MapResponse(

        @Expose
        @SerializedName("code")
        var code: String,
        @Expose
        @SerializedName("data")
        var data: Data? = null,
        @Expose
        @SerializedName("message")
        var message: String,
        @Expose
        @SerializedName("status")
        var status: String
) {
    /**
     * The JSON key "row" is read into the property drivers, so renaming the property leaves the
     * JSON mapping unchanged.
     */
    data class Data(

            @Expose
            @SerializedName("row")
            var drivers: List<Driver>
    )

    data class Driver(

            @Expose
            @SerializedName("groupName")
            var groupName: String,
            @Expose
            @SerializedName("driverId")
            var driverId: String,
            @Expose
            @SerializedName("groupId")
            var groupId: String,
            @Expose
            @SerializedName("vehicleInfo")
            var vehicleInfo: VehicleInfo,
            @Expose
            @SerializedName("driverName")
            var driverName: String,
            @Expose
            @SerializedName("managerId")
            var managerId: String,
            @Expose
            @SerializedName("position")
            var position: Position,
            @Expose
            @SerializedName("managerName")
            var managerName: String
    ) {
        /**
         * Flattens the nested vehicle and position objects into FleetDriverVehicle and
         * FleetDriverPosition through positional constructor arguments. The argument order, for
         * example latitude before idVoucher, must match those constructors.
         */
        fun makeDatabaseObject(): FleetDriver {
            return FleetDriver(groupName, driverId, groupId,
                    FleetDriverVehicle(vehicleInfo.model, vehicleInfo.plate, vehicleInfo.vin, vehicleInfo.brand, vehicleInfo.dateImm),
                    driverName, managerId, FleetDriverPosition(position.latitude, position.idVoucher, position.timestampPos, position.longitude), managerName)
        }
    }

    data class VehicleInfo(

            @Expose
            @SerializedName("model")
            var model: String,
            @Expose
            @SerializedName("plate")
            var plate: String,
            @Expose
            @SerializedName("vin")
            var vin: String,
            @Expose
            @SerializedName("brand")
            var brand: String,
            @Expose
            @SerializedName("dateImm")
            var dateImm: String
    )

    /**
     * Coordinates and timestamp arrive as strings and are passed on as strings without being
     * parsed. Only idVoucher is numeric.
     */
    data class Position(

            @Expose
            @SerializedName("latitude")
            var latitude: String,
            @Expose
            @SerializedName("idVoucher")
            var idVoucher: Int,
            @Expose
            @SerializedName("timestampPos")
            var timestampPos: String,
            @Expose
            @SerializedName("longitude")
            var longitude: String
    )
}
