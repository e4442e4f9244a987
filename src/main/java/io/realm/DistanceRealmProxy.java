/*
 * Backs the Distance model with a Realm table row of seven nullable columns: six integer ones for
 * Monday through Saturday and a string one for Sunday. DistanceColumnInfo looks up each column's
 * index once from the table, and every managed getter and setter then reads or writes the row at
 * that index through proxyState, which realm$injectObjectContext fills from the current object
 * context. Static helpers build and check the schema, read objects from JSON, copy plain Distance
 * objects into a Realm, bulk-insert them as raw rows, and make detached copies. Equality and
 * hashing go by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.summary.Distance;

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
 * Managed form of Distance: it overrides the realmGet$/realmSet$ accessors so that values live in
 * a table row instead of Java fields. Instances are only usable once proxyState and columnInfo
 * have been set by realm$injectObjectContext; every accessor reads both without a null check.
 */
public class DistanceRealmProxy extends Distance
 implements RealmObjectProxy, DistanceRealmProxyInterface {

    /**
     * Caches the column index of each of the seven fields for one table, so accessors index the
     * row directly instead of looking columns up by name on every call.
     */
    static final class DistanceColumnInfo extends ColumnInfo {
        /**
         * Each index is the column position resolved by name in the table passed to the first
         * constructor; a table whose columns are in another order still maps correctly because
         * lookup is by name, not by declaration order.
         */
        long distanceMondayIndex;
        long distanceTuesdayIndex;
        long distanceWednesdayIndex;
        long distanceThursdayIndex;
        long distanceFridayIndex;
        long distanceSaturdayIndex;
        long distanceSundayIndex;

        /**
         * Resolves all seven indices from the given table by column name and declared type;
         * validateTable builds one of these before it checks the columns, so the indices are taken
         * as found in the file.
         */
        DistanceColumnInfo(SharedRealm sharedRealm, Table table) {
            // Seven is the number of addColumnDetails calls that follow; changing the field set
            // means changing this count as well.
            super(7);
            this.distanceMondayIndex = this.addColumnDetails(table, "distanceMonday", RealmFieldType.INTEGER);
            this.distanceTuesdayIndex = this.addColumnDetails(table, "distanceTuesday", RealmFieldType.INTEGER);
            this.distanceWednesdayIndex = this.addColumnDetails(table, "distanceWednesday", RealmFieldType.INTEGER);
            this.distanceThursdayIndex = this.addColumnDetails(table, "distanceThursday", RealmFieldType.INTEGER);
            this.distanceFridayIndex = this.addColumnDetails(table, "distanceFriday", RealmFieldType.INTEGER);
            this.distanceSaturdayIndex = this.addColumnDetails(table, "distanceSaturday", RealmFieldType.INTEGER);
            // Sunday is registered as a STRING column, unlike the six INTEGER weekday columns, and
            // the schema, validation, accessors and JSON readers all keep that same type for it.
            this.distanceSundayIndex = this.addColumnDetails(table, "distanceSunday", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the base class copies its own state with the mutable flag, then the
         * copy helper below carries over the seven index fields, which the base class does not
         * know about.
         */
        DistanceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DistanceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DistanceColumnInfo src = (DistanceColumnInfo) rawSrc;
            final DistanceColumnInfo dst = (DistanceColumnInfo) rawDst;
            dst.distanceMondayIndex = src.distanceMondayIndex;
            dst.distanceTuesdayIndex = src.distanceTuesdayIndex;
            dst.distanceWednesdayIndex = src.distanceWednesdayIndex;
            dst.distanceThursdayIndex = src.distanceThursdayIndex;
            dst.distanceFridayIndex = src.distanceFridayIndex;
            dst.distanceSaturdayIndex = src.distanceSaturdayIndex;
            dst.distanceSundayIndex = src.distanceSundayIndex;
        }
    }

    /**
     * Holds the Realm, row, default-value flag and exclusion list for this managed object; it
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<Distance> proxyState;
    /**
     * Set together with proxyState in realm$injectObjectContext; it supplies every column index
     * the accessors use.
     */
    private DistanceColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns are added in the schema and in
     * DistanceColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("distanceMonday");
        fieldNames.add("distanceTuesday");
        fieldNames.add("distanceWednesday");
        fieldNames.add("distanceThursday");
        fieldNames.add("distanceFriday");
        fieldNames.add("distanceSaturday");
        fieldNames.add("distanceSunday");
        // Wrapped as unmodifiable so callers of getFieldNames share the one list without being
        // able to change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, so later setter calls skip the construction path and take
     * the ordinary path that checks the Realm first and writes to the row.
     */
    DistanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once proxyState exists a second call leaves the existing
        // binding untouched.
        if (this.proxyState != null) {
            return;
        }

        // The context is read, not cleared, here; whatever populated it owns its lifetime.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DistanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Distance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written to the row
        // or dropped, as the setters below show.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distanceMonday() {
        // Fails before any row access if the owning Realm can no longer be used, so a closed Realm
        // never yields a stale value.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is checked first; getLong alone could not tell a null
        // cell from a stored zero.
        if (proxyState.getRow$realm().isNull(columnInfo.distanceMondayIndex)) {
            return null;
        }
        // The cell holds a long and the cast keeps only its low 32 bits: a stored 4294967301 (2^32
        // + 5) reads back as 5, while any value written through the Integer setter round-trips
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceMondayIndex);
    }

    /**
     * Writes Monday along one of two paths: while the object is still under construction it writes
     * through the table, with no validity check, and only if default values are accepted;
     * afterwards it checks the Realm and writes through the row.
     */
    public void realmSet$distanceMonday(Integer value) {
        // True only between proxy creation and setConstructionFinished, which is when field
        // initialisers of the model run their setters.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, such as during copy, construction-time writes
            // are dropped so that the explicit copy that follows is the only write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes via the table with row index and a final true flag, unlike the direct row
                // writes of the normal path below and the false flag used by the insert methods.
                row.getTable().setNull(columnInfo.distanceMondayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceMondayIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write is preceded by the validity check, so writing to an
        // object of a closed Realm fails instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceMondayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceMondayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distanceTuesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceTuesdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceTuesdayIndex);
    }

    /**
     * Same construction and normal write paths as the Monday setter, against the Tuesday column.
     */
    public void realmSet$distanceTuesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceTuesdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceTuesdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceTuesdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceTuesdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distanceWednesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceWednesdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceWednesdayIndex);
    }

    /**
     * Two-path write for Wednesday; null clears the cell and any other value is widened to long.
     */
    public void realmSet$distanceWednesday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceWednesdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceWednesdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceWednesdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceWednesdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distanceThursday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceThursdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceThursdayIndex);
    }

    /**
     * Two-path write for Thursday, dropping construction-time writes when default values are not
     * accepted.
     */
    public void realmSet$distanceThursday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceThursdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceThursdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceThursdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceThursdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distanceFriday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceFridayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceFridayIndex);
    }

    /**
     * Two-path write for Friday, matching the other integer day setters.
     */
    public void realmSet$distanceFriday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceFridayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceFridayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceFridayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceFridayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distanceSaturday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceSaturdayIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceSaturdayIndex);
    }

    /**
     * Two-path write for Saturday, matching the other integer day setters.
     */
    public void realmSet$distanceSaturday(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceSaturdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceSaturdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceSaturdayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceSaturdayIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$distanceSunday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceSundayIndex);
    }

    /**
     * Same two write paths as the integer setters, but non-null values go through setString
     * instead of setLong.
     */
    public void realmSet$distanceSunday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceSundayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distanceSundayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceSundayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distanceSundayIndex, value);
        }
    }

    /**
     * Returns the Distance class schema, creating it with the seven fields only when the schema
     * does not already contain it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // An existing Distance entry is returned untouched, so calling this twice neither
        // duplicates nor redefines the fields.
        if (realmSchema.contains("Distance")) {
            return realmSchema.get("Distance");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("Distance");
        realmObjectSchema.add("distanceMonday", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("distanceTuesday", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("distanceWednesday", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("distanceThursday", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("distanceFriday", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("distanceSaturday", RealmFieldType.INTEGER, false, false, false);
        realmObjectSchema.add("distanceSunday", RealmFieldType.STRING, false, false, false);
        return realmObjectSchema;
    }

    /**
     * Checks that an existing file's Distance table matches this class and returns column info
     * bound to it; every mismatch throws RealmMigrationNeededException naming the Realm path.
     * Order of checks: table exists, column count, primary key, then presence, type and
     * nullability of each field.
     */
    public static DistanceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_Distance")) {
            Table table = sharedRealm.getTable("class_Distance");
            final long columnCount = table.getColumnCount();
            // Exactly seven columns are expected: for example 6 always throws, while 8 throws
            // unless allowExtraColumns is true, in which case it is only logged and the extra
            // column is ignored.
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
            // Name-to-type map of every column in the file, used below for the presence and type
            // checks of each field.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability checks need the resolved
            // column indices.
            final DistanceColumnInfo columnInfo = new DistanceColumnInfo(sharedRealm, table);

            // Any primary key at all is rejected, since this class declares none.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each field gets three checks in a row: the column must exist by name, have the
            // expected type, and be nullable; Monday through Saturday expect INTEGER.
            if (!columnTypes.containsKey("distanceMonday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceMonday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceMonday") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distanceMonday' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.distanceMondayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceMonday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceMonday' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("distanceTuesday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceTuesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceTuesday") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distanceTuesday' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.distanceTuesdayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceTuesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceTuesday' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("distanceWednesday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceWednesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceWednesday") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distanceWednesday' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.distanceWednesdayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceWednesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceWednesday' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("distanceThursday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceThursday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceThursday") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distanceThursday' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.distanceThursdayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceThursday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceThursday' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("distanceFriday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceFriday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceFriday") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distanceFriday' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.distanceFridayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceFriday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceFriday' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("distanceSaturday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceSaturday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceSaturday") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distanceSaturday' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.distanceSaturdayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceSaturday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distanceSaturday' or migrate using RealmObjectSchema.setNullable().");
            }

            // Sunday is checked against STRING, matching its accessor and schema entry.
            if (!columnTypes.containsKey("distanceSunday")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceSunday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("distanceSunday") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'distanceSunday' in existing Realm file.");
            }
            // Sunday must be nullable too, the same rule as the six integer columns.
            if (!table.isColumnNullable(columnInfo.distanceSundayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceSunday' is required. Either set @Required to field 'distanceSunday' or migrate using RealmObjectSchema.setNullable().");
            }

            return columnInfo;
        } else {
            // Reached when the file has no class_Distance table at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Distance' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Distance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every field of the new object is eligible for default values.
        final List<String> excludeFields = Collections.emptyList();
        // The true argument lets the model's field initialisers write their defaults during
        // construction, which the JSON values below may then override.
        Distance obj = realm.createObjectInternal(Distance.class, true, excludeFields);
        // has() alone would not distinguish a JSON null from a value, so isNull is checked before
        // getInt to route nulls to the setter as null.
        if (json.has("distanceMonday")) {
            if (json.isNull("distanceMonday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceMonday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceMonday((int) json.getInt("distanceMonday"));
            }
        }
        if (json.has("distanceTuesday")) {
            if (json.isNull("distanceTuesday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceTuesday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceTuesday((int) json.getInt("distanceTuesday"));
            }
        }
        if (json.has("distanceWednesday")) {
            if (json.isNull("distanceWednesday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceWednesday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceWednesday((int) json.getInt("distanceWednesday"));
            }
        }
        if (json.has("distanceThursday")) {
            if (json.isNull("distanceThursday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceThursday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceThursday((int) json.getInt("distanceThursday"));
            }
        }
        if (json.has("distanceFriday")) {
            if (json.isNull("distanceFriday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceFriday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceFriday((int) json.getInt("distanceFriday"));
            }
        }
        if (json.has("distanceSaturday")) {
            if (json.isNull("distanceSaturday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceSaturday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceSaturday((int) json.getInt("distanceSaturday"));
            }
        }
        // Sunday is read with getString because its column is a string column.
        if (json.has("distanceSunday")) {
            if (json.isNull("distanceSunday")) {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceSunday(null);
            } else {
                ((DistanceRealmProxyInterface) obj).realmSet$distanceSunday((java.lang.String) json.getString("distanceSunday"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Distance createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Setters on this plain object store into Java fields, not rows, so the partial object can
        // be built without touching the Realm.
        Distance obj = new Distance();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("distanceMonday")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceMonday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceMonday((int) reader.nextInt());
                }
            } else if (name.equals("distanceTuesday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceTuesday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceTuesday((int) reader.nextInt());
                }
            } else if (name.equals("distanceWednesday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceWednesday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceWednesday((int) reader.nextInt());
                }
            } else if (name.equals("distanceThursday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceThursday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceThursday((int) reader.nextInt());
                }
            } else if (name.equals("distanceFriday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceFriday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceFriday((int) reader.nextInt());
                }
            } else if (name.equals("distanceSaturday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceSaturday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceSaturday((int) reader.nextInt());
                }
            } else if (name.equals("distanceSunday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceSunday(null);
                } else {
                    ((DistanceRealmProxyInterface) obj).realmSet$distanceSunday((java.lang.String) reader.nextString());
                }
            } else {
                // Names not belonging to Distance are consumed and ignored, so extra JSON keys are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled plain object into a managed one; the returned object is
        // that managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Distance for the given object: an object already managed by a Realm at the
     * same path is returned as is, one already copied in this operation comes from the cache, and
     * anything else goes to copy.
     */
    public static Distance copyOrUpdate(Realm realm, Distance object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is refused with
            // IllegalArgumentException before its row is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means it already belongs to this Realm, so no copy is
            // made; a same-thread object from a Realm at another path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Distance) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all seven fields into it from the source, unless the
     * cache already holds a copy for that source.
     */
    public static Distance copy(Realm realm, Distance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Distance) cachedRealmObject;
        } else {
            // false means construction-time setter writes are dropped, so only the seven explicit
            // copies below reach the new row.
            Distance realmObject = realm.createObjectInternal(Distance.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are set, so a later lookup of the same source
            // during this operation finds it instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceMonday(((DistanceRealmProxyInterface) newObject).realmGet$distanceMonday());
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceTuesday(((DistanceRealmProxyInterface) newObject).realmGet$distanceTuesday());
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceWednesday(((DistanceRealmProxyInterface) newObject).realmGet$distanceWednesday());
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceThursday(((DistanceRealmProxyInterface) newObject).realmGet$distanceThursday());
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceFriday(((DistanceRealmProxyInterface) newObject).realmGet$distanceFriday());
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceSaturday(((DistanceRealmProxyInterface) newObject).realmGet$distanceSaturday());
            ((DistanceRealmProxyInterface) realmObject).realmSet$distanceSunday(((DistanceRealmProxyInterface) newObject).realmGet$distanceSunday());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new raw table row and returns its row index; an object already
     * managed by a Realm at the same path is not copied and its existing row index is returned
     * instead.
     */
    public static long insert(Realm realm, Distance object, Map<RealmModel,Long> cache) {
        // Only the Realm path is compared here; unlike copyOrUpdate, there is no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Distance.class);
        long tableNativePtr = table.getNativePtr();
        DistanceColumnInfo columnInfo = (DistanceColumnInfo) realm.schema.getColumnInfo(Distance.class);
        // A fresh row is always created, since the table has no primary key to match an existing
        // row against.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Recorded before the fields are written so callers holding the same cache can resolve
        // this object to its new row.
        cache.put(object, rowIndex);
        Integer distanceMondayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceMonday();
        // Null fields are skipped rather than written, so they keep whatever the new row holds;
        // insertOrUpdate instead writes nulls explicitly.
        if (distanceMondayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceMondayIndex, rowIndex, distanceMondayObj, false);
        }
        Integer distanceTuesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceTuesday();
        if (distanceTuesdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceTuesdayIndex, rowIndex, distanceTuesdayObj, false);
        }
        Integer distanceWednesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceWednesday();
        if (distanceWednesdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceWednesdayIndex, rowIndex, distanceWednesdayObj, false);
        }
        Integer distanceThursdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceThursday();
        if (distanceThursdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceThursdayIndex, rowIndex, distanceThursdayObj, false);
        }
        Integer distanceFridayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceFriday();
        if (distanceFridayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceFridayIndex, rowIndex, distanceFridayObj, false);
        }
        Integer distanceSaturdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSaturday();
        if (distanceSaturdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceSaturdayIndex, rowIndex, distanceSaturdayObj, false);
        }
        String distanceSundayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSunday();
        if (distanceSundayObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceSundayIndex, rowIndex, distanceSundayObj, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, native pointer and column info once, then writes
     * each object not already in the cache as a new row, skipping null fields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Distance.class);
        long tableNativePtr = table.getNativePtr();
        DistanceColumnInfo columnInfo = (DistanceColumnInfo) realm.schema.getColumnInfo(Distance.class);
        Distance object = null;
        while (objects.hasNext()) {
            object = (Distance) objects.next();
            // Objects already in the cache were handled earlier in this operation, so duplicates
            // in the iterator produce only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-Realm managed object is mapped to its existing row and nothing is
                    // written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Integer distanceMondayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceMonday();
                if (distanceMondayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceMondayIndex, rowIndex, distanceMondayObj, false);
                }
                Integer distanceTuesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceTuesday();
                if (distanceTuesdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceTuesdayIndex, rowIndex, distanceTuesdayObj, false);
                }
                Integer distanceWednesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceWednesday();
                if (distanceWednesdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceWednesdayIndex, rowIndex, distanceWednesdayObj, false);
                }
                Integer distanceThursdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceThursday();
                if (distanceThursdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceThursdayIndex, rowIndex, distanceThursdayObj, false);
                }
                Integer distanceFridayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceFriday();
                if (distanceFridayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceFridayIndex, rowIndex, distanceFridayObj, false);
                }
                Integer distanceSaturdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSaturday();
                if (distanceSaturdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceSaturdayIndex, rowIndex, distanceSaturdayObj, false);
                }
                String distanceSundayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSunday();
                if (distanceSundayObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceSundayIndex, rowIndex, distanceSundayObj, false);
                }
            }
        }
    }

    /**
     * Same as the single insert, except that every null field is written as an explicit null
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Distance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Distance.class);
        long tableNativePtr = table.getNativePtr();
        DistanceColumnInfo columnInfo = (DistanceColumnInfo) realm.schema.getColumnInfo(Distance.class);
        // A new row is created even in this update variant, since without a primary key no
        // existing row can be identified.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Integer distanceMondayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceMonday();
        if (distanceMondayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceMondayIndex, rowIndex, distanceMondayObj, false);
        } else {
            // Writing null explicitly keeps the new row's cell in step with the source object even
            // when it is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceMondayIndex, rowIndex, false);
        }
        Integer distanceTuesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceTuesday();
        if (distanceTuesdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceTuesdayIndex, rowIndex, distanceTuesdayObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceTuesdayIndex, rowIndex, false);
        }
        Integer distanceWednesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceWednesday();
        if (distanceWednesdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceWednesdayIndex, rowIndex, distanceWednesdayObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceWednesdayIndex, rowIndex, false);
        }
        Integer distanceThursdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceThursday();
        if (distanceThursdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceThursdayIndex, rowIndex, distanceThursdayObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceThursdayIndex, rowIndex, false);
        }
        Integer distanceFridayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceFriday();
        if (distanceFridayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceFridayIndex, rowIndex, distanceFridayObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceFridayIndex, rowIndex, false);
        }
        Integer distanceSaturdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSaturday();
        if (distanceSaturdayObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceSaturdayIndex, rowIndex, distanceSaturdayObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceSaturdayIndex, rowIndex, false);
        }
        String distanceSundayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSunday();
        if (distanceSundayObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceSundayIndex, rowIndex, distanceSundayObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceSundayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: one table and column info lookup, then for each uncached object
     * either its existing row index or a new row with all seven values, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Distance.class);
        long tableNativePtr = table.getNativePtr();
        DistanceColumnInfo columnInfo = (DistanceColumnInfo) realm.schema.getColumnInfo(Distance.class);
        Distance object = null;
        while (objects.hasNext()) {
            object = (Distance) objects.next();
            // Duplicates in the iterator are written once, because the first occurrence is cached
            // with its row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Integer distanceMondayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceMonday();
                if (distanceMondayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceMondayIndex, rowIndex, distanceMondayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceMondayIndex, rowIndex, false);
                }
                Integer distanceTuesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceTuesday();
                if (distanceTuesdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceTuesdayIndex, rowIndex, distanceTuesdayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceTuesdayIndex, rowIndex, false);
                }
                Integer distanceWednesdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceWednesday();
                if (distanceWednesdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceWednesdayIndex, rowIndex, distanceWednesdayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceWednesdayIndex, rowIndex, false);
                }
                Integer distanceThursdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceThursday();
                if (distanceThursdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceThursdayIndex, rowIndex, distanceThursdayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceThursdayIndex, rowIndex, false);
                }
                Integer distanceFridayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceFriday();
                if (distanceFridayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceFridayIndex, rowIndex, distanceFridayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceFridayIndex, rowIndex, false);
                }
                Integer distanceSaturdayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSaturday();
                if (distanceSaturdayObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceSaturdayIndex, rowIndex, distanceSaturdayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceSaturdayIndex, rowIndex, false);
                }
                String distanceSundayObj = ((DistanceRealmProxyInterface) object).realmGet$distanceSunday();
                if (distanceSundayObj != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceSundayIndex, rowIndex, distanceSundayObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceSundayIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Distance holding the values read from a managed one, limited by depth
     * and shared through the cache. Example: with maxDepth 1 a call at depth 0 or 1 returns a
     * copy, while a call at depth 2 returns null.
     */
    public static Distance createDetachedCopy(Distance realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers need not check before calling.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Distance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Distance();
            // The cache entry records the depth at which the copy was first made, used to decide
            // later reuse.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 3 is returned
                // from the cache as it is.
                return (Distance)cachedObject.object;
            }
            unmanagedObject = (Distance) cachedObject.object;
            // Met at a shallower depth than before, such as depth 1 after depth 2, the same cached
            // instance is refilled below and its recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceMonday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceMonday());
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceTuesday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceTuesday());
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceWednesday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceWednesday());
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceThursday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceThursday());
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceFriday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceFriday());
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceSaturday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceSaturday());
        ((DistanceRealmProxyInterface) unmanagedObject).realmSet$distanceSunday(((DistanceRealmProxyInterface) realmObject).realmGet$distanceSunday());
        // The same instance already in the cache is returned, so every holder of it sees the
        // refilled values.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // The validity check runs first because the getters below would otherwise throw on a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Distance =
        // proxy[{distanceMonday:3},{distanceTuesday:null},...,{distanceSunday:12}] with the seven
        // fields in column order; each getter is called twice, once for the null test and once for
        // the value.
        StringBuilder stringBuilder = new StringBuilder("Distance = proxy[");
        stringBuilder.append("{distanceMonday:");
        stringBuilder.append(realmGet$distanceMonday() != null ? realmGet$distanceMonday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceTuesday:");
        stringBuilder.append(realmGet$distanceTuesday() != null ? realmGet$distanceTuesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceWednesday:");
        stringBuilder.append(realmGet$distanceWednesday() != null ? realmGet$distanceWednesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceThursday:");
        stringBuilder.append(realmGet$distanceThursday() != null ? realmGet$distanceThursday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceFriday:");
        stringBuilder.append(realmGet$distanceFriday() != null ? realmGet$distanceFriday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceSaturday:");
        stringBuilder.append(realmGet$distanceSaturday() != null ? realmGet$distanceSaturday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceSunday:");
        stringBuilder.append(realmGet$distanceSunday() != null ? realmGet$distanceSunday() : "null");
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

        // Example: with null path and table name the result is 31 * (31 * 17) = 16337, and row
        // index 5 then gives 16337 * 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves; for index 5
        // this is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain Distance, or any other subtype, is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DistanceRealmProxy aDistance = (DistanceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDistance.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths match, but a null path never matches a non-null
        // one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDistance.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but different row index means a different stored object.
        if (proxyState.getRow$realm().getIndex() != aDistance.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The "class_" prefixed name used by validateTable when looking up this model's table.
     */
    public static String getTableName() {
        return "class_Distance";
    }

}
