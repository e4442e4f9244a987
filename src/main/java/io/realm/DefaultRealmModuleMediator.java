/*
 * Routes each Realm persistence operation for the app's 48 model classes to the matching per-class
 * proxy class. Each public method receives a model class or a model object and walks an if/else
 * chain that compares the class against the same 48 classes in a fixed order. It then forwards its
 * arguments to the proxy's static method of the same purpose, or throws the exception from
 * getMissingProxyClassException when nothing matches. MODEL_CLASSES is the only state kept here;
 * it is filled once when the class loads. newInstance alone touches outside state, filling
 * BaseRealm's object context around proxy construction and clearing it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.fendato.surround.database.model.AlertId;
import com.fendato.surround.database.model.AlertInfo;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.model.DDScoreInfo;
import com.fendato.surround.database.model.DashboardInfo;
import com.fendato.surround.database.model.DriveabilityScoreInfo;
import com.fendato.surround.database.model.EventInfo;
import com.fendato.surround.database.model.PositionInfo;
import com.fendato.surround.database.model.PrivacyPolicyInfo;
import com.fendato.surround.database.model.TermsConditionsInfo;
import com.fendato.surround.database.model.TripInfo;
import com.fendato.surround.database.model.UserSetting;
import com.fendato.surround.database.model.VehicleHealthInfo;
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm;
import com.fendato.surround.fleet.database.model.driver.FleetDriver;
import com.fendato.surround.fleet.database.model.driver.FleetDriverPosition;
import com.fendato.surround.fleet.database.model.driver.FleetDriverVehicle;
import com.fendato.surround.fleet.database.model.group.FleetGroup;
import com.fendato.surround.fleet.database.model.summary.Co2;
import com.fendato.surround.fleet.database.model.summary.Distance;
import com.fendato.surround.fleet.database.model.summary.DriverPerScore;
import com.fendato.surround.fleet.database.model.summary.Duration;
import com.fendato.surround.fleet.database.model.summary.FleetSummary;
import com.fendato.surround.fleet.database.model.summary.FleetSummaryData;
import com.fendato.surround.fleet.database.model.summary.FuelCost;
import com.fendato.surround.fleet.database.model.summary.FuelInfo;
import com.fendato.surround.fleet.database.model.summary.RoadTypeHighWay;
import com.fendato.surround.fleet.database.model.summary.RoadTypeOther;
import com.fendato.surround.fleet.database.model.summary.RoadTypeSubUrban;
import com.fendato.surround.fleet.database.model.summary.RoadTypeUnKnow;
import com.fendato.surround.fleet.database.model.summary.RoadTypeUrban;
import com.fendato.surround.fleet.database.model.summary.Row;
import com.fendato.surround.fleet.database.model.summary.Trip;
import com.fendato.surround.fleet.database.model.summary.Week;
import com.fendato.surround.fleet.database.model.summary.WeekDay;
import com.fendato.surround.fleet.database.model.summary.WeekEnd;
import com.fendato.surround.fleet.database.model.trip.Event;
import com.fendato.surround.fleet.database.model.trip.FleetTrip;
import com.fendato.surround.fleet.database.model.trip.TripMetadata;
import com.fendato.surround.fleet.database.model.trip.VehicleInfo;
import com.fendato.surround.fleet.database.model.user.UserDriver;
import com.fendato.surround.fleet.database.model.user.UserManager;
import com.fendato.surround.fleet.database.model.user.UserObj;
import com.fendato.surround.fleet.database.model.user.UserSupervisor;
import com.fendato.surround.trip.entity.RealmTripEvent;
import com.fendato.surround.trip.entity.RealmTripGeofenceEvent;
import com.fendato.surround.trip.entity.RealmTripPData;
import com.fendato.surround.trip.entity.RealmTripPosition;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 48 model classes this mediator serves; getModelClasses returns this very set. It is
     * wrapped unmodifiable, so any add or remove by a caller throws UnsupportedOperationException
     * rather than changing the mediator.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Collected in a HashSet, so iterating MODEL_CLASSES does not follow the order of the add
        // calls below. Nothing here depends on that order, because every dispatch chain hard-codes
        // its own sequence. A class added twice would still appear once.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // TermsConditionsInfo is also the first comparison in every chain, so a call for it is
        // matched after a single equals call.
        modelClasses.add(TermsConditionsInfo.class);
        modelClasses.add(DashboardInfo.class);
        modelClasses.add(FleetGroup.class);
        modelClasses.add(FleetSummary.class);
        modelClasses.add(Trip.class);
        modelClasses.add(RoadTypeSubUrban.class);
        modelClasses.add(RealmTripGeofenceEvent.class);
        modelClasses.add(RoadTypeUrban.class);
        modelClasses.add(VehicleHealthInfo.class);
        modelClasses.add(FleetDriver.class);
        modelClasses.add(UserObj.class);
        modelClasses.add(AppProfileInfo.class);
        modelClasses.add(PrivacyPolicyInfo.class);
        modelClasses.add(RealmTripPosition.class);
        modelClasses.add(DriveabilityScoreInfo.class);
        modelClasses.add(Duration.class);
        modelClasses.add(PositionInfo.class);
        modelClasses.add(WeekEnd.class);
        modelClasses.add(RoadTypeHighWay.class);
        modelClasses.add(RealmTripPData.class);
        modelClasses.add(FleetTrip.class);
        modelClasses.add(UserSupervisor.class);
        modelClasses.add(RealmTripEvent.class);
        modelClasses.add(FleetDriverPosition.class);
        modelClasses.add(Event.class);
        modelClasses.add(RoadTypeUnKnow.class);
        modelClasses.add(TripMetadata.class);
        modelClasses.add(Week.class);
        // This Row is the summary model class imported at the top, not io.realm.internal.Row.
        // Because the import takes the simple name, newInstance must spell out
        // io.realm.internal.Row for its row parameter.
        modelClasses.add(Row.class);
        modelClasses.add(AlertId.class);
        modelClasses.add(EventInfo.class);
        modelClasses.add(RoadTypeOther.class);
        modelClasses.add(FuelInfo.class);
        modelClasses.add(FleetSummaryData.class);
        modelClasses.add(WeekDay.class);
        modelClasses.add(DDScoreInfo.class);
        modelClasses.add(UserDriver.class);
        modelClasses.add(RealmAlarm.class);
        modelClasses.add(DriverPerScore.class);
        modelClasses.add(Distance.class);
        modelClasses.add(UserManager.class);
        modelClasses.add(Co2.class);
        modelClasses.add(FuelCost.class);
        modelClasses.add(VehicleInfo.class);
        modelClasses.add(FleetDriverVehicle.class);
        modelClasses.add(TripInfo.class);
        modelClasses.add(UserSetting.class);
        // AlertInfo is last here and last in every chain, so each call for it makes 48 equals
        // comparisons before its proxy is reached.
        modelClasses.add(AlertInfo.class);
        // Wrapped only after every add, so the static initializer is the only code that ever
        // writes to the set; the local modelClasses reference goes out of scope and leaves no
        // mutable handle behind.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the schema entry that the proxy for clazz builds in realmSchema, unchanged. The
     * inherited checkClass runs before any comparison, so an argument it rejects fails there. A
     * class it lets through that none of the 48 branches names ends at the exception at the
     * bottom.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Without this call a null clazz would fail inside the first clazz.equals with
        // NullPointerException, and an unknown class would be caught only by the final else.
        checkClass(clazz);

        // Class.equals is identity for Class objects, so a subclass never matches its parent's
        // branch. A class extending Trip, for example, would skip the Trip branch and end at the
        // exception.
        if (clazz.equals(TermsConditionsInfo.class)) {
            return TermsConditionsInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DashboardInfo.class)) {
            return DashboardInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetGroup.class)) {
            return FleetGroupRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetSummary.class)) {
            return FleetSummaryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Trip.class)) {
            return TripRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return RoadTypeSubUrbanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return RealmTripGeofenceEventRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return RoadTypeUrbanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return VehicleHealthInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetDriver.class)) {
            return FleetDriverRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserObj.class)) {
            return UserObjRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AppProfileInfo.class)) {
            return AppProfileInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return PrivacyPolicyInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmTripPosition.class)) {
            return RealmTripPositionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return DriveabilityScoreInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Duration.class)) {
            return DurationRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PositionInfo.class)) {
            return PositionInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WeekEnd.class)) {
            return WeekEndRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return RoadTypeHighWayRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmTripPData.class)) {
            return RealmTripPDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetTrip.class)) {
            return FleetTripRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserSupervisor.class)) {
            return UserSupervisorRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmTripEvent.class)) {
            return RealmTripEventRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return FleetDriverPositionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return RoadTypeUnKnowRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TripMetadata.class)) {
            return TripMetadataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Week.class)) {
            return WeekRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Row.class)) {
            return RowRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AlertId.class)) {
            return AlertIdRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventInfo.class)) {
            return EventInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RoadTypeOther.class)) {
            return RoadTypeOtherRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FuelInfo.class)) {
            return FuelInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetSummaryData.class)) {
            return FleetSummaryDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WeekDay.class)) {
            return WeekDayRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DDScoreInfo.class)) {
            return DDScoreInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserDriver.class)) {
            return UserDriverRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmAlarm.class)) {
            return RealmAlarmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DriverPerScore.class)) {
            return DriverPerScoreRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Distance.class)) {
            return DistanceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserManager.class)) {
            return UserManagerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(Co2.class)) {
            return Co2RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FuelCost.class)) {
            return FuelCostRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VehicleInfo.class)) {
            return VehicleInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return FleetDriverVehicleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AlertInfo.class)) {
            return AlertInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // getMissingProxyClassException only builds the exception and the throw happens here,
            // so this method never returns without a proxy result.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Asks the proxy for clazz to check that class's table in sharedRealm and returns the
     * ColumnInfo it produces, the same type newInstance accepts as its columnInfo argument.
     * allowExtraColumns is neither read nor changed here, so how strict the check is depends
     * entirely on the proxy.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz,
            SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        // Same guard as in createRealmObjectSchema; sharedRealm is not handed to any proxy until
        // clazz has passed the inherited check.
        checkClass(clazz);

        // Keep this order in step with MODEL_CLASSES and the other chains, so that a class left
        // out of one chain stands out when the chains are compared line by line.
        if (clazz.equals(TermsConditionsInfo.class)) {
            return TermsConditionsInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DashboardInfo.class)) {
            return DashboardInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetGroup.class)) {
            return FleetGroupRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetSummary.class)) {
            return FleetSummaryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Trip.class)) {
            return TripRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return RoadTypeSubUrbanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return RealmTripGeofenceEventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return RoadTypeUrbanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return VehicleHealthInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetDriver.class)) {
            return FleetDriverRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserObj.class)) {
            return UserObjRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AppProfileInfo.class)) {
            return AppProfileInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return PrivacyPolicyInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTripPosition.class)) {
            return RealmTripPositionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return DriveabilityScoreInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Duration.class)) {
            return DurationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PositionInfo.class)) {
            return PositionInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WeekEnd.class)) {
            return WeekEndRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return RoadTypeHighWayRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTripPData.class)) {
            return RealmTripPDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetTrip.class)) {
            return FleetTripRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserSupervisor.class)) {
            return UserSupervisorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTripEvent.class)) {
            return RealmTripEventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return FleetDriverPositionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return RoadTypeUnKnowRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TripMetadata.class)) {
            return TripMetadataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Week.class)) {
            return WeekRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Row.class)) {
            // Row here is the summary model, so this branch validates that model's table and has
            // nothing to do with io.realm.internal.Row.
            return RowRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AlertId.class)) {
            return AlertIdRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventInfo.class)) {
            return EventInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RoadTypeOther.class)) {
            return RoadTypeOtherRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FuelInfo.class)) {
            return FuelInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetSummaryData.class)) {
            return FleetSummaryDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WeekDay.class)) {
            return WeekDayRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DDScoreInfo.class)) {
            return DDScoreInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserDriver.class)) {
            return UserDriverRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAlarm.class)) {
            return RealmAlarmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DriverPerScore.class)) {
            return DriverPerScoreRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Distance.class)) {
            return DistanceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserManager.class)) {
            return UserManagerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Co2.class)) {
            return Co2RealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FuelCost.class)) {
            return FuelCostRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleInfo.class)) {
            return VehicleInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return FleetDriverVehicleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AlertInfo.class)) {
            return AlertInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // If a class passes checkClass but has no branch above, validation fails here for that
            // class alone, while the other chains may still handle it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the list of field names that the proxy for clazz reports. The list comes straight
     * from the proxy without a copy, so whether a caller may modify it is decided by the proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // A null or rejected class stops here, before any branch is compared.
        checkClass(clazz);

        if (clazz.equals(TermsConditionsInfo.class)) {
            return TermsConditionsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DashboardInfo.class)) {
            return DashboardInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetGroup.class)) {
            return FleetGroupRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetSummary.class)) {
            return FleetSummaryRealmProxy.getFieldNames();
        } else if (clazz.equals(Trip.class)) {
            return TripRealmProxy.getFieldNames();
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return RoadTypeSubUrbanRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return RealmTripGeofenceEventRealmProxy.getFieldNames();
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return RoadTypeUrbanRealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return VehicleHealthInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetDriver.class)) {
            return FleetDriverRealmProxy.getFieldNames();
        } else if (clazz.equals(UserObj.class)) {
            return UserObjRealmProxy.getFieldNames();
        } else if (clazz.equals(AppProfileInfo.class)) {
            return AppProfileInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return PrivacyPolicyInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTripPosition.class)) {
            return RealmTripPositionRealmProxy.getFieldNames();
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return DriveabilityScoreInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Duration.class)) {
            return DurationRealmProxy.getFieldNames();
        } else if (clazz.equals(PositionInfo.class)) {
            return PositionInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(WeekEnd.class)) {
            return WeekEndRealmProxy.getFieldNames();
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return RoadTypeHighWayRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTripPData.class)) {
            return RealmTripPDataRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetTrip.class)) {
            return FleetTripRealmProxy.getFieldNames();
        } else if (clazz.equals(UserSupervisor.class)) {
            return UserSupervisorRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTripEvent.class)) {
            return RealmTripEventRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return FleetDriverPositionRealmProxy.getFieldNames();
        } else if (clazz.equals(Event.class)) {
            // Event is the trip-package model; EventInfo and RealmTripEvent have separate branches
            // further along, and identity comparison keeps the three apart.
            return EventRealmProxy.getFieldNames();
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return RoadTypeUnKnowRealmProxy.getFieldNames();
        } else if (clazz.equals(TripMetadata.class)) {
            return TripMetadataRealmProxy.getFieldNames();
        } else if (clazz.equals(Week.class)) {
            return WeekRealmProxy.getFieldNames();
        } else if (clazz.equals(Row.class)) {
            return RowRealmProxy.getFieldNames();
        } else if (clazz.equals(AlertId.class)) {
            return AlertIdRealmProxy.getFieldNames();
        } else if (clazz.equals(EventInfo.class)) {
            return EventInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RoadTypeOther.class)) {
            return RoadTypeOtherRealmProxy.getFieldNames();
        } else if (clazz.equals(FuelInfo.class)) {
            return FuelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetSummaryData.class)) {
            return FleetSummaryDataRealmProxy.getFieldNames();
        } else if (clazz.equals(WeekDay.class)) {
            return WeekDayRealmProxy.getFieldNames();
        } else if (clazz.equals(DDScoreInfo.class)) {
            return DDScoreInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserDriver.class)) {
            return UserDriverRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmAlarm.class)) {
            return RealmAlarmRealmProxy.getFieldNames();
        } else if (clazz.equals(DriverPerScore.class)) {
            return DriverPerScoreRealmProxy.getFieldNames();
        } else if (clazz.equals(Distance.class)) {
            return DistanceRealmProxy.getFieldNames();
        } else if (clazz.equals(UserManager.class)) {
            return UserManagerRealmProxy.getFieldNames();
        } else if (clazz.equals(Co2.class)) {
            return Co2RealmProxy.getFieldNames();
        } else if (clazz.equals(FuelCost.class)) {
            return FuelCostRealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleInfo.class)) {
            return VehicleInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return FleetDriverVehicleRealmProxy.getFieldNames();
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.getFieldNames();
        } else if (clazz.equals(AlertInfo.class)) {
            return AlertInfoRealmProxy.getFieldNames();
        } else {
            // Unknown classes throw instead of yielding null or an empty list, so an empty result
            // from this method always comes from a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name reported by the proxy for clazz. Nothing is derived from clazz's own
     * name here, so the mapping from class to table lives entirely in the proxies.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Guards the chain exactly as in the methods above.
        checkClass(clazz);

        if (clazz.equals(TermsConditionsInfo.class)) {
            return TermsConditionsInfoRealmProxy.getTableName();
        } else if (clazz.equals(DashboardInfo.class)) {
            return DashboardInfoRealmProxy.getTableName();
        } else if (clazz.equals(FleetGroup.class)) {
            return FleetGroupRealmProxy.getTableName();
        } else if (clazz.equals(FleetSummary.class)) {
            return FleetSummaryRealmProxy.getTableName();
        } else if (clazz.equals(Trip.class)) {
            return TripRealmProxy.getTableName();
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return RoadTypeSubUrbanRealmProxy.getTableName();
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return RealmTripGeofenceEventRealmProxy.getTableName();
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return RoadTypeUrbanRealmProxy.getTableName();
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return VehicleHealthInfoRealmProxy.getTableName();
        } else if (clazz.equals(FleetDriver.class)) {
            return FleetDriverRealmProxy.getTableName();
        } else if (clazz.equals(UserObj.class)) {
            return UserObjRealmProxy.getTableName();
        } else if (clazz.equals(AppProfileInfo.class)) {
            return AppProfileInfoRealmProxy.getTableName();
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return PrivacyPolicyInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmTripPosition.class)) {
            return RealmTripPositionRealmProxy.getTableName();
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return DriveabilityScoreInfoRealmProxy.getTableName();
        } else if (clazz.equals(Duration.class)) {
            return DurationRealmProxy.getTableName();
        } else if (clazz.equals(PositionInfo.class)) {
            return PositionInfoRealmProxy.getTableName();
        } else if (clazz.equals(WeekEnd.class)) {
            return WeekEndRealmProxy.getTableName();
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return RoadTypeHighWayRealmProxy.getTableName();
        } else if (clazz.equals(RealmTripPData.class)) {
            return RealmTripPDataRealmProxy.getTableName();
        } else if (clazz.equals(FleetTrip.class)) {
            return FleetTripRealmProxy.getTableName();
        } else if (clazz.equals(UserSupervisor.class)) {
            return UserSupervisorRealmProxy.getTableName();
        } else if (clazz.equals(RealmTripEvent.class)) {
            return RealmTripEventRealmProxy.getTableName();
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return FleetDriverPositionRealmProxy.getTableName();
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.getTableName();
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return RoadTypeUnKnowRealmProxy.getTableName();
        } else if (clazz.equals(TripMetadata.class)) {
            return TripMetadataRealmProxy.getTableName();
        } else if (clazz.equals(Week.class)) {
            return WeekRealmProxy.getTableName();
        } else if (clazz.equals(Row.class)) {
            // Same Row model as in the other chains; its table name comes from RowRealmProxy and
            // has no tie to the internal Row type.
            return RowRealmProxy.getTableName();
        } else if (clazz.equals(AlertId.class)) {
            return AlertIdRealmProxy.getTableName();
        } else if (clazz.equals(EventInfo.class)) {
            return EventInfoRealmProxy.getTableName();
        } else if (clazz.equals(RoadTypeOther.class)) {
            return RoadTypeOtherRealmProxy.getTableName();
        } else if (clazz.equals(FuelInfo.class)) {
            return FuelInfoRealmProxy.getTableName();
        } else if (clazz.equals(FleetSummaryData.class)) {
            return FleetSummaryDataRealmProxy.getTableName();
        } else if (clazz.equals(WeekDay.class)) {
            return WeekDayRealmProxy.getTableName();
        } else if (clazz.equals(DDScoreInfo.class)) {
            return DDScoreInfoRealmProxy.getTableName();
        } else if (clazz.equals(UserDriver.class)) {
            return UserDriverRealmProxy.getTableName();
        } else if (clazz.equals(RealmAlarm.class)) {
            return RealmAlarmRealmProxy.getTableName();
        } else if (clazz.equals(DriverPerScore.class)) {
            return DriverPerScoreRealmProxy.getTableName();
        } else if (clazz.equals(Distance.class)) {
            return DistanceRealmProxy.getTableName();
        } else if (clazz.equals(UserManager.class)) {
            return UserManagerRealmProxy.getTableName();
        } else if (clazz.equals(Co2.class)) {
            return Co2RealmProxy.getTableName();
        } else if (clazz.equals(FuelCost.class)) {
            return FuelCostRealmProxy.getTableName();
        } else if (clazz.equals(VehicleInfo.class)) {
            return VehicleInfoRealmProxy.getTableName();
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return FleetDriverVehicleRealmProxy.getTableName();
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.getTableName();
        } else if (clazz.equals(UserSetting.class)) {
            return UserSettingRealmProxy.getTableName();
        } else if (clazz.equals(AlertInfo.class)) {
            return AlertInfoRealmProxy.getTableName();
        } else {
            // Unknown classes fail loudly here, so callers never receive null as a table name from
            // this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy object for clazz, tied to the given realm, row and column info. None of
     * these go to the proxy constructor. They are stored in the object context first, together
     * with acceptDefaultValue and excludeFields, and the no-argument constructor runs while that
     * context is set. The final cast holds as long as each proxy extends the class its branch
     * tests, the same relation that copyOrUpdate relies on when it uses getSuperclass.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
            Object baseRealm,
            io.realm.internal.Row row,
            ColumnInfo columnInfo,
            boolean acceptDefaultValue,
            List<String> excludeFields) {
        // Fetched once and kept in a local, so the finally block clears exactly the context this
        // call filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is cast to BaseRealm inside the try, so a wrong argument type throws
            // ClassCastException and finally still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked inside the try: if it throws, finally still clears the context filled on the
            // previous line, so no realm or row from this call is left behind for the next
            // newInstance.
            checkClass(clazz);

            if (clazz.equals(TermsConditionsInfo.class)) {
                // The proxy is built with no arguments, so this call's realm, row and columnInfo
                // can reach it only through the context set above. Construction therefore has to
                // happen between set and clear.
                return clazz.cast(new TermsConditionsInfoRealmProxy());
            } else if (clazz.equals(DashboardInfo.class)) {
                return clazz.cast(new DashboardInfoRealmProxy());
            } else if (clazz.equals(FleetGroup.class)) {
                return clazz.cast(new FleetGroupRealmProxy());
            } else if (clazz.equals(FleetSummary.class)) {
                return clazz.cast(new FleetSummaryRealmProxy());
            } else if (clazz.equals(Trip.class)) {
                return clazz.cast(new TripRealmProxy());
            } else if (clazz.equals(RoadTypeSubUrban.class)) {
                return clazz.cast(new RoadTypeSubUrbanRealmProxy());
            } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
                return clazz.cast(new RealmTripGeofenceEventRealmProxy());
            } else if (clazz.equals(RoadTypeUrban.class)) {
                return clazz.cast(new RoadTypeUrbanRealmProxy());
            } else if (clazz.equals(VehicleHealthInfo.class)) {
                return clazz.cast(new VehicleHealthInfoRealmProxy());
            } else if (clazz.equals(FleetDriver.class)) {
                return clazz.cast(new FleetDriverRealmProxy());
            } else if (clazz.equals(UserObj.class)) {
                return clazz.cast(new UserObjRealmProxy());
            } else if (clazz.equals(AppProfileInfo.class)) {
                return clazz.cast(new AppProfileInfoRealmProxy());
            } else if (clazz.equals(PrivacyPolicyInfo.class)) {
                return clazz.cast(new PrivacyPolicyInfoRealmProxy());
            } else if (clazz.equals(RealmTripPosition.class)) {
                return clazz.cast(new RealmTripPositionRealmProxy());
            } else if (clazz.equals(DriveabilityScoreInfo.class)) {
                return clazz.cast(new DriveabilityScoreInfoRealmProxy());
            } else if (clazz.equals(Duration.class)) {
                return clazz.cast(new DurationRealmProxy());
            } else if (clazz.equals(PositionInfo.class)) {
                return clazz.cast(new PositionInfoRealmProxy());
            } else if (clazz.equals(WeekEnd.class)) {
                return clazz.cast(new WeekEndRealmProxy());
            } else if (clazz.equals(RoadTypeHighWay.class)) {
                return clazz.cast(new RoadTypeHighWayRealmProxy());
            } else if (clazz.equals(RealmTripPData.class)) {
                return clazz.cast(new RealmTripPDataRealmProxy());
            } else if (clazz.equals(FleetTrip.class)) {
                return clazz.cast(new FleetTripRealmProxy());
            } else if (clazz.equals(UserSupervisor.class)) {
                return clazz.cast(new UserSupervisorRealmProxy());
            } else if (clazz.equals(RealmTripEvent.class)) {
                return clazz.cast(new RealmTripEventRealmProxy());
            } else if (clazz.equals(FleetDriverPosition.class)) {
                return clazz.cast(new FleetDriverPositionRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new EventRealmProxy());
            } else if (clazz.equals(RoadTypeUnKnow.class)) {
                return clazz.cast(new RoadTypeUnKnowRealmProxy());
            } else if (clazz.equals(TripMetadata.class)) {
                return clazz.cast(new TripMetadataRealmProxy());
            } else if (clazz.equals(Week.class)) {
                return clazz.cast(new WeekRealmProxy());
            } else if (clazz.equals(Row.class)) {
                // Here Row is the model class, while the row parameter is io.realm.internal.Row;
                // the shared simple name is why the parameter list names the internal type in
                // full.
                return clazz.cast(new RowRealmProxy());
            } else if (clazz.equals(AlertId.class)) {
                return clazz.cast(new AlertIdRealmProxy());
            } else if (clazz.equals(EventInfo.class)) {
                return clazz.cast(new EventInfoRealmProxy());
            } else if (clazz.equals(RoadTypeOther.class)) {
                return clazz.cast(new RoadTypeOtherRealmProxy());
            } else if (clazz.equals(FuelInfo.class)) {
                return clazz.cast(new FuelInfoRealmProxy());
            } else if (clazz.equals(FleetSummaryData.class)) {
                return clazz.cast(new FleetSummaryDataRealmProxy());
            } else if (clazz.equals(WeekDay.class)) {
                return clazz.cast(new WeekDayRealmProxy());
            } else if (clazz.equals(DDScoreInfo.class)) {
                return clazz.cast(new DDScoreInfoRealmProxy());
            } else if (clazz.equals(UserDriver.class)) {
                return clazz.cast(new UserDriverRealmProxy());
            } else if (clazz.equals(RealmAlarm.class)) {
                return clazz.cast(new RealmAlarmRealmProxy());
            } else if (clazz.equals(DriverPerScore.class)) {
                return clazz.cast(new DriverPerScoreRealmProxy());
            } else if (clazz.equals(Distance.class)) {
                return clazz.cast(new DistanceRealmProxy());
            } else if (clazz.equals(UserManager.class)) {
                return clazz.cast(new UserManagerRealmProxy());
            } else if (clazz.equals(Co2.class)) {
                return clazz.cast(new Co2RealmProxy());
            } else if (clazz.equals(FuelCost.class)) {
                return clazz.cast(new FuelCostRealmProxy());
            } else if (clazz.equals(VehicleInfo.class)) {
                return clazz.cast(new VehicleInfoRealmProxy());
            } else if (clazz.equals(FleetDriverVehicle.class)) {
                return clazz.cast(new FleetDriverVehicleRealmProxy());
            } else if (clazz.equals(TripInfo.class)) {
                return clazz.cast(new TripInfoRealmProxy());
            } else if (clazz.equals(UserSetting.class)) {
                return clazz.cast(new UserSettingRealmProxy());
            } else if (clazz.equals(AlertInfo.class)) {
                // As the last branch, AlertInfo is constructed only after 47 failed comparisons,
                // all while the context stays set.
                return clazz.cast(new AlertInfoRealmProxy());
            } else {
                // Also inside the try, so an unknown class still triggers clear in finally before
                // the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a normal return or an exception, so the context never
            // keeps this call's realm, row, column info or excludeFields once newInstance is over.
            objectContext.clear();
        }
    }

    /**
     * Every call returns the same unmodifiable instance built in the static block; no copy is made
     * and no caller can change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes obj, update and cache to the copyOrUpdate of the proxy for obj's model class and
     * returns the result cast to that class. Unlike the class-based methods, there is no
     * checkClass call; the class comes from the object, and the final else is the only rejection.
     * cache is forwarded as-is, so a caller can share one map across several calls.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The downcast to TermsConditionsInfo cannot fail, because this branch runs only when
        // obj's own class, or its superclass for a proxy instance, equals TermsConditionsInfo.
        if (clazz.equals(TermsConditionsInfo.class)) {
            return clazz.cast(TermsConditionsInfoRealmProxy.copyOrUpdate(realm, (TermsConditionsInfo) obj, update, cache));
        } else if (clazz.equals(DashboardInfo.class)) {
            return clazz.cast(DashboardInfoRealmProxy.copyOrUpdate(realm, (DashboardInfo) obj, update, cache));
        } else if (clazz.equals(FleetGroup.class)) {
            return clazz.cast(FleetGroupRealmProxy.copyOrUpdate(realm, (FleetGroup) obj, update, cache));
        } else if (clazz.equals(FleetSummary.class)) {
            return clazz.cast(FleetSummaryRealmProxy.copyOrUpdate(realm, (FleetSummary) obj, update, cache));
        } else if (clazz.equals(Trip.class)) {
            // If obj is a TripRealmProxy, getSuperclass gives Trip; if obj is a plain Trip,
            // getClass gives Trip; either way this branch runs. A null obj never gets here, since
            // instanceof on null is false and obj.getClass() then throws NullPointerException.
            return clazz.cast(TripRealmProxy.copyOrUpdate(realm, (Trip) obj, update, cache));
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return clazz.cast(RoadTypeSubUrbanRealmProxy.copyOrUpdate(realm, (RoadTypeSubUrban) obj, update, cache));
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return clazz.cast(RealmTripGeofenceEventRealmProxy.copyOrUpdate(realm, (RealmTripGeofenceEvent) obj, update, cache));
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return clazz.cast(RoadTypeUrbanRealmProxy.copyOrUpdate(realm, (RoadTypeUrban) obj, update, cache));
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return clazz.cast(VehicleHealthInfoRealmProxy.copyOrUpdate(realm, (VehicleHealthInfo) obj, update, cache));
        } else if (clazz.equals(FleetDriver.class)) {
            return clazz.cast(FleetDriverRealmProxy.copyOrUpdate(realm, (FleetDriver) obj, update, cache));
        } else if (clazz.equals(UserObj.class)) {
            return clazz.cast(UserObjRealmProxy.copyOrUpdate(realm, (UserObj) obj, update, cache));
        } else if (clazz.equals(AppProfileInfo.class)) {
            return clazz.cast(AppProfileInfoRealmProxy.copyOrUpdate(realm, (AppProfileInfo) obj, update, cache));
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return clazz.cast(PrivacyPolicyInfoRealmProxy.copyOrUpdate(realm, (PrivacyPolicyInfo) obj, update, cache));
        } else if (clazz.equals(RealmTripPosition.class)) {
            return clazz.cast(RealmTripPositionRealmProxy.copyOrUpdate(realm, (RealmTripPosition) obj, update, cache));
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return clazz.cast(DriveabilityScoreInfoRealmProxy.copyOrUpdate(realm, (DriveabilityScoreInfo) obj, update, cache));
        } else if (clazz.equals(Duration.class)) {
            return clazz.cast(DurationRealmProxy.copyOrUpdate(realm, (Duration) obj, update, cache));
        } else if (clazz.equals(PositionInfo.class)) {
            return clazz.cast(PositionInfoRealmProxy.copyOrUpdate(realm, (PositionInfo) obj, update, cache));
        } else if (clazz.equals(WeekEnd.class)) {
            return clazz.cast(WeekEndRealmProxy.copyOrUpdate(realm, (WeekEnd) obj, update, cache));
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return clazz.cast(RoadTypeHighWayRealmProxy.copyOrUpdate(realm, (RoadTypeHighWay) obj, update, cache));
        } else if (clazz.equals(RealmTripPData.class)) {
            return clazz.cast(RealmTripPDataRealmProxy.copyOrUpdate(realm, (RealmTripPData) obj, update, cache));
        } else if (clazz.equals(FleetTrip.class)) {
            return clazz.cast(FleetTripRealmProxy.copyOrUpdate(realm, (FleetTrip) obj, update, cache));
        } else if (clazz.equals(UserSupervisor.class)) {
            return clazz.cast(UserSupervisorRealmProxy.copyOrUpdate(realm, (UserSupervisor) obj, update, cache));
        } else if (clazz.equals(RealmTripEvent.class)) {
            return clazz.cast(RealmTripEventRealmProxy.copyOrUpdate(realm, (RealmTripEvent) obj, update, cache));
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return clazz.cast(FleetDriverPositionRealmProxy.copyOrUpdate(realm, (FleetDriverPosition) obj, update, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.copyOrUpdate(realm, (Event) obj, update, cache));
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return clazz.cast(RoadTypeUnKnowRealmProxy.copyOrUpdate(realm, (RoadTypeUnKnow) obj, update, cache));
        } else if (clazz.equals(TripMetadata.class)) {
            return clazz.cast(TripMetadataRealmProxy.copyOrUpdate(realm, (TripMetadata) obj, update, cache));
        } else if (clazz.equals(Week.class)) {
            return clazz.cast(WeekRealmProxy.copyOrUpdate(realm, (Week) obj, update, cache));
        } else if (clazz.equals(Row.class)) {
            // The cast is to the summary Row model; obj of type io.realm.internal.Row could never
            // reach this branch, since that type is not a RealmModel parameter here.
            return clazz.cast(RowRealmProxy.copyOrUpdate(realm, (Row) obj, update, cache));
        } else if (clazz.equals(AlertId.class)) {
            return clazz.cast(AlertIdRealmProxy.copyOrUpdate(realm, (AlertId) obj, update, cache));
        } else if (clazz.equals(EventInfo.class)) {
            return clazz.cast(EventInfoRealmProxy.copyOrUpdate(realm, (EventInfo) obj, update, cache));
        } else if (clazz.equals(RoadTypeOther.class)) {
            return clazz.cast(RoadTypeOtherRealmProxy.copyOrUpdate(realm, (RoadTypeOther) obj, update, cache));
        } else if (clazz.equals(FuelInfo.class)) {
            return clazz.cast(FuelInfoRealmProxy.copyOrUpdate(realm, (FuelInfo) obj, update, cache));
        } else if (clazz.equals(FleetSummaryData.class)) {
            return clazz.cast(FleetSummaryDataRealmProxy.copyOrUpdate(realm, (FleetSummaryData) obj, update, cache));
        } else if (clazz.equals(WeekDay.class)) {
            return clazz.cast(WeekDayRealmProxy.copyOrUpdate(realm, (WeekDay) obj, update, cache));
        } else if (clazz.equals(DDScoreInfo.class)) {
            return clazz.cast(DDScoreInfoRealmProxy.copyOrUpdate(realm, (DDScoreInfo) obj, update, cache));
        } else if (clazz.equals(UserDriver.class)) {
            return clazz.cast(UserDriverRealmProxy.copyOrUpdate(realm, (UserDriver) obj, update, cache));
        } else if (clazz.equals(RealmAlarm.class)) {
            return clazz.cast(RealmAlarmRealmProxy.copyOrUpdate(realm, (RealmAlarm) obj, update, cache));
        } else if (clazz.equals(DriverPerScore.class)) {
            return clazz.cast(DriverPerScoreRealmProxy.copyOrUpdate(realm, (DriverPerScore) obj, update, cache));
        } else if (clazz.equals(Distance.class)) {
            return clazz.cast(DistanceRealmProxy.copyOrUpdate(realm, (Distance) obj, update, cache));
        } else if (clazz.equals(UserManager.class)) {
            return clazz.cast(UserManagerRealmProxy.copyOrUpdate(realm, (UserManager) obj, update, cache));
        } else if (clazz.equals(Co2.class)) {
            return clazz.cast(Co2RealmProxy.copyOrUpdate(realm, (Co2) obj, update, cache));
        } else if (clazz.equals(FuelCost.class)) {
            return clazz.cast(FuelCostRealmProxy.copyOrUpdate(realm, (FuelCost) obj, update, cache));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(VehicleInfoRealmProxy.copyOrUpdate(realm, (VehicleInfo) obj, update, cache));
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return clazz.cast(FleetDriverVehicleRealmProxy.copyOrUpdate(realm, (FleetDriverVehicle) obj, update, cache));
        } else if (clazz.equals(TripInfo.class)) {
            return clazz.cast(TripInfoRealmProxy.copyOrUpdate(realm, (TripInfo) obj, update, cache));
        } else if (clazz.equals(UserSetting.class)) {
            return clazz.cast(UserSettingRealmProxy.copyOrUpdate(realm, (UserSetting) obj, update, cache));
        } else if (clazz.equals(AlertInfo.class)) {
            return clazz.cast(AlertInfoRealmProxy.copyOrUpdate(realm, (AlertInfo) obj, update, cache));
        } else {
            // A plain object of a class outside the 48, or a proxy whose superclass is outside
            // them, ends here. So does a non-proxy subclass of a model class, because its own
            // class is compared, not its parent.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert and returns nothing. The class is found from
     * the object as in copyOrUpdate, again with no checkClass first. cache, keyed by model object
     * with Long values, is only passed along and never read here.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        if (clazz.equals(TermsConditionsInfo.class)) {
            // The downcast holds for the same reason as in copyOrUpdate: the branch was chosen
            // from the object's own class or its superclass.
            TermsConditionsInfoRealmProxy.insert(realm, (TermsConditionsInfo) object, cache);
        } else if (clazz.equals(DashboardInfo.class)) {
            DashboardInfoRealmProxy.insert(realm, (DashboardInfo) object, cache);
        } else if (clazz.equals(FleetGroup.class)) {
            FleetGroupRealmProxy.insert(realm, (FleetGroup) object, cache);
        } else if (clazz.equals(FleetSummary.class)) {
            FleetSummaryRealmProxy.insert(realm, (FleetSummary) object, cache);
        } else if (clazz.equals(Trip.class)) {
            TripRealmProxy.insert(realm, (Trip) object, cache);
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            RoadTypeSubUrbanRealmProxy.insert(realm, (RoadTypeSubUrban) object, cache);
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            RealmTripGeofenceEventRealmProxy.insert(realm, (RealmTripGeofenceEvent) object, cache);
        } else if (clazz.equals(RoadTypeUrban.class)) {
            RoadTypeUrbanRealmProxy.insert(realm, (RoadTypeUrban) object, cache);
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            VehicleHealthInfoRealmProxy.insert(realm, (VehicleHealthInfo) object, cache);
        } else if (clazz.equals(FleetDriver.class)) {
            FleetDriverRealmProxy.insert(realm, (FleetDriver) object, cache);
        } else if (clazz.equals(UserObj.class)) {
            UserObjRealmProxy.insert(realm, (UserObj) object, cache);
        } else if (clazz.equals(AppProfileInfo.class)) {
            AppProfileInfoRealmProxy.insert(realm, (AppProfileInfo) object, cache);
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            PrivacyPolicyInfoRealmProxy.insert(realm, (PrivacyPolicyInfo) object, cache);
        } else if (clazz.equals(RealmTripPosition.class)) {
            RealmTripPositionRealmProxy.insert(realm, (RealmTripPosition) object, cache);
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            DriveabilityScoreInfoRealmProxy.insert(realm, (DriveabilityScoreInfo) object, cache);
        } else if (clazz.equals(Duration.class)) {
            DurationRealmProxy.insert(realm, (Duration) object, cache);
        } else if (clazz.equals(PositionInfo.class)) {
            PositionInfoRealmProxy.insert(realm, (PositionInfo) object, cache);
        } else if (clazz.equals(WeekEnd.class)) {
            WeekEndRealmProxy.insert(realm, (WeekEnd) object, cache);
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            RoadTypeHighWayRealmProxy.insert(realm, (RoadTypeHighWay) object, cache);
        } else if (clazz.equals(RealmTripPData.class)) {
            RealmTripPDataRealmProxy.insert(realm, (RealmTripPData) object, cache);
        } else if (clazz.equals(FleetTrip.class)) {
            FleetTripRealmProxy.insert(realm, (FleetTrip) object, cache);
        } else if (clazz.equals(UserSupervisor.class)) {
            UserSupervisorRealmProxy.insert(realm, (UserSupervisor) object, cache);
        } else if (clazz.equals(RealmTripEvent.class)) {
            RealmTripEventRealmProxy.insert(realm, (RealmTripEvent) object, cache);
        } else if (clazz.equals(FleetDriverPosition.class)) {
            FleetDriverPositionRealmProxy.insert(realm, (FleetDriverPosition) object, cache);
        } else if (clazz.equals(Event.class)) {
            EventRealmProxy.insert(realm, (Event) object, cache);
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            RoadTypeUnKnowRealmProxy.insert(realm, (RoadTypeUnKnow) object, cache);
        } else if (clazz.equals(TripMetadata.class)) {
            TripMetadataRealmProxy.insert(realm, (TripMetadata) object, cache);
        } else if (clazz.equals(Week.class)) {
            WeekRealmProxy.insert(realm, (Week) object, cache);
        } else if (clazz.equals(Row.class)) {
            RowRealmProxy.insert(realm, (Row) object, cache);
        } else if (clazz.equals(AlertId.class)) {
            AlertIdRealmProxy.insert(realm, (AlertId) object, cache);
        } else if (clazz.equals(EventInfo.class)) {
            EventInfoRealmProxy.insert(realm, (EventInfo) object, cache);
        } else if (clazz.equals(RoadTypeOther.class)) {
            RoadTypeOtherRealmProxy.insert(realm, (RoadTypeOther) object, cache);
        } else if (clazz.equals(FuelInfo.class)) {
            FuelInfoRealmProxy.insert(realm, (FuelInfo) object, cache);
        } else if (clazz.equals(FleetSummaryData.class)) {
            FleetSummaryDataRealmProxy.insert(realm, (FleetSummaryData) object, cache);
        } else if (clazz.equals(WeekDay.class)) {
            WeekDayRealmProxy.insert(realm, (WeekDay) object, cache);
        } else if (clazz.equals(DDScoreInfo.class)) {
            DDScoreInfoRealmProxy.insert(realm, (DDScoreInfo) object, cache);
        } else if (clazz.equals(UserDriver.class)) {
            UserDriverRealmProxy.insert(realm, (UserDriver) object, cache);
        } else if (clazz.equals(RealmAlarm.class)) {
            RealmAlarmRealmProxy.insert(realm, (RealmAlarm) object, cache);
        } else if (clazz.equals(DriverPerScore.class)) {
            DriverPerScoreRealmProxy.insert(realm, (DriverPerScore) object, cache);
        } else if (clazz.equals(Distance.class)) {
            DistanceRealmProxy.insert(realm, (Distance) object, cache);
        } else if (clazz.equals(UserManager.class)) {
            UserManagerRealmProxy.insert(realm, (UserManager) object, cache);
        } else if (clazz.equals(Co2.class)) {
            Co2RealmProxy.insert(realm, (Co2) object, cache);
        } else if (clazz.equals(FuelCost.class)) {
            FuelCostRealmProxy.insert(realm, (FuelCost) object, cache);
        } else if (clazz.equals(VehicleInfo.class)) {
            VehicleInfoRealmProxy.insert(realm, (VehicleInfo) object, cache);
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            FleetDriverVehicleRealmProxy.insert(realm, (FleetDriverVehicle) object, cache);
        } else if (clazz.equals(TripInfo.class)) {
            TripInfoRealmProxy.insert(realm, (TripInfo) object, cache);
        } else if (clazz.equals(UserSetting.class)) {
            UserSettingRealmProxy.insert(realm, (UserSetting) object, cache);
        } else if (clazz.equals(AlertInfo.class)) {
            AlertInfoRealmProxy.insert(realm, (AlertInfo) object, cache);
        } else {
            // An object of unknown class throws before any proxy insert runs, so nothing is
            // written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one shared cache. The first element goes through the
     * single-object proxy insert, and the same iterator, now past that element, goes to the
     * iterator-based insert of the same proxy. For three Trips, element one reaches
     * TripRealmProxy.insert(realm, object, cache) and elements two and three reach
     * TripRealmProxy.insert(realm, iterator, cache).
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases; because next() below consumes the first element, the
        // iterator handed on later starts at the second.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized to the element count; a count of 0 is a valid initial capacity. The same map goes
        // to both proxy calls, so anything the first call puts into it is present while the rest
        // are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the method returns without dispatching, so an empty collection never
        // throws, whatever its element type.
        if (iterator.hasNext()) {
            // Only this first element's class is examined; this method never inspects the classes
            // of later elements.
            object = iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(TermsConditionsInfo.class)) {
                // First phase: the first element alone, routed exactly as insert(realm, object,
                // cache) would route it, but with this method's own cache.
                TermsConditionsInfoRealmProxy.insert(realm, (TermsConditionsInfo) object, cache);
            } else if (clazz.equals(DashboardInfo.class)) {
                DashboardInfoRealmProxy.insert(realm, (DashboardInfo) object, cache);
            } else if (clazz.equals(FleetGroup.class)) {
                FleetGroupRealmProxy.insert(realm, (FleetGroup) object, cache);
            } else if (clazz.equals(FleetSummary.class)) {
                FleetSummaryRealmProxy.insert(realm, (FleetSummary) object, cache);
            } else if (clazz.equals(Trip.class)) {
                TripRealmProxy.insert(realm, (Trip) object, cache);
            } else if (clazz.equals(RoadTypeSubUrban.class)) {
                RoadTypeSubUrbanRealmProxy.insert(realm, (RoadTypeSubUrban) object, cache);
            } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
                RealmTripGeofenceEventRealmProxy.insert(realm, (RealmTripGeofenceEvent) object, cache);
            } else if (clazz.equals(RoadTypeUrban.class)) {
                RoadTypeUrbanRealmProxy.insert(realm, (RoadTypeUrban) object, cache);
            } else if (clazz.equals(VehicleHealthInfo.class)) {
                VehicleHealthInfoRealmProxy.insert(realm, (VehicleHealthInfo) object, cache);
            } else if (clazz.equals(FleetDriver.class)) {
                FleetDriverRealmProxy.insert(realm, (FleetDriver) object, cache);
            } else if (clazz.equals(UserObj.class)) {
                UserObjRealmProxy.insert(realm, (UserObj) object, cache);
            } else if (clazz.equals(AppProfileInfo.class)) {
                AppProfileInfoRealmProxy.insert(realm, (AppProfileInfo) object, cache);
            } else if (clazz.equals(PrivacyPolicyInfo.class)) {
                PrivacyPolicyInfoRealmProxy.insert(realm, (PrivacyPolicyInfo) object, cache);
            } else if (clazz.equals(RealmTripPosition.class)) {
                RealmTripPositionRealmProxy.insert(realm, (RealmTripPosition) object, cache);
            } else if (clazz.equals(DriveabilityScoreInfo.class)) {
                DriveabilityScoreInfoRealmProxy.insert(realm, (DriveabilityScoreInfo) object, cache);
            } else if (clazz.equals(Duration.class)) {
                DurationRealmProxy.insert(realm, (Duration) object, cache);
            } else if (clazz.equals(PositionInfo.class)) {
                PositionInfoRealmProxy.insert(realm, (PositionInfo) object, cache);
            } else if (clazz.equals(WeekEnd.class)) {
                WeekEndRealmProxy.insert(realm, (WeekEnd) object, cache);
            } else if (clazz.equals(RoadTypeHighWay.class)) {
                RoadTypeHighWayRealmProxy.insert(realm, (RoadTypeHighWay) object, cache);
            } else if (clazz.equals(RealmTripPData.class)) {
                RealmTripPDataRealmProxy.insert(realm, (RealmTripPData) object, cache);
            } else if (clazz.equals(FleetTrip.class)) {
                FleetTripRealmProxy.insert(realm, (FleetTrip) object, cache);
            } else if (clazz.equals(UserSupervisor.class)) {
                UserSupervisorRealmProxy.insert(realm, (UserSupervisor) object, cache);
            } else if (clazz.equals(RealmTripEvent.class)) {
                RealmTripEventRealmProxy.insert(realm, (RealmTripEvent) object, cache);
            } else if (clazz.equals(FleetDriverPosition.class)) {
                FleetDriverPositionRealmProxy.insert(realm, (FleetDriverPosition) object, cache);
            } else if (clazz.equals(Event.class)) {
                EventRealmProxy.insert(realm, (Event) object, cache);
            } else if (clazz.equals(RoadTypeUnKnow.class)) {
                RoadTypeUnKnowRealmProxy.insert(realm, (RoadTypeUnKnow) object, cache);
            } else if (clazz.equals(TripMetadata.class)) {
                TripMetadataRealmProxy.insert(realm, (TripMetadata) object, cache);
            } else if (clazz.equals(Week.class)) {
                WeekRealmProxy.insert(realm, (Week) object, cache);
            } else if (clazz.equals(Row.class)) {
                RowRealmProxy.insert(realm, (Row) object, cache);
            } else if (clazz.equals(AlertId.class)) {
                AlertIdRealmProxy.insert(realm, (AlertId) object, cache);
            } else if (clazz.equals(EventInfo.class)) {
                EventInfoRealmProxy.insert(realm, (EventInfo) object, cache);
            } else if (clazz.equals(RoadTypeOther.class)) {
                RoadTypeOtherRealmProxy.insert(realm, (RoadTypeOther) object, cache);
            } else if (clazz.equals(FuelInfo.class)) {
                FuelInfoRealmProxy.insert(realm, (FuelInfo) object, cache);
            } else if (clazz.equals(FleetSummaryData.class)) {
                FleetSummaryDataRealmProxy.insert(realm, (FleetSummaryData) object, cache);
            } else if (clazz.equals(WeekDay.class)) {
                WeekDayRealmProxy.insert(realm, (WeekDay) object, cache);
            } else if (clazz.equals(DDScoreInfo.class)) {
                DDScoreInfoRealmProxy.insert(realm, (DDScoreInfo) object, cache);
            } else if (clazz.equals(UserDriver.class)) {
                UserDriverRealmProxy.insert(realm, (UserDriver) object, cache);
            } else if (clazz.equals(RealmAlarm.class)) {
                RealmAlarmRealmProxy.insert(realm, (RealmAlarm) object, cache);
            } else if (clazz.equals(DriverPerScore.class)) {
                DriverPerScoreRealmProxy.insert(realm, (DriverPerScore) object, cache);
            } else if (clazz.equals(Distance.class)) {
                DistanceRealmProxy.insert(realm, (Distance) object, cache);
            } else if (clazz.equals(UserManager.class)) {
                UserManagerRealmProxy.insert(realm, (UserManager) object, cache);
            } else if (clazz.equals(Co2.class)) {
                Co2RealmProxy.insert(realm, (Co2) object, cache);
            } else if (clazz.equals(FuelCost.class)) {
                FuelCostRealmProxy.insert(realm, (FuelCost) object, cache);
            } else if (clazz.equals(VehicleInfo.class)) {
                VehicleInfoRealmProxy.insert(realm, (VehicleInfo) object, cache);
            } else if (clazz.equals(FleetDriverVehicle.class)) {
                FleetDriverVehicleRealmProxy.insert(realm, (FleetDriverVehicle) object, cache);
            } else if (clazz.equals(TripInfo.class)) {
                TripInfoRealmProxy.insert(realm, (TripInfo) object, cache);
            } else if (clazz.equals(UserSetting.class)) {
                UserSettingRealmProxy.insert(realm, (UserSetting) object, cache);
            } else if (clazz.equals(AlertInfo.class)) {
                AlertInfoRealmProxy.insert(realm, (AlertInfo) object, cache);
            } else {
                // An unknown first element stops the whole call here; the iterator is not advanced
                // further, so no later element is touched.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection this is false and the method ends after the single
            // insert. Otherwise the chain below repeats the comparisons for the same clazz and so
            // selects the same proxy as the chain above.
            if (iterator.hasNext()) {
                // The class of the first object decides the proxy for the rest, so the
                // if/else runs once and not once per object.
                if (clazz.equals(TermsConditionsInfo.class)) {
                    // The proxy receives the iterator positioned after the first element; any
                    // check that the remaining elements really are TermsConditionsInfo is left to
                    // that proxy, because this method does none.
                    TermsConditionsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DashboardInfo.class)) {
                    DashboardInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetGroup.class)) {
                    FleetGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetSummary.class)) {
                    FleetSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Trip.class)) {
                    // For a list of Trips this is the only iterator-based call made, however long
                    // the list is; every element after the first goes through it.
                    TripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeSubUrban.class)) {
                    RoadTypeSubUrbanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
                    RealmTripGeofenceEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeUrban.class)) {
                    RoadTypeUrbanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleHealthInfo.class)) {
                    VehicleHealthInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetDriver.class)) {
                    FleetDriverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserObj.class)) {
                    UserObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppProfileInfo.class)) {
                    AppProfileInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrivacyPolicyInfo.class)) {
                    PrivacyPolicyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTripPosition.class)) {
                    RealmTripPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DriveabilityScoreInfo.class)) {
                    DriveabilityScoreInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Duration.class)) {
                    DurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PositionInfo.class)) {
                    PositionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeekEnd.class)) {
                    WeekEndRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeHighWay.class)) {
                    RoadTypeHighWayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTripPData.class)) {
                    RealmTripPDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetTrip.class)) {
                    FleetTripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSupervisor.class)) {
                    UserSupervisorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTripEvent.class)) {
                    RealmTripEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetDriverPosition.class)) {
                    FleetDriverPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeUnKnow.class)) {
                    RoadTypeUnKnowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TripMetadata.class)) {
                    TripMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Week.class)) {
                    WeekRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Row.class)) {
                    RowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertId.class)) {
                    AlertIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventInfo.class)) {
                    EventInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeOther.class)) {
                    RoadTypeOtherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FuelInfo.class)) {
                    FuelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetSummaryData.class)) {
                    FleetSummaryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeekDay.class)) {
                    WeekDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DDScoreInfo.class)) {
                    DDScoreInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDriver.class)) {
                    UserDriverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAlarm.class)) {
                    RealmAlarmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DriverPerScore.class)) {
                    DriverPerScoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Distance.class)) {
                    DistanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserManager.class)) {
                    UserManagerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Co2.class)) {
                    Co2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FuelCost.class)) {
                    FuelCostRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleInfo.class)) {
                    VehicleInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FleetDriverVehicle.class)) {
                    FleetDriverVehicleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TripInfo.class)) {
                    TripInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSetting.class)) {
                    UserSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertInfo.class)) {
                    // For a collection of AlertInfo objects, the two chains cost 48 comparisons
                    // each, 96 in total, whether the collection holds 2 elements or 2,000.
                    AlertInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but into each proxy's insertOrUpdate. There is no
     * update flag on this method, so calling insert or insertOrUpdate is how a caller picks
     * between the two proxy paths.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(TermsConditionsInfo.class)) {
            // The downcast to TermsConditionsInfo is backed by the class test just above, as in
            // the other object-based methods.
            TermsConditionsInfoRealmProxy.insertOrUpdate(realm, (TermsConditionsInfo) obj, cache);
        } else if (clazz.equals(DashboardInfo.class)) {
            DashboardInfoRealmProxy.insertOrUpdate(realm, (DashboardInfo) obj, cache);
        } else if (clazz.equals(FleetGroup.class)) {
            FleetGroupRealmProxy.insertOrUpdate(realm, (FleetGroup) obj, cache);
        } else if (clazz.equals(FleetSummary.class)) {
            FleetSummaryRealmProxy.insertOrUpdate(realm, (FleetSummary) obj, cache);
        } else if (clazz.equals(Trip.class)) {
            TripRealmProxy.insertOrUpdate(realm, (Trip) obj, cache);
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            RoadTypeSubUrbanRealmProxy.insertOrUpdate(realm, (RoadTypeSubUrban) obj, cache);
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            RealmTripGeofenceEventRealmProxy.insertOrUpdate(realm, (RealmTripGeofenceEvent) obj, cache);
        } else if (clazz.equals(RoadTypeUrban.class)) {
            RoadTypeUrbanRealmProxy.insertOrUpdate(realm, (RoadTypeUrban) obj, cache);
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            VehicleHealthInfoRealmProxy.insertOrUpdate(realm, (VehicleHealthInfo) obj, cache);
        } else if (clazz.equals(FleetDriver.class)) {
            FleetDriverRealmProxy.insertOrUpdate(realm, (FleetDriver) obj, cache);
        } else if (clazz.equals(UserObj.class)) {
            UserObjRealmProxy.insertOrUpdate(realm, (UserObj) obj, cache);
        } else if (clazz.equals(AppProfileInfo.class)) {
            AppProfileInfoRealmProxy.insertOrUpdate(realm, (AppProfileInfo) obj, cache);
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            PrivacyPolicyInfoRealmProxy.insertOrUpdate(realm, (PrivacyPolicyInfo) obj, cache);
        } else if (clazz.equals(RealmTripPosition.class)) {
            RealmTripPositionRealmProxy.insertOrUpdate(realm, (RealmTripPosition) obj, cache);
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            DriveabilityScoreInfoRealmProxy.insertOrUpdate(realm, (DriveabilityScoreInfo) obj, cache);
        } else if (clazz.equals(Duration.class)) {
            DurationRealmProxy.insertOrUpdate(realm, (Duration) obj, cache);
        } else if (clazz.equals(PositionInfo.class)) {
            PositionInfoRealmProxy.insertOrUpdate(realm, (PositionInfo) obj, cache);
        } else if (clazz.equals(WeekEnd.class)) {
            WeekEndRealmProxy.insertOrUpdate(realm, (WeekEnd) obj, cache);
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            RoadTypeHighWayRealmProxy.insertOrUpdate(realm, (RoadTypeHighWay) obj, cache);
        } else if (clazz.equals(RealmTripPData.class)) {
            RealmTripPDataRealmProxy.insertOrUpdate(realm, (RealmTripPData) obj, cache);
        } else if (clazz.equals(FleetTrip.class)) {
            FleetTripRealmProxy.insertOrUpdate(realm, (FleetTrip) obj, cache);
        } else if (clazz.equals(UserSupervisor.class)) {
            UserSupervisorRealmProxy.insertOrUpdate(realm, (UserSupervisor) obj, cache);
        } else if (clazz.equals(RealmTripEvent.class)) {
            RealmTripEventRealmProxy.insertOrUpdate(realm, (RealmTripEvent) obj, cache);
        } else if (clazz.equals(FleetDriverPosition.class)) {
            FleetDriverPositionRealmProxy.insertOrUpdate(realm, (FleetDriverPosition) obj, cache);
        } else if (clazz.equals(Event.class)) {
            EventRealmProxy.insertOrUpdate(realm, (Event) obj, cache);
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            RoadTypeUnKnowRealmProxy.insertOrUpdate(realm, (RoadTypeUnKnow) obj, cache);
        } else if (clazz.equals(TripMetadata.class)) {
            TripMetadataRealmProxy.insertOrUpdate(realm, (TripMetadata) obj, cache);
        } else if (clazz.equals(Week.class)) {
            WeekRealmProxy.insertOrUpdate(realm, (Week) obj, cache);
        } else if (clazz.equals(Row.class)) {
            RowRealmProxy.insertOrUpdate(realm, (Row) obj, cache);
        } else if (clazz.equals(AlertId.class)) {
            AlertIdRealmProxy.insertOrUpdate(realm, (AlertId) obj, cache);
        } else if (clazz.equals(EventInfo.class)) {
            EventInfoRealmProxy.insertOrUpdate(realm, (EventInfo) obj, cache);
        } else if (clazz.equals(RoadTypeOther.class)) {
            RoadTypeOtherRealmProxy.insertOrUpdate(realm, (RoadTypeOther) obj, cache);
        } else if (clazz.equals(FuelInfo.class)) {
            FuelInfoRealmProxy.insertOrUpdate(realm, (FuelInfo) obj, cache);
        } else if (clazz.equals(FleetSummaryData.class)) {
            FleetSummaryDataRealmProxy.insertOrUpdate(realm, (FleetSummaryData) obj, cache);
        } else if (clazz.equals(WeekDay.class)) {
            WeekDayRealmProxy.insertOrUpdate(realm, (WeekDay) obj, cache);
        } else if (clazz.equals(DDScoreInfo.class)) {
            DDScoreInfoRealmProxy.insertOrUpdate(realm, (DDScoreInfo) obj, cache);
        } else if (clazz.equals(UserDriver.class)) {
            UserDriverRealmProxy.insertOrUpdate(realm, (UserDriver) obj, cache);
        } else if (clazz.equals(RealmAlarm.class)) {
            RealmAlarmRealmProxy.insertOrUpdate(realm, (RealmAlarm) obj, cache);
        } else if (clazz.equals(DriverPerScore.class)) {
            DriverPerScoreRealmProxy.insertOrUpdate(realm, (DriverPerScore) obj, cache);
        } else if (clazz.equals(Distance.class)) {
            DistanceRealmProxy.insertOrUpdate(realm, (Distance) obj, cache);
        } else if (clazz.equals(UserManager.class)) {
            UserManagerRealmProxy.insertOrUpdate(realm, (UserManager) obj, cache);
        } else if (clazz.equals(Co2.class)) {
            Co2RealmProxy.insertOrUpdate(realm, (Co2) obj, cache);
        } else if (clazz.equals(FuelCost.class)) {
            FuelCostRealmProxy.insertOrUpdate(realm, (FuelCost) obj, cache);
        } else if (clazz.equals(VehicleInfo.class)) {
            VehicleInfoRealmProxy.insertOrUpdate(realm, (VehicleInfo) obj, cache);
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            FleetDriverVehicleRealmProxy.insertOrUpdate(realm, (FleetDriverVehicle) obj, cache);
        } else if (clazz.equals(TripInfo.class)) {
            TripInfoRealmProxy.insertOrUpdate(realm, (TripInfo) obj, cache);
        } else if (clazz.equals(UserSetting.class)) {
            UserSettingRealmProxy.insertOrUpdate(realm, (UserSetting) obj, cache);
        } else if (clazz.equals(AlertInfo.class)) {
            AlertInfoRealmProxy.insertOrUpdate(realm, (AlertInfo) obj, cache);
        } else {
            // Unknown classes throw here, so no proxy is asked to insert or update an object it
            // does not model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert step for step: an empty collection does nothing, the first
     * element picks the proxy and goes through the single-object insertOrUpdate, and any remainder
     * goes through that proxy's iterator-based insertOrUpdate with the same cache. For two
     * UserSetting objects, the first reaches UserSettingRealmProxy.insertOrUpdate(realm, object,
     * cache) and the second UserSettingRealmProxy.insertOrUpdate(realm, iterator, cache).
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared by both phases, so the iterator passed on later has already skipped the element
        // taken by next() below.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache for the whole collection; it starts empty with capacity equal to the element
        // count and reaches both proxy calls.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here without any dispatch or error.
        if (iterator.hasNext()) {
            // Only this element decides the proxy; later elements are never examined by this
            // method.
            object = iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(TermsConditionsInfo.class)) {
                // First phase handles the first element alone, routed as the single-object
                // insertOrUpdate would route it.
                TermsConditionsInfoRealmProxy.insertOrUpdate(realm, (TermsConditionsInfo) object, cache);
            } else if (clazz.equals(DashboardInfo.class)) {
                DashboardInfoRealmProxy.insertOrUpdate(realm, (DashboardInfo) object, cache);
            } else if (clazz.equals(FleetGroup.class)) {
                FleetGroupRealmProxy.insertOrUpdate(realm, (FleetGroup) object, cache);
            } else if (clazz.equals(FleetSummary.class)) {
                FleetSummaryRealmProxy.insertOrUpdate(realm, (FleetSummary) object, cache);
            } else if (clazz.equals(Trip.class)) {
                TripRealmProxy.insertOrUpdate(realm, (Trip) object, cache);
            } else if (clazz.equals(RoadTypeSubUrban.class)) {
                RoadTypeSubUrbanRealmProxy.insertOrUpdate(realm, (RoadTypeSubUrban) object, cache);
            } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
                RealmTripGeofenceEventRealmProxy.insertOrUpdate(realm, (RealmTripGeofenceEvent) object, cache);
            } else if (clazz.equals(RoadTypeUrban.class)) {
                RoadTypeUrbanRealmProxy.insertOrUpdate(realm, (RoadTypeUrban) object, cache);
            } else if (clazz.equals(VehicleHealthInfo.class)) {
                VehicleHealthInfoRealmProxy.insertOrUpdate(realm, (VehicleHealthInfo) object, cache);
            } else if (clazz.equals(FleetDriver.class)) {
                FleetDriverRealmProxy.insertOrUpdate(realm, (FleetDriver) object, cache);
            } else if (clazz.equals(UserObj.class)) {
                UserObjRealmProxy.insertOrUpdate(realm, (UserObj) object, cache);
            } else if (clazz.equals(AppProfileInfo.class)) {
                AppProfileInfoRealmProxy.insertOrUpdate(realm, (AppProfileInfo) object, cache);
            } else if (clazz.equals(PrivacyPolicyInfo.class)) {
                PrivacyPolicyInfoRealmProxy.insertOrUpdate(realm, (PrivacyPolicyInfo) object, cache);
            } else if (clazz.equals(RealmTripPosition.class)) {
                RealmTripPositionRealmProxy.insertOrUpdate(realm, (RealmTripPosition) object, cache);
            } else if (clazz.equals(DriveabilityScoreInfo.class)) {
                DriveabilityScoreInfoRealmProxy.insertOrUpdate(realm, (DriveabilityScoreInfo) object, cache);
            } else if (clazz.equals(Duration.class)) {
                DurationRealmProxy.insertOrUpdate(realm, (Duration) object, cache);
            } else if (clazz.equals(PositionInfo.class)) {
                PositionInfoRealmProxy.insertOrUpdate(realm, (PositionInfo) object, cache);
            } else if (clazz.equals(WeekEnd.class)) {
                WeekEndRealmProxy.insertOrUpdate(realm, (WeekEnd) object, cache);
            } else if (clazz.equals(RoadTypeHighWay.class)) {
                RoadTypeHighWayRealmProxy.insertOrUpdate(realm, (RoadTypeHighWay) object, cache);
            } else if (clazz.equals(RealmTripPData.class)) {
                RealmTripPDataRealmProxy.insertOrUpdate(realm, (RealmTripPData) object, cache);
            } else if (clazz.equals(FleetTrip.class)) {
                FleetTripRealmProxy.insertOrUpdate(realm, (FleetTrip) object, cache);
            } else if (clazz.equals(UserSupervisor.class)) {
                UserSupervisorRealmProxy.insertOrUpdate(realm, (UserSupervisor) object, cache);
            } else if (clazz.equals(RealmTripEvent.class)) {
                RealmTripEventRealmProxy.insertOrUpdate(realm, (RealmTripEvent) object, cache);
            } else if (clazz.equals(FleetDriverPosition.class)) {
                FleetDriverPositionRealmProxy.insertOrUpdate(realm, (FleetDriverPosition) object, cache);
            } else if (clazz.equals(Event.class)) {
                EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
            } else if (clazz.equals(RoadTypeUnKnow.class)) {
                RoadTypeUnKnowRealmProxy.insertOrUpdate(realm, (RoadTypeUnKnow) object, cache);
            } else if (clazz.equals(TripMetadata.class)) {
                TripMetadataRealmProxy.insertOrUpdate(realm, (TripMetadata) object, cache);
            } else if (clazz.equals(Week.class)) {
                WeekRealmProxy.insertOrUpdate(realm, (Week) object, cache);
            } else if (clazz.equals(Row.class)) {
                RowRealmProxy.insertOrUpdate(realm, (Row) object, cache);
            } else if (clazz.equals(AlertId.class)) {
                AlertIdRealmProxy.insertOrUpdate(realm, (AlertId) object, cache);
            } else if (clazz.equals(EventInfo.class)) {
                EventInfoRealmProxy.insertOrUpdate(realm, (EventInfo) object, cache);
            } else if (clazz.equals(RoadTypeOther.class)) {
                RoadTypeOtherRealmProxy.insertOrUpdate(realm, (RoadTypeOther) object, cache);
            } else if (clazz.equals(FuelInfo.class)) {
                FuelInfoRealmProxy.insertOrUpdate(realm, (FuelInfo) object, cache);
            } else if (clazz.equals(FleetSummaryData.class)) {
                FleetSummaryDataRealmProxy.insertOrUpdate(realm, (FleetSummaryData) object, cache);
            } else if (clazz.equals(WeekDay.class)) {
                WeekDayRealmProxy.insertOrUpdate(realm, (WeekDay) object, cache);
            } else if (clazz.equals(DDScoreInfo.class)) {
                DDScoreInfoRealmProxy.insertOrUpdate(realm, (DDScoreInfo) object, cache);
            } else if (clazz.equals(UserDriver.class)) {
                UserDriverRealmProxy.insertOrUpdate(realm, (UserDriver) object, cache);
            } else if (clazz.equals(RealmAlarm.class)) {
                RealmAlarmRealmProxy.insertOrUpdate(realm, (RealmAlarm) object, cache);
            } else if (clazz.equals(DriverPerScore.class)) {
                DriverPerScoreRealmProxy.insertOrUpdate(realm, (DriverPerScore) object, cache);
            } else if (clazz.equals(Distance.class)) {
                DistanceRealmProxy.insertOrUpdate(realm, (Distance) object, cache);
            } else if (clazz.equals(UserManager.class)) {
                UserManagerRealmProxy.insertOrUpdate(realm, (UserManager) object, cache);
            } else if (clazz.equals(Co2.class)) {
                Co2RealmProxy.insertOrUpdate(realm, (Co2) object, cache);
            } else if (clazz.equals(FuelCost.class)) {
                FuelCostRealmProxy.insertOrUpdate(realm, (FuelCost) object, cache);
            } else if (clazz.equals(VehicleInfo.class)) {
                VehicleInfoRealmProxy.insertOrUpdate(realm, (VehicleInfo) object, cache);
            } else if (clazz.equals(FleetDriverVehicle.class)) {
                FleetDriverVehicleRealmProxy.insertOrUpdate(realm, (FleetDriverVehicle) object, cache);
            } else if (clazz.equals(TripInfo.class)) {
                TripInfoRealmProxy.insertOrUpdate(realm, (TripInfo) object, cache);
            } else if (clazz.equals(UserSetting.class)) {
                UserSettingRealmProxy.insertOrUpdate(realm, (UserSetting) object, cache);
            } else if (clazz.equals(AlertInfo.class)) {
                AlertInfoRealmProxy.insertOrUpdate(realm, (AlertInfo) object, cache);
            } else {
                // If the first element is of an unknown class, the call stops here and nothing in
                // the collection is handed to any proxy.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, which ends after the single call above;
            // otherwise the second chain resolves the same clazz to the same proxy.
            if (iterator.hasNext()) {
                // The class of the first object decides the proxy for the rest, so the
                // if/else runs once and not once per object.
                if (clazz.equals(TermsConditionsInfo.class)) {
                    // The iterator arrives past the first element; per-element type checks, if
                    // any, belong to the proxy.
                    TermsConditionsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DashboardInfo.class)) {
                    DashboardInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetGroup.class)) {
                    FleetGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetSummary.class)) {
                    FleetSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Trip.class)) {
                    // For a list of Trips, every element after the first reaches the proxy through
                    // this one call.
                    TripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeSubUrban.class)) {
                    RoadTypeSubUrbanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
                    RealmTripGeofenceEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeUrban.class)) {
                    RoadTypeUrbanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleHealthInfo.class)) {
                    VehicleHealthInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetDriver.class)) {
                    FleetDriverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserObj.class)) {
                    UserObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppProfileInfo.class)) {
                    AppProfileInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrivacyPolicyInfo.class)) {
                    PrivacyPolicyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTripPosition.class)) {
                    RealmTripPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DriveabilityScoreInfo.class)) {
                    DriveabilityScoreInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Duration.class)) {
                    DurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PositionInfo.class)) {
                    PositionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeekEnd.class)) {
                    WeekEndRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeHighWay.class)) {
                    RoadTypeHighWayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTripPData.class)) {
                    RealmTripPDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetTrip.class)) {
                    FleetTripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserSupervisor.class)) {
                    UserSupervisorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTripEvent.class)) {
                    RealmTripEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetDriverPosition.class)) {
                    FleetDriverPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeUnKnow.class)) {
                    RoadTypeUnKnowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TripMetadata.class)) {
                    TripMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Week.class)) {
                    WeekRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Row.class)) {
                    RowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlertId.class)) {
                    AlertIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventInfo.class)) {
                    EventInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoadTypeOther.class)) {
                    RoadTypeOtherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FuelInfo.class)) {
                    FuelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetSummaryData.class)) {
                    FleetSummaryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeekDay.class)) {
                    WeekDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DDScoreInfo.class)) {
                    DDScoreInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDriver.class)) {
                    UserDriverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAlarm.class)) {
                    RealmAlarmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DriverPerScore.class)) {
                    DriverPerScoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Distance.class)) {
                    DistanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserManager.class)) {
                    UserManagerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Co2.class)) {
                    Co2RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FuelCost.class)) {
                    FuelCostRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleInfo.class)) {
                    VehicleInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FleetDriverVehicle.class)) {
                    FleetDriverVehicleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TripInfo.class)) {
                    TripInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserSetting.class)) {
                    UserSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlertInfo.class)) {
                    // For an AlertInfo collection, this call follows 48 comparisons in each chain,
                    // 96 in all, however many elements follow the first.
                    AlertInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Hands json and update unchanged to the proxy for clazz and returns its result cast to clazz.
     * Nothing here catches JSONException, so any raised by the proxy reaches the caller as the
     * throws clause declares.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Runs before json is passed to any proxy, so a rejected class fails before the JSON is
        // read.
        checkClass(clazz);

        // Only clazz picks the branch; the contents of json play no part in which proxy runs.
        if (clazz.equals(TermsConditionsInfo.class)) {
            return clazz.cast(TermsConditionsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardInfo.class)) {
            return clazz.cast(DashboardInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetGroup.class)) {
            return clazz.cast(FleetGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetSummary.class)) {
            return clazz.cast(FleetSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Trip.class)) {
            return clazz.cast(TripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return clazz.cast(RoadTypeSubUrbanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return clazz.cast(RealmTripGeofenceEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return clazz.cast(RoadTypeUrbanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return clazz.cast(VehicleHealthInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetDriver.class)) {
            return clazz.cast(FleetDriverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserObj.class)) {
            return clazz.cast(UserObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppProfileInfo.class)) {
            return clazz.cast(AppProfileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return clazz.cast(PrivacyPolicyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTripPosition.class)) {
            return clazz.cast(RealmTripPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return clazz.cast(DriveabilityScoreInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Duration.class)) {
            return clazz.cast(DurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PositionInfo.class)) {
            return clazz.cast(PositionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeekEnd.class)) {
            return clazz.cast(WeekEndRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return clazz.cast(RoadTypeHighWayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTripPData.class)) {
            return clazz.cast(RealmTripPDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetTrip.class)) {
            return clazz.cast(FleetTripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSupervisor.class)) {
            return clazz.cast(UserSupervisorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTripEvent.class)) {
            return clazz.cast(RealmTripEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return clazz.cast(FleetDriverPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return clazz.cast(RoadTypeUnKnowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TripMetadata.class)) {
            return clazz.cast(TripMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Week.class)) {
            return clazz.cast(WeekRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(RowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlertId.class)) {
            return clazz.cast(AlertIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventInfo.class)) {
            return clazz.cast(EventInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoadTypeOther.class)) {
            return clazz.cast(RoadTypeOtherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FuelInfo.class)) {
            return clazz.cast(FuelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetSummaryData.class)) {
            return clazz.cast(FleetSummaryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeekDay.class)) {
            return clazz.cast(WeekDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DDScoreInfo.class)) {
            return clazz.cast(DDScoreInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDriver.class)) {
            return clazz.cast(UserDriverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAlarm.class)) {
            return clazz.cast(RealmAlarmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DriverPerScore.class)) {
            return clazz.cast(DriverPerScoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Distance.class)) {
            return clazz.cast(DistanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserManager.class)) {
            return clazz.cast(UserManagerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Co2.class)) {
            return clazz.cast(Co2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FuelCost.class)) {
            return clazz.cast(FuelCostRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(VehicleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return clazz.cast(FleetDriverVehicleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TripInfo.class)) {
            return clazz.cast(TripInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSetting.class)) {
            return clazz.cast(UserSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlertInfo.class)) {
            return clazz.cast(AlertInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws here before json is read at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from the JsonReader through the class's proxy and returns it. The
     * reader belongs to the caller, so after return it stays wherever the proxy stopped reading.
     * An IOException passes straight through; this method never closes or resets the reader.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Rejects a bad class before any token is consumed, so the reader is left untouched on
        // that path.
        checkClass(clazz);

        // The branch depends only on clazz; the reader's next token plays no part in choosing the
        // proxy.
        if (clazz.equals(TermsConditionsInfo.class)) {
            return clazz.cast(TermsConditionsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DashboardInfo.class)) {
            return clazz.cast(DashboardInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetGroup.class)) {
            return clazz.cast(FleetGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetSummary.class)) {
            return clazz.cast(FleetSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Trip.class)) {
            return clazz.cast(TripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return clazz.cast(RoadTypeSubUrbanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return clazz.cast(RealmTripGeofenceEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return clazz.cast(RoadTypeUrbanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return clazz.cast(VehicleHealthInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetDriver.class)) {
            return clazz.cast(FleetDriverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserObj.class)) {
            return clazz.cast(UserObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppProfileInfo.class)) {
            return clazz.cast(AppProfileInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return clazz.cast(PrivacyPolicyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTripPosition.class)) {
            return clazz.cast(RealmTripPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return clazz.cast(DriveabilityScoreInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Duration.class)) {
            return clazz.cast(DurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PositionInfo.class)) {
            return clazz.cast(PositionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeekEnd.class)) {
            return clazz.cast(WeekEndRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return clazz.cast(RoadTypeHighWayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTripPData.class)) {
            return clazz.cast(RealmTripPDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetTrip.class)) {
            return clazz.cast(FleetTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSupervisor.class)) {
            return clazz.cast(UserSupervisorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTripEvent.class)) {
            return clazz.cast(RealmTripEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return clazz.cast(FleetDriverPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return clazz.cast(RoadTypeUnKnowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TripMetadata.class)) {
            return clazz.cast(TripMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Week.class)) {
            return clazz.cast(WeekRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(RowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertId.class)) {
            return clazz.cast(AlertIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventInfo.class)) {
            return clazz.cast(EventInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoadTypeOther.class)) {
            return clazz.cast(RoadTypeOtherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FuelInfo.class)) {
            return clazz.cast(FuelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetSummaryData.class)) {
            return clazz.cast(FleetSummaryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeekDay.class)) {
            return clazz.cast(WeekDayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DDScoreInfo.class)) {
            return clazz.cast(DDScoreInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDriver.class)) {
            return clazz.cast(UserDriverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAlarm.class)) {
            return clazz.cast(RealmAlarmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DriverPerScore.class)) {
            return clazz.cast(DriverPerScoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Distance.class)) {
            return clazz.cast(DistanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserManager.class)) {
            return clazz.cast(UserManagerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Co2.class)) {
            return clazz.cast(Co2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FuelCost.class)) {
            return clazz.cast(FuelCostRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(VehicleInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return clazz.cast(FleetDriverVehicleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TripInfo.class)) {
            return clazz.cast(TripInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSetting.class)) {
            return clazz.cast(UserSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertInfo.class)) {
            return clazz.cast(AlertInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached without reading from the stream, so the reader's position is as the caller
            // left it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a copy of realmObject through its proxy, passing 0 as the starting depth, the
     * caller's maxDepth as the limit and cache for the proxy's use. Unlike copyOrUpdate, there is
     * no instanceof test and no checkClass, so the model class is always taken from the
     * superclass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For a FleetDriverRealmProxy, the superclass is FleetDriver and the FleetDriver branch
        // runs. A plain FleetDriver is looked up by its own parent class instead, which matches a
        // branch only if that parent is one of the 48. A null realmObject throws
        // NullPointerException on getClass.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(TermsConditionsInfo.class)) {
            // 0 is the depth of realmObject itself; maxDepth is compared by the proxy, not here,
            // so any value, including a negative one, is passed on unchecked.
            return clazz.cast(TermsConditionsInfoRealmProxy.createDetachedCopy((TermsConditionsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardInfo.class)) {
            return clazz.cast(DashboardInfoRealmProxy.createDetachedCopy((DashboardInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetGroup.class)) {
            return clazz.cast(FleetGroupRealmProxy.createDetachedCopy((FleetGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetSummary.class)) {
            return clazz.cast(FleetSummaryRealmProxy.createDetachedCopy((FleetSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Trip.class)) {
            return clazz.cast(TripRealmProxy.createDetachedCopy((Trip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoadTypeSubUrban.class)) {
            return clazz.cast(RoadTypeSubUrbanRealmProxy.createDetachedCopy((RoadTypeSubUrban) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTripGeofenceEvent.class)) {
            return clazz.cast(RealmTripGeofenceEventRealmProxy.createDetachedCopy((RealmTripGeofenceEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoadTypeUrban.class)) {
            return clazz.cast(RoadTypeUrbanRealmProxy.createDetachedCopy((RoadTypeUrban) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleHealthInfo.class)) {
            return clazz.cast(VehicleHealthInfoRealmProxy.createDetachedCopy((VehicleHealthInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetDriver.class)) {
            return clazz.cast(FleetDriverRealmProxy.createDetachedCopy((FleetDriver) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserObj.class)) {
            return clazz.cast(UserObjRealmProxy.createDetachedCopy((UserObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppProfileInfo.class)) {
            return clazz.cast(AppProfileInfoRealmProxy.createDetachedCopy((AppProfileInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrivacyPolicyInfo.class)) {
            return clazz.cast(PrivacyPolicyInfoRealmProxy.createDetachedCopy((PrivacyPolicyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTripPosition.class)) {
            return clazz.cast(RealmTripPositionRealmProxy.createDetachedCopy((RealmTripPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriveabilityScoreInfo.class)) {
            return clazz.cast(DriveabilityScoreInfoRealmProxy.createDetachedCopy((DriveabilityScoreInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Duration.class)) {
            return clazz.cast(DurationRealmProxy.createDetachedCopy((Duration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PositionInfo.class)) {
            return clazz.cast(PositionInfoRealmProxy.createDetachedCopy((PositionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeekEnd.class)) {
            return clazz.cast(WeekEndRealmProxy.createDetachedCopy((WeekEnd) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoadTypeHighWay.class)) {
            return clazz.cast(RoadTypeHighWayRealmProxy.createDetachedCopy((RoadTypeHighWay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTripPData.class)) {
            return clazz.cast(RealmTripPDataRealmProxy.createDetachedCopy((RealmTripPData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetTrip.class)) {
            return clazz.cast(FleetTripRealmProxy.createDetachedCopy((FleetTrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSupervisor.class)) {
            return clazz.cast(UserSupervisorRealmProxy.createDetachedCopy((UserSupervisor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTripEvent.class)) {
            return clazz.cast(RealmTripEventRealmProxy.createDetachedCopy((RealmTripEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetDriverPosition.class)) {
            return clazz.cast(FleetDriverPositionRealmProxy.createDetachedCopy((FleetDriverPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoadTypeUnKnow.class)) {
            return clazz.cast(RoadTypeUnKnowRealmProxy.createDetachedCopy((RoadTypeUnKnow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripMetadata.class)) {
            return clazz.cast(TripMetadataRealmProxy.createDetachedCopy((TripMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Week.class)) {
            return clazz.cast(WeekRealmProxy.createDetachedCopy((Week) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(RowRealmProxy.createDetachedCopy((Row) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlertId.class)) {
            return clazz.cast(AlertIdRealmProxy.createDetachedCopy((AlertId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventInfo.class)) {
            return clazz.cast(EventInfoRealmProxy.createDetachedCopy((EventInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoadTypeOther.class)) {
            return clazz.cast(RoadTypeOtherRealmProxy.createDetachedCopy((RoadTypeOther) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FuelInfo.class)) {
            return clazz.cast(FuelInfoRealmProxy.createDetachedCopy((FuelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetSummaryData.class)) {
            return clazz.cast(FleetSummaryDataRealmProxy.createDetachedCopy((FleetSummaryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeekDay.class)) {
            return clazz.cast(WeekDayRealmProxy.createDetachedCopy((WeekDay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DDScoreInfo.class)) {
            return clazz.cast(DDScoreInfoRealmProxy.createDetachedCopy((DDScoreInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDriver.class)) {
            return clazz.cast(UserDriverRealmProxy.createDetachedCopy((UserDriver) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAlarm.class)) {
            return clazz.cast(RealmAlarmRealmProxy.createDetachedCopy((RealmAlarm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriverPerScore.class)) {
            return clazz.cast(DriverPerScoreRealmProxy.createDetachedCopy((DriverPerScore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Distance.class)) {
            return clazz.cast(DistanceRealmProxy.createDetachedCopy((Distance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserManager.class)) {
            return clazz.cast(UserManagerRealmProxy.createDetachedCopy((UserManager) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Co2.class)) {
            return clazz.cast(Co2RealmProxy.createDetachedCopy((Co2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FuelCost.class)) {
            return clazz.cast(FuelCostRealmProxy.createDetachedCopy((FuelCost) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(VehicleInfoRealmProxy.createDetachedCopy((VehicleInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FleetDriverVehicle.class)) {
            return clazz.cast(FleetDriverVehicleRealmProxy.createDetachedCopy((FleetDriverVehicle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripInfo.class)) {
            return clazz.cast(TripInfoRealmProxy.createDetachedCopy((TripInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSetting.class)) {
            return clazz.cast(UserSettingRealmProxy.createDetachedCopy((UserSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlertInfo.class)) {
            return clazz.cast(AlertInfoRealmProxy.createDetachedCopy((AlertInfo) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not one of the 48 ends here, before any proxy or cache
            // is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true; it depends on no model class and on no earlier call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
