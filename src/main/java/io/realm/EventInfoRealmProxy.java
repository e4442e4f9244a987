/*
 * Maps the EventInfo model onto a Realm table named class_EventInfo. The table has eleven nullable
 * string columns, and tripId is the indexed primary key. A managed proxy gets its state only after
 * a caller fills BaseRealm.objectContext with a Realm, a row and column info.
 * realm$injectObjectContext copies that context into proxyState, and every getter and setter then
 * reads or writes the row through the column indices cached in EventInfoColumnInfo. Static helpers
 * create the schema, check an existing table against it, turn JSON or unmanaged objects into rows,
 * and turn rows back into detached objects, all keyed on tripId.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.database.model.EventInfo;

import io.realm.exceptions.RealmException;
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
 * Subclasses EventInfo so a managed instance can be used wherever the model type is expected,
 * while its accessors go to a database row instead of Java fields. Two instances count as equal
 * when they point at the same row of the same table in the same Realm file.
 */
@SuppressWarnings("all")
public class EventInfoRealmProxy extends EventInfo
    implements RealmObjectProxy, EventInfoRealmProxyInterface {

    /**
     * Holds the table's column index for each of the eleven fields. The indices are resolved by
     * name when the table is opened, so the accessors address columns by index and do not depend
     * on where a column sits in the file.
     */
    static final class EventInfoColumnInfo extends ColumnInfo {
        long tripIdIndex;
        long eStartIndex;
        long eEndIndex;
        long eMarkIndex;
        long eSeverityIndex;
        long eDurationIndex;
        long eStartValueIndex;
        long eEndValueIndex;
        long eMaxValueIndex;
        long eSpeedIndex;
        long eAverageValueIndex;

        /**
         * Resolves each field's column in the given table by name and expected type. The 11 passed
         * to the superclass equals the number of addColumnDetails calls below, so adding a field
         * means adding an index field here, a call here and a higher count, kept in step.
         */
        EventInfoColumnInfo(SharedRealm realm, Table table) {
            super(11);
            this.tripIdIndex = addColumnDetails(table, "tripId", RealmFieldType.STRING);
            this.eStartIndex = addColumnDetails(table, "eStart", RealmFieldType.STRING);
            this.eEndIndex = addColumnDetails(table, "eEnd", RealmFieldType.STRING);
            this.eMarkIndex = addColumnDetails(table, "eMark", RealmFieldType.STRING);
            this.eSeverityIndex = addColumnDetails(table, "eSeverity", RealmFieldType.STRING);
            this.eDurationIndex = addColumnDetails(table, "eDuration", RealmFieldType.STRING);
            this.eStartValueIndex = addColumnDetails(table, "eStartValue", RealmFieldType.STRING);
            this.eEndValueIndex = addColumnDetails(table, "eEndValue", RealmFieldType.STRING);
            this.eMaxValueIndex = addColumnDetails(table, "eMaxValue", RealmFieldType.STRING);
            this.eSpeedIndex = addColumnDetails(table, "eSpeed", RealmFieldType.STRING);
            this.eAverageValueIndex = addColumnDetails(table, "eAverageValue", RealmFieldType.STRING);
        }

        /**
         * Copy constructor reached through copy(boolean). The superclass receives src and the
         * mutability flag, and copy(src, this) then fills the eleven index fields declared in this
         * subclass.
         */
        EventInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same column indices, with mutable passed on to the
         * superclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be EventInfoColumnInfo instances, or the casts throw
         * ClassCastException. Every index field has to be listed here; one left out would keep
         * dst's old value and send that field's accessors to the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventInfoColumnInfo src = (EventInfoColumnInfo) rawSrc;
            final EventInfoColumnInfo dst = (EventInfoColumnInfo) rawDst;
            dst.tripIdIndex = src.tripIdIndex;
            dst.eStartIndex = src.eStartIndex;
            dst.eEndIndex = src.eEndIndex;
            dst.eMarkIndex = src.eMarkIndex;
            dst.eSeverityIndex = src.eSeverityIndex;
            dst.eDurationIndex = src.eDurationIndex;
            dst.eStartValueIndex = src.eStartValueIndex;
            dst.eEndValueIndex = src.eEndValueIndex;
            dst.eMaxValueIndex = src.eMaxValueIndex;
            dst.eSpeedIndex = src.eSpeedIndex;
            dst.eAverageValueIndex = src.eAverageValueIndex;
        }
    }

    /**
     * Column indices for the table this proxy's row lives in. Only realm$injectObjectContext
     * assigns it, so it is null on any instance whose context was never injected.
     */
    private EventInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this managed
     * object. A non-null value is what realm$injectObjectContext treats as already injected.
     */
    private ProxyState<EventInfo> proxyState;
    /**
     * Field names in the same order as the columns registered in EventInfoColumnInfo and
     * createRealmObjectSchema. The list is wrapped as unmodifiable, so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("tripId");
        fieldNames.add("eStart");
        fieldNames.add("eEnd");
        fieldNames.add("eMark");
        fieldNames.add("eSeverity");
        fieldNames.add("eDuration");
        fieldNames.add("eStartValue");
        fieldNames.add("eEndValue");
        fieldNames.add("eMaxValue");
        fieldNames.add("eSpeed");
        fieldNames.add("eAverageValue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor used right after the object context has been filled, as in
     * copyOrUpdate and createOrUpdateUsingJsonObject. proxyState must already be set when this
     * line runs, since it is dereferenced here. Marking construction finished switches the setters
     * from their construction branch to plain row writes.
     */
    EventInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into this proxy. The early return makes a second call do nothing, so
     * an injected proxy keeps its row even if the context later holds a different one.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Callers set this context just before constructing a proxy and clear it in a finally
        // block, as copyOrUpdate does, so it holds the intended row only for that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry EventInfo's column info; info for another class
        // would throw ClassCastException here.
        this.columnInfo = (EventInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventInfo>(this);
        // All four values must be in place before any accessor runs, because each accessor reads
        // the Realm and the row from proxyState.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs first, so a closed Realm or
     * deleted object fails before the read. A null result means the stored key is null, which the
     * schema allows.
     */
    @SuppressWarnings("cast")
    public String realmGet$tripId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripIdIndex);
    }

    /**
     * During construction the call returns silently, so a tripId assigned by the model's own
     * constructor never reaches the row. After construction, any call throws RealmException once
     * the Realm passes its validity check, even when the value equals the current key. The key is
     * fixed when the row is created.
     */
    public void realmSet$tripId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'tripId' cannot be changed after object was created.");
    }

    /**
     * Getter pattern shared by the remaining ten fields: validate the Realm, then read the string
     * at this field's cached column index. Null comes back when the column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$eStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eStartIndex);
    }

    /**
     * Setter pattern shared by the remaining ten fields. Under construction, a value assigned by
     * the model's constructor is either dropped or written through the table as a default. After
     * construction the Realm is validated, and the row receives either a null or the given string.
     */
    public void realmSet$eStart(String value) {
        if (proxyState.isUnderConstruction()) {
            // The flag is false when the proxy wraps a row that already holds data, as in the
            // update paths, so constructor defaults do not overwrite stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the explicit row index and passes true as the last
            // argument, which marks the value as a default rather than a normal write.
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull rather than setString; the column is nullable in
            // createRealmObjectSchema, so this is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.eStartIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eStartIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check comes before either write, so a closed Realm or deleted object fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eStartIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eStartIndex, value);
    }

    /**
     * Same read as the eStart getter, aimed at eEndIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$eEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eEndIndex);
    }

    /**
     * Same two-stage write as realmSet$eStart, aimed at eEndIndex. For example, realmSet$eEnd("x")
     * after construction stores x, and realmSet$eEnd(null) stores null.
     */
    public void realmSet$eEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eEndIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eEndIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eEndIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eEndIndex, value);
    }

    /**
     * Reads eMark through its cached index after the validity check; null when the column holds
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$eMark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eMarkIndex);
    }

    /**
     * Same two-stage write, aimed at eMarkIndex. A null from a constructor default is also stored,
     * as long as the proxy accepts defaults.
     */
    public void realmSet$eMark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eMarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eMarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eMarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eMarkIndex, value);
    }

    /**
     * Reads eSeverity through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eSeverity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eSeverityIndex);
    }

    /**
     * Same two-stage write, aimed at eSeverityIndex. The value is stored exactly as given; nothing
     * here parses or checks its content.
     */
    public void realmSet$eSeverity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eSeverityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eSeverityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eSeverityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eSeverityIndex, value);
    }

    /**
     * Reads eDuration as a string through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eDurationIndex);
    }

    /**
     * Same two-stage write, aimed at eDurationIndex. The column is a string column, so any value
     * is stored as text without conversion.
     */
    public void realmSet$eDuration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eDurationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eDurationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eDurationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eDurationIndex, value);
    }

    /**
     * Reads eStartValue through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eStartValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eStartValueIndex);
    }

    /**
     * Same two-stage write, aimed at eStartValueIndex.
     */
    public void realmSet$eStartValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eStartValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eStartValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eStartValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eStartValueIndex, value);
    }

    /**
     * Reads eEndValue through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eEndValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eEndValueIndex);
    }

    /**
     * Same two-stage write, aimed at eEndValueIndex.
     */
    public void realmSet$eEndValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eEndValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eEndValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eEndValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eEndValueIndex, value);
    }

    /**
     * Reads eMaxValue through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eMaxValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eMaxValueIndex);
    }

    /**
     * Same two-stage write, aimed at eMaxValueIndex.
     */
    public void realmSet$eMaxValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eMaxValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eMaxValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eMaxValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eMaxValueIndex, value);
    }

    /**
     * Reads eSpeed through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eSpeedIndex);
    }

    /**
     * Same two-stage write, aimed at eSpeedIndex.
     */
    public void realmSet$eSpeed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eSpeedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eSpeedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eSpeedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eSpeedIndex, value);
    }

    /**
     * Reads eAverageValue through its cached index after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$eAverageValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eAverageValueIndex);
    }

    /**
     * Same two-stage write, aimed at eAverageValueIndex. This is the last of the eleven columns,
     * matching the last name in FIELD_NAMES.
     */
    public void realmSet$eAverageValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eAverageValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eAverageValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eAverageValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eAverageValueIndex, value);
    }

    /**
     * Registers the EventInfo class in the given schema only when it is absent. Otherwise it
     * returns the existing entry unchanged, so a second call does not add columns twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("EventInfo")) {
            // tripId is added as primary key and indexed but not required, so a null key is
            // allowed, though only one row can hold it as a key.
            RealmObjectSchema realmObjectSchema = realmSchema.create("EventInfo");
            // arguments: primary key, indexed, required
            realmObjectSchema.add("tripId", RealmFieldType.STRING, true, true, false);
            // None of the other ten fields is a primary key, indexed or required, so each of them
            // accepts null. The add order matches FIELD_NAMES and EventInfoColumnInfo.
            realmObjectSchema.add("eStart", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eEnd", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eMark", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eSeverity", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eDuration", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eStartValue", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eEndValue", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eMaxValue", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eSpeed", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eAverageValue", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // Returns the entry already in the schema as it stands; its columns are not compared with
        // the list above here, since validateTable does that.
        return realmSchema.get("EventInfo");
    }

    /**
     * Checks an existing table against this model and returns the resolved column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * table present, column count, primary key, then each field's presence, STRING type and
     * nullability. tripId must also have a search index.
     */
    public static EventInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The class_ prefixed name here must stay equal to the value returned by getTableName.
        if (!sharedRealm.hasTable("class_EventInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'EventInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_EventInfo");
        final long columnCount = table.getColumnCount();
        // Fewer than 11 columns always fails. More than 11 fails unless allowExtraColumns is true,
        // in which case it is only logged. For example, a 12-column table with allowExtraColumns
        // true passes this step, and the extra column is not looked at afterwards.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Builds a map from column name to type over all columns, extras included, so the
        // per-field checks can find each field by name wherever it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the key and nullability checks because those checks use the indices it
        // resolves by name.
        final EventInfoColumnInfo columnInfo = new EventInfoColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the tripId column. A key on any other
        // column fails, and the message names that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'tripId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.tripIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field tripId");
            }
        }

        // Each field goes through the same three checks in turn: the column exists, its type is
        // STRING, and it is nullable.
        if (!columnTypes.containsKey("tripId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tripId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tripId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tripId' in existing Realm file.");
        }
        // A non-nullable tripId column fails even though it is the key, because the model's key
        // accepts null.
        if (!table.isColumnNullable(columnInfo.tripIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'tripId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only tripId needs a search index, matching the indexed flag set in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("tripId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'tripId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here the ten non-key fields repeat the presence, type and nullability checks. A
        // STRING column that is not nullable fails, since each of these fields accepts null.
        if (!columnTypes.containsKey("eStart")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eStart") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eStart' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eStartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eStart' is required. Either set @Required to field 'eStart' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eEnd") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eEnd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eEnd' is required. Either set @Required to field 'eEnd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eMark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eMark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eMark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eMark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eMarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eMark' is required. Either set @Required to field 'eMark' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eSeverity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eSeverity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eSeverity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eSeverity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eSeverityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eSeverity' is required. Either set @Required to field 'eSeverity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eDuration") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eDuration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eDurationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eDuration' is required. Either set @Required to field 'eDuration' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eStartValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eStartValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eStartValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eStartValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eStartValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eStartValue' is required. Either set @Required to field 'eStartValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eEndValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eEndValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eEndValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eEndValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eEndValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eEndValue' is required. Either set @Required to field 'eEndValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eMaxValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eMaxValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eMaxValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eMaxValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eMaxValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eMaxValue' is required. Either set @Required to field 'eMaxValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eSpeed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eSpeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eSpeed") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eSpeed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eSpeedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eSpeed' is required. Either set @Required to field 'eSpeed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("eAverageValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'eAverageValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("eAverageValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'eAverageValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.eAverageValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'eAverageValue' is required. Either set @Required to field 'eAverageValue' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indices reflect the file's actual column positions, and the accessors use
        // them from then on.
        return columnInfo;
    }

    /**
     * Name of the table in the file: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_EventInfo";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the Realm and returns the managed result. With update true, an
     * existing row whose tripId matches is reused; otherwise a new row is created, which requires
     * tripId in the JSON. Afterwards only the keys present in the JSON are written, so missing
     * keys keep the row's current values and explicit JSON nulls store null.
     */
    @SuppressWarnings("cast")
    public static EventInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded when a new object is created here.
        final List<String> excludeFields = Collections.emptyList();
        EventInfo obj = null;
        if (update) {
            Table table = realm.getTable(EventInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so JSON
            // without tripId looks up the row whose key is null.
            if (json.isNull("tripId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("tripId"));
            }
            // On a match the row is wrapped in a proxy. The context is cleared in finally, so it
            // does not outlive this construction even if the constructor throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The trailing false and empty list become the proxy's default-value flag and
                    // excluded fields, so constructor defaults are dropped rather than written
                    // over the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(EventInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.EventInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. createObjectInternal receives the key
        // and true, while copy passes false in the same position.
        if (obj == null) {
            if (json.has("tripId")) {
                if (json.isNull("tripId")) {
                    obj = (io.realm.EventInfoRealmProxy) realm.createObjectInternal(EventInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.EventInfoRealmProxy) realm.createObjectInternal(EventInfo.class, json.getString("tripId"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without a key. In update mode this line is reached
                // only when the null-key lookup above found no row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripId'.");
            }
        }
        // Each remaining field is set only when its key is present. For example,
        // {"tripId":"t1","eMark":null} on an existing row nulls eMark and leaves the other nine
        // fields as they were.
        if (json.has("eStart")) {
            if (json.isNull("eStart")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eStart(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eStart((String) json.getString("eStart"));
            }
        }
        if (json.has("eEnd")) {
            if (json.isNull("eEnd")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eEnd(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eEnd((String) json.getString("eEnd"));
            }
        }
        if (json.has("eMark")) {
            if (json.isNull("eMark")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eMark(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eMark((String) json.getString("eMark"));
            }
        }
        if (json.has("eSeverity")) {
            if (json.isNull("eSeverity")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eSeverity(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eSeverity((String) json.getString("eSeverity"));
            }
        }
        if (json.has("eDuration")) {
            if (json.isNull("eDuration")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eDuration(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eDuration((String) json.getString("eDuration"));
            }
        }
        if (json.has("eStartValue")) {
            if (json.isNull("eStartValue")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eStartValue(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eStartValue((String) json.getString("eStartValue"));
            }
        }
        if (json.has("eEndValue")) {
            if (json.isNull("eEndValue")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eEndValue(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eEndValue((String) json.getString("eEndValue"));
            }
        }
        if (json.has("eMaxValue")) {
            if (json.isNull("eMaxValue")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eMaxValue(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eMaxValue((String) json.getString("eMaxValue"));
            }
        }
        if (json.has("eSpeed")) {
            if (json.isNull("eSpeed")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eSpeed(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eSpeed((String) json.getString("eSpeed"));
            }
        }
        if (json.has("eAverageValue")) {
            if (json.isNull("eAverageValue")) {
                ((EventInfoRealmProxyInterface) obj).realmSet$eAverageValue(null);
            } else {
                ((EventInfoRealmProxyInterface) obj).realmSet$eAverageValue((String) json.getString("eAverageValue"));
            }
        }
        // obj is a managed proxy here, either reused or freshly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged EventInfo, then hands it to
     * copyToRealm. The returned object is the managed result of that call, not obj itself. Keys
     * may arrive in any order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static EventInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain model instance, so these setter calls fill its fields and never touch a row.
        EventInfo obj = new EventInfo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tripId")) {
                // A JSON null token is consumed with skipValue before null is stored, because
                // JsonReader.nextString does not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$tripId(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$tripId((String) reader.nextString());
                }
                // Set whether the value was null or not, so an explicit null tripId counts as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("eStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eStart(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eStart((String) reader.nextString());
                }
            } else if (name.equals("eEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eEnd(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eEnd((String) reader.nextString());
                }
            } else if (name.equals("eMark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eMark(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eMark((String) reader.nextString());
                }
            } else if (name.equals("eSeverity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eSeverity(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eSeverity((String) reader.nextString());
                }
            } else if (name.equals("eDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eDuration(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eDuration((String) reader.nextString());
                }
            } else if (name.equals("eStartValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eStartValue(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eStartValue((String) reader.nextString());
                }
            } else if (name.equals("eEndValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eEndValue(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eEndValue((String) reader.nextString());
                }
            } else if (name.equals("eMaxValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eMaxValue(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eMaxValue((String) reader.nextString());
                }
            } else if (name.equals("eSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eSpeed(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eSpeed((String) reader.nextString());
                }
            } else if (name.equals("eAverageValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((EventInfoRealmProxyInterface) obj).realmSet$eAverageValue(null);
                } else {
                    ((EventInfoRealmProxyInterface) obj).realmSet$eAverageValue((String) reader.nextString());
                }
            } else {
                // Unknown names have their values consumed so the reader stays in step with the
                // object's structure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so tripId may appear anywhere in the
        // object, including last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tripId'.");
        }
        // The unmanaged obj stays unmanaged; callers must use the returned object to see the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed EventInfo for object. An object already managed by a Realm at the same
     * path is returned unchanged, and one from a Realm on another thread is refused. The cache
     * maps source objects to their managed results, so an object reached twice in one pass yields
     * a single row.
     */
    public static EventInfo copyOrUpdate(Realm realm, EventInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = ((RealmObjectProxy)object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // still fails if its Realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front, though only the update branch fills it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventInfo) cachedRealmObject;
        }

        EventInfo realmObject = null;
        // canUpdate turns false when no row has the key, and the call then falls back to copy. For
        // example, update true with tripId "t9" absent from the table creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((EventInfoRealmProxyInterface) object).realmGet$tripId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as a null value, matching the nullable primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same context handoff as in createOrUpdateUsingJsonObject: the proxy wraps
                    // the found row, drops constructor defaults and excludes no fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(EventInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.EventInfoRealmProxy();
                    // Cached before update runs, so later lookups of the same source object in
                    // this pass return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes fields onto the found row, while copy creates a new row. Both leave tripId
        // as set when the row was made.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's tripId and copies the other ten fields onto it. A
     * source already in cache returns its earlier result instead.
     */
    public static EventInfo copy(Realm realm, EventInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventInfo) cachedRealmObject;
        }

        // false here, where createOrUpdateUsingJsonObject passes true, so the row ends up with
        // newObject's values rather than any constructor defaults.
        EventInfo realmObject = realm.createObjectInternal(EventInfo.class, ((EventInfoRealmProxyInterface) newObject).realmGet$tripId(), false, Collections.<String>emptyList());
        // Cached right after creation and before the fields are copied, so any repeated reference
        // to newObject in the same pass reuses this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((EventInfoRealmProxyInterface) realmObject).realmSet$eStart(((EventInfoRealmProxyInterface) newObject).realmGet$eStart());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eEnd(((EventInfoRealmProxyInterface) newObject).realmGet$eEnd());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eMark(((EventInfoRealmProxyInterface) newObject).realmGet$eMark());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eSeverity(((EventInfoRealmProxyInterface) newObject).realmGet$eSeverity());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eDuration(((EventInfoRealmProxyInterface) newObject).realmGet$eDuration());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eStartValue(((EventInfoRealmProxyInterface) newObject).realmGet$eStartValue());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eEndValue(((EventInfoRealmProxyInterface) newObject).realmGet$eEndValue());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eMaxValue(((EventInfoRealmProxyInterface) newObject).realmGet$eMaxValue());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eSpeed(((EventInfoRealmProxyInterface) newObject).realmGet$eSpeed());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eAverageValue(((EventInfoRealmProxyInterface) newObject).realmGet$eAverageValue());
        // Each copied value went through the proxy's setters after construction, so nulls in
        // newObject are stored as nulls.
        return realmObject;
    }

    /**
     * Writes object straight into the table through native calls, without building a proxy, and
     * returns its row index. An object already managed by this Realm's file only returns its own
     * row index. A tripId already in the table raises a duplicate primary key exception instead of
     * being overwritten.
     */
    public static long insert(Realm realm, EventInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EventInfo.class);
        // The native table pointer is reused by all the static native calls below.
        long tableNativePtr = table.getNativePtr();
        EventInfoColumnInfo columnInfo = (EventInfoColumnInfo) realm.schema.getColumnInfo(EventInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Key read from the object through its getter, so both unmanaged instances and proxies
        // from another file work here.
        String primaryKeyValue = ((EventInfoRealmProxyInterface) object).realmGet$tripId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set; the other columns are filled afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded with its row index before the field writes.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written, so those columns keep whatever the new row
        // was created with. The trailing false marks each write as a normal one rather than a
        // default.
        String realmGet$eStart = ((EventInfoRealmProxyInterface) object).realmGet$eStart();
        if (realmGet$eStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eStartIndex, rowIndex, realmGet$eStart, false);
        }
        String realmGet$eEnd = ((EventInfoRealmProxyInterface) object).realmGet$eEnd();
        if (realmGet$eEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eEndIndex, rowIndex, realmGet$eEnd, false);
        }
        String realmGet$eMark = ((EventInfoRealmProxyInterface) object).realmGet$eMark();
        if (realmGet$eMark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eMarkIndex, rowIndex, realmGet$eMark, false);
        }
        String realmGet$eSeverity = ((EventInfoRealmProxyInterface) object).realmGet$eSeverity();
        if (realmGet$eSeverity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eSeverityIndex, rowIndex, realmGet$eSeverity, false);
        }
        String realmGet$eDuration = ((EventInfoRealmProxyInterface) object).realmGet$eDuration();
        if (realmGet$eDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eDurationIndex, rowIndex, realmGet$eDuration, false);
        }
        String realmGet$eStartValue = ((EventInfoRealmProxyInterface) object).realmGet$eStartValue();
        if (realmGet$eStartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eStartValueIndex, rowIndex, realmGet$eStartValue, false);
        }
        String realmGet$eEndValue = ((EventInfoRealmProxyInterface) object).realmGet$eEndValue();
        if (realmGet$eEndValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eEndValueIndex, rowIndex, realmGet$eEndValue, false);
        }
        String realmGet$eMaxValue = ((EventInfoRealmProxyInterface) object).realmGet$eMaxValue();
        if (realmGet$eMaxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eMaxValueIndex, rowIndex, realmGet$eMaxValue, false);
        }
        String realmGet$eSpeed = ((EventInfoRealmProxyInterface) object).realmGet$eSpeed();
        if (realmGet$eSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eSpeedIndex, rowIndex, realmGet$eSpeed, false);
        }
        String realmGet$eAverageValue = ((EventInfoRealmProxyInterface) object).realmGet$eAverageValue();
        if (realmGet$eAverageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eAverageValueIndex, rowIndex, realmGet$eAverageValue, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each object, but looks up the table, pointer, column
     * info and key column once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventInfo.class);
        long tableNativePtr = table.getNativePtr();
        EventInfoColumnInfo columnInfo = (EventInfoColumnInfo) realm.schema.getColumnInfo(EventInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in cache are skipped, so an object that appears twice is written
            // once.
            if(!cache.containsKey(object)) {
                // An object managed by this Realm's file is only recorded with its existing row
                // index, and nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((EventInfoRealmProxyInterface) object).realmGet$tripId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    // A key already in the table, including one written earlier in this same loop
                    // by a different object, throws and stops the loop at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eStart = ((EventInfoRealmProxyInterface) object).realmGet$eStart();
                if (realmGet$eStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eStartIndex, rowIndex, realmGet$eStart, false);
                }
                String realmGet$eEnd = ((EventInfoRealmProxyInterface) object).realmGet$eEnd();
                if (realmGet$eEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eEndIndex, rowIndex, realmGet$eEnd, false);
                }
                String realmGet$eMark = ((EventInfoRealmProxyInterface) object).realmGet$eMark();
                if (realmGet$eMark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eMarkIndex, rowIndex, realmGet$eMark, false);
                }
                String realmGet$eSeverity = ((EventInfoRealmProxyInterface) object).realmGet$eSeverity();
                if (realmGet$eSeverity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eSeverityIndex, rowIndex, realmGet$eSeverity, false);
                }
                String realmGet$eDuration = ((EventInfoRealmProxyInterface) object).realmGet$eDuration();
                if (realmGet$eDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eDurationIndex, rowIndex, realmGet$eDuration, false);
                }
                String realmGet$eStartValue = ((EventInfoRealmProxyInterface) object).realmGet$eStartValue();
                if (realmGet$eStartValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eStartValueIndex, rowIndex, realmGet$eStartValue, false);
                }
                String realmGet$eEndValue = ((EventInfoRealmProxyInterface) object).realmGet$eEndValue();
                if (realmGet$eEndValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eEndValueIndex, rowIndex, realmGet$eEndValue, false);
                }
                String realmGet$eMaxValue = ((EventInfoRealmProxyInterface) object).realmGet$eMaxValue();
                if (realmGet$eMaxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eMaxValueIndex, rowIndex, realmGet$eMaxValue, false);
                }
                String realmGet$eSpeed = ((EventInfoRealmProxyInterface) object).realmGet$eSpeed();
                if (realmGet$eSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eSpeedIndex, rowIndex, realmGet$eSpeed, false);
                }
                String realmGet$eAverageValue = ((EventInfoRealmProxyInterface) object).realmGet$eAverageValue();
                if (realmGet$eAverageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eAverageValueIndex, rowIndex, realmGet$eAverageValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same tripId is reused and overwritten instead of
     * raising a duplicate error. Every field is written, nulls included, so the row ends up
     * matching object. For example, a row with eSpeed "40" and an object with eSpeed null ends
     * with eSpeed null.
     */
    public static long insertOrUpdate(Realm realm, EventInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EventInfo.class);
        long tableNativePtr = table.getNativePtr();
        EventInfoColumnInfo columnInfo = (EventInfoColumnInfo) realm.schema.getColumnInfo(EventInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((EventInfoRealmProxyInterface) object).realmGet$tripId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused as is, with its index kept.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$eStart = ((EventInfoRealmProxyInterface) object).realmGet$eStart();
        if (realmGet$eStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eStartIndex, rowIndex, realmGet$eStart, false);
        } else {
            // Writing null explicitly clears any value a reused row held before; insert skips this
            // step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.eStartIndex, rowIndex, false);
        }
        String realmGet$eEnd = ((EventInfoRealmProxyInterface) object).realmGet$eEnd();
        if (realmGet$eEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eEndIndex, rowIndex, realmGet$eEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eEndIndex, rowIndex, false);
        }
        String realmGet$eMark = ((EventInfoRealmProxyInterface) object).realmGet$eMark();
        if (realmGet$eMark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eMarkIndex, rowIndex, realmGet$eMark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eMarkIndex, rowIndex, false);
        }
        String realmGet$eSeverity = ((EventInfoRealmProxyInterface) object).realmGet$eSeverity();
        if (realmGet$eSeverity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eSeverityIndex, rowIndex, realmGet$eSeverity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eSeverityIndex, rowIndex, false);
        }
        String realmGet$eDuration = ((EventInfoRealmProxyInterface) object).realmGet$eDuration();
        if (realmGet$eDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eDurationIndex, rowIndex, realmGet$eDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eDurationIndex, rowIndex, false);
        }
        String realmGet$eStartValue = ((EventInfoRealmProxyInterface) object).realmGet$eStartValue();
        if (realmGet$eStartValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eStartValueIndex, rowIndex, realmGet$eStartValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eStartValueIndex, rowIndex, false);
        }
        String realmGet$eEndValue = ((EventInfoRealmProxyInterface) object).realmGet$eEndValue();
        if (realmGet$eEndValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eEndValueIndex, rowIndex, realmGet$eEndValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eEndValueIndex, rowIndex, false);
        }
        String realmGet$eMaxValue = ((EventInfoRealmProxyInterface) object).realmGet$eMaxValue();
        if (realmGet$eMaxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eMaxValueIndex, rowIndex, realmGet$eMaxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eMaxValueIndex, rowIndex, false);
        }
        String realmGet$eSpeed = ((EventInfoRealmProxyInterface) object).realmGet$eSpeed();
        if (realmGet$eSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eSpeedIndex, rowIndex, realmGet$eSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eSpeedIndex, rowIndex, false);
        }
        String realmGet$eAverageValue = ((EventInfoRealmProxyInterface) object).realmGet$eAverageValue();
        if (realmGet$eAverageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eAverageValueIndex, rowIndex, realmGet$eAverageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eAverageValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Setup runs once, objects already in cache are skipped, and
     * same-file managed objects are only recorded. Every other object either overwrites the row
     * holding its tripId or gets a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventInfo.class);
        long tableNativePtr = table.getNativePtr();
        EventInfoColumnInfo columnInfo = (EventInfoColumnInfo) realm.schema.getColumnInfo(EventInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((EventInfoRealmProxyInterface) object).realmGet$tripId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // There is no duplicate check here. Two objects in one batch with the same
                    // tripId end in the same row, and the later object's values win.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eStart = ((EventInfoRealmProxyInterface) object).realmGet$eStart();
                if (realmGet$eStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eStartIndex, rowIndex, realmGet$eStart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eStartIndex, rowIndex, false);
                }
                String realmGet$eEnd = ((EventInfoRealmProxyInterface) object).realmGet$eEnd();
                if (realmGet$eEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eEndIndex, rowIndex, realmGet$eEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eEndIndex, rowIndex, false);
                }
                String realmGet$eMark = ((EventInfoRealmProxyInterface) object).realmGet$eMark();
                if (realmGet$eMark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eMarkIndex, rowIndex, realmGet$eMark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eMarkIndex, rowIndex, false);
                }
                String realmGet$eSeverity = ((EventInfoRealmProxyInterface) object).realmGet$eSeverity();
                if (realmGet$eSeverity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eSeverityIndex, rowIndex, realmGet$eSeverity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eSeverityIndex, rowIndex, false);
                }
                String realmGet$eDuration = ((EventInfoRealmProxyInterface) object).realmGet$eDuration();
                if (realmGet$eDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eDurationIndex, rowIndex, realmGet$eDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eDurationIndex, rowIndex, false);
                }
                String realmGet$eStartValue = ((EventInfoRealmProxyInterface) object).realmGet$eStartValue();
                if (realmGet$eStartValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eStartValueIndex, rowIndex, realmGet$eStartValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eStartValueIndex, rowIndex, false);
                }
                String realmGet$eEndValue = ((EventInfoRealmProxyInterface) object).realmGet$eEndValue();
                if (realmGet$eEndValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eEndValueIndex, rowIndex, realmGet$eEndValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eEndValueIndex, rowIndex, false);
                }
                String realmGet$eMaxValue = ((EventInfoRealmProxyInterface) object).realmGet$eMaxValue();
                if (realmGet$eMaxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eMaxValueIndex, rowIndex, realmGet$eMaxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eMaxValueIndex, rowIndex, false);
                }
                String realmGet$eSpeed = ((EventInfoRealmProxyInterface) object).realmGet$eSpeed();
                if (realmGet$eSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eSpeedIndex, rowIndex, realmGet$eSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eSpeedIndex, rowIndex, false);
                }
                String realmGet$eAverageValue = ((EventInfoRealmProxyInterface) object).realmGet$eAverageValue();
                if (realmGet$eAverageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eAverageValueIndex, rowIndex, realmGet$eAverageValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eAverageValueIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged EventInfo holding this row's values, or returns null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache is keyed by managed object and stores each
     * copy with the smallest depth it was reached at.
     */
    public static EventInfo createDetachedCopy(EventInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventInfo();
            // The first visit records the copy with the current depth, before its fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventInfo)cachedObject.object;
            }
            // The cached object is refilled in place when reached at a shallower depth. For
            // example, an object cached at depth 2 and reached at depth 1 is refilled and gets
            // minDepth 1, while reaching it again at depth 3 returns it at once.
            unmanagedObject = (EventInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$tripId(((EventInfoRealmProxyInterface) realmObject).realmGet$tripId());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eStart(((EventInfoRealmProxyInterface) realmObject).realmGet$eStart());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eEnd(((EventInfoRealmProxyInterface) realmObject).realmGet$eEnd());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eMark(((EventInfoRealmProxyInterface) realmObject).realmGet$eMark());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eSeverity(((EventInfoRealmProxyInterface) realmObject).realmGet$eSeverity());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eDuration(((EventInfoRealmProxyInterface) realmObject).realmGet$eDuration());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eStartValue(((EventInfoRealmProxyInterface) realmObject).realmGet$eStartValue());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eEndValue(((EventInfoRealmProxyInterface) realmObject).realmGet$eEndValue());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eMaxValue(((EventInfoRealmProxyInterface) realmObject).realmGet$eMaxValue());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eSpeed(((EventInfoRealmProxyInterface) realmObject).realmGet$eSpeed());
        ((EventInfoRealmProxyInterface) unmanagedObject).realmSet$eAverageValue(((EventInfoRealmProxyInterface) realmObject).realmGet$eAverageValue());
        // All eleven fields, tripId included, were copied, because the unmanaged model's setters
        // do not guard the key.
        return unmanagedObject;
    }

    /**
     * Copies the ten non-key fields from newObject onto the managed realmObject through its
     * setters, which write straight to the row. tripId is left alone because its setter throws
     * after construction. Nulls in newObject overwrite stored values, and realm and cache are not
     * read here.
     */
    static EventInfo update(Realm realm, EventInfo realmObject, EventInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eStart(((EventInfoRealmProxyInterface) newObject).realmGet$eStart());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eEnd(((EventInfoRealmProxyInterface) newObject).realmGet$eEnd());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eMark(((EventInfoRealmProxyInterface) newObject).realmGet$eMark());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eSeverity(((EventInfoRealmProxyInterface) newObject).realmGet$eSeverity());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eDuration(((EventInfoRealmProxyInterface) newObject).realmGet$eDuration());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eStartValue(((EventInfoRealmProxyInterface) newObject).realmGet$eStartValue());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eEndValue(((EventInfoRealmProxyInterface) newObject).realmGet$eEndValue());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eMaxValue(((EventInfoRealmProxyInterface) newObject).realmGet$eMaxValue());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eSpeed(((EventInfoRealmProxyInterface) newObject).realmGet$eSpeed());
        ((EventInfoRealmProxyInterface) realmObject).realmSet$eAverageValue(((EventInfoRealmProxyInterface) newObject).realmGet$eAverageValue());
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, comma-separated inside EventInfo = proxy[...]. For
     * example, tripId t1 with everything else null gives EventInfo =
     * proxy[{tripId:t1},{eStart:null},...]. Each getter runs twice per field, once for the null
     * test and once for the value.
     */
    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, yields Invalid object before any getter
        // can throw on the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventInfo = proxy[");
        stringBuilder.append("{tripId:");
        stringBuilder.append(realmGet$tripId() != null ? realmGet$tripId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eStart:");
        stringBuilder.append(realmGet$eStart() != null ? realmGet$eStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eEnd:");
        stringBuilder.append(realmGet$eEnd() != null ? realmGet$eEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eMark:");
        stringBuilder.append(realmGet$eMark() != null ? realmGet$eMark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eSeverity:");
        stringBuilder.append(realmGet$eSeverity() != null ? realmGet$eSeverity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eDuration:");
        stringBuilder.append(realmGet$eDuration() != null ? realmGet$eDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eStartValue:");
        stringBuilder.append(realmGet$eStartValue() != null ? realmGet$eStartValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eEndValue:");
        stringBuilder.append(realmGet$eEndValue() != null ? realmGet$eEndValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eMaxValue:");
        stringBuilder.append(realmGet$eMaxValue() != null ? realmGet$eMaxValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eSpeed:");
        stringBuilder.append(realmGet$eSpeed() != null ? realmGet$eSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eAverageValue:");
        stringBuilder.append(realmGet$eAverageValue() != null ? realmGet$eAverageValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can tell whether an object is managed and by
     * which Realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies for the same row hash alike,
     * in line with equals. It reads proxyState, so it only works on an injected proxy.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by XOR of its high and low halves. For example, row
        // 5 contributes 5, and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both objects are exactly this proxy class and point to the same row index of the
     * same table in the same Realm file. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventInfoRealmProxy aEventInfo = (EventInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEventInfo.proxyState.getRealm$realm().getPath();
        // Paths compare as equal when both are null or both hold equal strings; the table name
        // check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last: the same file and table with a different row index means a different
        // object.
        if (proxyState.getRow$realm().getIndex() != aEventInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
