/*
 * Maps the Trip model onto a Realm table named class_Trip with seven columns, one per weekday: six
 * nullable integers and one nullable string. TripColumnInfo resolves each column's index in the
 * open table. Each proxy instance then reads and writes its own row through those indices, using
 * the ProxyState that realm$injectObjectContext fills in. The static methods check an existing
 * file against the expected layout, declare the schema, and bring data in from JSON objects, JSON
 * streams, copies of unmanaged objects, or bulk native inserts that use a cache so no object is
 * written twice. createDetachedCopy works in the other direction, copying a row back into a plain
 * Trip; equality and hashing use Realm path, table name and row index rather than field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.summary.Trip;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Trip whose accessors work on a Realm row instead of Java fields. An instance can
 * only be used once columnInfo and proxyState are set, because every accessor, toString, hashCode
 * and equals dereferences them.
 */
public class TripRealmProxy extends Trip
    implements RealmObjectProxy, TripRealmProxyInterface {

    /**
     * Holds the native column index of each of the seven Trip fields. Indices are looked up by
     * column name, so they stay correct whatever position each column has in the file. These longs
     * are what every Row and Table call in this class passes as the column argument.
     */
    static final class TripColumnInfo extends ColumnInfo {
        long numTripMondayIndex;
        long numTripTuesdayIndex;
        long numTripWednesdayIndex;
        long numTripThursdayIndex;
        long numTripFridayIndex;
        long numTripSaturdayIndex;
        long numTripSundayIndex;

        /**
         * Looks up each field's column by name in the given table and records its index together
         * with the expected type. The 7 passed to the base equals the number of columns registered
         * below, so adding a field means changing both. The SharedRealm argument is not read in
         * this body.
         */
        TripColumnInfo(SharedRealm realm, Table table) {
            super(7);
            this.numTripMondayIndex = addColumnDetails(table, "numTripMonday", RealmFieldType.INTEGER);
            this.numTripTuesdayIndex = addColumnDetails(table, "numTripTuesday", RealmFieldType.INTEGER);
            this.numTripWednesdayIndex = addColumnDetails(table, "numTripWednesday", RealmFieldType.INTEGER);
            this.numTripThursdayIndex = addColumnDetails(table, "numTripThursday", RealmFieldType.INTEGER);
            this.numTripFridayIndex = addColumnDetails(table, "numTripFriday", RealmFieldType.INTEGER);
            this.numTripSaturdayIndex = addColumnDetails(table, "numTripSaturday", RealmFieldType.INTEGER);
            // numTripSunday is registered as STRING, unlike the six INTEGER columns above. Its
            // getter, setter, JSON parsing, schema entry and insert calls all treat it as text to
            // match.
            this.numTripSundayIndex = addColumnDetails(table, "numTripSunday", RealmFieldType.STRING);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor copies its own state with
         * the requested mutability, then copy(src, this) fills in the seven index fields that the
         * base does not know about.
         */
        TripColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TripColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TripColumnInfo src = (TripColumnInfo) rawSrc;
            final TripColumnInfo dst = (TripColumnInfo) rawDst;
            dst.numTripMondayIndex = src.numTripMondayIndex;
            dst.numTripTuesdayIndex = src.numTripTuesdayIndex;
            dst.numTripWednesdayIndex = src.numTripWednesdayIndex;
            dst.numTripThursdayIndex = src.numTripThursdayIndex;
            dst.numTripFridayIndex = src.numTripFridayIndex;
            dst.numTripSaturdayIndex = src.numTripSaturdayIndex;
            dst.numTripSundayIndex = src.numTripSundayIndex;
        }
    }

    /**
     * Column indices for the table that holds this proxy's row; null until
     * realm$injectObjectContext has run.
     */
    private TripColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row and records whether construction has finished. Every
     * accessor reads it on each call, so it must be set before any getter or setter is used.
     */
    private ProxyState<Trip> proxyState;
    /**
     * Field names in the order the columns are registered. They are wrapped as unmodifiable so
     * that callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("numTripMonday");
        fieldNames.add("numTripTuesday");
        fieldNames.add("numTripWednesday");
        fieldNames.add("numTripThursday");
        fieldNames.add("numTripFriday");
        fieldNames.add("numTripSaturday");
        fieldNames.add("numTripSunday");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, so from here on the setters write through the Row and no
     * longer take their construction branch. Setters called before this point see
     * isUnderConstruction() as true. proxyState must already be non-null when this body runs, or
     * this line throws NullPointerException; realm$injectObjectContext is the only code here that
     * sets it.
     */
    TripRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the proxy keeps the context it got first and is never
        // rebound to whatever the thread-local holds later.
        if (this.proxyState != null) {
            return;
        }

        // Realm, row, column info and flags all come from the thread-local object context, which
        // must be filled before this runs. The cast fails if that context holds column info for
        // some other class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TripColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Trip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write
        // anything at all. The exclude list is stored on proxyState but is not read anywhere in
        // this class.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numTripMonday() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull must come first because getLong has no way to report a missing value; without
        // this check a null cell could not come back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.numTripMondayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numTripMondayIndex);
    }

    /**
     * Has two paths. While the proxy is still under construction, the write goes straight to the
     * table at this row, and only if the context accepts default values. After construction, it
     * checks validity and writes through the Row. In both paths a null value clears the cell,
     * which validateTable requires the column to allow.
     */
    public void realmSet$numTripMonday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is dropped
            // without any error, and the cell keeps whatever the new row started with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level calls take the row index explicitly plus a trailing true
                // argument, unlike the Row calls used once construction has finished.
                row.getTable().setNull(columnInfo.numTripMondayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numTripMondayIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the validity check runs before the write, so a closed Realm or
        // wrong thread fails here and not partway through.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripMondayIndex);
            return;
        }
        // The Integer unboxes and widens to long, so every int value is stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.numTripMondayIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numTripTuesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numTripTuesdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numTripTuesdayIndex);
    }

    /**
     * Same two-path write as numTripMonday, applied to the Tuesday column.
     */
    public void realmSet$numTripTuesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTripTuesdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numTripTuesdayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripTuesdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numTripTuesdayIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numTripWednesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numTripWednesdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numTripWednesdayIndex);
    }

    /**
     * Same write rules as numTripMonday, for Wednesday: default-gated during construction,
     * validity-checked afterwards, with null clearing the cell.
     */
    public void realmSet$numTripWednesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTripWednesdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numTripWednesdayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripWednesdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numTripWednesdayIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numTripThursday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numTripThursdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numTripThursdayIndex);
    }

    /**
     * Thursday setter; construction branch first, then a checked write through the Row.
     */
    public void realmSet$numTripThursday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTripThursdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numTripThursdayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripThursdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numTripThursdayIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numTripFriday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numTripFridayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numTripFridayIndex);
    }

    /**
     * Friday setter, same two paths as the other integer setters.
     */
    public void realmSet$numTripFriday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTripFridayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numTripFridayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripFridayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numTripFridayIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numTripSaturday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numTripSaturdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numTripSaturdayIndex);
    }

    /**
     * Saturday setter, using the same construction gate and null handling.
     */
    public void realmSet$numTripSaturday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTripSaturdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numTripSaturdayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripSaturdayIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numTripSaturdayIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$numTripSunday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numTripSundayIndex);
    }

    /**
     * Same two-path rule as the integer setters, but with setString. In both paths null clears the
     * cell and an empty string is stored as written.
     */
    public void realmSet$numTripSunday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTripSundayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numTripSundayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTripSundayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numTripSundayIndex, value);
    }

    /**
     * Adds class Trip and its seven fields to the given schema only when Trip is absent. If Trip
     * already exists, the existing definition is returned unchanged, so edits to this field list
     * do not reach a schema that already has Trip. All fields get the same three false flags.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Trip")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Trip");
            realmObjectSchema.add("numTripMonday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numTripTuesday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numTripWednesday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numTripThursday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numTripFriday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numTripSaturday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numTripSunday", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("Trip");
    }

    @SuppressWarnings("cast")
    public static TripColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Trip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Trip' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Trip");
        // Fewer than seven columns always fails. More than seven fails unless allowExtraColumns is
        // set, in which case the count is only logged. Example: 9 columns with allowExtraColumns
        // true logs a debug line and goes on, and the seven expected names are still checked
        // below.
        final long columnCount = table.getColumnCount();
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Builds a map from each column name to its type, so every field check below is a lookup
        // by name and does not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability checks below
        // need them to query the table.
        final TripColumnInfo columnInfo = new TripColumnInfo(sharedRealm, table);

        // Trip declares no primary key, so a table that has one no longer matches and the file
        // needs migrating.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each of the six integer fields must exist, be INTEGER and be nullable, which matches the
        // Integer getters that can return null. The three checks repeat in that order for Monday
        // through Saturday.
        if (!columnTypes.containsKey("numTripMonday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripMonday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripMonday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numTripMonday' in existing Realm file.");
        }
        // Nullability is checked by index rather than by name, using the index resolved earlier
        // for numTripMonday.
        if (!table.isColumnNullable(columnInfo.numTripMondayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripMonday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numTripMonday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numTripTuesday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripTuesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripTuesday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numTripTuesday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numTripTuesdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripTuesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numTripTuesday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numTripWednesday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripWednesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripWednesday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numTripWednesday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numTripWednesdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripWednesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numTripWednesday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numTripThursday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripThursday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripThursday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numTripThursday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numTripThursdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripThursday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numTripThursday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numTripFriday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripFriday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripFriday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numTripFriday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numTripFridayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripFriday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numTripFriday' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numTripSaturday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripSaturday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripSaturday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numTripSaturday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numTripSaturdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripSaturday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numTripSaturday' or migrate using RealmObjectSchema.setNullable().");
        }
        // numTripSunday must exist as a nullable STRING column, matching its String accessors.
        if (!columnTypes.containsKey("numTripSunday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numTripSunday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numTripSunday") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'numTripSunday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numTripSundayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numTripSunday' is required. Either set @Required to field 'numTripSunday' or migrate using RealmObjectSchema.setNullable().");
        }
        // Every check has passed; the caller can use this info to build proxies against this
        // table.
        return columnInfo;
    }

    /**
     * Internal name of the Trip table, the same name validateTable looks up.
     */
    public static String getTableName() {
        return "class_Trip";
    }

    /**
     * Returns the shared unmodifiable list; callers receive the same instance each time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Trip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        Trip obj = realm.createObjectInternal(Trip.class, true, excludeFields);
        // getInt accepts numbers and numeric strings and throws JSONException for anything else; a
        // fractional value is truncated, so 3.7 is stored as 3.
        if (json.has("numTripMonday")) {
            if (json.isNull("numTripMonday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripMonday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripMonday((int) json.getInt("numTripMonday"));
            }
        }
        // Tuesday follows the same present, null, or integer logic as Monday.
        if (json.has("numTripTuesday")) {
            if (json.isNull("numTripTuesday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripTuesday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripTuesday((int) json.getInt("numTripTuesday"));
            }
        }
        // Wednesday key, handled like the other integer keys.
        if (json.has("numTripWednesday")) {
            if (json.isNull("numTripWednesday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripWednesday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripWednesday((int) json.getInt("numTripWednesday"));
            }
        }
        // Thursday key, handled like the other integer keys.
        if (json.has("numTripThursday")) {
            if (json.isNull("numTripThursday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripThursday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripThursday((int) json.getInt("numTripThursday"));
            }
        }
        // Friday key, handled like the other integer keys.
        if (json.has("numTripFriday")) {
            if (json.isNull("numTripFriday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripFriday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripFriday((int) json.getInt("numTripFriday"));
            }
        }
        // Saturday key, handled like the other integer keys.
        if (json.has("numTripSaturday")) {
            if (json.isNull("numTripSaturday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripSaturday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripSaturday((int) json.getInt("numTripSaturday"));
            }
        }
        // getString turns any non-null value into text, so a JSON number 12 is stored as the
        // string 12.
        if (json.has("numTripSunday")) {
            if (json.isNull("numTripSunday")) {
                ((TripRealmProxyInterface) obj).realmSet$numTripSunday(null);
            } else {
                ((TripRealmProxyInterface) obj).realmSet$numTripSunday((String) json.getString("numTripSunday"));
            }
        }
        // Fields are written as each setter runs, so a JSONException partway through leaves the
        // earlier fields already set on the new row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Trip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Trip collects the values first, so nothing touches the Realm until the whole
        // object has been parsed.
        Trip obj = new Trip();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numTripMonday")) {
                // A JSON null is consumed with skipValue before the field is cleared; calling
                // nextInt on a null token would throw. nextInt also throws if the number is not an
                // exact int, for example 3.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripMonday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripMonday((int) reader.nextInt());
                }
            } else if (name.equals("numTripTuesday")) {
                // Tuesday value: null is consumed and clears the field, otherwise it is read as an
                // int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripTuesday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripTuesday((int) reader.nextInt());
                }
            } else if (name.equals("numTripWednesday")) {
                // Wednesday value, read the same way as Monday's.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripWednesday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripWednesday((int) reader.nextInt());
                }
            } else if (name.equals("numTripThursday")) {
                // Thursday value, read the same way as Monday's.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripThursday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripThursday((int) reader.nextInt());
                }
            } else if (name.equals("numTripFriday")) {
                // Friday value, read the same way as Monday's.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripFriday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripFriday((int) reader.nextInt());
                }
            } else if (name.equals("numTripSaturday")) {
                // Saturday value, read the same way as Monday's.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripSaturday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripSaturday((int) reader.nextInt());
                }
            } else if (name.equals("numTripSunday")) {
                // Sunday value: null is consumed and clears the field, otherwise nextString reads
                // it, and that also accepts a bare number as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRealmProxyInterface) obj).realmSet$numTripSunday(null);
                } else {
                    ((TripRealmProxyInterface) obj).realmSet$numTripSunday((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, and skipValue skips a nested object or array in full.
                reader.skipValue();
            }
        }
        // endObject after the loop leaves the reader just past this object for the caller.
        reader.endObject();
        // Returns the managed copy made by copyToRealm; the local unmanaged obj is discarded.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Trip for object in this Realm. It throws if object is managed by a Realm
     * on another thread, returns it unchanged if it is already managed in this same file, reuses a
     * copy made earlier in the same operation through cache, and otherwise makes a new copy.
     */
    public static Trip copyOrUpdate(Realm realm, Trip object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is rejected even when its
        // file path matches this Realm.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means it is already stored in this file, so no new row is made and the object
        // itself is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies already made, so a source passed twice during
        // one operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Trip) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Trip copy(Realm realm, Trip newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Trip) cachedRealmObject;
        }

        Trip realmObject = realm.createObjectInternal(Trip.class, false, Collections.<String>emptyList());
        // The mapping is recorded before the values are set, so any lookup of this source during
        // the copy finds this row rather than creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TripRealmProxyInterface realmObjectSource = (TripRealmProxyInterface) newObject;
        TripRealmProxyInterface realmObjectCopy = (TripRealmProxyInterface) realmObject;

        // Values are copied through the managed setters after construction has finished, so a null
        // clears the cell and integers are stored as longs. The source is read only through its
        // getters.
        realmObjectCopy.realmSet$numTripMonday(realmObjectSource.realmGet$numTripMonday());
        realmObjectCopy.realmSet$numTripTuesday(realmObjectSource.realmGet$numTripTuesday());
        realmObjectCopy.realmSet$numTripWednesday(realmObjectSource.realmGet$numTripWednesday());
        realmObjectCopy.realmSet$numTripThursday(realmObjectSource.realmGet$numTripThursday());
        realmObjectCopy.realmSet$numTripFriday(realmObjectSource.realmGet$numTripFriday());
        realmObjectCopy.realmSet$numTripSaturday(realmObjectSource.realmGet$numTripSaturday());
        realmObjectCopy.realmSet$numTripSunday(realmObjectSource.realmGet$numTripSunday());
        return realmObject;
    }

    /**
     * Writes object into a new row with native calls, bypassing the proxy setters, and returns the
     * new row index. An object already managed in this same file is not copied; its existing row
     * index is returned and nothing is written.
     */
    public static long insert(Realm realm, Trip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are looked up once for this object and used by every
        // native set below.
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.schema.getColumnInfo(Trip.class);
        // A new row is created on every call that gets this far; it goes into cache before any
        // field is written.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        // Only non-null values are written. A null field leaves the new row's cell as created,
        // unlike insertOrUpdate, which writes null explicitly. The trailing false is the same on
        // every native set in the insert paths.
        Number realmGetterTemp$numTripMonday = ((TripRealmProxyInterface)object).realmGet$numTripMonday();
        if (realmGetterTemp$numTripMonday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripMondayIndex, rowIndex, realmGetterTemp$numTripMonday.longValue(), false);
        }
        Number realmGetterTemp$numTripTuesday = ((TripRealmProxyInterface)object).realmGet$numTripTuesday();
        if (realmGetterTemp$numTripTuesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripTuesdayIndex, rowIndex, realmGetterTemp$numTripTuesday.longValue(), false);
        }
        Number realmGetterTemp$numTripWednesday = ((TripRealmProxyInterface)object).realmGet$numTripWednesday();
        if (realmGetterTemp$numTripWednesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripWednesdayIndex, rowIndex, realmGetterTemp$numTripWednesday.longValue(), false);
        }
        Number realmGetterTemp$numTripThursday = ((TripRealmProxyInterface)object).realmGet$numTripThursday();
        if (realmGetterTemp$numTripThursday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripThursdayIndex, rowIndex, realmGetterTemp$numTripThursday.longValue(), false);
        }
        Number realmGetterTemp$numTripFriday = ((TripRealmProxyInterface)object).realmGet$numTripFriday();
        if (realmGetterTemp$numTripFriday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripFridayIndex, rowIndex, realmGetterTemp$numTripFriday.longValue(), false);
        }
        Number realmGetterTemp$numTripSaturday = ((TripRealmProxyInterface)object).realmGet$numTripSaturday();
        if (realmGetterTemp$numTripSaturday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripSaturdayIndex, rowIndex, realmGetterTemp$numTripSaturday.longValue(), false);
        }
        // The string column follows the same skip-if-null rule, using nativeSetString.
        String realmGetterTemp$numTripSunday = ((TripRealmProxyInterface)object).realmGet$numTripSunday();
        if (realmGetterTemp$numTripSunday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numTripSundayIndex, rowIndex, realmGetterTemp$numTripSunday, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table, pointer and column info once and then handles
     * each object as the single insert does. Every element must be a Trip, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.schema.getColumnInfo(Trip.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Trip) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one handled
            // earlier with the same cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this same file are recorded under their existing row
                    // index and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a new row, cached before its fields are filled in.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                // As in the single insert, null fields are skipped and keep the new row's initial
                // value.
                Number realmGetterTemp$numTripMonday = ((TripRealmProxyInterface)object).realmGet$numTripMonday();
                if (realmGetterTemp$numTripMonday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripMondayIndex, rowIndex, realmGetterTemp$numTripMonday.longValue(), false);
                }
                Number realmGetterTemp$numTripTuesday = ((TripRealmProxyInterface)object).realmGet$numTripTuesday();
                if (realmGetterTemp$numTripTuesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripTuesdayIndex, rowIndex, realmGetterTemp$numTripTuesday.longValue(), false);
                }
                Number realmGetterTemp$numTripWednesday = ((TripRealmProxyInterface)object).realmGet$numTripWednesday();
                if (realmGetterTemp$numTripWednesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripWednesdayIndex, rowIndex, realmGetterTemp$numTripWednesday.longValue(), false);
                }
                Number realmGetterTemp$numTripThursday = ((TripRealmProxyInterface)object).realmGet$numTripThursday();
                if (realmGetterTemp$numTripThursday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripThursdayIndex, rowIndex, realmGetterTemp$numTripThursday.longValue(), false);
                }
                Number realmGetterTemp$numTripFriday = ((TripRealmProxyInterface)object).realmGet$numTripFriday();
                if (realmGetterTemp$numTripFriday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripFridayIndex, rowIndex, realmGetterTemp$numTripFriday.longValue(), false);
                }
                Number realmGetterTemp$numTripSaturday = ((TripRealmProxyInterface)object).realmGet$numTripSaturday();
                if (realmGetterTemp$numTripSaturday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripSaturdayIndex, rowIndex, realmGetterTemp$numTripSaturday.longValue(), false);
                }
                // The Sunday string is written only when non-null.
                String realmGetterTemp$numTripSunday = ((TripRealmProxyInterface)object).realmGet$numTripSunday();
                if (realmGetterTemp$numTripSunday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numTripSundayIndex, rowIndex, realmGetterTemp$numTripSunday, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that each null field is written as an explicit null
     * with nativeSetNull. A managed object in this same file returns its own row index untouched;
     * otherwise a new row is always created.
     */
    public static long insertOrUpdate(Realm realm, Trip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.schema.getColumnInfo(Trip.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Number realmGetterTemp$numTripMonday = ((TripRealmProxyInterface)object).realmGet$numTripMonday();
        if (realmGetterTemp$numTripMonday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripMondayIndex, rowIndex, realmGetterTemp$numTripMonday.longValue(), false);
        } else {
            // Writing null explicitly means the cell ends up null whatever the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripMondayIndex, rowIndex, false);
        }
        Number realmGetterTemp$numTripTuesday = ((TripRealmProxyInterface)object).realmGet$numTripTuesday();
        if (realmGetterTemp$numTripTuesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripTuesdayIndex, rowIndex, realmGetterTemp$numTripTuesday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripTuesdayIndex, rowIndex, false);
        }
        Number realmGetterTemp$numTripWednesday = ((TripRealmProxyInterface)object).realmGet$numTripWednesday();
        if (realmGetterTemp$numTripWednesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripWednesdayIndex, rowIndex, realmGetterTemp$numTripWednesday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripWednesdayIndex, rowIndex, false);
        }
        Number realmGetterTemp$numTripThursday = ((TripRealmProxyInterface)object).realmGet$numTripThursday();
        if (realmGetterTemp$numTripThursday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripThursdayIndex, rowIndex, realmGetterTemp$numTripThursday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripThursdayIndex, rowIndex, false);
        }
        Number realmGetterTemp$numTripFriday = ((TripRealmProxyInterface)object).realmGet$numTripFriday();
        if (realmGetterTemp$numTripFriday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripFridayIndex, rowIndex, realmGetterTemp$numTripFriday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripFridayIndex, rowIndex, false);
        }
        Number realmGetterTemp$numTripSaturday = ((TripRealmProxyInterface)object).realmGet$numTripSaturday();
        if (realmGetterTemp$numTripSaturday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numTripSaturdayIndex, rowIndex, realmGetterTemp$numTripSaturday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripSaturdayIndex, rowIndex, false);
        }
        String realmGetterTemp$numTripSunday = ((TripRealmProxyInterface)object).realmGet$numTripSunday();
        if (realmGetterTemp$numTripSunday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numTripSundayIndex, rowIndex, realmGetterTemp$numTripSunday, false);
        } else {
            // The string column is also nulled explicitly when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.numTripSundayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It does the same cache and same-file skips as the bulk insert,
     * but writes nulls explicitly like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.schema.getColumnInfo(Trip.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Trip) objects.next();
            // The cache check deduplicates objects across the whole iteration, not only between
            // neighbouring elements.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in this same file keeps its row; only its index is
                    // recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New row per remaining object, cached before the seven fields are written.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Number realmGetterTemp$numTripMonday = ((TripRealmProxyInterface)object).realmGet$numTripMonday();
                if (realmGetterTemp$numTripMonday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripMondayIndex, rowIndex, realmGetterTemp$numTripMonday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripMondayIndex, rowIndex, false);
                }
                Number realmGetterTemp$numTripTuesday = ((TripRealmProxyInterface)object).realmGet$numTripTuesday();
                if (realmGetterTemp$numTripTuesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripTuesdayIndex, rowIndex, realmGetterTemp$numTripTuesday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripTuesdayIndex, rowIndex, false);
                }
                Number realmGetterTemp$numTripWednesday = ((TripRealmProxyInterface)object).realmGet$numTripWednesday();
                if (realmGetterTemp$numTripWednesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripWednesdayIndex, rowIndex, realmGetterTemp$numTripWednesday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripWednesdayIndex, rowIndex, false);
                }
                Number realmGetterTemp$numTripThursday = ((TripRealmProxyInterface)object).realmGet$numTripThursday();
                if (realmGetterTemp$numTripThursday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripThursdayIndex, rowIndex, realmGetterTemp$numTripThursday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripThursdayIndex, rowIndex, false);
                }
                Number realmGetterTemp$numTripFriday = ((TripRealmProxyInterface)object).realmGet$numTripFriday();
                if (realmGetterTemp$numTripFriday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripFridayIndex, rowIndex, realmGetterTemp$numTripFriday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripFridayIndex, rowIndex, false);
                }
                Number realmGetterTemp$numTripSaturday = ((TripRealmProxyInterface)object).realmGet$numTripSaturday();
                if (realmGetterTemp$numTripSaturday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numTripSaturdayIndex, rowIndex, realmGetterTemp$numTripSaturday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripSaturdayIndex, rowIndex, false);
                }
                String realmGetterTemp$numTripSunday = ((TripRealmProxyInterface)object).realmGet$numTripSunday();
                if (realmGetterTemp$numTripSunday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numTripSundayIndex, rowIndex, realmGetterTemp$numTripSunday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numTripSundayIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Trip holding the row's seven values. The cache keeps one copy per source
     * together with the shallowest depth at which it was filled, so a source met again at an equal
     * or deeper level returns the existing copy untouched.
     */
    public static Trip createDetachedCopy(Trip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or with a null source, the result is null rather than an empty Trip; with
        // maxDepth 1, a call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Trip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Trip();
            // A new copy is cached before its fields are read, with currentDepth as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 2 and met again at depth 2 or 3 is returned as it
            // is. Met at depth 1, it goes on below and is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (Trip) cachedObject.object;
            }
            unmanagedObject = (Trip) cachedObject.object;
            // A shallower visit refills the same object and lowers minDepth, so later visits at
            // that depth or deeper can reuse it.
            cachedObject.minDepth = currentDepth;
        }
        TripRealmProxyInterface unmanagedCopy = (TripRealmProxyInterface) unmanagedObject;
        TripRealmProxyInterface realmSource = (TripRealmProxyInterface) realmObject;

        // Deep copy of numTripMonday
        unmanagedCopy.realmSet$numTripMonday(realmSource.realmGet$numTripMonday());

        // Deep copy of numTripTuesday
        unmanagedCopy.realmSet$numTripTuesday(realmSource.realmGet$numTripTuesday());

        // Deep copy of numTripWednesday
        unmanagedCopy.realmSet$numTripWednesday(realmSource.realmGet$numTripWednesday());

        // Deep copy of numTripThursday
        unmanagedCopy.realmSet$numTripThursday(realmSource.realmGet$numTripThursday());

        // Deep copy of numTripFriday
        unmanagedCopy.realmSet$numTripFriday(realmSource.realmGet$numTripFriday());

        // Deep copy of numTripSaturday
        unmanagedCopy.realmSet$numTripSaturday(realmSource.realmGet$numTripSaturday());

        // Deep copy of numTripSunday
        unmanagedCopy.realmSet$numTripSunday(realmSource.realmGet$numTripSunday());

        // All seven values have been copied through the setters, so the result no longer depends
        // on the Realm.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object never reaches the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Trip = proxy[");
        stringBuilder.append("{numTripMonday:");
        stringBuilder.append(realmGet$numTripMonday() != null ? realmGet$numTripMonday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numTripTuesday:");
        stringBuilder.append(realmGet$numTripTuesday() != null ? realmGet$numTripTuesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numTripWednesday:");
        stringBuilder.append(realmGet$numTripWednesday() != null ? realmGet$numTripWednesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numTripThursday:");
        stringBuilder.append(realmGet$numTripThursday() != null ? realmGet$numTripThursday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numTripFriday:");
        stringBuilder.append(realmGet$numTripFriday() != null ? realmGet$numTripFriday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numTripSaturday:");
        stringBuilder.append(realmGet$numTripSaturday() != null ? realmGet$numTripSaturday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numTripSunday:");
        stringBuilder.append(realmGet$numTripSunday() != null ? realmGet$numTripSunday() : "null");
        stringBuilder.append("}");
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
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The cast to int keeps the low 32 bits after the fold, so large row indices still spread
        // across the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripRealmProxy aTrip = (TripRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTrip.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrip.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; a mismatch here alone makes the objects unequal.
        if (proxyState.getRow$realm().getIndex() != aTrip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
