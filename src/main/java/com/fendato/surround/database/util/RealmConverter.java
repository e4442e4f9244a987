/*
 * Converts network response entities into Realm database model objects through static methods that
 * share no state, so they can be called in any order. The dashboard and driveability converters
 * copy a string only when it is non-empty and otherwise leave the target field as the new object
 * holds it. The score converter copies every field unconditionally. The trip and app-profile
 * converters parse numeric text, logging a failed parse or falling back to -1. Null input gives
 * null from the dashboard converter (null data), the score converter and the driveability
 * converter; the trip and app-profile converters need a non-null argument.
 */
package com.fendato.surround.database.util;

import android.content.Context;
import android.text.TextUtils;

import com.fendato.surround.business.network.entity.AppProfile;
import com.fendato.surround.business.network.entity.DDScore;
import com.fendato.surround.business.network.entity.DashboardResult;
import com.fendato.surround.dashboard.driveability_score.model.DriveabilityDashbordScoreInfo;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.model.DDScoreInfo;
import com.fendato.surround.database.model.DashboardInfo;
import com.fendato.surround.database.model.DriveabilityScoreInfo;
import com.fendato.surround.database.model.TripInfo;
import com.fendato.surround.trip.entity.Trip;

import timber.log.Timber;

/**
 * Class containing util methods that convert from a network entity to a database object
 */
public class RealmConverter {

    /**
     * Builds a DashboardInfo from the nested score, position, events, health and summary groups of
     * the response. The dashboard argument must be non-null, since getData() is called on it
     * first; null data returns null. Every field passes through TextUtils.isEmpty, so null or ""
     * leaves that DashboardInfo field untouched, and a missing group skips all of its fields.
     * Example: a score group with absoluteScore "" and relativeScore "80" sets only the relative
     * score.
     */
    public static DashboardInfo convertNetworkDashboardToDBDashboard(DashboardResult dashboard) {
        DashboardInfo dashboardInfo = new DashboardInfo();
        if (dashboard.getData() == null) return null;
        if (dashboard.getData() != null) {
            if(!TextUtils.isEmpty(dashboard.getData().getVoucherId())){
                dashboardInfo.setVoucherId(dashboard.getData().getVoucherId());
            }
            if(!TextUtils.isEmpty(dashboard.getData().getVinMismatch())){
                dashboardInfo.setVinMismatch(dashboard.getData().getVinMismatch());
            }
            if(!TextUtils.isEmpty(dashboard.getData().getDeviceStatus())){
                dashboardInfo.setDeviceStatus(dashboard.getData().getDeviceStatus());
            }
            // A null score group skips all four score fields; each non-empty value is copied as
            // text, with no parsing.
            if(dashboard.getData().getScore()!=null) {
                if (!TextUtils.isEmpty(dashboard.getData().getScore().getAbsoluteScore())) {
                    dashboardInfo.setAbsoluteScore(dashboard.getData().getScore().getAbsoluteScore());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getScore().getRelativeScore())) {
                    dashboardInfo.setRelativeScore(dashboard.getData().getScore().getRelativeScore());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getScore().getDiscount())) {
                    dashboardInfo.setDiscount(dashboard.getData().getScore().getDiscount());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getScore().getServiceName())) {
                    dashboardInfo.setServiceName(dashboard.getData().getScore().getServiceName());
                }
            }
            // Position values are copied as the strings the network returned, so latitude,
            // longitude and odometer are neither checked nor converted to numbers here.
            if(dashboard.getData().getPosition()!=null) {
                if (!TextUtils.isEmpty(dashboard.getData().getPosition().getLatitude())) {
                    dashboardInfo.setLatitude(dashboard.getData().getPosition().getLatitude());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getPosition().getLongitude())) {
                    dashboardInfo.setLongitude(dashboard.getData().getPosition().getLongitude());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getPosition().getTimeOfPos())) {
                    dashboardInfo.setTimeOfPos(dashboard.getData().getPosition().getTimeOfPos());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getPosition().getGpsStrength())) {
                    dashboardInfo.setGpsStrength(dashboard.getData().getPosition().getGpsStrength());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getPosition().getLastOdometer())) {
                    dashboardInfo.setLastOdometer(dashboard.getData().getPosition().getLastOdometer());
                }
            }
            // The events group is the largest. Each braking, cornering, lateral, night, speeding,
            // acceleration and per-level total value is copied on its own, so a response carrying
            // only some of them gives a partly filled object.
            if(dashboard.getData().getEvents()!=null) {
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getBraking())) {
                    dashboardInfo.setBraking(dashboard.getData().getEvents().getBraking());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getBrakingLevel())) {
                    dashboardInfo.setBrakingLevel(dashboard.getData().getEvents().getBrakingLevel());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAlarmBrake())) {
                    dashboardInfo.setAlarmBrake(dashboard.getData().getEvents().getAlarmBrake());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getQuickLat())) {
                    dashboardInfo.setQuickLat(dashboard.getData().getEvents().getQuickLat());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAlarmQuickLat())) {
                    dashboardInfo.setAlarmQuickLat(dashboard.getData().getEvents().getAlarmQuickLat());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getQuickLateralLevel())) {
                    dashboardInfo.setQuickLateralLevel(dashboard.getData().getEvents().getQuickLateralLevel());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getCornering())) {
                    dashboardInfo.setCornering(dashboard.getData().getEvents().getCornering());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getCorneringLevel())) {
                    dashboardInfo.setCorneringLevel(dashboard.getData().getEvents().getCorneringLevel());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAlarmCornering())) {
                    dashboardInfo.setAlarmCornering(dashboard.getData().getEvents().getAlarmCornering());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getNight())) {
                    dashboardInfo.setNight(dashboard.getData().getEvents().getNight());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getSpeeding())) {
                    dashboardInfo.setSpeeding(dashboard.getData().getEvents().getSpeeding());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getSpTotalLow())) {
                    dashboardInfo.setSpTotalLow(dashboard.getData().getEvents().getSpTotalLow());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getSpTotalMedium())) {
                    dashboardInfo.setSpTotalMedium(dashboard.getData().getEvents().getSpTotalMedium());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getSpTotalHigh())) {
                    dashboardInfo.setSpTotalHigh(dashboard.getData().getEvents().getSpTotalHigh());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getBrTotalLow())) {
                    dashboardInfo.setBrTotalLow(dashboard.getData().getEvents().getBrTotalLow());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getBrTotalMedium())) {
                    dashboardInfo.setBrTotalMedium(dashboard.getData().getEvents().getBrTotalMedium());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getBrTotalHigh())) {
                    dashboardInfo.setBrTotalHigh(dashboard.getData().getEvents().getBrTotalHigh());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAcTotalLow())) {
                    dashboardInfo.setAcTotalLow(dashboard.getData().getEvents().getAcTotalLow());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAcTotalMedium())) {
                    dashboardInfo.setAcTotalMedium(dashboard.getData().getEvents().getAcTotalMedium());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAcTotalHigh())) {
                    dashboardInfo.setAcTotalHigh(dashboard.getData().getEvents().getAcTotalHigh());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAlarmNight())) {
                    dashboardInfo.setAlarmNight(dashboard.getData().getEvents().getAlarmNight());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getSpeedLevel())) {
                    dashboardInfo.setSpeedLevel(dashboard.getData().getEvents().getSpeedLevel());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAlarmSpeed())) {
                    dashboardInfo.setAlarmSpeed(dashboard.getData().getEvents().getAlarmSpeed());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getBraking())) {
                    dashboardInfo.setBraking(dashboard.getData().getEvents().getBraking());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAcc())) {
                    // The network's getAcc value is stored through setAcceleration; in this events
                    // block it is the one pairing whose getter and setter names differ.
                    dashboardInfo.setAcceleration(dashboard.getData().getEvents().getAcc());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAccLevel())) {
                    dashboardInfo.setAccLevel(dashboard.getData().getEvents().getAccLevel());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getEvents().getAlarmAcc())) {
                    dashboardInfo.setAlarmAcc(dashboard.getData().getEvents().getAlarmAcc());
                }
            }
            // Speed is read from the same position group as the coordinates above, under the same
            // rules: the group must be non-null and the value non-empty.
            if(dashboard.getData().getPosition()!=null) {
                if (!TextUtils.isEmpty(dashboard.getData().getPosition().getSpeed())) {
                    dashboardInfo.setSpeed(dashboard.getData().getPosition().getSpeed());
                }
            }
            // Only the health level is taken from the health group.
            if(dashboard.getData().getHealth()!=null) {
                if (!TextUtils.isEmpty(dashboard.getData().getHealth().getHealthLevel())) {
                    dashboardInfo.setHealthLevel(dashboard.getData().getHealth().getHealthLevel());
                }
            }
            // Summary totals for mpg, duration, distance, trips and days are stored as strings,
            // without parsing into numbers.
            if(dashboard.getData().getSummary() != null) {
                if (!TextUtils.isEmpty(dashboard.getData().getSummary().getMpgDevice())) {
                    dashboardInfo.setMpgDevice(dashboard.getData().getSummary().getMpgDevice());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getSummary().getMpgCalculated())) {
                    dashboardInfo.setMpgCalculated(dashboard.getData().getSummary().getMpgCalculated());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getSummary().getTotalDuration())) {
                    dashboardInfo.setTotalDuration(dashboard.getData().getSummary().getTotalDuration());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getSummary().getTotalDistance())) {
                    dashboardInfo.setTotalDistance(dashboard.getData().getSummary().getTotalDistance());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getSummary().getTotalTrips())) {
                    dashboardInfo.setTotalTrips(dashboard.getData().getSummary().getTotalTrips());
                }
                if (!TextUtils.isEmpty(dashboard.getData().getSummary().getTotalDays())) {
                    dashboardInfo.setTotalDays(dashboard.getData().getSummary().getTotalDays());
                }
            }
        }
        // The object is returned even when every group was missing or empty; in that case no
        // setter was called on it.
        return dashboardInfo;
    }

    /**
     * Copies every score field unconditionally, zeros and empty values included, so the stored
     * DDScoreInfo mirrors the network object field by field. A null ddScore returns null, and the
     * DDScoreInfo created just before is dropped.
     */
    public static DDScoreInfo convertNetworkDDScoreToDBDDSCore(DDScore ddScore) {

        DDScoreInfo ddScoreInfo = new DDScoreInfo();
        if (ddScore == null) return null;
        // The voucher id is the one value converted here, turned into its string form by
        // String.valueOf before it is stored.
        ddScoreInfo.setIdVoucher(String.valueOf(ddScore.getIdVoucher()));
        ddScoreInfo.setAvgWeightedScore(ddScore.getAvgWeightedScore());
        ddScoreInfo.setAvgAritmeticScore(ddScore.getAvgAritmeticScore());
        ddScoreInfo.setScore(ddScore.getScore());
        ddScoreInfo.setNumEventsLow(ddScore.getNumEventsLow());
        ddScoreInfo.setNumEventsMedium(ddScore.getNumEventsMedium());
        ddScoreInfo.setNumEventsHigh(ddScore.getNumEventsHigh());
        ddScoreInfo.setHandsfree(ddScore.getHandsfree());
        ddScoreInfo.setHandheld(ddScore.getHandheld());
        ddScoreInfo.setHandling(ddScore.getHandling());

        // Hands-free, handheld and handling each have a total copied above and a low, medium and
        // high breakdown copied in matching triples below.
        ddScoreInfo.setHandsFreeLow(ddScore.getHandsFreeLow());
        ddScoreInfo.setHandsFreeMedium(ddScore.getHandsFreeMedium());
        ddScoreInfo.setHandsFreeHigh(ddScore.getHandsFreeHigh());

        ddScoreInfo.setHandHeldLow(ddScore.getHandHeldLow());
        ddScoreInfo.setHandHeldMedium(ddScore.getHandHeldMedium());
        ddScoreInfo.setHandHeldHigh(ddScore.getHandHeldHigh());

        ddScoreInfo.setHandlingLow(ddScore.getHandlingLow());
        ddScoreInfo.setHandlingMedium(ddScore.getHandlingMedium());
        ddScoreInfo.setHandlingHigh(ddScore.getHandlingHigh());
        ddScoreInfo.setTripDuration(ddScore.getTripDuration());

        return ddScoreInfo;
    }

    /**
     * Copies the five driveability scores and the voucher id only when they are non-empty, under
     * the same rule as the dashboard converter. A null or empty value leaves that field of the new
     * DriveabilityScoreInfo unset, and a null argument returns null.
     */
    public static DriveabilityScoreInfo convertDriveabilityScoreToDBDriveability(DriveabilityDashbordScoreInfo driveabilityScore){
        DriveabilityScoreInfo driveabilityScoreInfo=new DriveabilityScoreInfo();
        if(driveabilityScore==null)
            return null;

        if (!TextUtils.isEmpty(driveabilityScore.getOverAllScore())) {
            driveabilityScoreInfo.setOverAllScore(driveabilityScore.getOverAllScore());
        }
        if (!TextUtils.isEmpty(driveabilityScore.getMileageScore())) {
            driveabilityScoreInfo.setMileageScore(driveabilityScore.getMileageScore());
        }
        if (!TextUtils.isEmpty(driveabilityScore.getSmoothnessScore())) {
            driveabilityScoreInfo.setSmoothnessScore(driveabilityScore.getSmoothnessScore());
        }
        if (!TextUtils.isEmpty(driveabilityScore.getRoadScore())) {
            driveabilityScoreInfo.setRoadScore(driveabilityScore.getRoadScore());
        }
        if (!TextUtils.isEmpty(driveabilityScore.getTimeOfDayScore())) {
            driveabilityScoreInfo.setTimeOfDayScore(driveabilityScore.getTimeOfDayScore());
        }
        if (!TextUtils.isEmpty(driveabilityScore.getIdVoucher())) {
            driveabilityScoreInfo.setIdVoucher(driveabilityScore.getIdVoucher());
        }
        return driveabilityScoreInfo;
    }


    /**
     * Maps a network trip to a TripInfo and parses its numeric text fields; the trip must be
     * non-null because its id is read first. Each parse has its own try block, so one bad field is
     * logged and left unset while the rest of the conversion still runs.
     */
    public static TripInfo convertNetworkTripToDBTrip(Trip trip) {

        TripInfo tripInfo = new TripInfo();
        tripInfo.setId(trip.getId());
        try {
            // The trip's distance is in metres, 1609.344 to the mile. Double.parseDouble accepts
            // text such as "12.5" or "1e2". Text such as "abc" throws NumberFormatException and is
            // only logged.
            tripInfo.setMiles(Double.parseDouble(trip.getMeters()) / 1609.344);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here; when it occurs the miles field stays
            // unset.
            Timber.e("Error parsing trip response miles");
        }
        try {
            // Duration must be whole-number text: "90" gives 90, while "90.5", "" or null throw
            // NumberFormatException and lead to the log line below.
            tripInfo.setDuration(Integer.parseInt(trip.getDuration()));
        } catch (NumberFormatException e) {
            Timber.e("Error parsing trip response duration");
        }

        // Addresses are copied as given, with no empty check, unlike the fields in the dashboard
        // converter.
        tripInfo.setStartAddress(trip.getStartAddress());
        tripInfo.setEndAddress(trip.getEndAddress());
        try {
            // The geofence value arrives as text and is parsed to the integer trip type, so "1"
            // gives 1. Text such as "true" does not parse, only the log line below runs, and the
            // type stays unset.
            tripInfo.setType(Integer.parseInt(trip.isGeoFencingEventPresent()));
        } catch (NumberFormatException e) {
            Timber.e("Error parsing trip response type`");
        }

        return tripInfo;
    }

    /**
     * Builds an AppProfileInfo from the network profile and copies its text fields as given.
     * networkAppProfile must be non-null, because its owner-company id is read first.
     */
    public static AppProfileInfo convertAppProfileToAppProfileInfo(Context context, AppProfile networkAppProfile) {
        int clientId;
        try {
            // The owner-company id arrives as text: "42" becomes 42, while non-numeric, empty or
            // null text goes to the catch block and stores -1. A stored -1 therefore marks an id
            // that could not be parsed.
            clientId = Integer.parseInt(networkAppProfile.getIdOwnerCompany());
        } catch (NumberFormatException e) {
            Timber.e("too bad");
            clientId = -1;
        }
        AppProfileInfo appProfileInfo = new AppProfileInfo();
        appProfileInfo.setAppName(networkAppProfile.getAppName());
        appProfileInfo.setDarkGradient(networkAppProfile.getDarkGradient());
        appProfileInfo.setDashboardImage(networkAppProfile.getDashboardImage());
        appProfileInfo.setEmail(networkAppProfile.getEmail());
        // Stores either the parsed id or -1 from the fallback above, never the raw text.
        appProfileInfo.setIdOwnerCompany(clientId);
        appProfileInfo.setLightGradient(networkAppProfile.getLightGradient());
        appProfileInfo.setPhone(networkAppProfile.getPhone());
        appProfileInfo.setLogo(networkAppProfile.getLogo());
        appProfileInfo.setName(networkAppProfile.getName());
        appProfileInfo.setWebsite(networkAppProfile.getWebsite());

        return appProfileInfo;
    }

}
