/*
 * Keeps trip state for location tracking in a private SharedPreferences file. Simple flags and
 * values are read and written straight through to storage. Three lists (current trip points,
 * locations, and locations gathered before a trip starts) are cached in Vectors and mirrored as
 * JSON. Each list is loaded lazily from its key the first time an add, get or remove finds its
 * Vector empty, and every add or remove then rewrites the whole list. Gson is given custom
 * adapters so OctoLocation values round-trip as a nested object built from their Location fields.
 */
package com.fendato.surround.business.network.location_services.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPoint;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.api.response.TripPointsApiResponse;
import com.fendato.surround.business.network.location_services.model.OctoLocation;
import com.fendato.surround.utils.ByteArrayTypeAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Vector;

/**
 * Persistence for trip data
 */
public class TripPreferences {

    /**
     * Every key below lives in this one file, opened in private mode, so clear() removes all of
     * them at once.
     */
    private static final String PREFS_NAME = "hartfordTruelane_Trip_prefs";
    private static final String KEY_ACTIVE_TRIP_ID = "hartfordTruelane_key_active_trip_id";
    private static final String KEY_TRIP_POINTS = "hartfordTruelane_key_trip_points";
    private static final String KEY_LAST_LOCATION_UPDATE_RECEIVED_AT =
            "hartfordTruelane_KEY_LAST_LOCATION_UPDATE_RECEIVED_AT";
    private static final String KEY_DIRTY_START = "hartfordTruelane_KEY_DIRTY_START";
    private static final String KEY_STARTED_FROM_BROADCAST = "hartfordTruelane_KEY_STARTED_FROM_BROADCAST";
    private static final String KEY_STATUS = "hartfordTruelane_KEY_STATUS";

    private static final String KEY_AVERAGE_SPEED = "hartfordTruelane_KEY_AVERAGE_SPEED";

    private static final String KEY_TYPE = "hartfordTruelane_KEY_TYPE";

    /**
     * Start trip api parameters
     */
    private static final String KEY_BODY_START_TRIP = "hartfordTruelane_KEY_BODY_START_TRIP";

    /**
     * Array of TripPointBody JSON. From previous to current.
     */
    private static final String KEY_CURRENT_TRIP_POINTS = "hartfordTruelane_KEY_CURRENT_TRIP_POINTS";

    /**
     * Array of OctoLocation JSON. From previous to current.
     */
    private static final String KEY_LOCATIONS_PRE_START_TRIP = "hartfordTruelane_KEY_LOCATIONS_PRE_START_TRIP";
    /**
     * Holds a LocationHolder JSON in the same nested format as the pre-start key, but kept
     * separate so the two lists never mix.
     */
    private static final String KEY_LOCATIONS = "hartfordTruelane_KEY_LOCATIONS";

    public TripPointBody currentLastPoint;

    private final SharedPreferences prefs;
    private Gson gson;

    /**
     * An empty Vector here means either not yet loaded or nothing stored, which is why the loaders
     * reread storage only when their Vector is empty.
     */
    private final Vector<TripPointBody> currentTripPoints;
    private final Vector<OctoLocation> locations;
    private final Vector<OctoLocation> preStartTripLocations;

    public TripPreferences(final Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preStartTripLocations = new Vector<>();
        // 150 is only the initial capacity; the Vector grows past it as points are added.
        currentTripPoints = new Vector<>(150);
        locations = new Vector<>();
        final GsonBuilder builder = new GsonBuilder();
        // The deserializer and serializer are registered for the same type; Gson uses one for
        // reading and the other for writing, so both are needed for a round trip.
        builder.registerTypeAdapter(OctoLocation.class, new LocationDeserializer());
        builder.registerTypeAdapter(OctoLocation.class, new LocationSerializer());
        builder.registerTypeAdapter(byte[].class, ByteArrayTypeAdapter.getByteArrayTypeAdapter());
        gson = builder.create();
    }

    public void clear() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().clear().apply();
        // The caches must be emptied too, because the lazy loaders skip any Vector that is
        // non-empty and would keep returning the old lists.
        preStartTripLocations.clear();
        currentTripPoints.clear();
        locations.clear();
    }

    public void setLastLocationUpdateReceivedAt(final long timestamp) {
        prefs.edit().putLong(KEY_LAST_LOCATION_UPDATE_RECEIVED_AT, timestamp).apply();
    }

    public long getLastLocationUpdateReceivedAt() {
        // Long.MIN_VALUE comes back when nothing was recorded, so callers can tell "never" apart
        // from any real timestamp.
        return prefs.getLong(KEY_LAST_LOCATION_UPDATE_RECEIVED_AT, Long.MIN_VALUE);
    }

    public void setActiveTripId(final String activeTripId) {
        prefs.edit().putString(KEY_ACTIVE_TRIP_ID, activeTripId).apply();
    }

    public String getActiveTripId() {
        return prefs.getString(KEY_ACTIVE_TRIP_ID, null);
    }

    public void setLastTripPoints(final TripPointsApiResponse lastTripPoints) {
        if (lastTripPoints == null) {
            // Putting a null string removes the key, the same as remove().
            prefs.edit().putString(KEY_TRIP_POINTS, null).apply();
            return;
        }
        final String jsonTripPoints = gson.toJson(lastTripPoints);
        prefs.edit().putString(KEY_TRIP_POINTS, jsonTripPoints).apply();
    }

    public void setStartedFromBroadcast(final boolean startedFromBroadcast) {
        prefs.edit().putBoolean(KEY_STARTED_FROM_BROADCAST, startedFromBroadcast).apply();
    }

    public boolean getStartedFromBroadcast() {
        return prefs.getBoolean(KEY_STARTED_FROM_BROADCAST, false);
    }

    public void setDirtyStart(final boolean dirtyStart) {
        prefs.edit().putBoolean(KEY_DIRTY_START, dirtyStart).apply();
    }

    public boolean getDirtyStart() {
        return prefs.getBoolean(KEY_DIRTY_START, false);
    }

    public void setStatus(final boolean status) {
        prefs.edit().putBoolean(KEY_STATUS, status).apply();
    }

    public boolean getStatus() {
        return prefs.getBoolean(KEY_STATUS, false);
    }

    public void setAverageSpeed(final float averageSpeed) {
        prefs.edit().putFloat(KEY_AVERAGE_SPEED, averageSpeed).apply();
    }

    public float getAverageSpeed() {
        return prefs.getFloat(KEY_AVERAGE_SPEED, 0f);
    }

    public void setType(final String value) {
        prefs.edit().putString(KEY_TYPE, value).apply();
    }

    public String getType() {
        return prefs.getString(KEY_TYPE, null);
    }

    public void setStartBody(final StartTripBody startBody) {
        if (startBody == null) {
            // Removing the key rather than storing JSON lets getStartBody return null from the key
            // check without parsing.
            prefs.edit().remove(KEY_BODY_START_TRIP).apply();
            return;
        }
        prefs.edit().putString(KEY_BODY_START_TRIP, gson.toJson(startBody)).apply();
    }

    public StartTripBody getStartBody() {
        final String json = prefs.getString(KEY_BODY_START_TRIP, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, StartTripBody.class);
    }

    /**
     * Appends one point and rewrites the full list. For example, with two points stored and an
     * empty cache, the loader restores two, the add makes three, and all three are written as one
     * TripPoint JSON.
     */
    public void addCurrentTripPoint(final TripPointBody tripPointBody) {
        // Load current points if necessary.
        loadCurrentTripPointsIfNeeded();
        currentTripPoints.add(tripPointBody);
        final TripPoint tripPoint = new TripPoint(currentTripPoints);
        // Serialization errors are printed and swallowed, so the point stays in memory but the
        // stored JSON keeps its previous value.
        try {
            prefs.edit().putString(KEY_CURRENT_TRIP_POINTS, gson.toJson(tripPoint)).apply();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached Vector itself, not a copy. Changes made through it reach storage only
     * when the next add or remove on this list rewrites the JSON.
     */
    public Vector<TripPointBody> getCurrentTripPoints() {
        // Load current points if necessary.
        loadCurrentTripPointsIfNeeded();
        return currentTripPoints;
    }

    public void removeCurrentTripPoints(final List<TripPointBody> tripPointsToRemove) {
        loadCurrentTripPointsIfNeeded();
        // removeAll drops every element that equals any element of the argument, as judged by each
        // element's equals. The rest is rewritten even when empty, so storage then holds an empty
        // array and later loads restore nothing.
        currentTripPoints.removeAll(tripPointsToRemove);
        final TripPoint tripPoint = new TripPoint(currentTripPoints);
        prefs.edit().putString(KEY_CURRENT_TRIP_POINTS, gson.toJson(tripPoint)).apply();
    }

    public void clearCurrentTripPoints() {
        // Both memory and the key are cleared; clearing only memory would let the next load bring
        // the old points back.
        currentTripPoints.clear();
        prefs.edit().remove(KEY_CURRENT_TRIP_POINTS).apply();
    }

    /**
     * Follows the same load, append and rewrite order as addCurrentTripPoint, but wraps the list
     * in a LocationHolder.
     */
    public void addLocation(final OctoLocation location) {
        // Load locations if necessary.
        loadLocationsIfNeeded();
        locations.add(location);
        final LocationHolder holder = new LocationHolder(locations);
        prefs.edit().putString(KEY_LOCATIONS, gson.toJson(holder)).apply();
    }

    public Vector<OctoLocation> getLocations() {
        // Load locations if necessary.
        loadLocationsIfNeeded();
        return locations;
    }

    public void removeLocations(final List<OctoLocation> locationsToRemove) {
        loadLocationsIfNeeded();
        locations.removeAll(locationsToRemove);
        final LocationHolder holder = new LocationHolder(locations);
        // As with trip points, a failed write is printed while the in-memory removal still stands.
        try {
            prefs.edit().putString(KEY_LOCATIONS, gson.toJson(holder)).apply();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void clearLocations() {
        locations.clear();
        prefs.edit().remove(KEY_LOCATIONS).apply();
    }

    public void addPreStartTripLocation(final OctoLocation location) {
        loadPreStartTripLocationsIfNeeded();
        preStartTripLocations.add(location);
        final LocationHolder holder = new LocationHolder(preStartTripLocations);
        prefs.edit().putString(KEY_LOCATIONS_PRE_START_TRIP, gson.toJson(holder)).apply();
    }

    public Vector<OctoLocation> getPreStartTripLocations() {
        loadPreStartTripLocationsIfNeeded();
        return preStartTripLocations;
    }

    /**
     * The parameter shadows the field, so this.preStartTripLocations is the cache and the bare
     * name is the list to remove.
     */
    public void removePreStartTripLocations(final List<OctoLocation> preStartTripLocations) {
        loadPreStartTripLocationsIfNeeded();
        this.preStartTripLocations.removeAll(preStartTripLocations);
        final LocationHolder holder = new LocationHolder(this.preStartTripLocations);
        prefs.edit().putString(KEY_LOCATIONS_PRE_START_TRIP, gson.toJson(holder)).apply();
    }

    public void clearPreStartTripLocations() {
        this.preStartTripLocations.clear();
        prefs.edit().remove(KEY_LOCATIONS_PRE_START_TRIP).apply();
    }

    private void loadLocationsIfNeeded() {
        // A non-empty cache is taken to already match storage, so storage is read at most until
        // the first element is present.
        if (locations.isEmpty()) {
            final String json = prefs.getString(KEY_LOCATIONS, null);
            // A missing or empty string means nothing is stored, and the cache stays empty.
            if (json == null || json.length() <= 0) {
                return;
            }
            try {
                final LocationHolder locationHolder = gson.fromJson(json, LocationHolder.class);
                // A holder with no array or an empty array leaves the cache empty, so the next
                // call will try storage again.
                if (locationHolder.locations == null || locationHolder.locations.isEmpty()) {
                    return;
                }
                locations.addAll(locationHolder.locations);
            } catch (final Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void loadCurrentTripPointsIfNeeded() {
        if (currentTripPoints.isEmpty()) {
            final String json = prefs.getString(KEY_CURRENT_TRIP_POINTS, null);
            if (json == null || json.length() <= 0) {
                return;
            }
            // This parse is not wrapped in a try block, so malformed stored JSON throws to
            // whichever add, get or remove triggered the load.
            final TripPoint tripPoint = gson.fromJson(json, TripPoint.class);
            if (tripPoint.tripPoints == null || tripPoint.tripPoints.isEmpty()) {
                return;
            }
            currentTripPoints.addAll(tripPoint.tripPoints);
        }
    }

    private void loadPreStartTripLocationsIfNeeded() {
        if (preStartTripLocations.isEmpty()) {
            final String json = prefs.getString(KEY_LOCATIONS_PRE_START_TRIP, null);
            if (json == null || json.length() <= 0) {
                return;
            }
            // As with trip points, a parse error here propagates to the caller.
            final LocationHolder holder = gson.fromJson(json, LocationHolder.class);
            if (holder.locations == null || holder.locations.isEmpty()) {
                return;
            }
            preStartTripLocations.addAll(holder.locations);
        }
    }

    /**
     * Writes an OctoLocation as {"timestamp": …, "location": {"mProvider", "mAccuracy",
     * "mLongitude", …}}. These keys must match the ones LocationDeserializer reads, or stored
     * lists will fail to load.
     */
    private class LocationSerializer implements JsonSerializer<OctoLocation> {

        @Override
        public JsonElement serialize(final OctoLocation src, final Type typeOfSrc,
                                     final JsonSerializationContext context) {
            JsonObject jsonObject1 = new JsonObject();
            JsonObject jsonObject2 = new JsonObject();
            // The top-level timestamp is taken from getTime() on the OctoLocation and is separate
            // from the Location's own mTime written below.
            jsonObject1.addProperty("timestamp", src.getTime());
            jsonObject2.addProperty("mProvider", src.getLocation().getProvider());
            jsonObject2.addProperty("mAccuracy", src.getLocation().getAccuracy());
            jsonObject2.addProperty("mLongitude", src.getLocation().getLongitude());
            jsonObject2.addProperty("mLatitude", src.getLocation().getLatitude());
            jsonObject2.addProperty("mAltitude", src.getLocation().getAltitude());
            jsonObject2.addProperty("mBearing", src.getLocation().getBearing());
            jsonObject2.addProperty("mElapsedRealtimeNanos", src.getLocation().getElapsedRealtimeNanos());
            jsonObject2.addProperty("mProvider", src.getLocation().getProvider());
            jsonObject2.addProperty("mSpeed", src.getLocation().getSpeed());
            jsonObject2.addProperty("mTime", src.getLocation().getTime());
            jsonObject1.add("location", jsonObject2);
            return jsonObject1;
        }
    }

    /**
     * Rebuilds the Location from the nested object, starting with the provider-only constructor
     * and then setting each field, and wraps it in an OctoLocation. A missing key makes
     * getAsJsonPrimitive return null, and the following call then throws.
     */
    private class LocationDeserializer implements JsonDeserializer<OctoLocation> {

        @Override
        public OctoLocation deserialize(final JsonElement json, final Type typeOfT,
                                        final JsonDeserializationContext context) throws JsonParseException {
            final JsonObject jsonObject = json.getAsJsonObject();
            final Location location = new Location(jsonObject.getAsJsonObject("location")
                    .getAsJsonPrimitive("mProvider").getAsString());
            location.setAccuracy(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mAccuracy").getAsFloat());
            location.setLongitude(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mLongitude").getAsDouble());
            location.setLatitude(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mLatitude").getAsDouble());
            location.setAltitude(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mAltitude").getAsDouble());
            location.setBearing(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mBearing").getAsFloat());
            location.setElapsedRealtimeNanos(jsonObject.getAsJsonObject("location")
                    .getAsJsonPrimitive("mElapsedRealtimeNanos").getAsLong());
            location.setSpeed(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mSpeed").getAsFloat());
            location.setTime(jsonObject.getAsJsonObject("location").getAsJsonPrimitive("mTime").getAsLong());
            final OctoLocation octoLocation = new OctoLocation(location);
            // Restores the top-level timestamp that the serializer took from getTime().
            octoLocation.setTimestamp(jsonObject.getAsJsonPrimitive("timestamp").getAsLong());
            return octoLocation;
        }
    }

    /**
     * Gives the list a named field, so the stored JSON is an object with a "locations" array
     * instead of a bare array. The no-argument constructor starts with an empty Vector rather than
     * null.
     */
    private class LocationHolder {
        public Vector<OctoLocation> locations;

        public LocationHolder() {
            locations = new Vector<>();
        }

        /**
         * Wraps the given Vector without copying, so serializing the holder writes the live cache
         * as it stands.
         */
        public LocationHolder(final Vector<OctoLocation> locations) {
            this.locations = locations;
        }
    }
}
