/*
 * Maps DDScoreInfo objects onto rows of the class_DDScoreInfo table in a Realm file. Each row has
 * one string primary key (idVoucher), two nullable string columns and seventeen nullable integer
 * columns. Column positions are resolved once into DDScoreInfoColumnInfo, and validateTable checks
 * them against an existing file. Every managed getter and setter first checks that the Realm is
 * still valid, then reads or writes the bound Row by those positions. A managed instance is built
 * only while BaseRealm.objectContext holds a realm, row and column info for the current thread,
 * and realm$injectObjectContext copies these into proxyState before the constructor finishes. The
 * static methods move data in and out: JSON objects and streams, copying or updating unmanaged
 * objects, bulk native inserts by column index, and detached copies back to plain DDScoreInfo
 * objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.database.model.DDScoreInfo;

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
 * Each instance is a view onto exactly one row and holds no field values of its own. Reads
 * therefore reflect the current row contents, and equality is decided by file path, table name and
 * row index rather than by field values.
 */
public class DDScoreInfoRealmProxy extends DDScoreInfo
    implements RealmObjectProxy, DDScoreInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the twenty fields as found by name in the table, so
     * accessors need no name lookup on each call. The copy methods duplicate an instance instead
     * of resolving the names again.
     */
    static final class DDScoreInfoColumnInfo extends ColumnInfo {
        /**
         * Position of the idVoucher primary key column. validateTable checks that the table's
         * primary key column equals this value.
         */
        long idVoucherIndex;
        /**
         * The two string columns come next, followed by seventeen integer columns that all use the
         * same nullable read and write pattern.
         */
        long avgWeightedScoreIndex;
        long avgAritmeticScoreIndex;
        long scoreIndex;
        long numEventsLowIndex;
        long numEventsMediumIndex;
        long numEventsHighIndex;
        long handsfreeIndex;
        long handheldIndex;
        long handlingIndex;
        long handsFreeLowIndex;
        long handsFreeMediumIndex;
        long handsFreeHighIndex;
        long handHeldLowIndex;
        long handHeldMediumIndex;
        long handHeldHighIndex;
        long handlingLowIndex;
        long handlingMediumIndex;
        long handlingHighIndex;
        /**
         * Last of the twenty indices. A new field needs an index here, a line in the table
         * constructor and in copy, an entry in FIELD_NAMES and createRealmObjectSchema, and a
         * higher count in super(20) and in validateTable.
         */
        long tripDurationIndex;

        /**
         * Resolves every index by looking up the field name in table and recording it with its
         * expected type. super(20) sizes the base class for twenty columns. validateTable calls
         * this only after confirming that the table exists and has at least twenty columns.
         */
        DDScoreInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(20);
            // These names must match FIELD_NAMES and createRealmObjectSchema exactly, because the
            // lookup is by name, not by position.
            this.idVoucherIndex = addColumnDetails(table, "idVoucher", RealmFieldType.STRING);
            this.avgWeightedScoreIndex = addColumnDetails(table, "avgWeightedScore", RealmFieldType.STRING);
            this.avgAritmeticScoreIndex = addColumnDetails(table, "avgAritmeticScore", RealmFieldType.STRING);
            this.scoreIndex = addColumnDetails(table, "score", RealmFieldType.INTEGER);
            this.numEventsLowIndex = addColumnDetails(table, "numEventsLow", RealmFieldType.INTEGER);
            this.numEventsMediumIndex = addColumnDetails(table, "numEventsMedium", RealmFieldType.INTEGER);
            this.numEventsHighIndex = addColumnDetails(table, "numEventsHigh", RealmFieldType.INTEGER);
            this.handsfreeIndex = addColumnDetails(table, "handsfree", RealmFieldType.INTEGER);
            this.handheldIndex = addColumnDetails(table, "handheld", RealmFieldType.INTEGER);
            this.handlingIndex = addColumnDetails(table, "handling", RealmFieldType.INTEGER);
            this.handsFreeLowIndex = addColumnDetails(table, "handsFreeLow", RealmFieldType.INTEGER);
            this.handsFreeMediumIndex = addColumnDetails(table, "handsFreeMedium", RealmFieldType.INTEGER);
            this.handsFreeHighIndex = addColumnDetails(table, "handsFreeHigh", RealmFieldType.INTEGER);
            this.handHeldLowIndex = addColumnDetails(table, "handHeldLow", RealmFieldType.INTEGER);
            this.handHeldMediumIndex = addColumnDetails(table, "handHeldMedium", RealmFieldType.INTEGER);
            this.handHeldHighIndex = addColumnDetails(table, "handHeldHigh", RealmFieldType.INTEGER);
            this.handlingLowIndex = addColumnDetails(table, "handlingLow", RealmFieldType.INTEGER);
            this.handlingMediumIndex = addColumnDetails(table, "handlingMedium", RealmFieldType.INTEGER);
            this.handlingHighIndex = addColumnDetails(table, "handlingHigh", RealmFieldType.INTEGER);
            this.tripDurationIndex = addColumnDetails(table, "tripDuration", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor. The base class receives the mutability flag, and copy(src, this) then
         * fills the twenty index fields, which the base class does not hold.
         */
        DDScoreInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DDScoreInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DDScoreInfoColumnInfo src = (DDScoreInfoColumnInfo) rawSrc;
            final DDScoreInfoColumnInfo dst = (DDScoreInfoColumnInfo) rawDst;
            dst.idVoucherIndex = src.idVoucherIndex;
            dst.avgWeightedScoreIndex = src.avgWeightedScoreIndex;
            dst.avgAritmeticScoreIndex = src.avgAritmeticScoreIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.numEventsLowIndex = src.numEventsLowIndex;
            dst.numEventsMediumIndex = src.numEventsMediumIndex;
            dst.numEventsHighIndex = src.numEventsHighIndex;
            dst.handsfreeIndex = src.handsfreeIndex;
            dst.handheldIndex = src.handheldIndex;
            dst.handlingIndex = src.handlingIndex;
            dst.handsFreeLowIndex = src.handsFreeLowIndex;
            dst.handsFreeMediumIndex = src.handsFreeMediumIndex;
            dst.handsFreeHighIndex = src.handsFreeHighIndex;
            dst.handHeldLowIndex = src.handHeldLowIndex;
            dst.handHeldMediumIndex = src.handHeldMediumIndex;
            dst.handHeldHighIndex = src.handHeldHighIndex;
            dst.handlingLowIndex = src.handlingLowIndex;
            dst.handlingMediumIndex = src.handlingMediumIndex;
            dst.handlingHighIndex = src.handlingHighIndex;
            dst.tripDurationIndex = src.tripDurationIndex;
        }
    }

    /**
     * Field names in schema order, exposed read-only through getFieldNames. The order matches
     * createRealmObjectSchema and the column-info constructor.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A plain list is filled first and then wrapped, so the finished list is never modified
        // after class initialisation.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idVoucher");
        fieldNames.add("avgWeightedScore");
        fieldNames.add("avgAritmeticScore");
        fieldNames.add("score");
        fieldNames.add("numEventsLow");
        fieldNames.add("numEventsMedium");
        fieldNames.add("numEventsHigh");
        fieldNames.add("handsfree");
        fieldNames.add("handheld");
        fieldNames.add("handling");
        fieldNames.add("handsFreeLow");
        fieldNames.add("handsFreeMedium");
        fieldNames.add("handsFreeHigh");
        fieldNames.add("handHeldLow");
        fieldNames.add("handHeldMedium");
        fieldNames.add("handHeldHigh");
        fieldNames.add("handlingLow");
        fieldNames.add("handlingMedium");
        fieldNames.add("handlingHigh");
        fieldNames.add("tripDuration");
        // Wrapped unmodifiable, so callers of getFieldNames cannot change the shared list. The
        // builder list is not referenced anywhere else.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Index map for this row's table, taken from the thread-local context at injection. Every
     * accessor dereferences it, so it must be set before any getter or setter runs.
     */
    private DDScoreInfoColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, row, default-value policy and excluded fields. It stays null
     * until realm$injectObjectContext runs, and every accessor, hashCode and equals dereference
     * it.
     */
    private ProxyState<DDScoreInfo> proxyState;

    /**
     * Package-private: managed instances come from createObjectInternal or the update paths below,
     * which set the thread-local context first. proxyState must already be filled by
     * realm$injectObjectContext here; otherwise this line dereferences null. Marking construction
     * as finished moves every setter from the default-value branch to the normal write branch.
     */
    DDScoreInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes the method idempotent, so repeated calls during construction cannot
        // rebind the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local value. Callers such as createOrUpdateUsingJsonObject and
        // copyOrUpdate set it around the proxy's construction and clear it in their finally
        // blocks, so this must run inside that window on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as the update paths
        // in this class do through realm.schema.getColumnInfo(DDScoreInfo.class).
        this.columnInfo = (DDScoreInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DDScoreInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction write to the
        // row. excludeFields is passed through unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$idVoucher() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idVoucherIndex);
    }

    /**
     * The primary key is fixed when the row is created, through the key argument of
     * createObjectInternal or createRowWithPrimaryKey. While the proxy is under construction the
     * call is dropped, so a default key assigned during construction has no effect. After
     * construction every call throws, once the validity check has passed.
     */
    public void realmSet$idVoucher(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Validity is checked first, so a closed Realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'idVoucher' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$avgWeightedScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avgWeightedScoreIndex);
    }

    /**
     * Writes in two modes. Under construction the value is a default: it is dropped unless the
     * context accepted defaults, and otherwise written through the table with the trailing flag
     * set to true. After construction it writes through the row, with setNull used for null.
     */
    public void realmSet$avgWeightedScore(String value) {
        // isUnderConstruction stays true until the constructor reaches setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // The update paths bind with acceptDefaultValue false, so construction-time defaults
            // never overwrite an existing row before its real values are copied.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through its table and index instead of the row's own setters,
            // because that call takes the extra default flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avgWeightedScoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avgWeightedScoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path: validity check, then the row's own setter, with no default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgWeightedScoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avgWeightedScoreIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$avgAritmeticScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avgAritmeticScoreIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$avgWeightedScore. For example, JSON with
     * "avgAritmeticScore": null reaches here with null after construction, and the column is
     * cleared through setNull.
     */
    public void realmSet$avgAritmeticScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null default is still written as null when defaults are
            // accepted; it is not skipped.
            if (value == null) {
                row.getTable().setNull(columnInfo.avgAritmeticScoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avgAritmeticScoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull; setString only ever receives non-null text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avgAritmeticScoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avgAritmeticScoreIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getLong so that an empty cell is reported as null rather than read as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.scoreIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreIndex);
    }

    /**
     * Widens the Integer to long for storage, and null clears the cell. Under construction, a
     * default value for score reaches the row only when the context accepts defaults.
     */
    public void realmSet$score(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreIndex, row.getIndex(), true);
            } else {
                // value is auto-unboxed here. The null branch above is required, because unboxing
                // a null Integer throws NullPointerException.
                row.getTable().setLong(columnInfo.scoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreIndex);
            return;
        }
        // Same unboxing as in the construction branch; the null test before it keeps it from
        // throwing.
        proxyState.getRow$realm().setLong(columnInfo.scoreIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numEventsLow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numEventsLowIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numEventsLowIndex);
    }

    /**
     * Null clears the cell and any other value is stored as a long. Defaults during construction
     * follow acceptDefaultValue, as in the other setters.
     */
    public void realmSet$numEventsLow(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the cell exactly as the row was created, since nothing is
            // written at all.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numEventsLowIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numEventsLowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null after construction replaces whatever count was stored with an empty cell.
            proxyState.getRow$realm().setNull(columnInfo.numEventsLowIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numEventsLowIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numEventsMedium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numEventsMediumIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numEventsMediumIndex);
    }

    /**
     * Example: createOrUpdateUsingJsonObject with {"numEventsMedium": 3} calls this after
     * construction, so the validity check runs and setLong stores 3.
     */
    public void realmSet$numEventsMedium(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction branch has its own null test, because table.setLong also needs an
            // unboxed value.
            if (value == null) {
                row.getTable().setNull(columnInfo.numEventsMediumIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numEventsMediumIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numEventsMediumIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numEventsMediumIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$numEventsHigh() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numEventsHighIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numEventsHighIndex);
    }

    /**
     * copy and update call this with the source object's value, so a null source clears this
     * column rather than keeping the old value.
     */
    public void realmSet$numEventsHigh(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numEventsHighIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numEventsHighIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numEventsHighIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numEventsHighIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handsfree() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handsfreeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handsfreeIndex);
    }

    /**
     * Under construction with acceptDefaultValue false, the call returns before the row is even
     * fetched, so no table access happens.
     */
    public void realmSet$handsfree(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default writes use the row's table and index, so they target the same cell that
                // the post-construction branch reaches through the row.
                row.getTable().setNull(columnInfo.handsfreeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handsfreeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handsfreeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handsfreeIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handheld() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handheldIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handheldIndex);
    }

    /**
     * The construction-phase default write and the normal write both end in a long column. Only
     * the default branch passes the extra true flag.
     */
    public void realmSet$handheld(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handheldIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handheldIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handheldIndex);
            return;
        }
        // Positive and negative values are stored as given; no range is enforced here beyond what
        // an Integer can hold.
        proxyState.getRow$realm().setLong(columnInfo.handheldIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handling() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handlingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handlingIndex);
    }

    /**
     * insertOrUpdate writes this column natively, so this setter is not used on that path; it
     * serves the JSON, copy and update paths and direct use of managed objects.
     */
    public void realmSet$handling(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handlingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handlingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handlingIndex);
            return;
        }
        // This write happens inside whatever transaction the caller holds; the setter does not
        // open one itself.
        proxyState.getRow$realm().setLong(columnInfo.handlingIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handsFreeLow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handsFreeLowIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handsFreeLowIndex);
    }

    /**
     * If the index for this field were copied wrongly in DDScoreInfoColumnInfo.copy, both this
     * setter and its getter would act on another column, since neither checks names.
     */
    public void realmSet$handsFreeLow(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handsFreeLowIndex, row.getIndex(), true);
            } else {
                // A default that is not null is stored as a long with the default flag set.
                row.getTable().setLong(columnInfo.handsFreeLowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handsFreeLowIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handsFreeLowIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handsFreeMedium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handsFreeMediumIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handsFreeMediumIndex);
    }

    /**
     * Behaves like every other integer setter. The only difference between them is the column
     * index in columnInfo.
     */
    public void realmSet$handsFreeMedium(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handsFreeMediumIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handsFreeMediumIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validity is checked on each call, not cached, so a Realm closed between two setter calls
        // is caught by the second one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handsFreeMediumIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handsFreeMediumIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handsFreeHigh() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handsFreeHighIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handsFreeHighIndex);
    }

    /**
     * Called with unboxed ints from the JSON paths, which box them back to Integer at the call.
     */
    public void realmSet$handsFreeHigh(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handsFreeHighIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handsFreeHighIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handsFreeHighIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handsFreeHighIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handHeldLow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handHeldLowIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handHeldLowIndex);
    }

    /**
     * Follows the shared integer setter rule. A value of 0 is stored as 0, not treated as absent.
     */
    public void realmSet$handHeldLow(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handHeldLowIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handHeldLowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handHeldLowIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handHeldLowIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handHeldMedium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handHeldMediumIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handHeldMediumIndex);
    }

    /**
     * createDetachedCopy never calls this proxy setter; it writes to an unmanaged DDScoreInfo
     * instead. This method runs only for managed rows.
     */
    public void realmSet$handHeldMedium(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handHeldMediumIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handHeldMediumIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handHeldMediumIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handHeldMediumIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handHeldHigh() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handHeldHighIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handHeldHighIndex);
    }

    /**
     * Example: update copying handHeldHigh = 2 from a plain object runs the normal branch and
     * stores 2L in the row.
     */
    public void realmSet$handHeldHigh(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handHeldHighIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handHeldHighIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handHeldHighIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handHeldHighIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handlingLow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handlingLowIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handlingLowIndex);
    }

    /**
     * Null after construction goes to setNull. Under construction, null is written with the
     * default flag only when defaults are accepted.
     */
    public void realmSet$handlingLow(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handlingLowIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handlingLowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handlingLowIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handlingLowIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handlingMedium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handlingMediumIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handlingMediumIndex);
    }

    /**
     * Same two branches as the other integer setters, keyed by handlingMediumIndex.
     */
    public void realmSet$handlingMedium(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handlingMediumIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handlingMediumIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handlingMediumIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handlingMediumIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$handlingHigh() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handlingHighIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.handlingHighIndex);
    }

    /**
     * The handlingHigh setter keeps the shared rule: dropped or default-flagged while under
     * construction, a row write afterwards.
     */
    public void realmSet$handlingHigh(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handlingHighIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.handlingHighIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handlingHighIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.handlingHighIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$tripDuration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tripDurationIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tripDurationIndex);
    }

    /**
     * Last field setter. Stores the Integer as long, clears the cell on null, and follows
     * acceptDefaultValue while under construction.
     */
    public void realmSet$tripDuration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripDurationIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.tripDurationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripDurationIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tripDurationIndex, value);
    }

    /**
     * Returns the schema entry for DDScoreInfo. If the schema does not yet contain one, it creates
     * it with all twenty fields. An existing entry is returned as is, without comparing its
     * fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DDScoreInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DDScoreInfo");
            // idVoucher is the only field added with its first two flags true; every other field
            // gets false for all three. The string and integer types here match what validateTable
            // expects.
            realmObjectSchema.add("idVoucher", RealmFieldType.STRING, true, true, false);
            // The remaining fields follow in the order of FIELD_NAMES, so the schema, the column
            // info and the field list agree.
            realmObjectSchema.add("avgWeightedScore", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("avgAritmeticScore", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("score", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numEventsLow", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numEventsMedium", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("numEventsHigh", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handsfree", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handheld", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handling", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handsFreeLow", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handsFreeMedium", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handsFreeHigh", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handHeldLow", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handHeldMedium", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handHeldHigh", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handlingLow", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handlingMedium", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("handlingHigh", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("tripDuration", RealmFieldType.INTEGER, false, false, false);
            return realmObjectSchema;
        }
        // An existing entry is returned unchanged; no field is added or compared.
        return realmSchema.get("DDScoreInfo");
    }

    /**
     * Checks that an existing class_DDScoreInfo table matches the expected shape and returns the
     * resolved column indices. Each mismatch throws RealmMigrationNeededException with the file
     * path. The checks run in a fixed order, so the first one that fails is the one reported.
     */
    public static DDScoreInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails before anything else is read.
        if (!sharedRealm.hasTable("class_DDScoreInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DDScoreInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DDScoreInfo");
        final long columnCount = table.getColumnCount();
        // Twenty is the field count of this class. Fewer columns always fail, while more pass only
        // when allowExtraColumns is true and are then just logged. For example, 19 columns throw,
        // while 22 columns with allowExtraColumns log and go on to the per-field checks.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps every column name to its type, so later checks test presence and type by name,
        // whatever the column position. Extra columns that are allowed simply stay unused in the
        // map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, so they are looked up by name even for
        // fields the next checks may reject.
        final DDScoreInfoColumnInfo columnInfo = new DDScoreInfoColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be on the idVoucher column. Otherwise the
        // message names the column that currently holds the key.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'idVoucher' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idVoucherIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field idVoucher");
            }
        }

        // idVoucher must exist as a string column, be nullable and carry a search index. The JSON
        // and insert paths find rows by its value.
        if (!columnTypes.containsKey("idVoucher")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idVoucher' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idVoucher") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'idVoucher' in existing Realm file.");
        }
        // The key column must allow null, because the find paths in this class use findFirstNull
        // when the key is null.
        if (!table.isColumnNullable(columnInfo.idVoucherIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'idVoucher' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The index is looked up again by name here instead of reusing idVoucherIndex; both refer
        // to the idVoucher column.
        if (!table.hasSearchIndex(table.getColumnIndex("idVoucher"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'idVoucher' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The two remaining string fields must be present, of string type and nullable, matching
        // the nullable setters above.
        if (!columnTypes.containsKey("avgWeightedScore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'avgWeightedScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avgWeightedScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'avgWeightedScore' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avgWeightedScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'avgWeightedScore' is required. Either set @Required to field 'avgWeightedScore' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avgAritmeticScore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'avgAritmeticScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avgAritmeticScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'avgAritmeticScore' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avgAritmeticScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'avgAritmeticScore' is required. Either set @Required to field 'avgAritmeticScore' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each integer field gets the same three checks: present, INTEGER type and nullable.
        // Nullability matters because the getters return Integer and treat an empty cell as null.
        if (!columnTypes.containsKey("score")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("score") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'score' in existing Realm file.");
        }
        // This test reads nullability through the index resolved by name, so it applies to the
        // named column even if columns were reordered.
        if (!table.isColumnNullable(columnInfo.scoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'score' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'score' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numEventsLow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numEventsLow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numEventsLow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numEventsLow' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numEventsLowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numEventsLow' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numEventsLow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numEventsMedium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numEventsMedium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numEventsMedium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numEventsMedium' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numEventsMediumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numEventsMedium' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numEventsMedium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numEventsHigh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numEventsHigh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numEventsHigh") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'numEventsHigh' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numEventsHighIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numEventsHigh' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numEventsHigh' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handsfree")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handsfree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handsfree") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handsfree' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handsfreeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handsfree' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handsfree' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handheld")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handheld' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handheld") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handheld' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handheldIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handheld' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handheld' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handling")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handling") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handlingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handling' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handling' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handsFreeLow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handsFreeLow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handsFreeLow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handsFreeLow' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handsFreeLowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handsFreeLow' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handsFreeLow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handsFreeMedium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handsFreeMedium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handsFreeMedium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handsFreeMedium' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handsFreeMediumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handsFreeMedium' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handsFreeMedium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handsFreeHigh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handsFreeHigh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handsFreeHigh") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handsFreeHigh' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handsFreeHighIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handsFreeHigh' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handsFreeHigh' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handHeldLow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handHeldLow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handHeldLow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handHeldLow' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handHeldLowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handHeldLow' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handHeldLow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handHeldMedium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handHeldMedium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handHeldMedium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handHeldMedium' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handHeldMediumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handHeldMedium' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handHeldMedium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handHeldHigh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handHeldHigh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handHeldHigh") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handHeldHigh' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handHeldHighIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handHeldHigh' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handHeldHigh' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handlingLow")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handlingLow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handlingLow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handlingLow' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handlingLowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handlingLow' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handlingLow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handlingMedium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handlingMedium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handlingMedium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handlingMedium' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handlingMediumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handlingMedium' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handlingMedium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handlingHigh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handlingHigh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handlingHigh") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'handlingHigh' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handlingHighIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handlingHigh' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'handlingHigh' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last of the twenty field checks. A new field needs its own block here, as well as a
        // higher count in the column-count test.
        if (!columnTypes.containsKey("tripDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tripDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tripDuration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'tripDuration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tripDurationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tripDuration' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'tripDuration' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching here means every field matched, so accessors bound to this table can use the
        // returned indices.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is the class name with the class_ prefix, the same literal that validateTable
     * uses.
     */
    public static String getTableName() {
        return "class_DDScoreInfo";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true it first looks for a
     * row with the same idVoucher and binds a proxy to it. Otherwise, or if no row matches, it
     * creates a row keyed by idVoucher and then applies each field present in the JSON. Missing
     * keys leave their columns untouched, and keys given as JSON null clear them.
     */
    @SuppressWarnings("cast")
    public static DDScoreInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from default values on the create path.
        final List<String> excludeFields =
            Collections.<String> emptyList();
        DDScoreInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DDScoreInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is also true when the key is missing. So with update true, an
            // object without idVoucher searches for the row whose key is null.
            if (json.isNull("idVoucher")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("idVoucher"));
            }
            // -1 means no matching row; the object is then created below as if update were false.
            if (rowIndex != -1L) {
                // The context is set only while the constructor runs and is cleared in finally, so
                // a failure during construction cannot leave it set for later code on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so defaults assigned while constructing
                    // this proxy do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DDScoreInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DDScoreInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // has() is false for a missing key, so the primary key must be present, even if only
            // as null. For example, {"score": 5} alone throws IllegalArgumentException here,
            // unless the update branch already matched a null-keyed row.
            if (json.has("idVoucher")) {
                if (json.isNull("idVoucher")) {
                    // A JSON null key creates a row with a null primary key. acceptDefaultValue
                    // true lets construction-time defaults reach the new row before the JSON
                    // values overwrite them.
                    obj = (io.realm.DDScoreInfoRealmProxy) realm.createObjectInternal(DDScoreInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DDScoreInfoRealmProxy) realm.createObjectInternal(DDScoreInfo.class, json.getString("idVoucher"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idVoucher'.");
            }
        }
        // From here each field is applied only when its key is present; the isNull test then
        // chooses between clearing and setting. These setters run after construction, so they take
        // the normal write path.
        if (json.has("avgWeightedScore")) {
            if (json.isNull("avgWeightedScore")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgWeightedScore(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgWeightedScore((String) json.getString("avgWeightedScore"));
            }
        }
        if (json.has("avgAritmeticScore")) {
            if (json.isNull("avgAritmeticScore")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgAritmeticScore(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgAritmeticScore((String) json.getString("avgAritmeticScore"));
            }
        }
        // getInt is used for every integer field. If JSONObject cannot read a value as an int it
        // throws JSONException, and any fields set before that stay written.
        if (json.has("score")) {
            if (json.isNull("score")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$score(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("numEventsLow")) {
            if (json.isNull("numEventsLow")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsLow(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsLow((int) json.getInt("numEventsLow"));
            }
        }
        if (json.has("numEventsMedium")) {
            if (json.isNull("numEventsMedium")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsMedium(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsMedium((int) json.getInt("numEventsMedium"));
            }
        }
        if (json.has("numEventsHigh")) {
            if (json.isNull("numEventsHigh")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsHigh(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsHigh((int) json.getInt("numEventsHigh"));
            }
        }
        if (json.has("handsfree")) {
            if (json.isNull("handsfree")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsfree(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsfree((int) json.getInt("handsfree"));
            }
        }
        if (json.has("handheld")) {
            if (json.isNull("handheld")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handheld(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handheld((int) json.getInt("handheld"));
            }
        }
        if (json.has("handling")) {
            if (json.isNull("handling")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handling(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handling((int) json.getInt("handling"));
            }
        }
        if (json.has("handsFreeLow")) {
            if (json.isNull("handsFreeLow")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeLow(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeLow((int) json.getInt("handsFreeLow"));
            }
        }
        if (json.has("handsFreeMedium")) {
            if (json.isNull("handsFreeMedium")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeMedium(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeMedium((int) json.getInt("handsFreeMedium"));
            }
        }
        if (json.has("handsFreeHigh")) {
            if (json.isNull("handsFreeHigh")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeHigh(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeHigh((int) json.getInt("handsFreeHigh"));
            }
        }
        if (json.has("handHeldLow")) {
            if (json.isNull("handHeldLow")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldLow(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldLow((int) json.getInt("handHeldLow"));
            }
        }
        if (json.has("handHeldMedium")) {
            if (json.isNull("handHeldMedium")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldMedium(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldMedium((int) json.getInt("handHeldMedium"));
            }
        }
        if (json.has("handHeldHigh")) {
            if (json.isNull("handHeldHigh")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldHigh(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldHigh((int) json.getInt("handHeldHigh"));
            }
        }
        if (json.has("handlingLow")) {
            if (json.isNull("handlingLow")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingLow(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingLow((int) json.getInt("handlingLow"));
            }
        }
        if (json.has("handlingMedium")) {
            if (json.isNull("handlingMedium")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingMedium(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingMedium((int) json.getInt("handlingMedium"));
            }
        }
        if (json.has("handlingHigh")) {
            if (json.isNull("handlingHigh")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingHigh(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingHigh((int) json.getInt("handlingHigh"));
            }
        }
        if (json.has("tripDuration")) {
            if (json.isNull("tripDuration")) {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$tripDuration(null);
            } else {
                ((DDScoreInfoRealmProxyInterface) obj).realmSet$tripDuration((int) json.getInt("tripDuration"));
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged DDScoreInfo, then copies
     * it into the Realm. Unlike the JSONObject path, this never looks up an existing row;
     * copyToRealm does the insert.
     */
    @SuppressWarnings("cast")
    public static DDScoreInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The unmanaged object collects every value first, so nothing reaches the Realm until the
        // whole object has been read.
        DDScoreInfo obj = new DDScoreInfo();
        reader.beginObject();
        // Records whether the key appeared at all; a key given as JSON null still counts.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idVoucher")) {
                // A JSON null must be consumed with skipValue before the loop moves on; otherwise
                // the reader stays on it and the next nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$idVoucher(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$idVoucher((String) reader.nextString());
                }
                // Set after the key is read, so a failing read of the value leaves the flag false,
                // but the exception ends the method anyway.
                jsonHasPrimaryKey = true;
            } else if (name.equals("avgWeightedScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgWeightedScore(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgWeightedScore((String) reader.nextString());
                }
            } else if (name.equals("avgAritmeticScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgAritmeticScore(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$avgAritmeticScore((String) reader.nextString());
                }
            } else if (name.equals("score")) {
                // nextInt throws if the token cannot be read as an int. Nothing has reached the
                // Realm at that point, because the copy happens only at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$score(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("numEventsLow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsLow(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsLow((int) reader.nextInt());
                }
            } else if (name.equals("numEventsMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsMedium(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsMedium((int) reader.nextInt());
                }
            } else if (name.equals("numEventsHigh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsHigh(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$numEventsHigh((int) reader.nextInt());
                }
            } else if (name.equals("handsfree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsfree(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsfree((int) reader.nextInt());
                }
            } else if (name.equals("handheld")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handheld(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handheld((int) reader.nextInt());
                }
            } else if (name.equals("handling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handling(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handling((int) reader.nextInt());
                }
            } else if (name.equals("handsFreeLow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeLow(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeLow((int) reader.nextInt());
                }
            } else if (name.equals("handsFreeMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeMedium(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeMedium((int) reader.nextInt());
                }
            } else if (name.equals("handsFreeHigh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeHigh(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handsFreeHigh((int) reader.nextInt());
                }
            } else if (name.equals("handHeldLow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldLow(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldLow((int) reader.nextInt());
                }
            } else if (name.equals("handHeldMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldMedium(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldMedium((int) reader.nextInt());
                }
            } else if (name.equals("handHeldHigh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldHigh(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handHeldHigh((int) reader.nextInt());
                }
            } else if (name.equals("handlingLow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingLow(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingLow((int) reader.nextInt());
                }
            } else if (name.equals("handlingMedium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingMedium(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingMedium((int) reader.nextInt());
                }
            } else if (name.equals("handlingHigh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingHigh(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$handlingHigh((int) reader.nextInt());
                }
            } else if (name.equals("tripDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$tripDuration(null);
                } else {
                    ((DDScoreInfoRealmProxyInterface) obj).realmSet$tripDuration((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their values, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // endObject needs every name and value pair to be consumed, which the loop does.
        reader.endObject();
        // The key check comes after the whole object is read, so a missing idVoucher is reported
        // only once the stream has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idVoucher'.");
        }
        // copyToRealm inserts the collected values as a new managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object equivalent to object. A proxy already in this file is returned
     * unchanged, and one from another thread is rejected. Otherwise an existing row with the same
     * key is updated when update is true, or a new row is created.
     */
    public static DDScoreInfo copyOrUpdate(Realm realm, DDScoreInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies attached to some Realm take this branch; plain DDScoreInfo objects go
        // straight on to the cache and copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file: the object is already managed here and is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed proxies already made for them in this
        // operation. A hit returns that proxy and avoids trying to create a second row with the
        // same key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DDScoreInfo) cachedRealmObject;
        }
        DDScoreInfo realmObject = null;
        if (update) {
            Table table = realm.getTable(DDScoreInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the interface, which works for both plain objects and
            // proxies from another file.
            String value = ((DDScoreInfoRealmProxyInterface) object).realmGet$idVoucher();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // acceptDefaultValue is false, so building the proxy does not overwrite the
                    // existing row with defaults before update copies the real values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DDScoreInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DDScoreInfoRealmProxy();
                    // Cached before update runs, so a later encounter of object in the same
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key, so a new row is created exactly as if update had been
                // false.
                update = false;
            }
        }

        if (update) {
            // realmObject is non-null here, because update stays true only when a row was found.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's idVoucher and copies the other nineteen fields into
     * it. acceptDefaultValue false keeps construction-time defaults out of the row, so the stored
     * values are exactly those read from newObject.
     */
    public static DDScoreInfo copy(Realm realm, DDScoreInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DDScoreInfo) cachedRealmObject;
        }
        // The key is passed at creation because the managed setter for idVoucher throws once
        // construction is finished.
        DDScoreInfo realmObject = realm.createObjectInternal(DDScoreInfo.class, ((DDScoreInfoRealmProxyInterface) newObject).realmGet$idVoucher(), false, Collections.<String>emptyList());
        // Cached as soon as the row exists and before any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$avgWeightedScore(((DDScoreInfoRealmProxyInterface) newObject).realmGet$avgWeightedScore());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$avgAritmeticScore(((DDScoreInfoRealmProxyInterface) newObject).realmGet$avgAritmeticScore());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$score(((DDScoreInfoRealmProxyInterface) newObject).realmGet$score());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$numEventsLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$numEventsLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$numEventsMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$numEventsMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$numEventsHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$numEventsHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsfree(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsfree());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handheld(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handheld());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handling(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handling());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsFreeLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsFreeLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsFreeMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsFreeMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsFreeHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsFreeHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handHeldLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handHeldLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handHeldMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handHeldMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handHeldHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handHeldHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handlingLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handlingLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handlingMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handlingMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handlingHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handlingHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$tripDuration(((DDScoreInfoRealmProxyInterface) newObject).realmGet$tripDuration());
        // The returned proxy is already bound to the new row, and every field write above went
        // through its normal setter path.
        return realmObject;
    }

    /**
     * Inserts one object through native table calls without building a proxy, and returns its row
     * index. A proxy already in this file returns its own row index. A key that already exists
     * goes to Table.throwDuplicatePrimaryKeyException instead of creating a row.
     */
    public static long insert(Realm realm, DDScoreInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Nothing is written in this case.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DDScoreInfo.class);
        // The native pointer and column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativePtr();
        DDScoreInfoColumnInfo columnInfo = (DDScoreInfoColumnInfo) realm.schema.getColumnInfo(DDScoreInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((DDScoreInfoRealmProxyInterface) object).realmGet$idVoucher();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull, which matches the nullable key column
        // that validateTable requires.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey builds the row with its key set at creation; no other write
            // in this method touches the key.
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for object, so callers can find rows already inserted in this
        // operation.
        cache.put(object, rowIndex);
        String realmGet$avgWeightedScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgWeightedScore();
        // Null fields are skipped, so only non-null values are written to the row created above.
        if (realmGet$avgWeightedScore != null) {
            // The final false is the default-value flag, so these are ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.avgWeightedScoreIndex, rowIndex, realmGet$avgWeightedScore, false);
        }
        String realmGet$avgAritmeticScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgAritmeticScore();
        if (realmGet$avgAritmeticScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avgAritmeticScoreIndex, rowIndex, realmGet$avgAritmeticScore, false);
        }
        Integer realmGet$score = ((DDScoreInfoRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            // The Integer is unboxed to long only after the null test.
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        }
        Integer realmGet$numEventsLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsLow();
        if (realmGet$numEventsLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numEventsLowIndex, rowIndex, realmGet$numEventsLow, false);
        }
        Integer realmGet$numEventsMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsMedium();
        if (realmGet$numEventsMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numEventsMediumIndex, rowIndex, realmGet$numEventsMedium, false);
        }
        Integer realmGet$numEventsHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsHigh();
        if (realmGet$numEventsHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numEventsHighIndex, rowIndex, realmGet$numEventsHigh, false);
        }
        Integer realmGet$handsfree = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsfree();
        if (realmGet$handsfree != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsfreeIndex, rowIndex, realmGet$handsfree, false);
        }
        Integer realmGet$handheld = ((DDScoreInfoRealmProxyInterface) object).realmGet$handheld();
        if (realmGet$handheld != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handheldIndex, rowIndex, realmGet$handheld, false);
        }
        Integer realmGet$handling = ((DDScoreInfoRealmProxyInterface) object).realmGet$handling();
        if (realmGet$handling != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingIndex, rowIndex, realmGet$handling, false);
        }
        Integer realmGet$handsFreeLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeLow();
        if (realmGet$handsFreeLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeLowIndex, rowIndex, realmGet$handsFreeLow, false);
        }
        Integer realmGet$handsFreeMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeMedium();
        if (realmGet$handsFreeMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeMediumIndex, rowIndex, realmGet$handsFreeMedium, false);
        }
        Integer realmGet$handsFreeHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeHigh();
        if (realmGet$handsFreeHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeHighIndex, rowIndex, realmGet$handsFreeHigh, false);
        }
        Integer realmGet$handHeldLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldLow();
        if (realmGet$handHeldLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handHeldLowIndex, rowIndex, realmGet$handHeldLow, false);
        }
        Integer realmGet$handHeldMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldMedium();
        if (realmGet$handHeldMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handHeldMediumIndex, rowIndex, realmGet$handHeldMedium, false);
        }
        Integer realmGet$handHeldHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldHigh();
        if (realmGet$handHeldHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handHeldHighIndex, rowIndex, realmGet$handHeldHigh, false);
        }
        Integer realmGet$handlingLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingLow();
        if (realmGet$handlingLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingLowIndex, rowIndex, realmGet$handlingLow, false);
        }
        Integer realmGet$handlingMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingMedium();
        if (realmGet$handlingMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingMediumIndex, rowIndex, realmGet$handlingMedium, false);
        }
        Integer realmGet$handlingHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingHigh();
        if (realmGet$handlingHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingHighIndex, rowIndex, realmGet$handlingHigh, false);
        }
        Integer realmGet$tripDuration = ((DDScoreInfoRealmProxyInterface) object).realmGet$tripDuration();
        if (realmGet$tripDuration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tripDurationIndex, rowIndex, realmGet$tripDuration, false);
        }
        // The returned index is the row created above, or the proxy's own index from the early
        // return.
        return rowIndex;
    }

    /**
     * Bulk version of insert: one table lookup for all objects, then the same key search, row
     * creation and non-null field writes for each object. Objects already in cache are skipped
     * entirely. Proxies already in this file are cached with their own row index and nothing is
     * written for them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DDScoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        DDScoreInfoColumnInfo columnInfo = (DDScoreInfoColumnInfo) realm.schema.getColumnInfo(DDScoreInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        DDScoreInfo object = null;
        while (objects.hasNext()) {
            // Each element is cast to DDScoreInfo, so an element of another model class throws
            // ClassCastException.
            object = (DDScoreInfo) objects.next();
            // Because of the cache check, an object that appears again in the iterator does
            // nothing after its first insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((DDScoreInfoRealmProxyInterface) object).realmGet$idVoucher();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Each new object gets its own row with the key set at creation.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written.
                cache.put(object, rowIndex);
                // The field writes match the single-object insert: each value is written only when
                // non-null.
                String realmGet$avgWeightedScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgWeightedScore();
                if (realmGet$avgWeightedScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avgWeightedScoreIndex, rowIndex, realmGet$avgWeightedScore, false);
                }
                String realmGet$avgAritmeticScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgAritmeticScore();
                if (realmGet$avgAritmeticScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avgAritmeticScoreIndex, rowIndex, realmGet$avgAritmeticScore, false);
                }
                Integer realmGet$score = ((DDScoreInfoRealmProxyInterface) object).realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
                }
                Integer realmGet$numEventsLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsLow();
                if (realmGet$numEventsLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numEventsLowIndex, rowIndex, realmGet$numEventsLow, false);
                }
                Integer realmGet$numEventsMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsMedium();
                if (realmGet$numEventsMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numEventsMediumIndex, rowIndex, realmGet$numEventsMedium, false);
                }
                Integer realmGet$numEventsHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsHigh();
                if (realmGet$numEventsHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numEventsHighIndex, rowIndex, realmGet$numEventsHigh, false);
                }
                Integer realmGet$handsfree = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsfree();
                if (realmGet$handsfree != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsfreeIndex, rowIndex, realmGet$handsfree, false);
                }
                Integer realmGet$handheld = ((DDScoreInfoRealmProxyInterface) object).realmGet$handheld();
                if (realmGet$handheld != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handheldIndex, rowIndex, realmGet$handheld, false);
                }
                Integer realmGet$handling = ((DDScoreInfoRealmProxyInterface) object).realmGet$handling();
                if (realmGet$handling != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingIndex, rowIndex, realmGet$handling, false);
                }
                Integer realmGet$handsFreeLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeLow();
                if (realmGet$handsFreeLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeLowIndex, rowIndex, realmGet$handsFreeLow, false);
                }
                Integer realmGet$handsFreeMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeMedium();
                if (realmGet$handsFreeMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeMediumIndex, rowIndex, realmGet$handsFreeMedium, false);
                }
                Integer realmGet$handsFreeHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeHigh();
                if (realmGet$handsFreeHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeHighIndex, rowIndex, realmGet$handsFreeHigh, false);
                }
                Integer realmGet$handHeldLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldLow();
                if (realmGet$handHeldLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handHeldLowIndex, rowIndex, realmGet$handHeldLow, false);
                }
                Integer realmGet$handHeldMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldMedium();
                if (realmGet$handHeldMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handHeldMediumIndex, rowIndex, realmGet$handHeldMedium, false);
                }
                Integer realmGet$handHeldHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldHigh();
                if (realmGet$handHeldHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handHeldHighIndex, rowIndex, realmGet$handHeldHigh, false);
                }
                Integer realmGet$handlingLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingLow();
                if (realmGet$handlingLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingLowIndex, rowIndex, realmGet$handlingLow, false);
                }
                Integer realmGet$handlingMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingMedium();
                if (realmGet$handlingMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingMediumIndex, rowIndex, realmGet$handlingMedium, false);
                }
                Integer realmGet$handlingHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingHigh();
                if (realmGet$handlingHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingHighIndex, rowIndex, realmGet$handlingHigh, false);
                }
                Integer realmGet$tripDuration = ((DDScoreInfoRealmProxyInterface) object).realmGet$tripDuration();
                if (realmGet$tripDuration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tripDurationIndex, rowIndex, realmGet$tripDuration, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing key reuses that row instead of being rejected, and every field
     * is written, with nulls stored explicitly. For example, writing an object whose score is null
     * over a row whose score is 80 leaves the cell empty, not 80.
     */
    public static long insertOrUpdate(Realm realm, DDScoreInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DDScoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        DDScoreInfoColumnInfo columnInfo = (DDScoreInfoColumnInfo) realm.schema.getColumnInfo(DDScoreInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((DDScoreInfoRealmProxyInterface) object).realmGet$idVoucher();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
        }
        // Cached whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$avgWeightedScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgWeightedScore();
        if (realmGet$avgWeightedScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avgWeightedScoreIndex, rowIndex, realmGet$avgWeightedScore, false);
        } else {
            // An explicit null write is needed here, because the row may already hold a value from
            // an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.avgWeightedScoreIndex, rowIndex, false);
        }
        String realmGet$avgAritmeticScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgAritmeticScore();
        if (realmGet$avgAritmeticScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avgAritmeticScoreIndex, rowIndex, realmGet$avgAritmeticScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgAritmeticScoreIndex, rowIndex, false);
        }
        Integer realmGet$score = ((DDScoreInfoRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        } else {
            // The same explicit clear is applied to every integer column, so the row ends up
            // matching object field by field.
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }
        Integer realmGet$numEventsLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsLow();
        if (realmGet$numEventsLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numEventsLowIndex, rowIndex, realmGet$numEventsLow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numEventsLowIndex, rowIndex, false);
        }
        Integer realmGet$numEventsMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsMedium();
        if (realmGet$numEventsMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numEventsMediumIndex, rowIndex, realmGet$numEventsMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numEventsMediumIndex, rowIndex, false);
        }
        Integer realmGet$numEventsHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsHigh();
        if (realmGet$numEventsHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numEventsHighIndex, rowIndex, realmGet$numEventsHigh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numEventsHighIndex, rowIndex, false);
        }
        Integer realmGet$handsfree = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsfree();
        if (realmGet$handsfree != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsfreeIndex, rowIndex, realmGet$handsfree, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handsfreeIndex, rowIndex, false);
        }
        Integer realmGet$handheld = ((DDScoreInfoRealmProxyInterface) object).realmGet$handheld();
        if (realmGet$handheld != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handheldIndex, rowIndex, realmGet$handheld, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handheldIndex, rowIndex, false);
        }
        Integer realmGet$handling = ((DDScoreInfoRealmProxyInterface) object).realmGet$handling();
        if (realmGet$handling != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingIndex, rowIndex, realmGet$handling, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handlingIndex, rowIndex, false);
        }
        Integer realmGet$handsFreeLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeLow();
        if (realmGet$handsFreeLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeLowIndex, rowIndex, realmGet$handsFreeLow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handsFreeLowIndex, rowIndex, false);
        }
        Integer realmGet$handsFreeMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeMedium();
        if (realmGet$handsFreeMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeMediumIndex, rowIndex, realmGet$handsFreeMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handsFreeMediumIndex, rowIndex, false);
        }
        Integer realmGet$handsFreeHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeHigh();
        if (realmGet$handsFreeHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeHighIndex, rowIndex, realmGet$handsFreeHigh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handsFreeHighIndex, rowIndex, false);
        }
        Integer realmGet$handHeldLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldLow();
        if (realmGet$handHeldLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handHeldLowIndex, rowIndex, realmGet$handHeldLow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handHeldLowIndex, rowIndex, false);
        }
        Integer realmGet$handHeldMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldMedium();
        if (realmGet$handHeldMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handHeldMediumIndex, rowIndex, realmGet$handHeldMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handHeldMediumIndex, rowIndex, false);
        }
        Integer realmGet$handHeldHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldHigh();
        if (realmGet$handHeldHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handHeldHighIndex, rowIndex, realmGet$handHeldHigh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handHeldHighIndex, rowIndex, false);
        }
        Integer realmGet$handlingLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingLow();
        if (realmGet$handlingLow != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingLowIndex, rowIndex, realmGet$handlingLow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handlingLowIndex, rowIndex, false);
        }
        Integer realmGet$handlingMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingMedium();
        if (realmGet$handlingMedium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingMediumIndex, rowIndex, realmGet$handlingMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handlingMediumIndex, rowIndex, false);
        }
        Integer realmGet$handlingHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingHigh();
        if (realmGet$handlingHigh != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handlingHighIndex, rowIndex, realmGet$handlingHigh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handlingHighIndex, rowIndex, false);
        }
        Integer realmGet$tripDuration = ((DDScoreInfoRealmProxyInterface) object).realmGet$tripDuration();
        if (realmGet$tripDuration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tripDurationIndex, rowIndex, realmGet$tripDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripDurationIndex, rowIndex, false);
        }
        // Returns the index of the found or created row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: skips cached objects and caches same-file proxies without writing. For
     * every other object it finds or creates the row and overwrites all nineteen non-key fields,
     * nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DDScoreInfo.class);
        long tableNativePtr = table.getNativePtr();
        DDScoreInfoColumnInfo columnInfo = (DDScoreInfoColumnInfo) realm.schema.getColumnInfo(DDScoreInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        DDScoreInfo object = null;
        while (objects.hasNext()) {
            // Elements must be DDScoreInfo instances, as in the bulk insert.
            object = (DDScoreInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((DDScoreInfoRealmProxyInterface) object).realmGet$idVoucher();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Unlike the bulk insert, there is no duplicate branch; a found row is simply
                    // reused.
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, primaryKeyValue);
                }
                // The key column is never rewritten. The found row already holds this key, and a
                // new row got it at creation.
                cache.put(object, rowIndex);
                String realmGet$avgWeightedScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgWeightedScore();
                if (realmGet$avgWeightedScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avgWeightedScoreIndex, rowIndex, realmGet$avgWeightedScore, false);
                } else {
                    // Clearing on null makes repeated runs with the same objects give the same row
                    // contents.
                    Table.nativeSetNull(tableNativePtr, columnInfo.avgWeightedScoreIndex, rowIndex, false);
                }
                String realmGet$avgAritmeticScore = ((DDScoreInfoRealmProxyInterface) object).realmGet$avgAritmeticScore();
                if (realmGet$avgAritmeticScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avgAritmeticScoreIndex, rowIndex, realmGet$avgAritmeticScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avgAritmeticScoreIndex, rowIndex, false);
                }
                Integer realmGet$score = ((DDScoreInfoRealmProxyInterface) object).realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
                }
                Integer realmGet$numEventsLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsLow();
                if (realmGet$numEventsLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numEventsLowIndex, rowIndex, realmGet$numEventsLow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numEventsLowIndex, rowIndex, false);
                }
                Integer realmGet$numEventsMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsMedium();
                if (realmGet$numEventsMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numEventsMediumIndex, rowIndex, realmGet$numEventsMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numEventsMediumIndex, rowIndex, false);
                }
                Integer realmGet$numEventsHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$numEventsHigh();
                if (realmGet$numEventsHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numEventsHighIndex, rowIndex, realmGet$numEventsHigh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numEventsHighIndex, rowIndex, false);
                }
                Integer realmGet$handsfree = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsfree();
                if (realmGet$handsfree != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsfreeIndex, rowIndex, realmGet$handsfree, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handsfreeIndex, rowIndex, false);
                }
                Integer realmGet$handheld = ((DDScoreInfoRealmProxyInterface) object).realmGet$handheld();
                if (realmGet$handheld != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handheldIndex, rowIndex, realmGet$handheld, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handheldIndex, rowIndex, false);
                }
                Integer realmGet$handling = ((DDScoreInfoRealmProxyInterface) object).realmGet$handling();
                if (realmGet$handling != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingIndex, rowIndex, realmGet$handling, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handlingIndex, rowIndex, false);
                }
                Integer realmGet$handsFreeLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeLow();
                if (realmGet$handsFreeLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeLowIndex, rowIndex, realmGet$handsFreeLow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handsFreeLowIndex, rowIndex, false);
                }
                Integer realmGet$handsFreeMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeMedium();
                if (realmGet$handsFreeMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeMediumIndex, rowIndex, realmGet$handsFreeMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handsFreeMediumIndex, rowIndex, false);
                }
                Integer realmGet$handsFreeHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handsFreeHigh();
                if (realmGet$handsFreeHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handsFreeHighIndex, rowIndex, realmGet$handsFreeHigh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handsFreeHighIndex, rowIndex, false);
                }
                Integer realmGet$handHeldLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldLow();
                if (realmGet$handHeldLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handHeldLowIndex, rowIndex, realmGet$handHeldLow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handHeldLowIndex, rowIndex, false);
                }
                Integer realmGet$handHeldMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldMedium();
                if (realmGet$handHeldMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handHeldMediumIndex, rowIndex, realmGet$handHeldMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handHeldMediumIndex, rowIndex, false);
                }
                Integer realmGet$handHeldHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handHeldHigh();
                if (realmGet$handHeldHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handHeldHighIndex, rowIndex, realmGet$handHeldHigh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handHeldHighIndex, rowIndex, false);
                }
                Integer realmGet$handlingLow = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingLow();
                if (realmGet$handlingLow != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingLowIndex, rowIndex, realmGet$handlingLow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handlingLowIndex, rowIndex, false);
                }
                Integer realmGet$handlingMedium = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingMedium();
                if (realmGet$handlingMedium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingMediumIndex, rowIndex, realmGet$handlingMedium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handlingMediumIndex, rowIndex, false);
                }
                Integer realmGet$handlingHigh = ((DDScoreInfoRealmProxyInterface) object).realmGet$handlingHigh();
                if (realmGet$handlingHigh != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.handlingHighIndex, rowIndex, realmGet$handlingHigh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handlingHighIndex, rowIndex, false);
                }
                Integer realmGet$tripDuration = ((DDScoreInfoRealmProxyInterface) object).realmGet$tripDuration();
                if (realmGet$tripDuration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tripDurationIndex, rowIndex, realmGet$tripDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripDurationIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged DDScoreInfo holding the current values of realmObject, respecting a
     * depth limit and a cache shared across one detach operation. Returns null when realmObject is
     * null or currentDepth exceeds maxDepth. With maxDepth 0 the top object at depth 0 is copied,
     * while a request at depth 1 returns null.
     */
    public static DDScoreInfo createDetachedCopy(DDScoreInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DDScoreInfo unmanagedObject;
        // Through the cache, a managed object maps to one unmanaged copy within the operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DDScoreInfo();
            // Cached together with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the existing copy is returned
                // without refilling. For example, an object cached at minDepth 1 and requested at
                // depth 2 returns that copy.
                return (DDScoreInfo)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is reused, so
            // earlier references to it see the refilled values.
            unmanagedObject = (DDScoreInfo)cachedObject.object;
            // The recorded depth is lowered so later deeper requests return this copy at once; its
            // fields are refilled below.
            cachedObject.minDepth = currentDepth;
        }
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$idVoucher(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$idVoucher());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$avgWeightedScore(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$avgWeightedScore());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$avgAritmeticScore(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$avgAritmeticScore());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$score(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$score());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$numEventsLow(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$numEventsLow());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$numEventsMedium(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$numEventsMedium());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$numEventsHigh(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$numEventsHigh());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handsfree(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handsfree());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handheld(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handheld());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handling(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handling());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handsFreeLow(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handsFreeLow());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handsFreeMedium(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handsFreeMedium());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handsFreeHigh(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handsFreeHigh());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handHeldLow(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handHeldLow());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handHeldMedium(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handHeldMedium());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handHeldHigh(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handHeldHigh());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handlingLow(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handlingLow());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handlingMedium(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handlingMedium());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$handlingHigh(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$handlingHigh());
        ((DDScoreInfoRealmProxyInterface) unmanagedObject).realmSet$tripDuration(((DDScoreInfoRealmProxyInterface) realmObject).realmGet$tripDuration());
        // The copy takes every field, idVoucher included, because setters on an unmanaged object
        // are not bound to a row.
        return unmanagedObject;
    }

    /**
     * Overwrites the nineteen non-key fields of the managed realmObject with those of newObject,
     * nulls included. idVoucher is left alone, because the row was found by it and its managed
     * setter would throw.
     */
    static DDScoreInfo update(Realm realm, DDScoreInfo realmObject, DDScoreInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$avgWeightedScore(((DDScoreInfoRealmProxyInterface) newObject).realmGet$avgWeightedScore());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$avgAritmeticScore(((DDScoreInfoRealmProxyInterface) newObject).realmGet$avgAritmeticScore());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$score(((DDScoreInfoRealmProxyInterface) newObject).realmGet$score());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$numEventsLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$numEventsLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$numEventsMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$numEventsMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$numEventsHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$numEventsHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsfree(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsfree());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handheld(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handheld());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handling(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handling());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsFreeLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsFreeLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsFreeMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsFreeMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handsFreeHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handsFreeHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handHeldLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handHeldLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handHeldMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handHeldMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handHeldHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handHeldHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handlingLow(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handlingLow());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handlingMedium(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handlingMedium());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$handlingHigh(((DDScoreInfoRealmProxyInterface) newObject).realmGet$handlingHigh());
        ((DDScoreInfoRealmProxyInterface) realmObject).realmSet$tripDuration(((DDScoreInfoRealmProxyInterface) newObject).realmGet$tripDuration());
        // Returns the same managed instance that was passed in, now holding newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid returns a fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field order follows FIELD_NAMES, with a comma between the braces and none after the last
        // one.
        StringBuilder stringBuilder = new StringBuilder("DDScoreInfo = proxy[");
        stringBuilder.append("{idVoucher:");
        stringBuilder.append(realmGet$idVoucher() != null ? realmGet$idVoucher() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgWeightedScore:");
        stringBuilder.append(realmGet$avgWeightedScore() != null ? realmGet$avgWeightedScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgAritmeticScore:");
        stringBuilder.append(realmGet$avgAritmeticScore() != null ? realmGet$avgAritmeticScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numEventsLow:");
        stringBuilder.append(realmGet$numEventsLow() != null ? realmGet$numEventsLow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numEventsMedium:");
        stringBuilder.append(realmGet$numEventsMedium() != null ? realmGet$numEventsMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numEventsHigh:");
        stringBuilder.append(realmGet$numEventsHigh() != null ? realmGet$numEventsHigh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handsfree:");
        stringBuilder.append(realmGet$handsfree() != null ? realmGet$handsfree() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handheld:");
        stringBuilder.append(realmGet$handheld() != null ? realmGet$handheld() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handling:");
        stringBuilder.append(realmGet$handling() != null ? realmGet$handling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handsFreeLow:");
        stringBuilder.append(realmGet$handsFreeLow() != null ? realmGet$handsFreeLow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handsFreeMedium:");
        stringBuilder.append(realmGet$handsFreeMedium() != null ? realmGet$handsFreeMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handsFreeHigh:");
        stringBuilder.append(realmGet$handsFreeHigh() != null ? realmGet$handsFreeHigh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handHeldLow:");
        stringBuilder.append(realmGet$handHeldLow() != null ? realmGet$handHeldLow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handHeldMedium:");
        stringBuilder.append(realmGet$handHeldMedium() != null ? realmGet$handHeldMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handHeldHigh:");
        stringBuilder.append(realmGet$handHeldHigh() != null ? realmGet$handHeldHigh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handlingLow:");
        stringBuilder.append(realmGet$handlingLow() != null ? realmGet$handlingLow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handlingMedium:");
        stringBuilder.append(realmGet$handlingMedium() != null ? realmGet$handlingMedium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handlingHigh:");
        stringBuilder.append(realmGet$handlingHigh() != null ? realmGet$handlingHigh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripDuration:");
        stringBuilder.append(realmGet$tripDuration() != null ? realmGet$tripDuration() : "null");
        stringBuilder.append("}");
        // The closing bracket comes straight after the last field, without a separating comma.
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

        // A fixed seed of 17 with a multiplier of 31 at each step; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects plain DDScoreInfo objects, even when their values match.
        if (o == null || getClass() != o.getClass()) return false;

        DDScoreInfoRealmProxy aDDScoreInfo = (DDScoreInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDDScoreInfo.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDDScoreInfo.proxyState.getRow$realm().getTable().getName();
        // Table names are compared after the paths, so proxies from different files are told apart
        // before the tables are looked at.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index comes last; the same index in another table or file has already been ruled
        // out above.
        if (proxyState.getRow$realm().getIndex() != aDDScoreInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
