/*
 * Reads and writes fleet records in the Realm returned by RealmHelper.getRealm. Each save runs
 * inside one executeTransaction. It first deletes the stored rows of that type, or only the rows
 * with the same groupId for a single group, and then copies the receiver in. A save therefore
 * replaces stored data rather than merging with it. Readers pass query results through
 * copyFromRealm, so they return detached objects. List readers put those objects into a new
 * RealmList.
 */
package com.fendato.surround.fleet.database.model

import android.content.Context
import com.fendato.surround.database.util.RealmHelper
import com.fendato.surround.fleet.database.model.driver.FleetDriver
import com.fendato.surround.fleet.database.model.group.FleetGroup
import com.fendato.surround.fleet.database.model.summary.FleetSummaryData
import com.fendato.surround.fleet.database.model.trip.TripMetadata
import com.fendato.surround.fleet.database.model.user.UserDriver
import com.fendato.surround.fleet.database.model.user.UserManager
import com.fendato.surround.fleet.database.model.user.UserObj
import com.fendato.surround.fleet.database.model.user.UserSupervisor
import io.realm.RealmList

fun FleetID.getUserDriver(context: Context): UserDriver =
    with(RealmHelper.getRealm(context)) {
        // Matches idUser against id.toInt(), while the driver and group lookups below compare id
        // unconverted.
        copyFromRealm(where(UserDriver::class.java).equalTo("idUser", id.toInt()).findFirst())
    }

fun FleetID.getFleetDriver(context: Context): FleetDriver =
    with(RealmHelper.getRealm(context)) {
        copyFromRealm(where(FleetDriver::class.java).equalTo("driverId", id).findFirst())
    }

/**
 * Returns a new empty FleetGroup when no row has this groupId.
 */
fun FleetID.getFleetGroup(context: Context): FleetGroup =
    with(RealmHelper.getRealm(context)) {
        where(FleetGroup::class.java)
            .equalTo("groupId", id)
            .findFirst()
            ?.let {
                copyFromRealm(it)
            } ?: FleetGroup()
    }

fun UserObj.saveToRealm(context: Context) {
    // Deleting all three user types first leaves only this UserObj's drivers, managers and
    // supervisor stored once the transaction commits.
    RealmHelper.getRealm(context).executeTransaction {
        it.delete(UserDriver::class.java)
        it.delete(UserManager::class.java)
        it.delete(UserSupervisor::class.java)
        it.copyToRealm(this@saveToRealm.drivers)
        it.copyToRealm(this@saveToRealm.managers)
        it.copyToRealm(this@saveToRealm.supervisor)
    }
}

fun RealmList<FleetDriver>.saveDriversToRealm(context: Context) {
    RealmHelper.getRealm(context).executeTransaction {
        it.delete(FleetDriver::class.java)
        it.copyToRealm(this@saveDriversToRealm)
    }
}

fun Context.getDriversFromRealm(): RealmList<FleetDriver> {
    val realm = RealmHelper.getRealm(this)
    val realmList = realm.copyFromRealm(realm.where(FleetDriver::class.java).findAll())
    // subList(0, size) spans the whole copied list, so every stored driver ends up in the returned
    // list.
    return RealmList<FleetDriver>().apply { addAll(realmList.subList(0, realmList.size)) }
}

fun RealmList<FleetGroup>.saveGroupsToRealm(context: Context) {
    RealmHelper.getRealm(context).executeTransaction {
        it.delete(FleetGroup::class.java)
        // Inside this lambda the Realm arrives as it, so this still refers to the RealmList
        // receiver.
        it.copyToRealm(this)
    }
}

fun Context.getGroupsFromRealm(): RealmList<FleetGroup> {
    val realm = RealmHelper.getRealm(this)
    val realmList = realm.copyFromRealm(realm.where(FleetGroup::class.java).findAll())
    return RealmList<FleetGroup>().apply { addAll(realmList.subList(0, realmList.size)) }
}

fun FleetGroup.saveGroupToRealm(context: Context) {
    RealmHelper.getRealm(context).executeTransaction {
        // Only rows sharing this groupId are removed, so other stored groups are kept. If nothing
        // matches, the group is simply inserted.
        it.where(FleetGroup::class.java).equalTo("groupId", groupId).findAll().deleteAllFromRealm()
        it.copyToRealm(this)
    }
}

fun FleetSummaryData.saveSummaryToRealm(context: Context) {
    RealmHelper.getRealm(context).executeTransaction {
        // Clearing every stored summary first means the store keeps only the summary just saved.
        it.delete(FleetSummaryData::class.java)
        it.copyToRealm(this)
    }
}

fun RealmList<TripMetadata>.saveTripsToRealm(context: Context) {
    RealmHelper.getRealm(context).executeTransaction {
        // The stored trips are replaced wholesale by this list.
        it.delete(TripMetadata::class.java)
        it.copyToRealm(this)
    }
}

fun Context.getTripsFromRealm(): RealmList<TripMetadata> {
    val realm = RealmHelper.getRealm(this)
    val realmList = realm.copyFromRealm(realm.where(TripMetadata::class.java).findAll())
    return RealmList<TripMetadata>().apply { addAll(realmList.subList(0, realmList.size)) }
}
