/*
 * Maps the Co2 model onto a Realm table named "class_Co2" with seven per-weekday values: six
 * nullable doubles and a nullable string for Sunday. Co2ColumnInfo holds the column index of each
 * field, and every getter and setter reads it. realm$injectObjectContext fills those indices and
 * the ProxyState from the shared BaseRealm.objectContext before the proxy is used. Static helpers
 * build or check the schema, turn JSON into managed objects, copy unmanaged objects into a Realm,
 * write rows directly through native table calls, and make detached unmanaged copies. equals and
 * hashCode identify a proxy by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.summary.Co2;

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
 * Stands in for a Co2 that lives in a Realm. Every realmGet$/realmSet$ method here reads or writes
 * the backing row instead of Java fields, so a value set through one proxy is seen by any other
 * proxy of the same row.
 */
public class Co2RealmProxy extends Co2
    implements RealmObjectProxy, Co2RealmProxyInterface {

    /**
     * Keeps the native column index of each of the seven fields, so accessors use a stored number
     * instead of looking columns up by name on every call.
     */
    static final class Co2ColumnInfo extends ColumnInfo {
        /**
         * Each index is the column's position in the table. The first constructor resolves it once
         * by name, and copies made through copy() reuse it.
         */
        long co2MondayIndex;
        long co2TuesdayIndex;
        long co2WednesdayIndex;
        long co2ThursdayIndex;
        long co2FridayIndex;
        long co2SaturdayIndex;
        /**
         * The only index whose column is typed STRING. Its accessors use getString and setString,
         * while the six DOUBLE ones use getDouble and setDouble.
         */
        long co2SundayIndex;

        /**
         * Resolves the indices by name against the live table. The 7 passed to super matches the
         * seven addColumnDetails calls below, so adding or removing a field means changing both.
         */
        Co2ColumnInfo(SharedRealm realm, Table table) {
            super(7);
            this.co2MondayIndex = addColumnDetails(table, "co2Monday", RealmFieldType.DOUBLE);
            this.co2TuesdayIndex = addColumnDetails(table, "co2Tuesday", RealmFieldType.DOUBLE);
            this.co2WednesdayIndex = addColumnDetails(table, "co2Wednesday", RealmFieldType.DOUBLE);
            this.co2ThursdayIndex = addColumnDetails(table, "co2Thursday", RealmFieldType.DOUBLE);
            this.co2FridayIndex = addColumnDetails(table, "co2Friday", RealmFieldType.DOUBLE);
            this.co2SaturdayIndex = addColumnDetails(table, "co2Saturday", RealmFieldType.DOUBLE);
            this.co2SundayIndex = addColumnDetails(table, "co2Sunday", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of another column info with the given mutability. The super call receives
         * the mutability flag, and copy(src, this) then moves the seven indices across.
         */
        Co2ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor, so the seven indices reach the new instance
            // through copy(ColumnInfo, ColumnInfo).
            return new Co2ColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be Co2ColumnInfo instances; for any other ColumnInfo subclass the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Co2ColumnInfo src = (Co2ColumnInfo) rawSrc;
            final Co2ColumnInfo dst = (Co2ColumnInfo) rawDst;
            // All seven index fields must be copied here. One left out would keep its Java default
            // of 0 in the destination, and that field's accessors would then address column 0.
            dst.co2MondayIndex = src.co2MondayIndex;
            dst.co2TuesdayIndex = src.co2TuesdayIndex;
            dst.co2WednesdayIndex = src.co2WednesdayIndex;
            dst.co2ThursdayIndex = src.co2ThursdayIndex;
            dst.co2FridayIndex = src.co2FridayIndex;
            dst.co2SaturdayIndex = src.co2SaturdayIndex;
            dst.co2SundayIndex = src.co2SundayIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads it to find its field's
     * column.
     */
    private Co2ColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag and the exclude list for this proxy. The
     * accessors, toString, equals and hashCode all go through it.
     */
    private ProxyState<Co2> proxyState;
    /**
     * Field names in the same order as the columns declared in createRealmObjectSchema and
     * resolved in Co2ColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("co2Monday");
        fieldNames.add("co2Tuesday");
        fieldNames.add("co2Wednesday");
        fieldNames.add("co2Thursday");
        fieldNames.add("co2Friday");
        fieldNames.add("co2Saturday");
        fieldNames.add("co2Sunday");
        // Wrapped as unmodifiable because getFieldNames hands this one list to every caller, and
        // none of them may change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The body dereferences proxyState, so realm$injectObjectContext must already
     * have assigned it by the time this body runs.
     */
    Co2RealmProxy() {
        // Ends the construction phase. Before this point the setters take their construction
        // branch, which stores a value with the default flag or drops it, as described at
        // realmSet$co2Monday.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, accept-default flag and exclude list from
     * BaseRealm.objectContext, which whoever creates the proxy prepares beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first context, so a later change to
        // objectContext does not rebind an existing proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the Co2 table; a column info of another
        // model class throws ClassCastException here.
        this.columnInfo = (Co2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Co2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before setConstructionFinished are stored in
        // the row or silently ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the stored cell is null, and otherwise the stored double boxed as Double.
     * The validity check runs first, so a closed Realm or a call from the wrong thread fails
     * before the row is touched.
     */
    @SuppressWarnings("cast")
    public Double realmGet$co2Monday() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getDouble returns a primitive, which cannot
        // represent a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.co2MondayIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.co2MondayIndex);
    }

    /**
     * Has two paths. During construction it writes through the table with a trailing true flag, or
     * skips the write when defaults are not accepted. Afterwards it checks the Realm and writes
     * through the row, storing null or the double.
     */
    public void realmSet$co2Monday(Double value) {
        // Setter calls made before setConstructionFinished land here. When
        // getAcceptDefaultValue$realm is false the value is dropped; copy() creates its objects
        // with that flag false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and its index passed to the table-level setter along with
            // the column index, because this path writes through the Table rather than the Row.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2MondayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.co2MondayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        // The check runs only on the post-construction path. A write after the Realm is closed, or
        // from another thread, throws here before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2MondayIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.co2MondayIndex, value);
        }
    }

    /**
     * Same null-then-box pattern as realmGet$co2Monday, on the Tuesday column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$co2Tuesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.co2TuesdayIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.co2TuesdayIndex);
    }

    /**
     * Same two-path write as realmSet$co2Monday, on the Tuesday column. The seven getter and
     * setter pairs follow one pattern and should be changed together.
     */
    public void realmSet$co2Tuesday(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2TuesdayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.co2TuesdayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2TuesdayIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.co2TuesdayIndex, value);
        }
    }

    /**
     * Wednesday getter; a null cell yields null rather than 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$co2Wednesday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.co2WednesdayIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.co2WednesdayIndex);
    }

    /**
     * Wednesday setter; null is stored through setNull on both paths, never as a zero.
     */
    public void realmSet$co2Wednesday(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2WednesdayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.co2WednesdayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2WednesdayIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.co2WednesdayIndex, value);
        }
    }

    /**
     * Thursday getter, using the index held in columnInfo.co2ThursdayIndex.
     */
    @SuppressWarnings("cast")
    public Double realmGet$co2Thursday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.co2ThursdayIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.co2ThursdayIndex);
    }

    /**
     * Thursday setter, with the same construction-time and post-construction branches as the
     * Monday setter.
     */
    public void realmSet$co2Thursday(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2ThursdayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.co2ThursdayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2ThursdayIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.co2ThursdayIndex, value);
        }
    }

    /**
     * Friday getter; checkIfValid guards the read as in the other getters.
     */
    @SuppressWarnings("cast")
    public Double realmGet$co2Friday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.co2FridayIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.co2FridayIndex);
    }

    /**
     * Friday setter; during construction with defaults refused, the value is discarded.
     */
    public void realmSet$co2Friday(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2FridayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.co2FridayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2FridayIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.co2FridayIndex, value);
        }
    }

    /**
     * Saturday getter, the last of the six double columns.
     */
    @SuppressWarnings("cast")
    public Double realmGet$co2Saturday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.co2SaturdayIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.co2SaturdayIndex);
    }

    /**
     * Saturday setter, with the same two write paths as the other double setters.
     */
    public void realmSet$co2Saturday(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2SaturdayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.co2SaturdayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2SaturdayIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.co2SaturdayIndex, value);
        }
    }

    /**
     * Unlike the double getters there is no isNull test; the String from getString is passed
     * straight through, so a null cell reaches the caller as whatever getString returns for it.
     */
    @SuppressWarnings("cast")
    public String realmGet$co2Sunday() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.co2SundayIndex);
    }

    /**
     * Same two-path structure as the double setters, with setString in place of setDouble.
     */
    public void realmSet$co2Sunday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.co2SundayIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.co2SundayIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.co2SundayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.co2SundayIndex, value);
        }
    }

    /**
     * If a "Co2" schema already exists it is returned unchanged, so a second call adds no
     * duplicate fields. Otherwise the schema is created with seven fields in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Co2")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Co2");
            realmObjectSchema.add("co2Monday", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("co2Tuesday", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("co2Wednesday", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("co2Thursday", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("co2Friday", RealmFieldType.DOUBLE, false, false, false);
            realmObjectSchema.add("co2Saturday", RealmFieldType.DOUBLE, false, false, false);
            // co2Sunday is declared STRING here. Co2ColumnInfo, validateTable and the Sunday
            // accessors assume the same type, so changing it means changing all of them.
            realmObjectSchema.add("co2Sunday", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("Co2");
    }

    /**
     * Checks an existing file's "class_Co2" table against what this proxy expects and returns the
     * resolved column indices. Any mismatch throws RealmMigrationNeededException carrying the file
     * path.
     */
    public static Co2ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Co2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Co2' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Co2");
        final long columnCount = table.getColumnCount();
        // Example: a table with 9 columns passes when allowExtraColumns is true, with only a debug
        // log, and throws when it is false. A table with 6 columns always throws.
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
        // Builds a name-to-type map of every column present, extra ones included, so each expected
        // field can be looked up by name wherever it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, so the nullability tests below can
        // query the table by index.
        final Co2ColumnInfo columnInfo = new Co2ColumnInfo(sharedRealm, table);

        // A Co2 table must not have a primary key. If one exists this throws, naming the key
        // column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through three checks in order: the column exists, it has the expected
        // type, and it is nullable. The first failure ends validation with an exception.
        if (!columnTypes.containsKey("co2Monday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Monday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("co2Monday") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2Monday' in existing Realm file.");
        }
        // The column must be nullable because the getters return null and the setters write null;
        // a non-nullable column could not hold those values.
        if (!table.isColumnNullable(columnInfo.co2MondayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Monday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2Monday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("co2Tuesday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Tuesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("co2Tuesday") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2Tuesday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.co2TuesdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Tuesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2Tuesday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("co2Wednesday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Wednesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("co2Wednesday") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2Wednesday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.co2WednesdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Wednesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2Wednesday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("co2Thursday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Thursday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("co2Thursday") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2Thursday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.co2ThursdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Thursday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2Thursday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("co2Friday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Friday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("co2Friday") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2Friday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.co2FridayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Friday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2Friday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("co2Saturday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Saturday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("co2Saturday") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2Saturday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.co2SaturdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Saturday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2Saturday' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("co2Sunday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2Sunday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Sunday is checked against STRING, not DOUBLE, matching createRealmObjectSchema and
        // Co2ColumnInfo.
        if (columnTypes.get("co2Sunday") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'co2Sunday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.co2SundayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2Sunday' is required. Either set @Required to field 'co2Sunday' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when the column count, the primary-key check and all seven field checks
        // have passed.
        return columnInfo;
    }

    /**
     * Must match the table name that validateTable looks up, "class_Co2".
     */
    public static String getTableName() {
        return "class_Co2";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot alter it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed Co2 row first and then sets only the fields whose keys appear in json.
     * Absent keys leave the new row's values as they were created, while an explicit JSON null
     * writes null.
     */
    @SuppressWarnings("cast")
    public static Co2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument makes the new object accept default values, so setter calls during its
        // construction are stored; the empty list excludes no fields.
        Co2 obj = realm.createObjectInternal(Co2.class, true, excludeFields);
        // Example: {"co2Monday": 2.5, "co2Tuesday": null} sets Monday to 2.5 and Tuesday to null,
        // and leaves the other five fields untouched.
        if (json.has("co2Monday")) {
            if (json.isNull("co2Monday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Monday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Monday((double) json.getDouble("co2Monday"));
            }
        }
        if (json.has("co2Tuesday")) {
            if (json.isNull("co2Tuesday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Tuesday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Tuesday((double) json.getDouble("co2Tuesday"));
            }
        }
        if (json.has("co2Wednesday")) {
            if (json.isNull("co2Wednesday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Wednesday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Wednesday((double) json.getDouble("co2Wednesday"));
            }
        }
        if (json.has("co2Thursday")) {
            if (json.isNull("co2Thursday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Thursday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Thursday((double) json.getDouble("co2Thursday"));
            }
        }
        if (json.has("co2Friday")) {
            if (json.isNull("co2Friday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Friday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Friday((double) json.getDouble("co2Friday"));
            }
        }
        if (json.has("co2Saturday")) {
            if (json.isNull("co2Saturday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Saturday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Saturday((double) json.getDouble("co2Saturday"));
            }
        }
        if (json.has("co2Sunday")) {
            if (json.isNull("co2Sunday")) {
                ((Co2RealmProxyInterface) obj).realmSet$co2Sunday(null);
            } else {
                ((Co2RealmProxyInterface) obj).realmSet$co2Sunday((String) json.getString("co2Sunday"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged Co2 and then copies it into the Realm in one
     * step. If parsing throws part-way, copyToRealm is never reached and nothing is written.
     */
    @SuppressWarnings("cast")
    public static Co2 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Co2 obj = new Co2();
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("co2Monday")) {
                // A JSON null must still be consumed with skipValue; otherwise the next nextName
                // call would find the null token still waiting.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Monday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Monday((double) reader.nextDouble());
                }
            } else if (name.equals("co2Tuesday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Tuesday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Tuesday((double) reader.nextDouble());
                }
            } else if (name.equals("co2Wednesday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Wednesday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Wednesday((double) reader.nextDouble());
                }
            } else if (name.equals("co2Thursday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Thursday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Thursday((double) reader.nextDouble());
                }
            } else if (name.equals("co2Friday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Friday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Friday((double) reader.nextDouble());
                }
            } else if (name.equals("co2Saturday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Saturday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Saturday((double) reader.nextDouble());
                }
            } else if (name.equals("co2Sunday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Co2RealmProxyInterface) obj).realmSet$co2Sunday(null);
                } else {
                    ((Co2RealmProxyInterface) obj).realmSet$co2Sunday((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their values, so extra properties in the
                // input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The method returns the managed copy made here, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, returns an
     * earlier copy when the cache has one, and otherwise makes a new copy.
     */
    public static Co2 copyOrUpdate(Realm realm, Co2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // An object managed by a Realm on another thread is rejected even before paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Co2) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and transfers all seven values from newObject through the
     * interface getters and setters.
     */
    public static Co2 copy(Realm realm, Co2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Co2) cachedRealmObject;
        } else {
            // default values are not accepted for the copy
            Co2 realmObject = realm.createObjectInternal(Co2.class, false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so a lookup made during the copy
            // finds this row already under way.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            Co2RealmProxyInterface realmObjectSource = (Co2RealmProxyInterface) newObject;
            Co2RealmProxyInterface realmObjectCopy = (Co2RealmProxyInterface) realmObject;

            // Each value passes through a getter and setter pair, so a null on the source stays
            // null in the copy.
            realmObjectCopy.realmSet$co2Monday(realmObjectSource.realmGet$co2Monday());
            realmObjectCopy.realmSet$co2Tuesday(realmObjectSource.realmGet$co2Tuesday());
            realmObjectCopy.realmSet$co2Wednesday(realmObjectSource.realmGet$co2Wednesday());
            realmObjectCopy.realmSet$co2Thursday(realmObjectSource.realmGet$co2Thursday());
            realmObjectCopy.realmSet$co2Friday(realmObjectSource.realmGet$co2Friday());
            realmObjectCopy.realmSet$co2Saturday(realmObjectSource.realmGet$co2Saturday());
            realmObjectCopy.realmSet$co2Sunday(realmObjectSource.realmGet$co2Sunday());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table and returns its row index. An object already
     * managed at this Realm's path is not copied; its existing row index is returned.
     */
    public static long insert(Realm realm, Co2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Co2.class);
        long tableNativePtr = table.getNativePtr();
        Co2ColumnInfo columnInfo = (Co2ColumnInfo) realm.schema.getColumnInfo(Co2.class);
        // A fresh row is created for every object that gets this far.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // The source-to-row entry lets the batch form skip objects already written in the same
        // call.
        cache.put(object, rowIndex);
        Double realmGet$co2Monday = ((Co2RealmProxyInterface) object).realmGet$co2Monday();
        // Null fields are skipped, so the new row keeps whatever that column held when the row was
        // created.
        if (realmGet$co2Monday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2MondayIndex, rowIndex, realmGet$co2Monday, false);
        }
        Double realmGet$co2Tuesday = ((Co2RealmProxyInterface) object).realmGet$co2Tuesday();
        if (realmGet$co2Tuesday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2TuesdayIndex, rowIndex, realmGet$co2Tuesday, false);
        }
        Double realmGet$co2Wednesday = ((Co2RealmProxyInterface) object).realmGet$co2Wednesday();
        if (realmGet$co2Wednesday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2WednesdayIndex, rowIndex, realmGet$co2Wednesday, false);
        }
        Double realmGet$co2Thursday = ((Co2RealmProxyInterface) object).realmGet$co2Thursday();
        if (realmGet$co2Thursday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2ThursdayIndex, rowIndex, realmGet$co2Thursday, false);
        }
        Double realmGet$co2Friday = ((Co2RealmProxyInterface) object).realmGet$co2Friday();
        if (realmGet$co2Friday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2FridayIndex, rowIndex, realmGet$co2Friday, false);
        }
        Double realmGet$co2Saturday = ((Co2RealmProxyInterface) object).realmGet$co2Saturday();
        if (realmGet$co2Saturday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2SaturdayIndex, rowIndex, realmGet$co2Saturday, false);
        }
        String realmGet$co2Sunday = ((Co2RealmProxyInterface) object).realmGet$co2Sunday();
        if (realmGet$co2Sunday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.co2SundayIndex, rowIndex, realmGet$co2Sunday, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once, then each
     * object not yet in the cache is written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Co2.class);
        long tableNativePtr = table.getNativePtr();
        Co2ColumnInfo columnInfo = (Co2ColumnInfo) realm.schema.getColumnInfo(Co2.class);
        Co2 object = null;
        while (objects.hasNext()) {
            object = (Co2) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // only one row.
            if(!cache.containsKey(object)) {
                // Objects already managed at this path are recorded with their own row index and
                // not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Double realmGet$co2Monday = ((Co2RealmProxyInterface) object).realmGet$co2Monday();
                if (realmGet$co2Monday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2MondayIndex, rowIndex, realmGet$co2Monday, false);
                }
                Double realmGet$co2Tuesday = ((Co2RealmProxyInterface) object).realmGet$co2Tuesday();
                if (realmGet$co2Tuesday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2TuesdayIndex, rowIndex, realmGet$co2Tuesday, false);
                }
                Double realmGet$co2Wednesday = ((Co2RealmProxyInterface) object).realmGet$co2Wednesday();
                if (realmGet$co2Wednesday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2WednesdayIndex, rowIndex, realmGet$co2Wednesday, false);
                }
                Double realmGet$co2Thursday = ((Co2RealmProxyInterface) object).realmGet$co2Thursday();
                if (realmGet$co2Thursday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2ThursdayIndex, rowIndex, realmGet$co2Thursday, false);
                }
                Double realmGet$co2Friday = ((Co2RealmProxyInterface) object).realmGet$co2Friday();
                if (realmGet$co2Friday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2FridayIndex, rowIndex, realmGet$co2Friday, false);
                }
                Double realmGet$co2Saturday = ((Co2RealmProxyInterface) object).realmGet$co2Saturday();
                if (realmGet$co2Saturday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2SaturdayIndex, rowIndex, realmGet$co2Saturday, false);
                }
                String realmGet$co2Sunday = ((Co2RealmProxyInterface) object).realmGet$co2Sunday();
                if (realmGet$co2Sunday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.co2SundayIndex, rowIndex, realmGet$co2Sunday, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that null fields are written as explicit nulls instead of being
     * left alone.
     */
    public static long insertOrUpdate(Realm realm, Co2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Co2.class);
        long tableNativePtr = table.getNativePtr();
        Co2ColumnInfo columnInfo = (Co2ColumnInfo) realm.schema.getColumnInfo(Co2.class);
        // As in insert, the row written here is a newly created one.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Double realmGet$co2Monday = ((Co2RealmProxyInterface) object).realmGet$co2Monday();
        if (realmGet$co2Monday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2MondayIndex, rowIndex, realmGet$co2Monday, false);
        } else {
            // Unlike insert, a null source value is stored as null through nativeSetNull.
            Table.nativeSetNull(tableNativePtr, columnInfo.co2MondayIndex, rowIndex, false);
        }
        Double realmGet$co2Tuesday = ((Co2RealmProxyInterface) object).realmGet$co2Tuesday();
        if (realmGet$co2Tuesday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2TuesdayIndex, rowIndex, realmGet$co2Tuesday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.co2TuesdayIndex, rowIndex, false);
        }
        Double realmGet$co2Wednesday = ((Co2RealmProxyInterface) object).realmGet$co2Wednesday();
        if (realmGet$co2Wednesday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2WednesdayIndex, rowIndex, realmGet$co2Wednesday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.co2WednesdayIndex, rowIndex, false);
        }
        Double realmGet$co2Thursday = ((Co2RealmProxyInterface) object).realmGet$co2Thursday();
        if (realmGet$co2Thursday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2ThursdayIndex, rowIndex, realmGet$co2Thursday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.co2ThursdayIndex, rowIndex, false);
        }
        Double realmGet$co2Friday = ((Co2RealmProxyInterface) object).realmGet$co2Friday();
        if (realmGet$co2Friday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2FridayIndex, rowIndex, realmGet$co2Friday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.co2FridayIndex, rowIndex, false);
        }
        Double realmGet$co2Saturday = ((Co2RealmProxyInterface) object).realmGet$co2Saturday();
        if (realmGet$co2Saturday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.co2SaturdayIndex, rowIndex, realmGet$co2Saturday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.co2SaturdayIndex, rowIndex, false);
        }
        String realmGet$co2Sunday = ((Co2RealmProxyInterface) object).realmGet$co2Sunday();
        if (realmGet$co2Sunday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.co2SundayIndex, rowIndex, realmGet$co2Sunday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.co2SundayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache check and same-path skip as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Co2.class);
        long tableNativePtr = table.getNativePtr();
        Co2ColumnInfo columnInfo = (Co2ColumnInfo) realm.schema.getColumnInfo(Co2.class);
        Co2 object = null;
        while (objects.hasNext()) {
            object = (Co2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                Double realmGet$co2Monday = ((Co2RealmProxyInterface) object).realmGet$co2Monday();
                if (realmGet$co2Monday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2MondayIndex, rowIndex, realmGet$co2Monday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2MondayIndex, rowIndex, false);
                }
                Double realmGet$co2Tuesday = ((Co2RealmProxyInterface) object).realmGet$co2Tuesday();
                if (realmGet$co2Tuesday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2TuesdayIndex, rowIndex, realmGet$co2Tuesday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2TuesdayIndex, rowIndex, false);
                }
                Double realmGet$co2Wednesday = ((Co2RealmProxyInterface) object).realmGet$co2Wednesday();
                if (realmGet$co2Wednesday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2WednesdayIndex, rowIndex, realmGet$co2Wednesday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2WednesdayIndex, rowIndex, false);
                }
                Double realmGet$co2Thursday = ((Co2RealmProxyInterface) object).realmGet$co2Thursday();
                if (realmGet$co2Thursday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2ThursdayIndex, rowIndex, realmGet$co2Thursday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2ThursdayIndex, rowIndex, false);
                }
                Double realmGet$co2Friday = ((Co2RealmProxyInterface) object).realmGet$co2Friday();
                if (realmGet$co2Friday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2FridayIndex, rowIndex, realmGet$co2Friday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2FridayIndex, rowIndex, false);
                }
                Double realmGet$co2Saturday = ((Co2RealmProxyInterface) object).realmGet$co2Saturday();
                if (realmGet$co2Saturday != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.co2SaturdayIndex, rowIndex, realmGet$co2Saturday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2SaturdayIndex, rowIndex, false);
                }
                String realmGet$co2Sunday = ((Co2RealmProxyInterface) object).realmGet$co2Sunday();
                if (realmGet$co2Sunday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.co2SundayIndex, rowIndex, realmGet$co2Sunday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.co2SundayIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Co2 holding the same seven values as realmObject. The depth arguments
     * and cache follow the usual detached-copy rules, although every field here is a plain value.
     */
    public static Co2 createDetachedCopy(Co2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 1 returns null. A null source also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Co2 unmanagedObject;
        // Example: if the cached copy was made at minDepth 2 and this call is at depth 1, the copy
        // is refilled and minDepth becomes 1. At depth 2 or deeper, the cached copy is returned as
        // it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Co2)cachedObject.object;
            }
            unmanagedObject = (Co2)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached with the current depth before its fields are filled.
            unmanagedObject = new Co2();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Co2RealmProxyInterface unmanagedCopy = (Co2RealmProxyInterface) unmanagedObject;
        Co2RealmProxyInterface realmSource = (Co2RealmProxyInterface) realmObject;

        // Deep copy of co2Monday
        unmanagedCopy.realmSet$co2Monday(realmSource.realmGet$co2Monday());

        // Deep copy of co2Tuesday
        unmanagedCopy.realmSet$co2Tuesday(realmSource.realmGet$co2Tuesday());

        // Deep copy of co2Wednesday
        unmanagedCopy.realmSet$co2Wednesday(realmSource.realmGet$co2Wednesday());

        // Deep copy of co2Thursday
        unmanagedCopy.realmSet$co2Thursday(realmSource.realmGet$co2Thursday());

        // Deep copy of co2Friday
        unmanagedCopy.realmSet$co2Friday(realmSource.realmGet$co2Friday());

        // Deep copy of co2Saturday
        unmanagedCopy.realmSet$co2Saturday(realmSource.realmGet$co2Saturday());

        // Deep copy of co2Sunday
        unmanagedCopy.realmSet$co2Sunday(realmSource.realmGet$co2Sunday());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects, instead of reading
     * the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Co2 = proxy[{co2Monday:1.5},{co2Tuesday:null},...,{co2Sunday:null}],
        // with null fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("Co2 = proxy[");
        stringBuilder.append("{co2Monday:");
        // Each getter is called twice, once for the null test and once for the value, so each call
        // repeats the validity check.
        stringBuilder.append(realmGet$co2Monday() != null ? realmGet$co2Monday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co2Tuesday:");
        stringBuilder.append(realmGet$co2Tuesday() != null ? realmGet$co2Tuesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co2Wednesday:");
        stringBuilder.append(realmGet$co2Wednesday() != null ? realmGet$co2Wednesday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co2Thursday:");
        stringBuilder.append(realmGet$co2Thursday() != null ? realmGet$co2Thursday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co2Friday:");
        stringBuilder.append(realmGet$co2Friday() != null ? realmGet$co2Friday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co2Saturday:");
        stringBuilder.append(realmGet$co2Saturday() != null ? realmGet$co2Saturday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co2Sunday:");
        stringBuilder.append(realmGet$co2Sunday() != null ? realmGet$co2Sunday() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets static helpers such as copyOrUpdate and insert reach this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity. Starting from 17, the path hash and then the table name hash are each
     * folded in with multiplier 31, and last the row index. Example: row index 2^32 + 3 folds to
     * (int)((2^32 + 3) ^ 1) = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 to the hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same Realm path, table
     * name and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass() test, a plain Co2 is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        Co2RealmProxy aCo2 = (Co2RealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCo2.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCo2.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index within the table, the same value that forms the last term of
        // hashCode.
        if (proxyState.getRow$realm().getIndex() != aCo2.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
