/*
 * Binds the trip model to a Realm table named class_FleetTrip with 24 columns: one link list of
 * Event rows, and strings, nullable integers and nullable doubles for the rest.
 * FleetTripColumnInfo resolves each field's column index once. realm$injectObjectContext binds an
 * instance to those indices and to a ProxyState taken from BaseRealm.objectContext, and every
 * realmGet$/realmSet$ accessor then works on the bound row. The static methods cover the other
 * ways in and out of the table: building or checking the schema, creating rows from JSON, copying
 * unmanaged objects in, bulk native writes, and detached copies back out. Event rows are always
 * handled by EventRealmProxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.trip.Event;
import com.fendato.surround.fleet.database.model.trip.FleetTrip;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FleetTripRealmProxy extends FleetTrip
        implements RealmObjectProxy, FleetTripRealmProxyInterface {

    /**
     * Holds the column index of each of the 24 fields so accessors can address cells by number
     * instead of by name. An instance is either built from a live table or copied from another
     * instance through copy(boolean), which passes the mutability flag on to the base class.
     */
    static final class FleetTripColumnInfo extends ColumnInfo {
        /**
         * Each index is filled either by the table constructor or by copy(ColumnInfo, ColumnInfo).
         * A field added here but left out of copy would stay 0 in copied holders, so it would
         * address the first column instead of its own.
         */
        long tripIdIndex;
        long isGeoFencingEventPresentIndex;
        long isCurfewEventPresentIndex;
        long dateFromIndex;
        long dateToIndex;
        long timezoneIndex;
        long durationIndex;
        long metersIndex;
        long maxSpeedIndex;
        long isCompleteIndex;
        long latBeginIndex;
        long lonBeginIndex;
        long latEndIndex;
        long lonEndIndex;
        long fuelLevelStartIndex;
        long fuelLevelEndIndex;
        long fuelConsumptionDeviceIndex;
        long fuelConsumptionCalculatedIndex;
        long categoryIdIndex;
        /**
         * Points at the link-list column rather than a value column. Only realmGet$event,
         * realmSet$event, validateTable and the native link-view calls in the insert methods use
         * it.
         */
        long eventIndex;
        long startAddressIndex;
        long endAddressIndex;
        long scoreIndex;
        long distractedScoreIndex;

        /**
         * Resolves every index from the live table by field name and expected type. The 24 passed
         * to the base class matches the number of addColumnDetails calls below and the column
         * count that validateTable demands.
         */
        FleetTripColumnInfo(SharedRealm sharedRealm, Table table) {
            super(24);
            // The calls follow the order of FIELD_NAMES and createRealmObjectSchema, but each
            // stored index comes from the table itself. A column kept at a different position in
            // the file therefore still resolves to the right cell.
            this.tripIdIndex = this.addColumnDetails(table, "tripId", RealmFieldType.STRING);
            this.isGeoFencingEventPresentIndex = this.addColumnDetails(table, "isGeoFencingEventPresent", RealmFieldType.STRING);
            this.isCurfewEventPresentIndex = this.addColumnDetails(table, "isCurfewEventPresent", RealmFieldType.STRING);
            this.dateFromIndex = this.addColumnDetails(table, "dateFrom", RealmFieldType.STRING);
            this.dateToIndex = this.addColumnDetails(table, "dateTo", RealmFieldType.STRING);
            this.timezoneIndex = this.addColumnDetails(table, "timezone", RealmFieldType.INTEGER);
            this.durationIndex = this.addColumnDetails(table, "duration", RealmFieldType.STRING);
            this.metersIndex = this.addColumnDetails(table, "meters", RealmFieldType.STRING);
            this.maxSpeedIndex = this.addColumnDetails(table, "maxSpeed", RealmFieldType.STRING);
            this.isCompleteIndex = this.addColumnDetails(table, "isComplete", RealmFieldType.STRING);
            this.latBeginIndex = this.addColumnDetails(table, "latBegin", RealmFieldType.DOUBLE);
            this.lonBeginIndex = this.addColumnDetails(table, "lonBegin", RealmFieldType.DOUBLE);
            this.latEndIndex = this.addColumnDetails(table, "latEnd", RealmFieldType.DOUBLE);
            this.lonEndIndex = this.addColumnDetails(table, "lonEnd", RealmFieldType.DOUBLE);
            this.fuelLevelStartIndex = this.addColumnDetails(table, "fuelLevelStart", RealmFieldType.INTEGER);
            this.fuelLevelEndIndex = this.addColumnDetails(table, "fuelLevelEnd", RealmFieldType.INTEGER);
            this.fuelConsumptionDeviceIndex = this.addColumnDetails(table, "fuelConsumptionDevice", RealmFieldType.DOUBLE);
            this.fuelConsumptionCalculatedIndex = this.addColumnDetails(table, "fuelConsumptionCalculated", RealmFieldType.DOUBLE);
            this.categoryIdIndex = this.addColumnDetails(table, "categoryId", RealmFieldType.INTEGER);
            // The event column is registered as a LIST. Its target table is not checked here;
            // validateTable compares it with class_Event separately.
            this.eventIndex = this.addColumnDetails(table, "event", RealmFieldType.LIST);
            this.startAddressIndex = this.addColumnDetails(table, "startAddress", RealmFieldType.STRING);
            this.endAddressIndex = this.addColumnDetails(table, "endAddress", RealmFieldType.STRING);
            this.scoreIndex = this.addColumnDetails(table, "score", RealmFieldType.STRING);
            this.distractedScoreIndex = this.addColumnDetails(table, "distractedScore", RealmFieldType.STRING);
        }

        /**
         * The base class takes the mutable flag first, then copy(src, this) overwrites every index
         * field. No field keeps its default of 0 as long as copy lists them all.
         */
        FleetTripColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FleetTripColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FleetTripColumnInfo src = (FleetTripColumnInfo) rawSrc;
            final FleetTripColumnInfo dst = (FleetTripColumnInfo) rawDst;
            dst.tripIdIndex = src.tripIdIndex;
            dst.isGeoFencingEventPresentIndex = src.isGeoFencingEventPresentIndex;
            dst.isCurfewEventPresentIndex = src.isCurfewEventPresentIndex;
            dst.dateFromIndex = src.dateFromIndex;
            dst.dateToIndex = src.dateToIndex;
            dst.timezoneIndex = src.timezoneIndex;
            dst.durationIndex = src.durationIndex;
            dst.metersIndex = src.metersIndex;
            dst.maxSpeedIndex = src.maxSpeedIndex;
            dst.isCompleteIndex = src.isCompleteIndex;
            dst.latBeginIndex = src.latBeginIndex;
            dst.lonBeginIndex = src.lonBeginIndex;
            dst.latEndIndex = src.latEndIndex;
            dst.lonEndIndex = src.lonEndIndex;
            dst.fuelLevelStartIndex = src.fuelLevelStartIndex;
            dst.fuelLevelEndIndex = src.fuelLevelEndIndex;
            dst.fuelConsumptionDeviceIndex = src.fuelConsumptionDeviceIndex;
            dst.fuelConsumptionCalculatedIndex = src.fuelConsumptionCalculatedIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.eventIndex = src.eventIndex;
            dst.startAddressIndex = src.startAddressIndex;
            dst.endAddressIndex = src.endAddressIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.distractedScoreIndex = src.distractedScoreIndex;
        }
    }

    /**
     * Set once by realm$injectObjectContext from the object context. Every accessor reads its
     * column indices from here, so it must be non-null before any getter or setter runs.
     */
    private FleetTripColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound row and the construction-time flags. It is null until
     * realm$injectObjectContext runs, and the constructor, every accessor, equals and hashCode all
     * dereference it.
     */
    private ProxyState<FleetTrip> proxyState;
    /**
     * Lazily built wrapper around the event link list. It is kept so repeated realmGet$event calls
     * hand back one and the same list object.
     */
    private RealmList<Event> eventRealmList;

    /**
     * Field names in the same order as the columns in FleetTripColumnInfo and
     * createRealmObjectSchema. getFieldNames exposes this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("tripId");
        fieldNames.add("isGeoFencingEventPresent");
        fieldNames.add("isCurfewEventPresent");
        fieldNames.add("dateFrom");
        fieldNames.add("dateTo");
        fieldNames.add("timezone");
        fieldNames.add("duration");
        fieldNames.add("meters");
        fieldNames.add("maxSpeed");
        fieldNames.add("isComplete");
        fieldNames.add("latBegin");
        fieldNames.add("lonBegin");
        fieldNames.add("latEnd");
        fieldNames.add("lonEnd");
        fieldNames.add("fuelLevelStart");
        fieldNames.add("fuelLevelEnd");
        fieldNames.add("fuelConsumptionDevice");
        fieldNames.add("fuelConsumptionCalculated");
        fieldNames.add("categoryId");
        fieldNames.add("event");
        fieldNames.add("startAddress");
        fieldNames.add("endAddress");
        fieldNames.add("score");
        fieldNames.add("distractedScore");
        // Wrapping the list makes the static list read-only for every caller of getFieldNames. Any
        // attempt to add or remove names through it throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException. That means realm$injectObjectContext has to be called before the body,
     * during superclass construction. Marking construction finished switches all setters from
     * their default-value branch to the ordinary checked write path.
     */
    FleetTripRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled with this object's Realm and row just before
        // construction; whatever it holds at this moment is what the proxy gets bound to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info. Any other ColumnInfo
        // subtype would throw ClassCastException here.
        this.columnInfo = (FleetTripColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FleetTrip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags steer the setters while the object is under construction. The first
        // decides whether constructor-time values are written at all. The second names list fields
        // to skip, which realmSet$event checks.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$tripId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripIdIndex);
    }

    /**
     * Three paths. During construction without default acceptance, the value is dropped. During
     * construction with it, the value goes through the Table with the trailing true flag, marking
     * a default write. After construction, the Realm is checked and the row is written directly.
     * Null clears the cell, which is allowed because validateTable insists every string column is
     * nullable.
     */
    public void realmSet$tripId(String value) {
        // isUnderConstruction stays true until the constructor body calls setConstructionFinished,
        // so any setter call made before that point lands in this branch.
        if (proxyState.isUnderConstruction()) {
            // Returning silently keeps constructor-time values out of rows created without default
            // acceptance. copy creates its rows that way, so there the source's values are the
            // only ones written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The write goes through the Table with the row index instead of the Row setters, so
            // it can carry the default flag that the Row setters below do not take.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tripIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction every write checks the Realm first. A closed Realm, or one used
        // from the wrong thread, fails here before the row is touched. copy and
        // createOrUpdateUsingJsonObject reach their setters through this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tripIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isGeoFencingEventPresent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isGeoFencingEventPresentIndex);
    }

    /**
     * Same three-way write as realmSet$tripId. The column accepts any string, including empty
     * text, so readers and writers must agree among themselves on which values mean what.
     */
    public void realmSet$isGeoFencingEventPresent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isGeoFencingEventPresentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isGeoFencingEventPresentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isGeoFencingEventPresentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isGeoFencingEventPresentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isCurfewEventPresent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isCurfewEventPresentIndex);
    }

    /**
     * Stores the given text unchanged. During construction it obeys the same acceptance gate as
     * every other scalar setter.
     */
    public void realmSet$isCurfewEventPresent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCurfewEventPresentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isCurfewEventPresentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCurfewEventPresentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isCurfewEventPresentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dateFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateFromIndex);
    }

    /**
     * No format check is made before writing, so a malformed date string is stored as readily as a
     * valid one.
     */
    public void realmSet$dateFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateFromIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateFromIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateFromIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateFromIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dateTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateToIndex);
    }

    /**
     * Written independently of dateFrom. Nothing here checks that the end value comes after the
     * start value.
     */
    public void realmSet$dateTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateToIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateToIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$timezone() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timezoneIndex)) {
            return null;
        }
        return (java.lang.Integer) (int) proxyState.getRow$realm().getLong(columnInfo.timezoneIndex);
    }

    /**
     * The Integer is unboxed and widened to long for the INTEGER column. Null clears the cell,
     * which is permitted because validateTable insists this column is nullable.
     */
    public void realmSet$timezone(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.timezoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timezoneIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationIndex);
    }

    /**
     * Stores the text as given. Callers that need arithmetic must parse it, since the column
     * offers no numeric behaviour.
     */
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.durationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.durationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$meters() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.metersIndex);
    }

    /**
     * Takes the same construction-time and checked paths as the other string setters. Empty text
     * is stored as empty, not as null.
     */
    public void realmSet$meters(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.metersIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.metersIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.metersIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.metersIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$maxSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxSpeedIndex);
    }

    /**
     * Writes the text into its string column. During construction the write carries the default
     * flag when default values are accepted.
     */
    public void realmSet$maxSpeed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSpeedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.maxSpeedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSpeedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maxSpeedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isComplete() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isCompleteIndex);
    }

    /**
     * Setting null clears the cell. A later read then returns null rather than any default text.
     */
    public void realmSet$isComplete(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCompleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isCompleteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCompleteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isCompleteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$latBegin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latBeginIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.latBeginIndex);
    }

    /**
     * Null clears the cell. A non-null value is unboxed to a primitive double and written
     * unchanged; no range check is made.
     */
    public void realmSet$latBegin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latBeginIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.latBeginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latBeginIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latBeginIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$lonBegin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lonBeginIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.lonBeginIndex);
    }

    /**
     * Writes only this column. Keeping a coordinate pair consistent is up to the caller, who must
     * set both values.
     */
    public void realmSet$lonBegin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lonBeginIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.lonBeginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lonBeginIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.lonBeginIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$latEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latEndIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.latEndIndex);
    }

    /**
     * Under construction with default values refused, the assignment is discarded and the cell
     * keeps whatever the row was created with.
     */
    public void realmSet$latEnd(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.latEndIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latEndIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latEndIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$lonEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lonEndIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.lonEndIndex);
    }

    /**
     * Same write paths as the other double setters. The unboxing of value only happens on the
     * non-null branch, so null never throws here.
     */
    public void realmSet$lonEnd(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lonEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.lonEndIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lonEndIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.lonEndIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$fuelLevelStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelLevelStartIndex)) {
            return null;
        }
        return (java.lang.Integer) (int) proxyState.getRow$realm().getLong(columnInfo.fuelLevelStartIndex);
    }

    /**
     * The Integer is widened to long for storage. Null is stored as an empty cell, which
     * validateTable allows for this column.
     */
    public void realmSet$fuelLevelStart(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelLevelStartIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.fuelLevelStartIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelLevelStartIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.fuelLevelStartIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$fuelLevelEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelLevelEndIndex)) {
            return null;
        }
        return (java.lang.Integer) (int) proxyState.getRow$realm().getLong(columnInfo.fuelLevelEndIndex);
    }

    /**
     * Writes the end level independently. Nothing relates it to fuelLevelStart.
     */
    public void realmSet$fuelLevelEnd(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelLevelEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.fuelLevelEndIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelLevelEndIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.fuelLevelEndIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$fuelConsumptionDevice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelConsumptionDeviceIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.fuelConsumptionDeviceIndex);
    }

    /**
     * Double setter with the usual three paths: dropped, default write, or checked row write.
     */
    public void realmSet$fuelConsumptionDevice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelConsumptionDeviceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.fuelConsumptionDeviceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelConsumptionDeviceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.fuelConsumptionDeviceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$fuelConsumptionCalculated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelConsumptionCalculatedIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.fuelConsumptionCalculatedIndex);
    }

    /**
     * Writes this column only. Nothing here derives it from the fuel levels or the device value.
     */
    public void realmSet$fuelConsumptionCalculated(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelConsumptionCalculatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.fuelConsumptionCalculatedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelConsumptionCalculatedIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.fuelConsumptionCalculatedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categoryIdIndex)) {
            return null;
        }
        return (java.lang.Integer) (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdIndex);
    }

    /**
     * The Integer is written as a long. Null clears the cell and is permitted because the column
     * must be nullable.
     */
    public void realmSet$categoryId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.categoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.categoryIdIndex, value);
        }
    }

    /**
     * Returns a live list backed by the row's link view. The first call builds the wrapper and
     * caches it in eventRealmList; later calls return that same object. It never returns null for
     * a managed trip.
     */
    public RealmList<Event> realmGet$event() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventRealmList != null) {
            return eventRealmList;
        } else {
            // Event.class tells the list which model type to produce for each linked row it hands
            // out.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.eventIndex);
            eventRealmList = new RealmList<Event>(Event.class, linkView, proxyState.getRealm$realm());
            return eventRealmList;
        }
    }

    /**
     * Replaces the row's links with the elements of value. During construction it applies the same
     * default-acceptance gate as the scalar setters, skips the field when it is in the excluded
     * set, and converts an unmanaged list into managed elements. Unlike the scalar setters it then
     * falls through to the normal write instead of returning.
     */
    public void realmSet$event(RealmList<Event> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts event into this set when its JSON carries that
            // key. The constructor-time list is therefore not written, and the JSON list fills the
            // field afterwards.
            if (proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            // Only an unmanaged list needs conversion. A managed list already consists of rows and
            // goes straight to the checks below.
            if (value != null && !value.isManaged()) {
                // The cast requires the owning Realm to be a typed Realm instance; any other kind
                // of BaseRealm would throw ClassCastException here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Event> original = value;
                value = new RealmList<Event>();
                for (Event item : original) {
                    // Managed elements and null entries are kept as they are. Each unmanaged
                    // element is copied in with copyToRealm, so a list of two new events produces
                    // two new Event rows before any link is made.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.eventIndex);
        // Clearing first gives replace semantics: afterwards the link list holds exactly the
        // elements of value, in order. A null value leaves the list empty rather than null.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked as it is linked. If one is rejected, the elements before it are
        // already in the list when the exception is thrown.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, so a row from another open instance of the
            // same file is also refused.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index is linked. The same event appearing twice in value creates two
            // links to one row.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$startAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startAddressIndex);
    }

    /**
     * Stores the start address with the usual string write paths. Null clears it.
     */
    public void realmSet$startAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startAddressIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$endAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endAddressIndex);
    }

    /**
     * Writes the end address independently of the coordinates and of startAddress.
     */
    public void realmSet$endAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endAddressIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoreIndex);
    }

    /**
     * Accepts any string or null, with the same construction gate as the other setters.
     */
    public void realmSet$score(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scoreIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$distractedScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distractedScoreIndex);
    }

    /**
     * Last of the scalar setters, in the same order as FIELD_NAMES. Any text or null is accepted.
     */
    public void realmSet$distractedScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distractedScoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distractedScoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distractedScoreIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distractedScoreIndex, value);
        }
    }

    /**
     * Declares the FleetTrip class in a schema being built. If the schema already contains
     * FleetTrip, that existing declaration is returned instead, so repeated calls are harmless.
     * Field order matches FIELD_NAMES and the ColumnInfo constructor.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("FleetTrip")) {
            return realmSchema.get("FleetTrip");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("FleetTrip");
        // The three false flags leave each field without a primary key, an index or a required
        // marker, so every scalar column accepts null. validateTable expects exactly this shape.
        realmObjectSchema.add("tripId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("isGeoFencingEventPresent", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("isCurfewEventPresent", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("dateFrom", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("dateTo", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("timezone", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("duration", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("meters", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("maxSpeed", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("isComplete", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("latBegin", RealmFieldType.DOUBLE, false, false, false);
        realmObjectSchema.add("lonBegin", RealmFieldType.DOUBLE, false, false, false);
        realmObjectSchema.add("latEnd", RealmFieldType.DOUBLE, false, false, false);
        realmObjectSchema.add("lonEnd", RealmFieldType.DOUBLE, false, false, false);
        realmObjectSchema.add("fuelLevelStart", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("fuelLevelEnd", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("fuelConsumptionDevice", RealmFieldType.DOUBLE, false, false, false);
        realmObjectSchema.add("fuelConsumptionCalculated", RealmFieldType.DOUBLE, false, false, false);
        realmObjectSchema.add("categoryId", RealmFieldType.INTEGER, false, false, false);
        // The Event class must exist before the link field can name it as its target, so it is
        // declared on demand here. If Event is already present, it is reused.
        if (!realmSchema.contains("Event")) {
            EventRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("event", RealmFieldType.LIST, realmSchema.get("Event"));
        realmObjectSchema.add("startAddress", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("endAddress", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("score", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("distractedScore", RealmFieldType.STRING, false, false, false);
        return realmObjectSchema;
    }

    /**
     * Checks the class_FleetTrip table of an existing file against the fields this class expects,
     * and returns the resolved column indices. Any mismatch throws RealmMigrationNeededException
     * with the file path. Checks run in field order and stop at the first problem, so a file
     * missing both tripId and score reports tripId.
     */
    public static FleetTripColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FleetTrip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FleetTrip' class is missing from the schema for this Realm.");
        }
        // Everything below relies on this table; the earlier hasTable check guarantees it exists.
        Table table = sharedRealm.getTable("class_FleetTrip");
        final long columnCount = table.getColumnCount();
        // Example: a table with 23 columns always throws. One with 25 columns only logs a debug
        // message when allowExtraColumns is true, and throws otherwise. Exactly 24 columns skips
        // this block.
        if (columnCount != 24) {
            if (columnCount < 24) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 24 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 24 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 24 but was " + columnCount);
            }
        }
        // A name-to-type map lets each field be found regardless of its column position. If two
        // columns shared a name, only the later column's type would be kept.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability tests below
        // address columns through them.
        final FleetTripColumnInfo columnInfo = new FleetTripColumnInfo(sharedRealm, table);

        // Any primary key on the table is rejected, since this class declares none. The message
        // names the column that holds it.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Every scalar field passes through the same three tests, in this order: the column
        // exists, its type matches, and it accepts null.
        if (!columnTypes.containsKey("tripId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tripId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tripId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tripId' in existing Realm file.");
        }
        // A column that does not accept null fails here, because every setter in this class may
        // write null into it.
        if (!table.isColumnNullable(columnInfo.tripIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tripId' is required. Either set @Required to field 'tripId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isGeoFencingEventPresent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isGeoFencingEventPresent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isGeoFencingEventPresent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isGeoFencingEventPresent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isGeoFencingEventPresentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isGeoFencingEventPresent' is required. Either set @Required to field 'isGeoFencingEventPresent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isCurfewEventPresent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCurfewEventPresent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCurfewEventPresent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isCurfewEventPresent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isCurfewEventPresentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCurfewEventPresent' is required. Either set @Required to field 'isCurfewEventPresent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateFrom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dateFrom' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateFromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateFrom' is required. Either set @Required to field 'dateFrom' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("dateTo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateTo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dateTo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateToIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateTo' is required. Either set @Required to field 'dateTo' or migrate using RealmObjectSchema.setNullable().");
        }

        // Integer and double fields use the same three tests as the strings, with INTEGER or
        // DOUBLE as the expected type and different wording when the column is not nullable.
        if (!columnTypes.containsKey("timezone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'timezone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timezone") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'timezone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timezoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'timezone' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timezone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'duration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'duration' is required. Either set @Required to field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("meters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'meters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("meters") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'meters' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.metersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'meters' is required. Either set @Required to field 'meters' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("maxSpeed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxSpeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxSpeed") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'maxSpeed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.maxSpeedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxSpeed' is required. Either set @Required to field 'maxSpeed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isComplete")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isComplete") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isComplete' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isCompleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isComplete' is required. Either set @Required to field 'isComplete' or migrate using RealmObjectSchema.setNullable().");
        }

        // Coordinates must be DOUBLE columns. An integer column with the same name fails the type
        // test even if its values would fit.
        if (!columnTypes.containsKey("latBegin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latBegin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latBegin") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'latBegin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latBeginIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latBegin' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'latBegin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lonBegin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lonBegin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lonBegin") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'lonBegin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lonBeginIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lonBegin' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'lonBegin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("latEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latEnd") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'latEnd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latEnd' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'latEnd' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lonEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lonEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lonEnd") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'lonEnd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lonEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lonEnd' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'lonEnd' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fuelLevelStart")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelLevelStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fuelLevelStart") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'fuelLevelStart' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fuelLevelStartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelLevelStart' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelLevelStart' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fuelLevelEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelLevelEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fuelLevelEnd") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'fuelLevelEnd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fuelLevelEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelLevelEnd' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelLevelEnd' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fuelConsumptionDevice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelConsumptionDevice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fuelConsumptionDevice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelConsumptionDevice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fuelConsumptionDeviceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelConsumptionDevice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelConsumptionDevice' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fuelConsumptionCalculated")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelConsumptionCalculated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fuelConsumptionCalculated") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelConsumptionCalculated' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fuelConsumptionCalculatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelConsumptionCalculated' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelConsumptionCalculated' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("categoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'categoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categoryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'categoryId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'categoryId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'categoryId' or migrate using RealmObjectSchema.setNullable().");
        }

        // The link field is tested differently. It must be a LIST column, the Event table must
        // exist, and the list's target table must have the same schema as class_Event.
        if (!columnTypes.containsKey("event")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event'");
        }
        if (columnTypes.get("event") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Event' for field 'event'");
        }
        // The target table is looked up by its stored name, which is the class name prefixed with
        // class_, the same scheme getTableName uses for this class.
        if (!sharedRealm.hasTable("class_Event")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Event' for field 'event'");
        }
        // table_18 holds the Event table. Comparing it by schema with the link target confirms
        // that the event column really points at Event rows.
        Table table_18 = sharedRealm.getTable("class_Event");
        if (!table.getLinkTarget(columnInfo.eventIndex).hasSameSchema(table_18)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'event': '" + table.getLinkTarget(columnInfo.eventIndex).getName() + "' expected - was '" + table_18.getName() + "'");
        }

        // The four string fields after the link list get the same three tests as the earlier
        // strings.
        if (!columnTypes.containsKey("startAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startAddress' is required. Either set @Required to field 'startAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("endAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endAddress' is required. Either set @Required to field 'endAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("score")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("score") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'score' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.scoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'score' is required. Either set @Required to field 'score' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("distractedScore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distractedScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distractedScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'distractedScore' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.distractedScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distractedScore' is required. Either set @Required to field 'distractedScore' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching this point means all 24 fields passed. The caller keeps this ColumnInfo, and
        // the accessors use its indices.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list rather than a copy, so the same instance is returned on
     * every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed trip row at once and fills it from the JSON object. Absent keys keep
     * the row's creation-time value, JSON null stores null, and unknown keys are ignored. update
     * is only passed on to the events: the trip is always a new row, as the class has no primary
     * key to match on. The row is created before any JSON is read, so a write transaction must be
     * open.
     */
    public static FleetTrip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of one fits the single list field. Naming event here keeps the constructor's
        // list out of the new row when the JSON is going to supply one.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("event")) {
            excludeFields.add("event");
        }
        // The true argument asks for constructor-time values to be written, so fields missing from
        // the JSON keep whatever was assigned during construction.
        FleetTrip obj = realm.createObjectInternal(FleetTrip.class, true, excludeFields);

        final FleetTripRealmProxyInterface objProxy = (FleetTripRealmProxyInterface) obj;
        // Each key is tested with has before it is read, so a JSON object holding only tripId sets
        // nothing else. isNull tells an explicit null apart from a value.
        if (json.has("tripId")) {
            if (json.isNull("tripId")) {
                objProxy.realmSet$tripId(null);
            } else {
                // getString turns a non-string value into its text, so a numeric tripId such as 42
                // is stored as "42".
                objProxy.realmSet$tripId((String) json.getString("tripId"));
            }
        }
        if (json.has("isGeoFencingEventPresent")) {
            if (json.isNull("isGeoFencingEventPresent")) {
                objProxy.realmSet$isGeoFencingEventPresent(null);
            } else {
                objProxy.realmSet$isGeoFencingEventPresent((String) json.getString("isGeoFencingEventPresent"));
            }
        }
        if (json.has("isCurfewEventPresent")) {
            if (json.isNull("isCurfewEventPresent")) {
                objProxy.realmSet$isCurfewEventPresent(null);
            } else {
                objProxy.realmSet$isCurfewEventPresent((String) json.getString("isCurfewEventPresent"));
            }
        }
        if (json.has("dateFrom")) {
            if (json.isNull("dateFrom")) {
                objProxy.realmSet$dateFrom(null);
            } else {
                objProxy.realmSet$dateFrom((String) json.getString("dateFrom"));
            }
        }
        if (json.has("dateTo")) {
            if (json.isNull("dateTo")) {
                objProxy.realmSet$dateTo(null);
            } else {
                objProxy.realmSet$dateTo((String) json.getString("dateTo"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                objProxy.realmSet$timezone(null);
            } else {
                // getInt throws JSONException for text that is not a number. A fractional number
                // is cut to its integer part, so 5.9 becomes 5.
                objProxy.realmSet$timezone((int) json.getInt("timezone"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                objProxy.realmSet$duration((String) json.getString("duration"));
            }
        }
        if (json.has("meters")) {
            if (json.isNull("meters")) {
                objProxy.realmSet$meters(null);
            } else {
                objProxy.realmSet$meters((String) json.getString("meters"));
            }
        }
        if (json.has("maxSpeed")) {
            if (json.isNull("maxSpeed")) {
                objProxy.realmSet$maxSpeed(null);
            } else {
                objProxy.realmSet$maxSpeed((String) json.getString("maxSpeed"));
            }
        }
        if (json.has("isComplete")) {
            if (json.isNull("isComplete")) {
                objProxy.realmSet$isComplete(null);
            } else {
                objProxy.realmSet$isComplete((String) json.getString("isComplete"));
            }
        }
        if (json.has("latBegin")) {
            if (json.isNull("latBegin")) {
                objProxy.realmSet$latBegin(null);
            } else {
                // getDouble also accepts numeric strings, such as "12.5"; any other value throws
                // JSONException and leaves the row partly filled.
                objProxy.realmSet$latBegin((double) json.getDouble("latBegin"));
            }
        }
        if (json.has("lonBegin")) {
            if (json.isNull("lonBegin")) {
                objProxy.realmSet$lonBegin(null);
            } else {
                objProxy.realmSet$lonBegin((double) json.getDouble("lonBegin"));
            }
        }
        if (json.has("latEnd")) {
            if (json.isNull("latEnd")) {
                objProxy.realmSet$latEnd(null);
            } else {
                objProxy.realmSet$latEnd((double) json.getDouble("latEnd"));
            }
        }
        if (json.has("lonEnd")) {
            if (json.isNull("lonEnd")) {
                objProxy.realmSet$lonEnd(null);
            } else {
                objProxy.realmSet$lonEnd((double) json.getDouble("lonEnd"));
            }
        }
        if (json.has("fuelLevelStart")) {
            if (json.isNull("fuelLevelStart")) {
                objProxy.realmSet$fuelLevelStart(null);
            } else {
                objProxy.realmSet$fuelLevelStart((int) json.getInt("fuelLevelStart"));
            }
        }
        if (json.has("fuelLevelEnd")) {
            if (json.isNull("fuelLevelEnd")) {
                objProxy.realmSet$fuelLevelEnd(null);
            } else {
                objProxy.realmSet$fuelLevelEnd((int) json.getInt("fuelLevelEnd"));
            }
        }
        if (json.has("fuelConsumptionDevice")) {
            if (json.isNull("fuelConsumptionDevice")) {
                objProxy.realmSet$fuelConsumptionDevice(null);
            } else {
                objProxy.realmSet$fuelConsumptionDevice((double) json.getDouble("fuelConsumptionDevice"));
            }
        }
        if (json.has("fuelConsumptionCalculated")) {
            if (json.isNull("fuelConsumptionCalculated")) {
                objProxy.realmSet$fuelConsumptionCalculated(null);
            } else {
                objProxy.realmSet$fuelConsumptionCalculated((double) json.getDouble("fuelConsumptionCalculated"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                objProxy.realmSet$categoryId(null);
            } else {
                objProxy.realmSet$categoryId((int) json.getInt("categoryId"));
            }
        }
        // A null event value empties the link list through realmSet$event. An array replaces the
        // list: it is cleared, then each element is turned into an Event by EventRealmProxy, with
        // the same update flag, and appended in array order.
        if (json.has("event")) {
            if (json.isNull("event")) {
                objProxy.realmSet$event(null);
            } else {
                // Clearing before appending makes the result exactly the array's elements. An
                // array of two entries gives two links, whatever the row held before.
                objProxy.realmGet$event().clear();
                JSONArray array = json.getJSONArray("event");
                for (int i = 0; i < array.length(); i++) {
                    // An element that is not a JSON object makes getJSONObject throw
                    // JSONException, and the elements before it stay linked.
                    Event item = EventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$event().add(item);
                }
            }
        }
        // The trailing string fields follow the same has and isNull pattern as the leading ones.
        if (json.has("startAddress")) {
            if (json.isNull("startAddress")) {
                objProxy.realmSet$startAddress(null);
            } else {
                objProxy.realmSet$startAddress((String) json.getString("startAddress"));
            }
        }
        if (json.has("endAddress")) {
            if (json.isNull("endAddress")) {
                objProxy.realmSet$endAddress(null);
            } else {
                objProxy.realmSet$endAddress((String) json.getString("endAddress"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                objProxy.realmSet$score(null);
            } else {
                objProxy.realmSet$score((String) json.getString("score"));
            }
        }
        if (json.has("distractedScore")) {
            if (json.isNull("distractedScore")) {
                objProxy.realmSet$distractedScore(null);
            } else {
                objProxy.realmSet$distractedScore((String) json.getString("distractedScore"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static FleetTrip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain unmanaged object, so the setters called on it below are the model's own,
        // not this proxy's row setters.
        final FleetTrip obj = new FleetTrip();
        final FleetTripRealmProxyInterface objProxy = (FleetTripRealmProxyInterface) obj;
        // beginObject and endObject pair around the loop. On return the reader sits just past this
        // object's closing brace, which lets a caller read several trips in sequence.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tripId")) {
                // The token is peeked before reading because nextString rejects a JSON null with
                // IllegalStateException. skipValue consumes the null instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tripId(null);
                } else {
                    // nextString also returns the text of a number token, so numeric JSON values
                    // end up stored as strings.
                    objProxy.realmSet$tripId((String) reader.nextString());
                }
            } else if (name.equals("isGeoFencingEventPresent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isGeoFencingEventPresent(null);
                } else {
                    objProxy.realmSet$isGeoFencingEventPresent((String) reader.nextString());
                }
            } else if (name.equals("isCurfewEventPresent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isCurfewEventPresent(null);
                } else {
                    objProxy.realmSet$isCurfewEventPresent((String) reader.nextString());
                }
            } else if (name.equals("dateFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateFrom(null);
                } else {
                    objProxy.realmSet$dateFrom((String) reader.nextString());
                }
            } else if (name.equals("dateTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateTo(null);
                } else {
                    objProxy.realmSet$dateTo((String) reader.nextString());
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timezone(null);
                } else {
                    // nextInt throws NumberFormatException when the number has a fraction or does
                    // not fit in an int; 3.5 is an example.
                    objProxy.realmSet$timezone((int) reader.nextInt());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                } else {
                    objProxy.realmSet$duration((String) reader.nextString());
                }
            } else if (name.equals("meters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meters(null);
                } else {
                    objProxy.realmSet$meters((String) reader.nextString());
                }
            } else if (name.equals("maxSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$maxSpeed(null);
                } else {
                    objProxy.realmSet$maxSpeed((String) reader.nextString());
                }
            } else if (name.equals("isComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isComplete(null);
                } else {
                    objProxy.realmSet$isComplete((String) reader.nextString());
                }
            } else if (name.equals("latBegin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latBegin(null);
                } else {
                    // nextDouble accepts both numbers and numeric strings, such as "48.1".
                    objProxy.realmSet$latBegin((double) reader.nextDouble());
                }
            } else if (name.equals("lonBegin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lonBegin(null);
                } else {
                    objProxy.realmSet$lonBegin((double) reader.nextDouble());
                }
            } else if (name.equals("latEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$latEnd(null);
                } else {
                    objProxy.realmSet$latEnd((double) reader.nextDouble());
                }
            } else if (name.equals("lonEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lonEnd(null);
                } else {
                    objProxy.realmSet$lonEnd((double) reader.nextDouble());
                }
            } else if (name.equals("fuelLevelStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelLevelStart(null);
                } else {
                    objProxy.realmSet$fuelLevelStart((int) reader.nextInt());
                }
            } else if (name.equals("fuelLevelEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelLevelEnd(null);
                } else {
                    objProxy.realmSet$fuelLevelEnd((int) reader.nextInt());
                }
            } else if (name.equals("fuelConsumptionDevice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelConsumptionDevice(null);
                } else {
                    objProxy.realmSet$fuelConsumptionDevice((double) reader.nextDouble());
                }
            } else if (name.equals("fuelConsumptionCalculated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelConsumptionCalculated(null);
                } else {
                    objProxy.realmSet$fuelConsumptionCalculated((double) reader.nextDouble());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categoryId(null);
                } else {
                    objProxy.realmSet$categoryId((int) reader.nextInt());
                }
            } else if (name.equals("event")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$event(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, so that
                    // realmGet$event returns a list to append each parsed item to.
                    objProxy.realmSet$event(new RealmList<Event>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed from the same reader by EventRealmProxy,
                        // which must consume exactly one object per call to keep the loop aligned
                        // with the array.
                        Event item = EventRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$event().add(item);
                    }
                    // endArray must match the beginArray above. If the array holds anything other
                    // than objects, parsing fails before this point.
                    reader.endArray();
                }
            } else if (name.equals("startAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startAddress(null);
                } else {
                    objProxy.realmSet$startAddress((String) reader.nextString());
                }
            } else if (name.equals("endAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endAddress(null);
                } else {
                    objProxy.realmSet$endAddress((String) reader.nextString());
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$score(null);
                } else {
                    objProxy.realmSet$score((String) reader.nextString());
                }
            } else if (name.equals("distractedScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distractedScore(null);
                } else {
                    objProxy.realmSet$distractedScore((String) reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the trip and its events in one go and returns the managed
        // counterpart. A write transaction must be open.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of a trip. A proxy already bound to this Realm's file is
     * returned unchanged; one bound to a Realm on another thread is refused. Anything else is
     * looked up in cache first and copied only if it has not been seen, so one source object never
     * yields two rows.
     */
    public static FleetTrip copyOrUpdate(Realm realm, FleetTrip object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Thread ids are compared before paths, so a cross-thread object fails even when
                // it belongs to the same file.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the existing row is reused rather than
                // duplicated.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copy operation, which lets
        // shared references resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FleetTrip) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field of newObject into it, recursing into the events.
     * The row is created with default acceptance off and no excluded fields, so constructor-time
     * values are discarded and only the source's values reach the row.
     */
    public static FleetTrip copy(Realm realm, FleetTrip newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FleetTrip) cachedRealmObject;
        } else {
            // The new row's proxy has finished construction when returned, so every setter below
            // takes the checked direct-write path.
            FleetTrip realmObject = realm.createObjectInternal(FleetTrip.class, false, Collections.<String>emptyList());
            // Caching before the fields are copied means an event graph that leads back to this
            // trip reuses this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            FleetTripRealmProxyInterface realmObjectSource = (FleetTripRealmProxyInterface) newObject;
            FleetTripRealmProxyInterface realmObjectCopy = (FleetTripRealmProxyInterface) realmObject;

            // The values are read from the source and written through the copy's setters; a null
            // source value becomes an empty cell.
            realmObjectCopy.realmSet$tripId(realmObjectSource.realmGet$tripId());
            realmObjectCopy.realmSet$isGeoFencingEventPresent(realmObjectSource.realmGet$isGeoFencingEventPresent());
            realmObjectCopy.realmSet$isCurfewEventPresent(realmObjectSource.realmGet$isCurfewEventPresent());
            realmObjectCopy.realmSet$dateFrom(realmObjectSource.realmGet$dateFrom());
            realmObjectCopy.realmSet$dateTo(realmObjectSource.realmGet$dateTo());
            realmObjectCopy.realmSet$timezone(realmObjectSource.realmGet$timezone());
            realmObjectCopy.realmSet$duration(realmObjectSource.realmGet$duration());
            realmObjectCopy.realmSet$meters(realmObjectSource.realmGet$meters());
            realmObjectCopy.realmSet$maxSpeed(realmObjectSource.realmGet$maxSpeed());
            realmObjectCopy.realmSet$isComplete(realmObjectSource.realmGet$isComplete());
            realmObjectCopy.realmSet$latBegin(realmObjectSource.realmGet$latBegin());
            realmObjectCopy.realmSet$lonBegin(realmObjectSource.realmGet$lonBegin());
            realmObjectCopy.realmSet$latEnd(realmObjectSource.realmGet$latEnd());
            realmObjectCopy.realmSet$lonEnd(realmObjectSource.realmGet$lonEnd());
            realmObjectCopy.realmSet$fuelLevelStart(realmObjectSource.realmGet$fuelLevelStart());
            realmObjectCopy.realmSet$fuelLevelEnd(realmObjectSource.realmGet$fuelLevelEnd());
            realmObjectCopy.realmSet$fuelConsumptionDevice(realmObjectSource.realmGet$fuelConsumptionDevice());
            realmObjectCopy.realmSet$fuelConsumptionCalculated(realmObjectSource.realmGet$fuelConsumptionCalculated());
            realmObjectCopy.realmSet$categoryId(realmObjectSource.realmGet$categoryId());

            // A null list on an unmanaged source means no links. Otherwise each event comes from
            // the cache or is copied by EventRealmProxy.copyOrUpdate, keeping the original order.
            RealmList<Event> eventList = realmObjectSource.realmGet$event();
            if (eventList != null) {
                RealmList<Event> eventRealmList = realmObjectCopy.realmGet$event();
                for (int i = 0; i < eventList.size(); i++) {
                    Event eventItem = eventList.get(i);
                    // The cache lookup lets one event listed twice become two links to a single
                    // row instead of two rows.
                    Event cacheevent = (Event) cache.get(eventItem);
                    if (cacheevent != null) {
                        eventRealmList.add(cacheevent);
                    } else {
                        eventRealmList.add(EventRealmProxy.copyOrUpdate(realm, eventList.get(i), update, cache));
                    }
                }
            }

            // The scalar fields after the list are copied last, following column order.
            realmObjectCopy.realmSet$startAddress(realmObjectSource.realmGet$startAddress());
            realmObjectCopy.realmSet$endAddress(realmObjectSource.realmGet$endAddress());
            realmObjectCopy.realmSet$score(realmObjectSource.realmGet$score());
            realmObjectCopy.realmSet$distractedScore(realmObjectSource.realmGet$distractedScore());
            return realmObject;
        }
    }

    /**
     * Writes an object into a new row through the table's native pointer, without building a
     * proxy, and returns the new row index. An object already managed by the same file is not
     * rewritten; its existing index is returned.
     */
    public static long insert(Realm realm, FleetTrip object, Map<RealmModel, Long> cache) {
        // Short-circuit test, in this order: the object is a proxy, it is bound to some Realm, and
        // that Realm's file is this one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column indices are taken from the Realm's schema,
        // the same indices the proxies use.
        Table table = realm.getTable(FleetTrip.class);
        long tableNativePtr = table.getNativePtr();
        FleetTripColumnInfo columnInfo = (FleetTripColumnInfo) realm.schema.getColumnInfo(FleetTrip.class);
        // The row is cached before its fields are written, so later lookups of this trip in the
        // same cache find its index.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        // Only non-null values are written; a null field leaves the column as the new row has it.
        // The trailing false marks each call as an ordinary write, not a default.
        String realmGet$tripId = ((FleetTripRealmProxyInterface) object).realmGet$tripId();
        if (realmGet$tripId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
        }
        String realmGet$isGeoFencingEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isGeoFencingEventPresent();
        if (realmGet$isGeoFencingEventPresent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isGeoFencingEventPresentIndex, rowIndex, realmGet$isGeoFencingEventPresent, false);
        }
        String realmGet$isCurfewEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isCurfewEventPresent();
        if (realmGet$isCurfewEventPresent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCurfewEventPresentIndex, rowIndex, realmGet$isCurfewEventPresent, false);
        }
        String realmGet$dateFrom = ((FleetTripRealmProxyInterface) object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
        }
        String realmGet$dateTo = ((FleetTripRealmProxyInterface) object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
        }
        // The value is read as a Number so longValue can feed the native long setter for the
        // Integer wrapper.
        Number realmGet$timezone = ((FleetTripRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone.longValue(), false);
        }
        String realmGet$duration = ((FleetTripRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        }
        String realmGet$meters = ((FleetTripRealmProxyInterface) object).realmGet$meters();
        if (realmGet$meters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metersIndex, rowIndex, realmGet$meters, false);
        }
        String realmGet$maxSpeed = ((FleetTripRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSpeedIndex, rowIndex, realmGet$maxSpeed, false);
        }
        String realmGet$isComplete = ((FleetTripRealmProxyInterface) object).realmGet$isComplete();
        if (realmGet$isComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, realmGet$isComplete, false);
        }
        // Doubles are unboxed straight into the native double setter, and only when non-null.
        Double realmGet$latBegin = ((FleetTripRealmProxyInterface) object).realmGet$latBegin();
        if (realmGet$latBegin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latBeginIndex, rowIndex, realmGet$latBegin, false);
        }
        Double realmGet$lonBegin = ((FleetTripRealmProxyInterface) object).realmGet$lonBegin();
        if (realmGet$lonBegin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonBeginIndex, rowIndex, realmGet$lonBegin, false);
        }
        Double realmGet$latEnd = ((FleetTripRealmProxyInterface) object).realmGet$latEnd();
        if (realmGet$latEnd != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latEndIndex, rowIndex, realmGet$latEnd, false);
        }
        Double realmGet$lonEnd = ((FleetTripRealmProxyInterface) object).realmGet$lonEnd();
        if (realmGet$lonEnd != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonEndIndex, rowIndex, realmGet$lonEnd, false);
        }
        Number realmGet$fuelLevelStart = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelStart();
        if (realmGet$fuelLevelStart != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelStartIndex, rowIndex, realmGet$fuelLevelStart.longValue(), false);
        }
        Number realmGet$fuelLevelEnd = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelEnd();
        if (realmGet$fuelLevelEnd != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelEndIndex, rowIndex, realmGet$fuelLevelEnd.longValue(), false);
        }
        Double realmGet$fuelConsumptionDevice = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionDevice();
        if (realmGet$fuelConsumptionDevice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
        }
        Double realmGet$fuelConsumptionCalculated = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionCalculated();
        if (realmGet$fuelConsumptionCalculated != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
        }
        Number realmGet$categoryId = ((FleetTripRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId.longValue(), false);
        }

        // Link handling sits in column order between categoryId and startAddress, but it does not
        // depend on the other columns.
        RealmList<Event> eventList = ((FleetTripRealmProxyInterface) object).realmGet$event();
        if (eventList != null) {
            // The link view pointer is only fetched when there is a list. Each event's row index
            // comes from the cache or from EventRealmProxy.insert, which also records it in the
            // cache, and then that index is appended.
            long eventNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventIndex, rowIndex);
            for (Event eventItem : eventList) {
                Long cacheItemIndexevent = cache.get(eventItem);
                if (cacheItemIndexevent == null) {
                    cacheItemIndexevent = EventRealmProxy.insert(realm, eventItem, cache);
                }
                LinkView.nativeAdd(eventNativeLinkViewPtr, cacheItemIndexevent);
            }
        }

        String realmGet$startAddress = ((FleetTripRealmProxyInterface) object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressIndex, rowIndex, realmGet$startAddress, false);
        }
        String realmGet$endAddress = ((FleetTripRealmProxyInterface) object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressIndex, rowIndex, realmGet$endAddress, false);
        }
        String realmGet$score = ((FleetTripRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        }
        String realmGet$distractedScore = ((FleetTripRealmProxyInterface) object).realmGet$distractedScore();
        if (realmGet$distractedScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distractedScoreIndex, rowIndex, realmGet$distractedScore, false);
        }
        // The returned index has also been stored in cache under this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are looked up once for the whole
     * batch. Objects already in cache are skipped, and managed objects of the same file are only
     * recorded with their existing index. Nothing is returned; callers read the row indices from
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FleetTrip.class);
        long tableNativePtr = table.getNativePtr();
        FleetTripColumnInfo columnInfo = (FleetTripColumnInfo) realm.schema.getColumnInfo(FleetTrip.class);
        FleetTrip object = null;
        while (objects.hasNext()) {
            object = (FleetTrip) objects.next();
            // The same object appearing twice in the iterator gets one row, because the first pass
            // records it in cache.
            if(!cache.containsKey(object)) {
                // Unlike the single-object insert, an object already in this file is recorded in
                // the cache, so later links to it resolve without a lookup.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets a fresh row before any of its values are written.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$tripId = ((FleetTripRealmProxyInterface) object).realmGet$tripId();
                if (realmGet$tripId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
                }
                String realmGet$isGeoFencingEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isGeoFencingEventPresent();
                if (realmGet$isGeoFencingEventPresent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isGeoFencingEventPresentIndex, rowIndex, realmGet$isGeoFencingEventPresent, false);
                }
                String realmGet$isCurfewEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isCurfewEventPresent();
                if (realmGet$isCurfewEventPresent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isCurfewEventPresentIndex, rowIndex, realmGet$isCurfewEventPresent, false);
                }
                String realmGet$dateFrom = ((FleetTripRealmProxyInterface) object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
                }
                String realmGet$dateTo = ((FleetTripRealmProxyInterface) object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
                }
                Number realmGet$timezone = ((FleetTripRealmProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone.longValue(), false);
                }
                String realmGet$duration = ((FleetTripRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                }
                String realmGet$meters = ((FleetTripRealmProxyInterface) object).realmGet$meters();
                if (realmGet$meters != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.metersIndex, rowIndex, realmGet$meters, false);
                }
                String realmGet$maxSpeed = ((FleetTripRealmProxyInterface) object).realmGet$maxSpeed();
                if (realmGet$maxSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSpeedIndex, rowIndex, realmGet$maxSpeed, false);
                }
                String realmGet$isComplete = ((FleetTripRealmProxyInterface) object).realmGet$isComplete();
                if (realmGet$isComplete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, realmGet$isComplete, false);
                }
                Double realmGet$latBegin = ((FleetTripRealmProxyInterface) object).realmGet$latBegin();
                if (realmGet$latBegin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latBeginIndex, rowIndex, realmGet$latBegin, false);
                }
                Double realmGet$lonBegin = ((FleetTripRealmProxyInterface) object).realmGet$lonBegin();
                if (realmGet$lonBegin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lonBeginIndex, rowIndex, realmGet$lonBegin, false);
                }
                Double realmGet$latEnd = ((FleetTripRealmProxyInterface) object).realmGet$latEnd();
                if (realmGet$latEnd != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latEndIndex, rowIndex, realmGet$latEnd, false);
                }
                Double realmGet$lonEnd = ((FleetTripRealmProxyInterface) object).realmGet$lonEnd();
                if (realmGet$lonEnd != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lonEndIndex, rowIndex, realmGet$lonEnd, false);
                }
                Number realmGet$fuelLevelStart = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelStart();
                if (realmGet$fuelLevelStart != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelStartIndex, rowIndex, realmGet$fuelLevelStart.longValue(), false);
                }
                Number realmGet$fuelLevelEnd = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelEnd();
                if (realmGet$fuelLevelEnd != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelEndIndex, rowIndex, realmGet$fuelLevelEnd.longValue(), false);
                }
                Double realmGet$fuelConsumptionDevice = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionDevice();
                if (realmGet$fuelConsumptionDevice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
                }
                Double realmGet$fuelConsumptionCalculated = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionCalculated();
                if (realmGet$fuelConsumptionCalculated != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
                }
                Number realmGet$categoryId = ((FleetTripRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId.longValue(), false);
                }

                // Event rows are written through the single-object EventRealmProxy.insert, which
                // shares the cache with this batch.
                RealmList<Event> eventList = ((FleetTripRealmProxyInterface) object).realmGet$event();
                if (eventList != null) {
                    long eventNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventIndex, rowIndex);
                    for (Event eventItem : eventList) {
                        Long cacheItemIndexevent = cache.get(eventItem);
                        if (cacheItemIndexevent == null) {
                            cacheItemIndexevent = EventRealmProxy.insert(realm, eventItem, cache);
                        }
                        LinkView.nativeAdd(eventNativeLinkViewPtr, cacheItemIndexevent);
                    }
                }

                String realmGet$startAddress = ((FleetTripRealmProxyInterface) object).realmGet$startAddress();
                if (realmGet$startAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startAddressIndex, rowIndex, realmGet$startAddress, false);
                }
                String realmGet$endAddress = ((FleetTripRealmProxyInterface) object).realmGet$endAddress();
                if (realmGet$endAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endAddressIndex, rowIndex, realmGet$endAddress, false);
                }
                String realmGet$score = ((FleetTripRealmProxyInterface) object).realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
                }
                String realmGet$distractedScore = ((FleetTripRealmProxyInterface) object).realmGet$distractedScore();
                if (realmGet$distractedScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distractedScoreIndex, rowIndex, realmGet$distractedScore, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: a null value becomes an explicit null, and the
     * event link list is cleared before it is filled. Events go through
     * EventRealmProxy.insertOrUpdate. The trip always gets a new row, since the table has no
     * primary key to match.
     */
    public static long insertOrUpdate(Realm realm, FleetTrip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FleetTrip.class);
        long tableNativePtr = table.getNativePtr();
        FleetTripColumnInfo columnInfo = (FleetTripColumnInfo) realm.schema.getColumnInfo(FleetTrip.class);
        // The row is created and cached before anything else, exactly as in insert.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$tripId = ((FleetTripRealmProxyInterface) object).realmGet$tripId();
        if (realmGet$tripId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
        } else {
            // Null is written explicitly, so the row's contents follow the object exactly rather
            // than the new row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.tripIdIndex, rowIndex, false);
        }
        String realmGet$isGeoFencingEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isGeoFencingEventPresent();
        if (realmGet$isGeoFencingEventPresent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isGeoFencingEventPresentIndex, rowIndex, realmGet$isGeoFencingEventPresent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isGeoFencingEventPresentIndex, rowIndex, false);
        }
        String realmGet$isCurfewEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isCurfewEventPresent();
        if (realmGet$isCurfewEventPresent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCurfewEventPresentIndex, rowIndex, realmGet$isCurfewEventPresent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCurfewEventPresentIndex, rowIndex, false);
        }
        String realmGet$dateFrom = ((FleetTripRealmProxyInterface) object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
        }
        String realmGet$dateTo = ((FleetTripRealmProxyInterface) object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
        }
        Number realmGet$timezone = ((FleetTripRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        String realmGet$duration = ((FleetTripRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        String realmGet$meters = ((FleetTripRealmProxyInterface) object).realmGet$meters();
        if (realmGet$meters != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metersIndex, rowIndex, realmGet$meters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.metersIndex, rowIndex, false);
        }
        String realmGet$maxSpeed = ((FleetTripRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSpeedIndex, rowIndex, realmGet$maxSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedIndex, rowIndex, false);
        }
        String realmGet$isComplete = ((FleetTripRealmProxyInterface) object).realmGet$isComplete();
        if (realmGet$isComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, realmGet$isComplete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, false);
        }
        Double realmGet$latBegin = ((FleetTripRealmProxyInterface) object).realmGet$latBegin();
        if (realmGet$latBegin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latBeginIndex, rowIndex, realmGet$latBegin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latBeginIndex, rowIndex, false);
        }
        Double realmGet$lonBegin = ((FleetTripRealmProxyInterface) object).realmGet$lonBegin();
        if (realmGet$lonBegin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonBeginIndex, rowIndex, realmGet$lonBegin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lonBeginIndex, rowIndex, false);
        }
        Double realmGet$latEnd = ((FleetTripRealmProxyInterface) object).realmGet$latEnd();
        if (realmGet$latEnd != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latEndIndex, rowIndex, realmGet$latEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latEndIndex, rowIndex, false);
        }
        Double realmGet$lonEnd = ((FleetTripRealmProxyInterface) object).realmGet$lonEnd();
        if (realmGet$lonEnd != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonEndIndex, rowIndex, realmGet$lonEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lonEndIndex, rowIndex, false);
        }
        Number realmGet$fuelLevelStart = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelStart();
        if (realmGet$fuelLevelStart != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelStartIndex, rowIndex, realmGet$fuelLevelStart.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelStartIndex, rowIndex, false);
        }
        Number realmGet$fuelLevelEnd = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelEnd();
        if (realmGet$fuelLevelEnd != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelEndIndex, rowIndex, realmGet$fuelLevelEnd.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelEndIndex, rowIndex, false);
        }
        Double realmGet$fuelConsumptionDevice = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionDevice();
        if (realmGet$fuelConsumptionDevice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, false);
        }
        Double realmGet$fuelConsumptionCalculated = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionCalculated();
        if (realmGet$fuelConsumptionCalculated != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, false);
        }
        Number realmGet$categoryId = ((FleetTripRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }

        // The link view is fetched and cleared even when the object's list is null, so in that
        // case the row ends up with no links.
        long eventNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventIndex, rowIndex);
        LinkView.nativeClear(eventNativeLinkViewPtr);
        // Each event index is taken from the cache when present; otherwise
        // EventRealmProxy.insertOrUpdate writes the event and reports its index.
        RealmList<Event> eventList = ((FleetTripRealmProxyInterface) object).realmGet$event();
        if (eventList != null) {
            for (Event eventItem : eventList) {
                Long cacheItemIndexevent = cache.get(eventItem);
                if (cacheItemIndexevent == null) {
                    cacheItemIndexevent = EventRealmProxy.insertOrUpdate(realm, eventItem, cache);
                }
                LinkView.nativeAdd(eventNativeLinkViewPtr, cacheItemIndexevent);
            }
        }

        String realmGet$startAddress = ((FleetTripRealmProxyInterface) object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressIndex, rowIndex, realmGet$startAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startAddressIndex, rowIndex, false);
        }
        String realmGet$endAddress = ((FleetTripRealmProxyInterface) object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressIndex, rowIndex, realmGet$endAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endAddressIndex, rowIndex, false);
        }
        String realmGet$score = ((FleetTripRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }
        String realmGet$distractedScore = ((FleetTripRealmProxyInterface) object).realmGet$distractedScore();
        if (realmGet$distractedScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distractedScoreIndex, rowIndex, realmGet$distractedScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distractedScoreIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rules as the batch insert: cached objects
     * are skipped, managed objects of the same file are only recorded, and the rest are written in
     * full with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FleetTrip.class);
        long tableNativePtr = table.getNativePtr();
        FleetTripColumnInfo columnInfo = (FleetTripColumnInfo) realm.schema.getColumnInfo(FleetTrip.class);
        FleetTrip object = null;
        while (objects.hasNext()) {
            object = (FleetTrip) objects.next();
            // An object already in cache, from earlier in this batch or from the caller, is left
            // untouched.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for every object that reaches this point; nothing is looked up to be
                // overwritten.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$tripId = ((FleetTripRealmProxyInterface) object).realmGet$tripId();
                if (realmGet$tripId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripIdIndex, rowIndex, false);
                }
                String realmGet$isGeoFencingEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isGeoFencingEventPresent();
                if (realmGet$isGeoFencingEventPresent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isGeoFencingEventPresentIndex, rowIndex, realmGet$isGeoFencingEventPresent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isGeoFencingEventPresentIndex, rowIndex, false);
                }
                String realmGet$isCurfewEventPresent = ((FleetTripRealmProxyInterface) object).realmGet$isCurfewEventPresent();
                if (realmGet$isCurfewEventPresent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isCurfewEventPresentIndex, rowIndex, realmGet$isCurfewEventPresent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCurfewEventPresentIndex, rowIndex, false);
                }
                String realmGet$dateFrom = ((FleetTripRealmProxyInterface) object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
                }
                String realmGet$dateTo = ((FleetTripRealmProxyInterface) object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
                }
                Number realmGet$timezone = ((FleetTripRealmProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
                }
                String realmGet$duration = ((FleetTripRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
                }
                String realmGet$meters = ((FleetTripRealmProxyInterface) object).realmGet$meters();
                if (realmGet$meters != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.metersIndex, rowIndex, realmGet$meters, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.metersIndex, rowIndex, false);
                }
                String realmGet$maxSpeed = ((FleetTripRealmProxyInterface) object).realmGet$maxSpeed();
                if (realmGet$maxSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSpeedIndex, rowIndex, realmGet$maxSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedIndex, rowIndex, false);
                }
                String realmGet$isComplete = ((FleetTripRealmProxyInterface) object).realmGet$isComplete();
                if (realmGet$isComplete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, realmGet$isComplete, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCompleteIndex, rowIndex, false);
                }
                Double realmGet$latBegin = ((FleetTripRealmProxyInterface) object).realmGet$latBegin();
                if (realmGet$latBegin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latBeginIndex, rowIndex, realmGet$latBegin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latBeginIndex, rowIndex, false);
                }
                Double realmGet$lonBegin = ((FleetTripRealmProxyInterface) object).realmGet$lonBegin();
                if (realmGet$lonBegin != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lonBeginIndex, rowIndex, realmGet$lonBegin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lonBeginIndex, rowIndex, false);
                }
                Double realmGet$latEnd = ((FleetTripRealmProxyInterface) object).realmGet$latEnd();
                if (realmGet$latEnd != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latEndIndex, rowIndex, realmGet$latEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latEndIndex, rowIndex, false);
                }
                Double realmGet$lonEnd = ((FleetTripRealmProxyInterface) object).realmGet$lonEnd();
                if (realmGet$lonEnd != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lonEndIndex, rowIndex, realmGet$lonEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lonEndIndex, rowIndex, false);
                }
                Number realmGet$fuelLevelStart = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelStart();
                if (realmGet$fuelLevelStart != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelStartIndex, rowIndex, realmGet$fuelLevelStart.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelStartIndex, rowIndex, false);
                }
                Number realmGet$fuelLevelEnd = ((FleetTripRealmProxyInterface) object).realmGet$fuelLevelEnd();
                if (realmGet$fuelLevelEnd != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fuelLevelEndIndex, rowIndex, realmGet$fuelLevelEnd.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelEndIndex, rowIndex, false);
                }
                Double realmGet$fuelConsumptionDevice = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionDevice();
                if (realmGet$fuelConsumptionDevice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, false);
                }
                Double realmGet$fuelConsumptionCalculated = ((FleetTripRealmProxyInterface) object).realmGet$fuelConsumptionCalculated();
                if (realmGet$fuelConsumptionCalculated != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, false);
                }
                Number realmGet$categoryId = ((FleetTripRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
                }

                // The link list is cleared for each new row before appending, matching the
                // single-object version.
                long eventNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventIndex, rowIndex);
                LinkView.nativeClear(eventNativeLinkViewPtr);
                RealmList<Event> eventList = ((FleetTripRealmProxyInterface) object).realmGet$event();
                if (eventList != null) {
                    for (Event eventItem : eventList) {
                        Long cacheItemIndexevent = cache.get(eventItem);
                        if (cacheItemIndexevent == null) {
                            cacheItemIndexevent = EventRealmProxy.insertOrUpdate(realm, eventItem, cache);
                        }
                        LinkView.nativeAdd(eventNativeLinkViewPtr, cacheItemIndexevent);
                    }
                }

                String realmGet$startAddress = ((FleetTripRealmProxyInterface) object).realmGet$startAddress();
                if (realmGet$startAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startAddressIndex, rowIndex, realmGet$startAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startAddressIndex, rowIndex, false);
                }
                String realmGet$endAddress = ((FleetTripRealmProxyInterface) object).realmGet$endAddress();
                if (realmGet$endAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endAddressIndex, rowIndex, realmGet$endAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endAddressIndex, rowIndex, false);
                }
                String realmGet$score = ((FleetTripRealmProxyInterface) object).realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
                }
                String realmGet$distractedScore = ((FleetTripRealmProxyInterface) object).realmGet$distractedScore();
                if (realmGet$distractedScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distractedScoreIndex, rowIndex, realmGet$distractedScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distractedScoreIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed trip, following event links down to maxDepth. Returns
     * null when realmObject is null or when currentDepth already exceeds maxDepth. The setters
     * called on the copy are the unmanaged model's, so no Realm is touched while writing it.
     */
    public static FleetTrip createDetachedCopy(FleetTrip realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit both yield null; for example, currentDepth 2
        // with maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged object per managed source, together with the shallowest
        // depth at which it has been filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FleetTrip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FleetTrip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy filled at the same or a shallower depth already reaches at least
                // as far, so it is reused as is. Example: first met at depth 2 with maxDepth 3,
                // then met at depth 1; since 1 is less than 2, the same object is refilled from
                // depth 1 and its events get one more level.
                return (FleetTrip)cachedObject.object;
            }
            // The existing object is refilled rather than replaced, so references already handed
            // out keep pointing at the deeper copy.
            unmanagedObject = (FleetTrip)cachedObject.object;
            // minDepth is lowered before refilling, so a later encounter at this depth or deeper
            // reuses the result.
            cachedObject.minDepth = currentDepth;
        }
        FleetTripRealmProxyInterface unmanagedCopy = (FleetTripRealmProxyInterface) unmanagedObject;
        FleetTripRealmProxyInterface realmSource = (FleetTripRealmProxyInterface) realmObject;

        // Deep copy of tripId
        unmanagedCopy.realmSet$tripId(realmSource.realmGet$tripId());

        // Deep copy of isGeoFencingEventPresent
        unmanagedCopy.realmSet$isGeoFencingEventPresent(realmSource.realmGet$isGeoFencingEventPresent());

        // Deep copy of isCurfewEventPresent
        unmanagedCopy.realmSet$isCurfewEventPresent(realmSource.realmGet$isCurfewEventPresent());

        // Deep copy of dateFrom
        unmanagedCopy.realmSet$dateFrom(realmSource.realmGet$dateFrom());

        // Deep copy of dateTo
        unmanagedCopy.realmSet$dateTo(realmSource.realmGet$dateTo());

        // Deep copy of timezone
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());

        // Deep copy of duration
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());

        // Deep copy of meters
        unmanagedCopy.realmSet$meters(realmSource.realmGet$meters());

        // Deep copy of maxSpeed
        unmanagedCopy.realmSet$maxSpeed(realmSource.realmGet$maxSpeed());

        // Deep copy of isComplete
        unmanagedCopy.realmSet$isComplete(realmSource.realmGet$isComplete());

        // Deep copy of latBegin
        unmanagedCopy.realmSet$latBegin(realmSource.realmGet$latBegin());

        // Deep copy of lonBegin
        unmanagedCopy.realmSet$lonBegin(realmSource.realmGet$lonBegin());

        // Deep copy of latEnd
        unmanagedCopy.realmSet$latEnd(realmSource.realmGet$latEnd());

        // Deep copy of lonEnd
        unmanagedCopy.realmSet$lonEnd(realmSource.realmGet$lonEnd());

        // Deep copy of fuelLevelStart
        unmanagedCopy.realmSet$fuelLevelStart(realmSource.realmGet$fuelLevelStart());

        // Deep copy of fuelLevelEnd
        unmanagedCopy.realmSet$fuelLevelEnd(realmSource.realmGet$fuelLevelEnd());

        // Deep copy of fuelConsumptionDevice
        unmanagedCopy.realmSet$fuelConsumptionDevice(realmSource.realmGet$fuelConsumptionDevice());

        // Deep copy of fuelConsumptionCalculated
        unmanagedCopy.realmSet$fuelConsumptionCalculated(realmSource.realmGet$fuelConsumptionCalculated());

        // Deep copy of categoryId
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());

        // Deep copy of event
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. With maxDepth 0,
            // the top-level copy has all its scalar fields but a null event list.
            unmanagedCopy.realmSet$event(null);
        } else {
            // The managed list is always non-null here, since the source is a managed trip whose
            // getter builds the list wrapper.
            RealmList<Event> managedeventList = realmSource.realmGet$event();
            RealmList<Event> unmanagedeventList = new RealmList<Event>();
            // The list is attached before it is filled, and items are added through the same
            // reference.
            unmanagedCopy.realmSet$event(unmanagedeventList);
            int nextDepth = currentDepth + 1;
            int size = managedeventList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied at nextDepth. With currentDepth 0 and maxDepth 1, each Event
                // is copied at depth 1, which is the limit for its own links. The shared cache
                // also lets an event reached twice map to one unmanaged object.
                Event item = EventRealmProxy.createDetachedCopy(managedeventList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventList.add(item);
            }
        }

        // Deep copy of startAddress
        unmanagedCopy.realmSet$startAddress(realmSource.realmGet$startAddress());

        // Deep copy of endAddress
        unmanagedCopy.realmSet$endAddress(realmSource.realmGet$endAddress());

        // Deep copy of score
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());

        // Deep copy of distractedScore
        unmanagedCopy.realmSet$distractedScore(realmSource.realmGet$distractedScore());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FleetTrip = proxy[");
        stringBuilder.append("{tripId:");
        // Each getter is called twice, once for the null test and once for the value, and both
        // calls read the current row.
        stringBuilder.append(realmGet$tripId() != null ? realmGet$tripId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGeoFencingEventPresent:");
        stringBuilder.append(realmGet$isGeoFencingEventPresent() != null ? realmGet$isGeoFencingEventPresent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurfewEventPresent:");
        stringBuilder.append(realmGet$isCurfewEventPresent() != null ? realmGet$isCurfewEventPresent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom() != null ? realmGet$dateFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo() != null ? realmGet$dateTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meters:");
        stringBuilder.append(realmGet$meters() != null ? realmGet$meters() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxSpeed:");
        stringBuilder.append(realmGet$maxSpeed() != null ? realmGet$maxSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isComplete:");
        stringBuilder.append(realmGet$isComplete() != null ? realmGet$isComplete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latBegin:");
        stringBuilder.append(realmGet$latBegin() != null ? realmGet$latBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lonBegin:");
        stringBuilder.append(realmGet$lonBegin() != null ? realmGet$lonBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latEnd:");
        stringBuilder.append(realmGet$latEnd() != null ? realmGet$latEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lonEnd:");
        stringBuilder.append(realmGet$lonEnd() != null ? realmGet$lonEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelLevelStart:");
        stringBuilder.append(realmGet$fuelLevelStart() != null ? realmGet$fuelLevelStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelLevelEnd:");
        stringBuilder.append(realmGet$fuelLevelEnd() != null ? realmGet$fuelLevelEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelConsumptionDevice:");
        stringBuilder.append(realmGet$fuelConsumptionDevice() != null ? realmGet$fuelConsumptionDevice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelConsumptionCalculated:");
        stringBuilder.append(realmGet$fuelConsumptionCalculated() != null ? realmGet$fuelConsumptionCalculated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        // realmGet$event builds and caches the list wrapper if that has not happened yet, so
        // toString can leave the cache filled.
        stringBuilder.append("RealmList<Event>[").append(realmGet$event().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startAddress:");
        stringBuilder.append(realmGet$startAddress() != null ? realmGet$startAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAddress:");
        stringBuilder.append(realmGet$endAddress() != null ? realmGet$endAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distractedScore:");
        stringBuilder.append(realmGet$distractedScore() != null ? realmGet$distractedScore() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list of groups; there is no comma after the last group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded to 32 bits. For index 4294967299 (2^32 + 3), index ^ (index
        // >>> 32) is 4294967298, whose low 32 bits give 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an object of any other class, an unmanaged
        // trip included, never matches.
        if (o == null || getClass() != o.getClass()) return false;

        FleetTripRealmProxy aFleetTrip = (FleetTripRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFleetTrip.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: both paths null counts as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFleetTrip.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, since they only mean the same thing once path and table
        // already match.
        if (proxyState.getRow$realm().getIndex() != aFleetTrip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The name under which the class is stored; validateTable looks up this same string.
     */
    public static String getTableName() {
        return "class_FleetTrip";
    }

}
