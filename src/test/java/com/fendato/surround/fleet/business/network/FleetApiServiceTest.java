package com.fendato.surround.fleet.business.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.business.network.entity.Alarm;
import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.entity.GeoInfo;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.fleet.business.network.entity.alarm.AlarmResponse;
import com.fendato.surround.fleet.business.network.entity.curfew.AddCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.curfew.DeleteCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.curfew.EditCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.curfew.GetCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.driver.DriverResponse;
import com.fendato.surround.fleet.business.network.entity.fuel.FuelMetaData;
import com.fendato.surround.fleet.business.network.entity.fuel.FuelResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.AddGeofenceResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.DeleteGeofenceResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.EditGeofenceResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.GetGeofenceResponse;
import com.fendato.surround.fleet.business.network.entity.group.GroupResponse;
import com.fendato.surround.fleet.business.network.entity.map.MapResponse;
import com.fendato.surround.fleet.business.network.entity.profile.ProfileResponse;
import com.fendato.surround.fleet.business.network.entity.summary.SummaryResponse;
import com.fendato.surround.fleet.business.network.entity.summarydetails.SummaryDetailsResponse;
import com.fendato.surround.fleet.business.network.entity.trip.TripResponse;
import com.fendato.surround.fleet.business.network.entity.tripdetail.TripDetailResponse;
import com.fendato.surround.fleet.business.network.entity.user.UserResponse;
import com.fendato.surround.fleet.database.model.FleetID;
import com.fendato.surround.fleet.database.model.RealmExtensionsKt;
import com.fendato.surround.fleet.database.model.driver.FleetDriver;
import com.fendato.surround.fleet.database.model.group.FleetGroup;
import com.fendato.surround.fleet.database.model.summary.FleetSummaryData;
import com.fendato.surround.fleet.database.model.trip.TripMetadata;
import com.fendato.surround.fleet.database.model.user.UserDriver;
import com.fendato.surround.fleet.database.model.user.UserObj;
import com.fendato.surround.fleet.database.model.user.UserSupervisor;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.presentation.fleet_info.manage.details.ChipsAdapter;
import com.fendato.surround.presentation.fleet_info.manage.details.ManageActivity;
import com.fendato.surround.presentation.map.SearchPlacesAdapter;
import com.fendato.surround.presentation.map.SearchResult;
import com.fendato.surround.trip.entity.TripPData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.RealmList;
import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stub.backend.StandInServer;

/**
 * The fleet calls of FleetApiService against the stand-in's seeded fleet 77 (group 7701: the
 * drivers 101 and 102), each stored through RealmExtensions and read back where the app keeps it.
 * Nothing in the app reaches these calls (isSupervisor() is false everywhere), so each test signs
 * the supervisor in through the login screen and then takes the step the app lacks: the fleet id
 * comes from the supervisor's fleet profile into PreferenceManager.fleetId.
 */
public class FleetApiServiceTest extends AppTest {

    /**
     * A wide fixed range, passed as plain strings to every call that takes a range. The trip test
     * is the exception: it reads its range from the calendar dialog instead.
     */
    private static final String FROM = "2020-01-01T00:00:00";
    private static final String TO = "2030-01-01T00:00:00";

    private Context context;
    private FleetApiService fleet;

    /** Signs the supervisor in and keeps the fleet id of the supervisor's fleet profile, which it returns. */
    private ProfileResponse.SupervisorItem signInSupervisor() {
        // Logs in through the start screen with supervisor credentials. This stores the profile id
        // that is checked just below.
        Session.logIn(Session.start(), "supervisor@example.com", "Fleet#2024");
        context = RuntimeEnvironment.getApplication();
        PreferenceManager prefs = new PreferenceManager(context);
        // Profile id 4 confirms the supervisor account signed in. If another account were used,
        // the test would stop here rather than fail later on a fleet call.
        assertEquals("4", prefs.getProfileId());
        fleet = new FleetApiService(context);
        Reply<ProfileResponse> profile = new Reply<>();
        // The call is asynchronous. Nothing is available until body() has waited for the answer.
        fleet.getProfile(profile);
        // Takes the first supervisor profile. If the list is empty, get(0) throws and the test
        // fails at this point.
        ProfileResponse.SupervisorItem supervised = profile.body().getData().getProfiles().getSupervisor().get(0);
        // Later fleet calls rely on this stored id; the trip test, for example, checks a request
        // to /fleet/trips/77/. The profile's fleet id is "77", as profileAndUsers asserts.
        prefs.setFleetId(supervised.getFleetId());
        return supervised;
    }

    /** A request's callback; body() runs the main looper until the answer has come. */
    private static final class Reply<T> implements Callback<T> {
        /**
         * Written by the callback when the answer or the failure arrives. body() polls both
         * between looper runs, and at most one of them is expected to be set.
         */
        private Response<T> response;
        private Throwable failure;

        @Override
        public void onResponse(Call<T> call, Response<T> r) {
            response = r;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            failure = t;
        }

        /**
         * Runs Screen.settle in 50 ms steps until the wall-clock deadline 15 s away. A failure is
         * rethrown with its cause, and a missing answer or a non-200 status fails an assertion. So
         * the test never goes on with an error reply. A 200 whose body carries its own error code
         * still passes, as the curfew edit answered with code "202" shows.
         */
        T body() {
            long end = System.currentTimeMillis() + 15000;
            while (response == null && failure == null && System.currentTimeMillis() < end) {
                Screen.settle(50);
            }
            // Checked before the response, so a transport failure reports its cause instead of the
            // vaguer "no answer".
            if (failure != null) {
                throw new AssertionError("call failed", failure);
            }
            assertNotNull("no answer", response);
            assertEquals(200, response.code());
            return response.body();
        }
    }

    /**
     * Walks the whole request log and overwrites on each match, so it returns the newest request
     * with this prefix. It returns null when none matches.
     */
    private static String last(List<String> requests, String prefix) {
        String found = null;
        for (String r : requests) {
            if (r.startsWith(prefix)) found = r;
        }
        return found;
    }

    /** Profile (the fleet id) and the fleet's users, kept in Realm and read back by id. */
    @Test
    public void profileAndUsers() {
        ProfileResponse.SupervisorItem supervised = signInSupervisor();
        assertEquals("77", new PreferenceManager(context).getFleetId());
        assertEquals("7701", supervised.getGroupId());
        // The supervisor id is an int, while the fleet and group ids above come as strings.
        assertEquals(106, supervised.getSupervisorId());

        Reply<UserResponse> reply = new Reply<>();
        fleet.getUsers(reply);
        UserResponse users = reply.body();
        // The three user lists are turned into Realm objects with make() and saved together in one
        // UserObj. The single save stores drivers, managers and supervisors.
        UserObj obj = new UserObj();
        obj.setDrivers(users.getData().getListDriver().make());
        obj.setManagers(users.getData().getListManager().make());
        obj.setSupervisor(users.getData().getListSupervisor().make());
        RealmExtensionsKt.saveToRealm(obj, context);

        // Read back by driver id 101. The group name "City" belongs to group 7701.
        UserDriver driver = RealmExtensionsKt.getUserDriver(new FleetID("101"), context);
        assertEquals("driver@example.com", driver.getUsername());
        assertEquals(7701, driver.getIdFleetGroup());
        assertEquals("City", driver.getGroupName());
        // Exactly two stored drivers, 101 and 102, which shows the save wrote each listed driver
        // once.
        assertEquals(2, RealmHelper.getRealm(context).where(UserDriver.class).findAll().size());
        assertEquals("supervisor@example.com", RealmHelper.getRealm(context).where(UserSupervisor.class).findFirst().getUsername());
    }

    /** The fleet map's last positions become the stored drivers; the map's search list shows them. */
    @Test
    public void mapAndDrivers() {
        signInSupervisor();
        Reply<MapResponse> reply = new Reply<>();
        fleet.getMap(reply);
        MapResponse map = reply.body();
        RealmList<FleetDriver> drivers = new RealmList<>();
        // Each map driver becomes a FleetDriver, and the whole list is saved in one call.
        for (MapResponse.Driver d : map.getData().getDrivers()) drivers.add(d.makeDatabaseObject());
        RealmExtensionsKt.saveDriversToRealm(drivers, context);

        RealmList<FleetDriver> stored = RealmExtensionsKt.getDriversFromRealm(context);
        assertEquals(map.getData().getDrivers().size(), stored.size());
        FleetDriver first = RealmExtensionsKt.getFleetDriver(new FleetID("101"), context);
        assertEquals("City", first.getGroupName());
        // The driver's position object keeps voucher 5001 as an int.
        assertEquals(5001, first.getDriverPosition().getIdVoucher());
        // The reply carries the latitude as a string. It is parsed so it can be compared with the
        // stored double, with a tolerance of 1e-9.
        assertEquals(Double.parseDouble(map.getData().getDrivers().get(0).getPosition().getLatitude()), first.getPosition().latitude, 1e-9);

        Reply<DriverResponse> driverReply = new Reply<>();
        // The drivers list comes from another request. Its first row must have the same name as
        // the driver stored from the map.
        fleet.getDrivers(FROM, TO, driverReply);
        DriverResponse list = driverReply.body();
        assertEquals(2, list.getData().getRows().size());
        assertEquals(first.getDriverName(), list.getData().getRows().get(0).getDriverName());

        AtomicReference<Object> clicked = new AtomicReference<>();
        // The adapter takes pairs of a search result and an int. The stored FleetDriver is passed
        // as the SearchResult.
        ArrayList<Pair<SearchResult, Integer>> items = new ArrayList<>(Collections.singletonList(new Pair<>(first, 1)));
        SearchPlacesAdapter adapter = new SearchPlacesAdapter(context, items, pair -> clicked.set(pair.getFirst()));
        // A themed parent, so the inflated item layout can resolve theme attributes; view type 0.
        SearchPlacesAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(new ContextThemeWrapper(context, R.style.AppTheme)), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(first.getDriverName(), holder.getTitle().getText().toString());
        // The subtitle shows the driver id, not a position or a group.
        assertEquals("101", holder.getSubtitle().getText().toString());
        holder.getLayout().performClick();
        // The click hands back the pair's first element, and the assertion expects the same
        // FleetDriver that was passed in.
        assertEquals(first, clicked.get());
    }

    /** Groups replace the stored set, one group is updated on its own, and the chips show their names. */
    @Test
    public void groups() {
        signInSupervisor();
        Reply<GroupResponse> reply = new Reply<>();
        fleet.getGroups(FROM, TO, reply);
        GroupResponse groups = reply.body();
        RealmList<FleetGroup> list = new RealmList<>();
        // Each group in the reply becomes a FleetGroup. The list then replaces the stored set in
        // one save.
        for (GroupResponse.Group g : groups.getData().getGroups()) list.add(g.makeDatabaseObject());
        RealmExtensionsKt.saveGroupsToRealm(list, context);

        FleetGroup city = RealmExtensionsKt.getFleetGroup(new FleetID("7701"), context);
        assertEquals("City", city.getGroupName());
        assertEquals("Drivers in the city", city.getGroupDescription());
        assertEquals("106", city.getManagerId());
        // Saving a single group updates the stored one in place. The count stays 1 and the new
        // description "Downtown" is read back.
        city.setGroupDescription("Downtown");
        RealmExtensionsKt.saveGroupToRealm(city, context);
        RealmList<FleetGroup> stored = RealmExtensionsKt.getGroupsFromRealm(context);
        assertEquals(1, stored.size());
        assertEquals("Downtown", stored.get(0).getGroupDescription());
        // An unknown id gives back a group object whose id is null, not a null reference.
        assertNull(RealmExtensionsKt.getFleetGroup(new FleetID("9999"), context).getGroupId());

        ArrayList<String> names = new ArrayList<>();
        for (FleetGroup g : stored) names.add(g.getGroupName());
        // Stays -1 until the remove listener runs, so a missing callback shows up as -1 instead of
        // 0.
        AtomicInteger removed = new AtomicInteger(-1);
        ChipsAdapter chips = new ChipsAdapter(context, names, ChipsAdapter.Companion.getGROUP_TYPE(), new ChipsAdapter.OnChipClickedListener() {
            @Override
            public void onClick(int index) {
            }

            @Override
            public void onRemoveClick(int index) {
                removed.set(index);
            }
        });
        ChipsAdapter.ChipsViewHolder chip = chips.onCreateViewHolder(new FrameLayout(new ContextThemeWrapper(context, R.style.AppTheme)), 0);
        chips.onBindViewHolder(chip, 0);
        assertEquals("City", chip.getText().getText().toString());
        // The remove control of the chip bound at position 0 must report index 0.
        chip.getRemove().performClick();
        assertEquals(0, removed.get());
    }

    /** A fleet manage screen, as the fleet screens extend ManageActivity. */
    public static class FleetManage extends ManageActivity {
    }

    /** Trips in the range chosen on the manage screen's calendar, kept in Realm; a trip's detail. */
    @Test
    public void tripsInChosenRangeAndTripDetail() {
        signInSupervisor();
        // The calendar menu action opens the range dialog. Its DatePickers are found by walking
        // the dialog's view tree.
        FleetManage manage = Robolectric.buildActivity(FleetManage.class).setup().get();
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.action_calendar));
        Screen.settle(100);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), pickers);
        // DatePicker months are zero-based. (2020, 0, 1) is 1 January 2020 and (2030, 11, 31) is
        // 31 December 2030.
        pickers.get(0).updateDate(2020, 0, 1);
        pickers.get(1).updateDate(2030, 11, 31);
        // Confirming stores the range in PreferenceManager. The checks below look only at the date
        // part before "T".
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.settle(100);
        PreferenceManager prefs = new PreferenceManager(context);
        assertTrue(prefs.getDateRangeStart(), prefs.getDateRangeStart().startsWith("2020-01-01T"));
        assertTrue(prefs.getDateRangeEnd(), prefs.getDateRangeEnd().startsWith("2030-12-31T"));

        Reply<TripResponse> reply = new Reply<>();
        fleet.getTrips(prefs.getDateRangeStart(), prefs.getDateRangeEnd(), reply);
        TripResponse trips = reply.body();
        assertTrue(last(StandInServer.start().state().requests(), "GET /fleet/trips/77/").endsWith("-> 200 code 200"));
        RealmList<TripMetadata> rows = new RealmList<>();
        for (TripResponse.Trip t : trips.getData().getTrips()) rows.add(t.make());
        // At least four trips are expected in the chosen range.
        assertTrue(rows.size() >= 4);
        RealmExtensionsKt.saveTripsToRealm(rows, context);
        // Reading back gives as many rows as were saved. The first stored row is compared field by
        // field with the first trip of the reply.
        RealmList<TripMetadata> stored = RealmExtensionsKt.getTripsFromRealm(context);
        assertEquals(rows.size(), stored.size());
        TripMetadata trip = stored.get(0);
        TripResponse.Trip sent = trips.getData().getTrips().get(0);
        assertEquals(sent.getTripDetails().getTripId(), trip.getTrip().getTripId());
        assertEquals(sent.getTripDetails().getMeters(), trip.getTrip().getMeters());
        assertEquals(sent.getVoucherId(), trip.getVoucherId().intValue());
        assertEquals(sent.getVehicleInfo().getPlate(), trip.getVehicleInfo().getPlate());

        String id = trip.getTrip().getTripId(), voucher = String.valueOf(trip.getVoucherId());
        Reply<TripDetailResponse> detail = new Reply<>();
        // The detail request takes the trip id, the voucher as a string and the trip's from/to
        // dates. makeTripPData receives the same values.
        fleet.getTripDetails(id, voucher, trip.getTrip().getDateFrom(), trip.getTrip().getDateTo(), detail);
        TripPData data = detail.body().getData().makeTripPData(id, voucher, trip.getTrip().getDateFrom(), trip.getTrip().getDateTo());
        assertFalse(data.getPositions().isEmpty());
        // The first position of the detail must start where the trip began, within 1e-6 degrees.
        assertEquals(trip.getTrip().getLatBegin(), Double.parseDouble(data.getPositions().get(0).getLatitude()), 1e-6);
        assertEquals(trip.getTrip().getEvent().size(), data.getEvents().size());
    }

    /**
     * Depth first, in child order. So the first DatePicker in the tree comes first in the list,
     * and that one is set to the range start.
     */
    private static void collect(View view, List<DatePicker> out) {
        if (view instanceof DatePicker) out.add((DatePicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The fleet summary (whole fleet and one driver) kept in Realm; the per-driver detail rows. */
    @Test
    public void summaryAndSummaryDetail() {
        signInSupervisor();
        Reply<SummaryResponse> reply = new Reply<>();
        // A null driver id asks for the whole fleet, which covers two vehicles.
        fleet.getSummary(FROM, TO, null, reply);
        SummaryResponse all = reply.body();
        RealmExtensionsKt.saveSummaryToRealm(all.getData().makeDatabaseObject(), context);
        FleetSummaryData stored = RealmHelper.getRealm(context).where(FleetSummaryData.class).findFirst();
        assertEquals(all.getData().getNumTrip(), stored.getNumTrip().intValue());
        assertEquals(all.getData().getMeters(), stored.getMeters().intValue());
        assertEquals(2, stored.getTotalVehicle().intValue());
        assertEquals(all.getData().getScoreDesc(), stored.getScoreDesc());
        // The week and weekend trip counts add up to the total. All meters fall under the unknown
        // road type.
        assertEquals(stored.getNumTrip().intValue(), stored.getWeek().getNumTrip() + stored.getWeekEnd().getNumTrip());
        assertEquals(stored.getMeters(), stored.getRoadTypeUnKnow().getMeters());
        assertEquals(all.getData().getFuelInfo().getFuelCost(), stored.getFuelInfo().getFuelCost(), 1e-9);

        Reply<SummaryResponse> driver = new Reply<>();
        fleet.getSummary(FROM, TO, "101", driver);
        SummaryResponse one = driver.body();
        // Saving the single-driver summary replaces the fleet one. There is still one row, now
        // with one vehicle.
        RealmExtensionsKt.saveSummaryToRealm(one.getData().makeDatabaseObject(), context);
        assertEquals(1, RealmHelper.getRealm(context).where(FleetSummaryData.class).findAll().size());
        assertEquals(1, RealmHelper.getRealm(context).where(FleetSummaryData.class).findFirst().getTotalVehicle().intValue());

        Reply<SummaryDetailsResponse> detailReply = new Reply<>();
        fleet.getSummaryDetails(FROM, TO, detailReply);
        SummaryDetailsResponse details = detailReply.body();
        int trips = 0;
        // The per-driver trip counts summed over every detail row must equal the fleet's total
        // trip count.
        for (SummaryDetailsResponse.Detail d : details.getData().getDetails()) trips += d.getSummary().getTrips();
        assertEquals(all.getData().getNumTrip(), trips);
    }

    /** Alarms become the app's alarm entries; fuel rows come per driver. */
    @Test
    public void alarmsAndFuel() {
        signInSupervisor();
        Reply<AlarmResponse> alarmReply = new Reply<>();
        fleet.getAlarms(FROM, TO, alarmReply);
        AlarmResponse alarms = alarmReply.body();
        assertFalse(alarms.getData().getMetaData().isEmpty());
        for (AlarmResponse.MetaData m : alarms.getData().getMetaData()) {
            // make() turns each metadata entry into the app's Alarm. The vehicle becomes brand, a
            // space, then model.
            Alarm alarm = m.make();
            assertEquals(m.getAlarm().getCode(), alarm.getCode());
            assertEquals(m.getDriverId(), alarm.getDriverId());
            assertEquals(m.getVehicleInfo().getBrand() + " " + m.getVehicleInfo().getModel(), alarm.getVehicle());
        }
        Reply<FuelResponse> fuelReply = new Reply<>();
        fleet.getFuelData(FROM, TO, fuelReply);
        FuelResponse fuel = fuelReply.body();
        // One fuel row per driver of the seeded fleet, with driver 101 first.
        assertEquals(2, fuel.getData().getMetaData().size());
        FuelMetaData first = fuel.getData().getMetaData().get(0);
        assertEquals("101", first.getDriverId());
        // Consumption comes as a string and must parse to a positive number.
        assertTrue(Double.parseDouble(first.getFuelInfo().getFuelConsumptionDevice()) > 0);
    }

    /**
     * Lists the geofences of group 7701. It uses fleet, so signInSupervisor must have run first.
     */
    private GetGeofenceResponse geofences() {
        Reply<GetGeofenceResponse> reply = new Reply<>();
        fleet.getGeofences("7701", reply);
        return reply.body();
    }

    /**
     * Lists the curfews of group 7701, with the same precondition as the geofence helper.
     */
    private GetCurfewResponse curfews() {
        Reply<GetCurfewResponse> reply = new Reply<>();
        fleet.getCurfews("7701", reply);
        return reply.body();
    }

    /** Group geofences and curfews: add, list, edit (a taken name is code "202"), delete. */
    @Test
    public void geofencesAndCurfews() {
        signInSupervisor();
        // Form fields of a geofence, all strings. The same map is reused for the edit with only
        // the radius changed.
        HashMap<String, String> geo = new HashMap<>();
        geo.put("geoFencingName", "Depot");
        geo.put("latitude", "37.77");
        geo.put("longitude", "-122.41");
        geo.put("radius", "500");
        geo.put("status", "1");
        Reply<AddGeofenceResponse> added = new Reply<>();
        fleet.addGeofence("7701", geo, added);
        // body() is called only to wait for the answer and require 200. Its content is not used.
        added.body();
        GetGeofenceResponse geofences = geofences();
        GeoInfo depot = geofences.getData().getGeoInfo().get(0).make();
        assertEquals("Depot", depot.getGeoFencingName());
        assertEquals("500", depot.getRadius());
        // The group row lists geofence ids as Integers, while GeoInfo keeps its id as a string, so
        // it is converted before comparing.
        assertEquals(Integer.valueOf(depot.getId()), geofences.getData().getRows().get(0).getGeo().get(0));
        geo.put("radius", "800");
        Reply<EditGeofenceResponse> edited = new Reply<>();
        fleet.editGeofence("7701", depot.getId(), geo, edited);
        edited.body();
        assertEquals("800", geofences().getData().getGeoInfo().get(0).getRadius());
        Reply<DeleteGeofenceResponse> deleted = new Reply<>();
        fleet.deleteGeofence("7701", depot.getId(), deleted);
        deleted.body();
        // After the delete, the group's geofence list is empty.
        assertTrue(geofences().getData().getGeoInfo().isEmpty());

        HashMap<String, String> curfew = new HashMap<>();
        curfew.put("curfewName", "Night");
        curfew.put("timeFrom", "22:00");
        curfew.put("timeTo", "06:00");
        curfew.put("status", "1");
        Reply<AddCurfewResponse> night = new Reply<>();
        fleet.addCurfew("7701", curfew, night);
        // The id of the new curfew is kept, because the edit and delete steps target it.
        String nightId = night.body().getData().getNewCurfewId();
        // A second curfew with the same times but the name "Weekend". The same map still holds
        // "Weekend" when the first edit is sent.
        curfew.put("curfewName", "Weekend");
        Reply<AddCurfewResponse> weekend = new Reply<>();
        fleet.addCurfew("7701", curfew, weekend);
        weekend.body();
        GetCurfewResponse curfews = curfews();
        assertEquals(2, curfews.getData().getCurfewInfo().size());
        // The first curfew in the list must be "Night", matched by the id returned on adding it.
        CurfewInfo first = curfews.getData().getCurfewInfo().get(0).make();
        assertEquals(nightId, first.getId());
        assertEquals("22:00", first.getTimeFrom());

        // Renaming "Night" to the taken name "Weekend" still gets HTTP 200, but the body's code is
        // "202". So the test reads getCode() rather than relying on body().
        Reply<EditCurfewResponse> taken = new Reply<>();
        fleet.editCurfew("7701", nightId, curfew, taken);
        assertEquals("202", taken.body().getCode());
        curfew.put("curfewName", "Late night");
        Reply<EditCurfewResponse> renamed = new Reply<>();
        fleet.editCurfew("7701", nightId, curfew, renamed);
        // A free name is accepted with body code "200".
        assertEquals("200", renamed.body().getCode());
        Reply<DeleteCurfewResponse> removed = new Reply<>();
        fleet.deleteCurfew("7701", nightId, removed);
        removed.body();
        curfews = curfews();
        // Only "Weekend" remains after deleting the renamed curfew.
        assertEquals(1, curfews.getData().getCurfewInfo().size());
        assertEquals("Weekend", curfews.getData().getCurfewInfo().get(0).getCurfewName());
    }
}
