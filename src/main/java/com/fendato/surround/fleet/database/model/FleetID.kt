package com.fendato.surround.fleet.database.model

/**
 * An id of the fleet data (a user, driver or group id) as the server sends it, as text. The
 * extensions in RealmExtensions.kt look the matching stored row up by it.
 */
data class FleetID(val id: String)
