/*
 * Maps the Duration model onto a stored table of seven nullable columns, six integer and one
 * string, and moves data between that table, plain Duration objects and JSON. Each instance is
 * bound to one row through proxyState and reaches each field through the column positions held in
 * DurationColumnInfo. validateTable builds that column info after checking the stored table
 * against the expected layout. The static helpers create the schema entry, copy plain objects into
 * the store, bulk-insert rows with direct native writes, and detach managed rows back into plain
 * objects. Identity in equals and hashCode is the triple of store path, table name and row index,
 * never the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.summary.Duration;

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
 * Each instance stands for one stored row, and its accessors read and write that row rather than
 * inherited fields. The static members act on whole tables or on plain objects.
 */
public class DurationRealmProxy extends Duration
    implements RealmObjectProxy, DurationRealmProxyInterface {

    /**
     * Holds the position of each column in the table, so accessors reach cells by index instead of
     * searching by name on every call. The count passed to the base class equals the number of
     * columns registered below.
     */
    static final class DurationColumnInfo extends ColumnInfo {
        long durationMondayIndex;
        long durationTuesdayIndex;
        long durationWednesdayIndex;
        long durationThursdayIndex;
        long durationFridayIndex;
        long durationSaturdayIndex;
        long durationSundayIndex;

        DurationColumnInfo(SharedRealm realm, Table table) {
            super(7);
            // addColumnDetails returns the index it finds for the given name in this table, so
            // each position follows the stored file rather than the order of these lines.
            this.durationMondayIndex = addColumnDetails(table, "durationMonday", RealmFieldType.INTEGER);
            this.durationTuesdayIndex = addColumnDetails(table, "durationTuesday", RealmFieldType.INTEGER);
            this.durationWednesdayIndex = addColumnDetails(table, "durationWednesday", RealmFieldType.INTEGER);
            this.durationThursdayIndex = addColumnDetails(table, "durationThursday", RealmFieldType.INTEGER);
            this.durationFridayIndex = addColumnDetails(table, "durationFriday", RealmFieldType.INTEGER);
            this.durationSaturdayIndex = addColumnDetails(table, "durationSaturday", RealmFieldType.INTEGER);
            // Sunday is registered as a string column while the other six days are integers.
            // Accessors, schema creation, validation and the JSON readers all use the same split,
            // so changing the type means changing every one of them.
            this.durationSundayIndex = addColumnDetails(table, "durationSunday", RealmFieldType.STRING);
        }

        /**
         * In this copy constructor the base class copies its own state first, then copy(src, this)
         * fills in the seven indices. The result is an independent snapshot that can be marked
         * mutable or not.
         */
        DurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * The base class calls this to duplicate the info, and it delegates to the copy
         * constructor so every index carries over.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DurationColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException. Every index field must be listed here, or copies would keep the
         * default 0 for any column left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DurationColumnInfo src = (DurationColumnInfo) rawSrc;
            final DurationColumnInfo dst = (DurationColumnInfo) rawDst;
            dst.durationMondayIndex = src.durationMondayIndex;
            dst.durationTuesdayIndex = src.durationTuesdayIndex;
            dst.durationWednesdayIndex = src.durationWednesdayIndex;
            dst.durationThursdayIndex = src.durationThursdayIndex;
            dst.durationFridayIndex = src.durationFridayIndex;
            dst.durationSaturdayIndex = src.durationSaturdayIndex;
            dst.durationSundayIndex = src.durationSundayIndex;
        }
    }

    /**
     * Lists the field names in the same order as the columns registered in DurationColumnInfo. It
     * is wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("durationMonday");
        fieldNames.add("durationTuesday");
        fieldNames.add("durationWednesday");
        fieldNames.add("durationThursday");
        fieldNames.add("durationFriday");
        fieldNames.add("durationSaturday");
        fieldNames.add("durationSunday");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column positions for the Realm this object belongs to. Only
     * realm$injectObjectContext sets it, and every accessor reads it.
     */
    private DurationColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and the accessors and identity methods use it without a null check.
     */
    private ProxyState<Duration> proxyState;

    DurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast") 
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is prepared by the caller before this method runs, and each of its parts is
        // copied into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Duration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether writes made while the proxy is under construction are kept.
        // The setters read it only on their construction path.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$durationMonday() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first, so a cleared cell yields null instead of being passed through
        // getLong.
        if (proxyState.getRow$realm().isNull(columnInfo.durationMondayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationMondayIndex);
    }

    /**
     * The setter has two paths. During construction, writes are dropped when default values are
     * not accepted, and otherwise go through the row's table with a trailing true flag. After
     * construction the Realm is checked and the row is written directly. In both paths a null
     * value clears the cell instead of storing a number.
     */
    public void realmSet$durationMonday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            // Null becomes setNull, which depends on the column being nullable; validateTable
            // requires that of every column.
            if (value == null) {
                row.getTable().setNull(columnInfo.durationMondayIndex, row.getIndex(), true);
            } else {
                // The construction path writes through row.getTable() with the row's index and a
                // trailing true flag, unlike the row-level setLong used once construction is
                // finished.
                row.getTable().setLong(columnInfo.durationMondayIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, the validity check runs first so a write never reaches a row of an
        // unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationMondayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationMondayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$durationTuesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationTuesdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationTuesdayIndex);
    }

    /**
     * This setter behaves like the Monday one for durationTuesdayIndex: writes are dropped during
     * construction unless defaults are accepted, and null clears the cell.
     */
    public void realmSet$durationTuesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationTuesdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.durationTuesdayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationTuesdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationTuesdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$durationWednesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationWednesdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationWednesdayIndex);
    }

    /**
     * Writes the Wednesday column through the same two paths, construction and normal, as the
     * other integer setters.
     */
    public void realmSet$durationWednesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationWednesdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.durationWednesdayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationWednesdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationWednesdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$durationThursday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationThursdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationThursdayIndex);
    }

    /**
     * Sets or clears the Thursday column. During construction it writes only when the context
     * accepts default values.
     */
    public void realmSet$durationThursday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationThursdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.durationThursdayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationThursdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationThursdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$durationFriday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationFridayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationFridayIndex);
    }

    /**
     * Writes the Friday column. Null clears the cell on both the construction path and the normal
     * path.
     */
    public void realmSet$durationFriday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationFridayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.durationFridayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationFridayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationFridayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$durationSaturday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationSaturdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationSaturdayIndex);
    }

    /**
     * Writes the Saturday column, with the same construction-time rule as every other setter in
     * this class.
     */
    public void realmSet$durationSaturday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationSaturdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.durationSaturdayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationSaturdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationSaturdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$durationSunday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationSundayIndex);
    }

    /**
     * This setter uses the same two-path logic as the integer setters but stores text with
     * setString. A null value clears the cell.
     */
    public void realmSet$durationSunday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }        Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationSundayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.durationSundayIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationSundayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.durationSundayIndex, value);
        }
    }

    /**
     * Adds the Duration class with its seven fields only when the schema lacks it. Otherwise it
     * returns the existing entry unchanged, so repeated calls never duplicate or alter fields.
     * Each field is added with all three trailing flags false, and the types match the ones
     * DurationColumnInfo registers.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Duration")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Duration");
            realmObjectSchema.add("durationMonday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("durationTuesday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("durationWednesday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("durationThursday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("durationFriday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("durationSaturday", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("durationSunday", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("Duration");
    }

    /**
     * Checks the stored table against the expected layout and returns fresh column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * the table exists, the column count fits, no primary key is defined, and then each field is
     * present, has the right type and is nullable.
     */
    public static DurationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Duration' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Duration");
        final long columnCount = table.getColumnCount();
        // Exactly seven columns pass. With 6 the call always throws. With 8 it only logs at debug
        // level when allowExtraColumns is true, and throws otherwise.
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
        // Maps each stored column name to its type, so each field check below is a map lookup
        // rather than a scan of the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks, because the nullability
        // checks below look columns up by these indices.
        final DurationColumnInfo columnInfo = new DurationColumnInfo(sharedRealm, table);

        // The class declares no primary key field, so any primary key on the stored table counts
        // as a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets the same three checks: the column must exist, have the expected type and
        // allow nulls. The accessors store boxed Integer and String values that may be null.
        if (!columnTypes.containsKey("durationMonday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationMonday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("durationMonday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'durationMonday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationMondayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationMonday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationMonday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("durationTuesday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationTuesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("durationTuesday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'durationTuesday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationTuesdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationTuesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationTuesday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("durationWednesday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationWednesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("durationWednesday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'durationWednesday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationWednesdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationWednesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationWednesday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("durationThursday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationThursday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("durationThursday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'durationThursday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationThursdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationThursday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationThursday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("durationFriday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationFriday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("durationFriday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'durationFriday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationFridayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationFriday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationFriday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("durationSaturday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationSaturday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("durationSaturday") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'durationSaturday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationSaturdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationSaturday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'durationSaturday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("durationSunday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'durationSunday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Sunday is checked against STRING, matching how every other part of this class treats
        // that column.
        if (columnTypes.get("durationSunday") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'durationSunday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.durationSundayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'durationSunday' is required. Either set @Required to field 'durationSunday' or migrate using RealmObjectSchema.setNullable().");
        }

        // This line is reached only when every field has passed all three checks.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, whose order matches the column order in
     * DurationColumnInfo.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Duration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument and the empty exclusion list are passed on to object creation. The
        // returned object is a managed proxy, so no separate copy step follows.
        Duration obj = realm.createObjectInternal(Duration.class, true, Collections.<String>emptyList());
        // Every field follows the same rule. A present key holding JSON null clears the column, a
        // present key with a value sets it, and a missing key skips the field. For example,
        // {"durationMonday":3} writes 3 to Monday and leaves the other six fields untouched.
        if (json.has("durationMonday")) {
            // isNull is tested before getInt, so an explicit JSON null becomes a null cell instead
            // of reaching a numeric read that cannot return null.
            if (json.isNull("durationMonday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationMonday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationMonday((int) json.getInt("durationMonday"));
            }
        }
        if (json.has("durationTuesday")) {
            if (json.isNull("durationTuesday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationTuesday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationTuesday((int) json.getInt("durationTuesday"));
            }
        }
        if (json.has("durationWednesday")) {
            if (json.isNull("durationWednesday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationWednesday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationWednesday((int) json.getInt("durationWednesday"));
            }
        }
        if (json.has("durationThursday")) {
            if (json.isNull("durationThursday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationThursday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationThursday((int) json.getInt("durationThursday"));
            }
        }
        if (json.has("durationFriday")) {
            if (json.isNull("durationFriday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationFriday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationFriday((int) json.getInt("durationFriday"));
            }
        }
        if (json.has("durationSaturday")) {
            if (json.isNull("durationSaturday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationSaturday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationSaturday((int) json.getInt("durationSaturday"));
            }
        }
        // Sunday is read as text with getString, because its column is a string column.
        if (json.has("durationSunday")) {
            if (json.isNull("durationSunday")) {
                ((DurationRealmProxyInterface) obj).realmSet$durationSunday(null);
            } else {
                ((DurationRealmProxyInterface) obj).realmSet$durationSunday((String) json.getString("durationSunday"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Duration createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Duration obj = new Duration();
        // The reader must be positioned at the start of an object, because beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("durationMonday")) {
                // A JSON null still has to be consumed with skipValue before the field is cleared.
                // Otherwise the reader would stay on the null token and the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationMonday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationMonday((int) reader.nextInt());
                }
            } else if (name.equals("durationTuesday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationTuesday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationTuesday((int) reader.nextInt());
                }
            } else if (name.equals("durationWednesday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationWednesday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationWednesday((int) reader.nextInt());
                }
            } else if (name.equals("durationThursday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationThursday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationThursday((int) reader.nextInt());
                }
            } else if (name.equals("durationFriday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationFriday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationFriday((int) reader.nextInt());
                }
            } else if (name.equals("durationSaturday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationSaturday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationSaturday((int) reader.nextInt());
                }
            } else if (name.equals("durationSunday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DurationRealmProxyInterface) obj).realmSet$durationSunday(null);
                } else {
                    ((DurationRealmProxyInterface) obj).realmSet$durationSunday((String) reader.nextString());
                }
            } else {
                // A key that matches no field is consumed whole, including any nested object or
                // array, so parsing carries on with the next key.
                reader.skipValue();
            }
        }
        // Closes the object so the reader sits after it, ready for whatever the caller reads next.
        reader.endObject();
        // copyToRealm returns the managed counterpart, and that instance is what the caller gets,
        // not the plain obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Duration for the given object. That is the object itself when it already
     * belongs to a Realm at the same path, a copy already made during this operation when the
     * cache has one, or otherwise a fresh copy.
     */
    public static Duration copyOrUpdate(Realm realm, Duration object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies already bound to a Realm take this branch. A plain Duration goes straight
        // to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object whose Realm belongs to another thread is rejected before the path check,
            // even when the paths match.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the same file, so the object is returned as is. A managed
            // object from a different file on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made for it during the current
        // operation, so the same source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Duration) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all seven fields from the source through its accessors.
     * A source already in the cache returns its earlier copy instead.
     */
    public static Duration copy(Realm realm, Duration newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Duration) cachedRealmObject;
        }

        // The false argument and the empty list are passed on to object creation. The result is a
        // managed proxy whose setters write to the new row.
        Duration realmObject = realm.createObjectInternal(Duration.class, false, Collections.emptyList());
        // The copy is registered before its fields are filled, so any later lookup of this source
        // in the same operation returns this object instead of making a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        DurationRealmProxyInterface realmObjectSource = (DurationRealmProxyInterface) newObject;
        DurationRealmProxyInterface realmObjectCopy = (DurationRealmProxyInterface) realmObject;

        // Values pass as boxed Integer and String, so null fields stay null in the copy.
        realmObjectCopy.realmSet$durationMonday(realmObjectSource.realmGet$durationMonday());
        realmObjectCopy.realmSet$durationTuesday(realmObjectSource.realmGet$durationTuesday());
        realmObjectCopy.realmSet$durationWednesday(realmObjectSource.realmGet$durationWednesday());
        realmObjectCopy.realmSet$durationThursday(realmObjectSource.realmGet$durationThursday());
        realmObjectCopy.realmSet$durationFriday(realmObjectSource.realmGet$durationFriday());
        realmObjectCopy.realmSet$durationSaturday(realmObjectSource.realmGet$durationSaturday());
        realmObjectCopy.realmSet$durationSunday(realmObjectSource.realmGet$durationSunday());
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. An
     * object already managed by a Realm at the same path is not copied; its existing row index is
     * returned and the cache is left untouched. Null fields are not written, so those cells keep
     * the value the new row was created with.
     */
    public static long insert(Realm realm, Duration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Duration.class);
        // The native pointer and the column info are fetched once and reused for every write
        // below.
        long tableNativePtr = table.getNativePtr();
        DurationColumnInfo columnInfo = (DurationColumnInfo) realm.schema.getColumnInfo(Duration.class);
        // createRow appends an empty row, and its index goes into the cache at once so callers can
        // map the source object to its row.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Number realmGet$durationMonday = ((DurationRealmProxyInterface) object).realmGet$durationMonday();
        if (realmGet$durationMonday != null) {
            // longValue widens the boxed Integer for the native call, so 7 is passed as 7L. Every
            // native write here passes a trailing false flag.
            Table.nativeSetLong(tableNativePtr, columnInfo.durationMondayIndex, rowIndex, realmGet$durationMonday.longValue(), false);
        }
        Number realmGet$durationTuesday = ((DurationRealmProxyInterface) object).realmGet$durationTuesday();
        if (realmGet$durationTuesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationTuesdayIndex, rowIndex, realmGet$durationTuesday.longValue(), false);
        }
        Number realmGet$durationWednesday = ((DurationRealmProxyInterface) object).realmGet$durationWednesday();
        if (realmGet$durationWednesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationWednesdayIndex, rowIndex, realmGet$durationWednesday.longValue(), false);
        }
        Number realmGet$durationThursday = ((DurationRealmProxyInterface) object).realmGet$durationThursday();
        if (realmGet$durationThursday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationThursdayIndex, rowIndex, realmGet$durationThursday.longValue(), false);
        }
        Number realmGet$durationFriday = ((DurationRealmProxyInterface) object).realmGet$durationFriday();
        if (realmGet$durationFriday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationFridayIndex, rowIndex, realmGet$durationFriday.longValue(), false);
        }
        Number realmGet$durationSaturday = ((DurationRealmProxyInterface) object).realmGet$durationSaturday();
        if (realmGet$durationSaturday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationSaturdayIndex, rowIndex, realmGet$durationSaturday.longValue(), false);
        }
        String realmGet$durationSunday = ((DurationRealmProxyInterface) object).realmGet$durationSunday();
        if (realmGet$durationSunday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationSundayIndex, rowIndex, realmGet$durationSunday, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, reusing one table pointer and one column info for all
     * of them. Objects already in the cache are skipped, so a source repeated in the iterator, or
     * one handled earlier with the same cache, produces only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Duration.class);
        long tableNativePtr = table.getNativePtr();
        DurationColumnInfo columnInfo = (DurationColumnInfo) realm.schema.getColumnInfo(Duration.class);
        Duration object = null;
        while (objects.hasNext()) {
            object = (Duration) objects.next();
            if(!cache.containsKey(object)) {
                // An object already stored in a Realm at this path gets its current row index
                // recorded instead of a new row, and the loop moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each field follows the single-object insert: non-null values are
                // written and nulls are left out.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Number realmGet$durationMonday = ((DurationRealmProxyInterface) object).realmGet$durationMonday();
                if (realmGet$durationMonday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationMondayIndex, rowIndex, realmGet$durationMonday.longValue(), false);
                }
                Number realmGet$durationTuesday = ((DurationRealmProxyInterface) object).realmGet$durationTuesday();
                if (realmGet$durationTuesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationTuesdayIndex, rowIndex, realmGet$durationTuesday.longValue(), false);
                }
                Number realmGet$durationWednesday = ((DurationRealmProxyInterface) object).realmGet$durationWednesday();
                if (realmGet$durationWednesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationWednesdayIndex, rowIndex, realmGet$durationWednesday.longValue(), false);
                }
                Number realmGet$durationThursday = ((DurationRealmProxyInterface) object).realmGet$durationThursday();
                if (realmGet$durationThursday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationThursdayIndex, rowIndex, realmGet$durationThursday.longValue(), false);
                }
                Number realmGet$durationFriday = ((DurationRealmProxyInterface) object).realmGet$durationFriday();
                if (realmGet$durationFriday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationFridayIndex, rowIndex, realmGet$durationFriday.longValue(), false);
                }
                Number realmGet$durationSaturday = ((DurationRealmProxyInterface) object).realmGet$durationSaturday();
                if (realmGet$durationSaturday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationSaturdayIndex, rowIndex, realmGet$durationSaturday.longValue(), false);
                }
                String realmGet$durationSunday = ((DurationRealmProxyInterface) object).realmGet$durationSunday();
                if (realmGet$durationSunday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationSundayIndex, rowIndex, realmGet$durationSunday, false);
                }
            }
        }
    }

    /**
     * Like insert, this creates a new row for an object not already stored at this path and
     * returns its index. Here every field is written, and null values are stored as explicit nulls
     * through nativeSetNull. It looks up no existing row, and validateTable rejects any primary
     * key on this table.
     */
    public static long insertOrUpdate(Realm realm, Duration object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Duration.class);
        long tableNativePtr = table.getNativePtr();
        DurationColumnInfo columnInfo = (DurationColumnInfo) realm.schema.getColumnInfo(Duration.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Number realmGet$durationMonday = ((DurationRealmProxyInterface) object).realmGet$durationMonday();
        if (realmGet$durationMonday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationMondayIndex, rowIndex, realmGet$durationMonday.longValue(), false);
        } else {
            // This explicit null write leaves the cell null whatever the new row held when it was
            // created.
            Table.nativeSetNull(tableNativePtr, columnInfo.durationMondayIndex, rowIndex, false);
        }
        Number realmGet$durationTuesday = ((DurationRealmProxyInterface) object).realmGet$durationTuesday();
        if (realmGet$durationTuesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationTuesdayIndex, rowIndex, realmGet$durationTuesday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationTuesdayIndex, rowIndex, false);
        }
        Number realmGet$durationWednesday = ((DurationRealmProxyInterface) object).realmGet$durationWednesday();
        if (realmGet$durationWednesday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationWednesdayIndex, rowIndex, realmGet$durationWednesday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationWednesdayIndex, rowIndex, false);
        }
        Number realmGet$durationThursday = ((DurationRealmProxyInterface) object).realmGet$durationThursday();
        if (realmGet$durationThursday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationThursdayIndex, rowIndex, realmGet$durationThursday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationThursdayIndex, rowIndex, false);
        }
        Number realmGet$durationFriday = ((DurationRealmProxyInterface) object).realmGet$durationFriday();
        if (realmGet$durationFriday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationFridayIndex, rowIndex, realmGet$durationFriday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationFridayIndex, rowIndex, false);
        }
        Number realmGet$durationSaturday = ((DurationRealmProxyInterface) object).realmGet$durationSaturday();
        if (realmGet$durationSaturday != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationSaturdayIndex, rowIndex, realmGet$durationSaturday.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationSaturdayIndex, rowIndex, false);
        }
        String realmGet$durationSunday = ((DurationRealmProxyInterface) object).realmGet$durationSunday();
        if (realmGet$durationSunday != null) {
            // Sunday goes through nativeSetString, with the same null branch as the integer
            // columns.
            Table.nativeSetString(tableNativePtr, columnInfo.durationSundayIndex, rowIndex, realmGet$durationSunday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationSundayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It applies the same skip rules as the batch insert: objects
     * already in the cache are skipped, and managed objects at the same path only have their row
     * index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Duration.class);
        long tableNativePtr = table.getNativePtr();
        DurationColumnInfo columnInfo = (DurationColumnInfo) realm.schema.getColumnInfo(Duration.class);
        Duration object = null;
        while (objects.hasNext()) {
            object = (Duration) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row has every column written, nulls included, exactly as in the
                // single-object version.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Number realmGet$durationMonday = ((DurationRealmProxyInterface) object).realmGet$durationMonday();
                if (realmGet$durationMonday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationMondayIndex, rowIndex, realmGet$durationMonday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationMondayIndex, rowIndex, false);
                }
                Number realmGet$durationTuesday = ((DurationRealmProxyInterface) object).realmGet$durationTuesday();
                if (realmGet$durationTuesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationTuesdayIndex, rowIndex, realmGet$durationTuesday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationTuesdayIndex, rowIndex, false);
                }
                Number realmGet$durationWednesday = ((DurationRealmProxyInterface) object).realmGet$durationWednesday();
                if (realmGet$durationWednesday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationWednesdayIndex, rowIndex, realmGet$durationWednesday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationWednesdayIndex, rowIndex, false);
                }
                Number realmGet$durationThursday = ((DurationRealmProxyInterface) object).realmGet$durationThursday();
                if (realmGet$durationThursday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationThursdayIndex, rowIndex, realmGet$durationThursday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationThursdayIndex, rowIndex, false);
                }
                Number realmGet$durationFriday = ((DurationRealmProxyInterface) object).realmGet$durationFriday();
                if (realmGet$durationFriday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationFridayIndex, rowIndex, realmGet$durationFriday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationFridayIndex, rowIndex, false);
                }
                Number realmGet$durationSaturday = ((DurationRealmProxyInterface) object).realmGet$durationSaturday();
                if (realmGet$durationSaturday != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationSaturdayIndex, rowIndex, realmGet$durationSaturday.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationSaturdayIndex, rowIndex, false);
                }
                String realmGet$durationSunday = ((DurationRealmProxyInterface) object).realmGet$durationSunday();
                if (realmGet$durationSunday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationSundayIndex, rowIndex, realmGet$durationSunday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationSundayIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged Duration holding the current values of a managed one. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0, for
     * example, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static Duration createDetachedCopy(Duration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each managed source, its plain copy and the smallest depth at which
        // that source was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Duration unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Duration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as is: cached at 1
            // and reached again at 2, the cached object comes back unchanged. Reached at a
            // shallower depth, such as 0 after 1, the same plain object is reused, minDepth drops
            // to 0 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Duration) cachedObject.object;
            }
            unmanagedObject = (Duration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is read through the managed getters, so the source's Realm must still be
        // usable. The values are boxed, so nulls copy as nulls.
        DurationRealmProxyInterface unmanagedCopy = (DurationRealmProxyInterface) unmanagedObject;
        DurationRealmProxyInterface realmSource = (DurationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$durationMonday(realmSource.realmGet$durationMonday());
        unmanagedCopy.realmSet$durationTuesday(realmSource.realmGet$durationTuesday());
        unmanagedCopy.realmSet$durationWednesday(realmSource.realmGet$durationWednesday());
        unmanagedCopy.realmSet$durationThursday(realmSource.realmGet$durationThursday());
        unmanagedCopy.realmSet$durationFriday(realmSource.realmGet$durationFriday());
        unmanagedCopy.realmSet$durationSaturday(realmSource.realmGet$durationSaturday());
        unmanagedCopy.realmSet$durationSunday(realmSource.realmGet$durationSunday());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Duration = proxy[");
        stringBuilder.append("{durationMonday:");
        // The getter runs twice, once for the null test and once for the value. An empty cell
        // prints the literal text null.
        stringBuilder.append(realmGet$durationMonday() != null ? realmGet$durationMonday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationTuesday:");
        stringBuilder.append(realmGet$durationTuesday() != null ? realmGet$durationTuesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationWednesday:");
        stringBuilder.append(realmGet$durationWednesday() != null ? realmGet$durationWednesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationThursday:");
        stringBuilder.append(realmGet$durationThursday() != null ? realmGet$durationThursday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationFriday:");
        stringBuilder.append(realmGet$durationFriday() != null ? realmGet$durationFriday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationSaturday:");
        stringBuilder.append(realmGet$durationSaturday() != null ? realmGet$durationSaturday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationSunday:");
        stringBuilder.append(realmGet$durationSunday() != null ? realmGet$durationSunday() : "null");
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
        // Folds the 64-bit index into 32 bits by XOR of its two halves. For index 5 this gives 5.
        // For 4294967297, which is 2^32 plus 1, the XOR gives 2^32, and its int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain Duration never equals a proxy, even when their values
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        DurationRealmProxy aDuration = (DurationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDuration.proxyState.getRealm$realm().getPath();
        // This comparison handles nulls: two null paths count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDuration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aDuration.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the name the table is stored under, which is the class name with a class_ prefix.
     * validateTable looks up this same string.
     */
    public static String getTableName() {
        return "class_Duration";
    }

}
