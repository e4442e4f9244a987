/*
 * Maps the RealmTripPData model onto a Realm table with four nullable string columns and three
 * link-list columns that point at RealmTripPosition, RealmTripEvent and RealmTripGeofenceEvent
 * rows. A managed instance takes its Realm, row and column indices from the thread-local object
 * context in realm$injectObjectContext. After that, each accessor reads or writes that row through
 * the column indices cached in RealmTripPDataColumnInfo. Static helpers build and check the
 * schema, create objects from JSON, copy unmanaged object graphs into a Realm, bulk-insert rows
 * through native table calls and make detached copies. While doing so they recurse into the three
 * linked proxy classes and share an identity cache, so an object reached twice maps to one row or
 * one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.trip.entity.RealmTripEvent;
import com.fendato.surround.trip.entity.RealmTripGeofenceEvent;
import com.fendato.surround.trip.entity.RealmTripPData;
import com.fendato.surround.trip.entity.RealmTripPosition;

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

/**
 * The type Realm trip p data realm proxy.
 */
public class RealmTripPDataRealmProxy extends RealmTripPData
    implements RealmObjectProxy, RealmTripPDataRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields in the RealmTripPData table. The indices
     * are resolved once by name, so accessors can then address columns by number. The base class
     * asks for copies of an instance through copy(boolean), so a mutable or immutable view never
     * shares its index fields with the original.
     */
    static final class RealmTripPDataColumnInfo extends ColumnInfo {

        /**
         * Column index of voucherId. The other six index fields follow the same pattern, one for
         * each entry in FIELD_NAMES, in the same order.
         */
        long voucherIdIndex;
        long tripIdIndex;
        long dateFromIndex;
        long dateToIndex;
        long positionsIndex;
        long eventsIndex;
        long geofenceEventsIndex;

        /**
         * Instantiates a new Realm trip p data column info.
         *
         * @param sharedRealm the shared realm
         * @param table       the table
         */
        RealmTripPDataColumnInfo(SharedRealm sharedRealm, Table table) {
            // Seven is the number of column details registered below. It must change together with
            // the addColumnDetails calls, FIELD_NAMES, the copy method and the count that
            // validateTable checks.
            super(7);

            // addColumnDetails looks the column up in the given table by name and records its
            // expected type, so each index reflects the layout actually stored in the file rather
            // than declaration order.
            this.voucherIdIndex = addColumnDetails(table, "voucherId", RealmFieldType.STRING);
            this.tripIdIndex = addColumnDetails(table, "tripId", RealmFieldType.STRING);
            this.dateFromIndex = addColumnDetails(table, "dateFrom", RealmFieldType.STRING);
            this.dateToIndex = addColumnDetails(table, "dateTo", RealmFieldType.STRING);
            // The three list columns hold links to rows of other tables. Their indices are later
            // passed to getLinkList in the accessors and to nativeGetLinkView in the insert
            // methods.
            this.positionsIndex = addColumnDetails(table, "positions", RealmFieldType.LIST);
            this.eventsIndex = addColumnDetails(table, "events", RealmFieldType.LIST);
            this.geofenceEventsIndex = addColumnDetails(table, "geofenceEvents", RealmFieldType.LIST);
        }

        /**
         * Instantiates a new Realm trip p data column info.
         *
         * @param src       the src
         * @param mutableColumnInfo the mutable column info
         */
        RealmTripPDataColumnInfo(ColumnInfo src, boolean mutableColumnInfo) {
            // The base constructor copies only the details it knows about. The index fields
            // declared in this subclass are filled in by copy(src, this) right after, so a new
            // index field is lost on copying unless copy assigns it.
            super(src, mutableColumnInfo);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            // Called by the base class whenever it needs a copy with the requested mutability. It
            // goes through the copying constructor above, which in turn runs copy(src, dst).
            return new RealmTripPDataColumnInfo(this, mutableColumnInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this subclass, so passing the ColumnInfo of another model
            // class throws ClassCastException.
            final RealmTripPDataColumnInfo src = (RealmTripPDataColumnInfo) rawSrc;
            final RealmTripPDataColumnInfo dst = (RealmTripPDataColumnInfo) rawDst;

            // Copies all seven indices one by one. A column field added to this class must also be
            // added here, or copies keep the initial value 0 for it, which is the index of the
            // first column.
            dst.voucherIdIndex = src.voucherIdIndex;
            dst.tripIdIndex = src.tripIdIndex;
            dst.dateFromIndex = src.dateFromIndex;
            dst.dateToIndex = src.dateToIndex;
            dst.positionsIndex = src.positionsIndex;
            dst.eventsIndex = src.eventsIndex;
            dst.geofenceEventsIndex = src.geofenceEventsIndex;
        }
    }

    /**
     * Column indices for the Realm this proxy belongs to. realm$injectObjectContext sets them, and
     * every getter and setter reads them to find the right column.
     */
    private RealmTripPDataColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and that null check is what makes repeated injection do
     * nothing.
     */
    private ProxyState<RealmTripPData> proxyState;
    /**
     * Wrapper around the positions link list, built lazily on the first realmGet$positions call
     * and reused afterwards. The next two fields do the same for events and geofenceEvents.
     */
    private RealmList<RealmTripPosition> positionsRealmList;
    private RealmList<RealmTripEvent> eventsRealmList;
    private RealmList<RealmTripGeofenceEvent> geofenceEventsRealmList;

    /**
     * Names of the persisted fields in column order, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("voucherId");
        fieldNames.add("tripId");
        fieldNames.add("dateFrom");
        fieldNames.add("dateTo");
        fieldNames.add("positions");
        fieldNames.add("events");
        fieldNames.add("geofenceEvents");
        // Because the shared static list is wrapped, callers of getFieldNames cannot change it:
        // add, remove and set throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Instantiates a new Realm trip p data realm proxy.
     */
    RealmTripPDataRealmProxy() {
        // Marks construction as finished, so later setter calls take the managed path instead of
        // the default-value path. proxyState must already have been set by
        // realm$injectObjectContext when this line runs, or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per proxy. A second call keeps the existing state instead of
        // replacing it with whatever context is current on this thread.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local object context that carries the Realm, the row, the column info,
        // and the default-value and exclude-field settings for the object being created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTripPDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTripPData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The last two settings matter only while the proxy is under construction. They decide
        // whether values set during construction reach the row, and which list fields the setters
        // skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable string straight from the row. checkIfValid first throws if the Realm
     * instance is closed or used from another thread. The other three string getters work the same
     * way on their own columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$voucherId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voucherIdIndex);
    }

    /**
     * Has two paths. While under construction, values are written as defaults through the table,
     * and the trailing true flag marks each write as a default value. Once construction is done,
     * writes go through the row like any managed change.
     */
    @Override
    public void realmSet$voucherId(String value) {
        if (proxyState.isUnderConstruction()) {
            // If the creating call asked to reject default values, as copy does, the value is
            // dropped and the column keeps what the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value sets the column to null. This works only because validateTable
                // insists the column is nullable.
                row.getTable().setNull(columnInfo.voucherIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.voucherIdIndex, row.getIndex(), value, true);
            return;
        }

        // On the managed path, checkIfValid covers the thread and closed checks. The row setter
        // itself throws if no write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voucherIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.voucherIdIndex, value);
    }

    /**
     * Same pattern as realmGet$voucherId, applied to the tripId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tripId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripIdIndex);
    }

    /**
     * Mirrors realmSet$voucherId on the tripId column, including the construction-time default
     * path and the explicit null handling.
     */
    @Override
    public void realmSet$tripId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tripIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tripIdIndex, value);
    }

    /**
     * Same pattern as realmGet$voucherId, applied to the dateFrom column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateFromIndex);
    }

    /**
     * Mirrors realmSet$voucherId on the dateFrom column. The stored value is an opaque string, and
     * nothing here parses or checks it as a date.
     */
    @Override
    public void realmSet$dateFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateFromIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateFromIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateFromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateFromIndex, value);
    }

    /**
     * Same pattern as realmGet$voucherId, applied to the dateTo column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateToIndex);
    }

    /**
     * Mirrors realmSet$voucherId on the dateTo column. Nothing here compares dateTo with dateFrom,
     * so any pair of strings, including nulls, is accepted.
     */
    @Override
    public void realmSet$dateTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateToIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateToIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateToIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateToIndex, value);
    }

    /**
     * The RealmList returned is backed by the row's link list, so changes made through it or
     * through other references to the same row show up without fetching it again.
     */
    @Override
    public RealmList<RealmTripPosition> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            // getLinkList gives a native view of the list column for this row. The RealmList built
            // on it uses the element class and this Realm instance to turn the stored row indices
            // into RealmTripPosition objects.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.positionsIndex);
            positionsRealmList = new RealmList<RealmTripPosition>(RealmTripPosition.class, linkView, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the whole positions list with the given one. While under construction it can first
     * copy unmanaged items into the Realm; outside construction every element must already be
     * managed.
     */
    @Override
    public void realmSet$positions(RealmList<RealmTripPosition> value) {
        // A list given during construction is first made fully managed, because a link column can
        // store only row indices.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lists named in excludeFields are about to be filled from input by the caller, as in
            // createOrUpdateUsingJsonObject, so the default value is not applied to them.
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null items and already managed items are
            // kept, and unmanaged ones are copied in with copyToRealm. For example, [managedA,
            // unmanagedB] becomes [managedA, copy of B], while B itself stays unmanaged.
            if (value != null && !value.isManaged()) {
                // This cast assumes the owning instance is a Realm. Another BaseRealm subtype here
                // would throw ClassCastException.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmTripPosition> original = value;
                value = new RealmList<RealmTripPosition>();
                for (RealmTripPosition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. The existing links are removed and the list is rebuilt, so the
        // result replaces the old contents rather than merging with them. A null value leaves the
        // list empty.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.positionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // No copying happens outside construction, so each element must be a valid managed object.
        // Because the list was cleared first, an element that fails a check leaves the list
        // holding only the elements added before it.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
            // The Realm instances are compared by reference. An object from another instance of
            // the same file still fails this check and throws IllegalArgumentException.
            if (linkedObjectProxy.realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores only the target's row index. Adding the same object twice gives a list
            // with two entries that point at one row.
            links.add(linkedObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy caching as realmGet$positions, applied to the events column and typed to
     * RealmTripEvent.
     */
    @Override
    public RealmList<RealmTripEvent> realmGet$events() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventsRealmList != null) {
            return eventsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.eventsIndex);
            eventsRealmList = new RealmList<RealmTripEvent>(RealmTripEvent.class, linkView, proxyState.getRealm$realm());
            return eventsRealmList;
        }
    }

    /**
     * Follows realmSet$positions step for step on the events column: copying unmanaged items
     * during construction, skipping when excluded, then clearing and relinking with the same
     * validity and same-instance checks.
     */
    @Override
    public void realmSet$events(RealmList<RealmTripEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("events")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmTripEvent> original = value;
                value = new RealmList<RealmTripEvent>();
                for (RealmTripEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.eventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
            if (linkedObjectProxy.realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy caching as realmGet$positions, applied to the geofenceEvents column and typed to
     * RealmTripGeofenceEvent.
     */
    @Override
    public RealmList<RealmTripGeofenceEvent> realmGet$geofenceEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (geofenceEventsRealmList != null) {
            return geofenceEventsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.geofenceEventsIndex);
            geofenceEventsRealmList = new RealmList<RealmTripGeofenceEvent>(RealmTripGeofenceEvent.class, linkView, proxyState.getRealm$realm());
            return geofenceEventsRealmList;
        }
    }

    /**
     * Follows realmSet$positions step for step on the geofenceEvents column, including the exclude
     * check under the name "geofenceEvents" that createOrUpdateUsingJsonObject adds.
     */
    @Override
    public void realmSet$geofenceEvents(RealmList<RealmTripGeofenceEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("geofenceEvents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmTripGeofenceEvent> original = value;
                value = new RealmList<RealmTripGeofenceEvent>();
                for (RealmTripGeofenceEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.geofenceEventsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
            if (linkedObjectProxy.realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Create realm object schema realm object schema.
     *
     * @param realmSchema the realm schema
     * @return the realm object schema
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // If the class is already registered, its existing schema is returned, so repeated calls,
        // including calls made while building a linked class, yield a single definition.
        if (realmSchema.contains("RealmTripPData")) {
            return realmSchema.get("RealmTripPData");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("RealmTripPData");
        // Each string field is added with no primary key, no index and as not required, which
        // leaves it nullable, as validateTable later demands.
        realmObjectSchema.add("voucherId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("tripId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("dateFrom", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("dateTo", RealmFieldType.STRING, false, false, false);
        // A list field needs its target class to exist first, so the target schema is created on
        // demand. Otherwise realmSchema.get would have nothing to link to.
        if (!realmSchema.contains("RealmTripPosition")) {
            RealmTripPositionRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("positions", RealmFieldType.LIST, realmSchema.get("RealmTripPosition"));
        if (!realmSchema.contains("RealmTripEvent")) {
            RealmTripEventRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("events", RealmFieldType.LIST, realmSchema.get("RealmTripEvent"));
        if (!realmSchema.contains("RealmTripGeofenceEvent")) {
            RealmTripGeofenceEventRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add("geofenceEvents", RealmFieldType.LIST, realmSchema.get("RealmTripGeofenceEvent"));
        return realmObjectSchema;
    }

    /**
     * Validate table realm trip p data column info.
     *
     * @param sharedRealm          the shared realm
     * @param allowExtraColumns the allow extra columns
     * @return the realm trip p data column info
     */
    public static RealmTripPDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names are the class name prefixed with "class_", the same form that getTableName
        // returns.
        if (!sharedRealm.hasTable("class_RealmTripPData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmTripPData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmTripPData");
        final long columnCount = table.getColumnCount();
        // The count must be exactly 7 unless extra columns are allowed. For example, 6 columns
        // always throws, while 8 columns throws when allowExtraColumns is false and only logs at
        // debug level when it is true.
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
        // Maps each stored column name to its type, so the checks below can test presence and type
        // by name, whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the indices by name up front. They are used only after the name checks below
        // have confirmed that each column exists.
        final RealmTripPDataColumnInfo columnInfo = new RealmTripPDataColumnInfo(sharedRealm, table);

        // The model declares no primary key, so a key on the stored table means the file does not
        // match this model and needs migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field goes through three checks in order: it must be present, of type
        // STRING, and nullable. The first failure throws RealmMigrationNeededException naming the
        // file path.
        if (!columnTypes.containsKey("voucherId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'voucherId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("voucherId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'voucherId' in existing Realm file.");
        }
        // Nullability is tested on the column index rather than by name, which is why the presence
        // check above has to come first.
        if (!table.isColumnNullable(columnInfo.voucherIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'voucherId' is required. Either set @Required to field 'voucherId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tripId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tripId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tripId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tripId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tripIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tripId' is required. Either set @Required to field 'tripId' or migrate using RealmObjectSchema.setNullable().");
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
        // Each list field must be present, be a LIST column, have its target class table, and link
        // to a table whose schema matches that class table.
        if (!columnTypes.containsKey("positions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'positions'");
        }
        if (columnTypes.get("positions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTripPosition' for field 'positions'");
        }
        // The target table is looked up by its fixed "class_" name, so a renamed or missing target
        // class fails here before any link comparison.
        if (!sharedRealm.hasTable("class_RealmTripPosition")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTripPosition' for field 'positions'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmTripPosition");
        // hasSameSchema compares the table the column actually links to with the expected class
        // table. A list that points at another class fails here, and the message quotes both table
        // names.
        if (!table.getLinkTarget(columnInfo.positionsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'positions': '" + table.getLinkTarget(columnInfo.positionsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("events")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'events'");
        }
        if (columnTypes.get("events") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTripEvent' for field 'events'");
        }
        if (!sharedRealm.hasTable("class_RealmTripEvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTripEvent' for field 'events'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmTripEvent");
        if (!table.getLinkTarget(columnInfo.eventsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'events': '" + table.getLinkTarget(columnInfo.eventsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("geofenceEvents")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceEvents'");
        }
        if (columnTypes.get("geofenceEvents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTripGeofenceEvent' for field 'geofenceEvents'");
        }
        if (!sharedRealm.hasTable("class_RealmTripGeofenceEvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTripGeofenceEvent' for field 'geofenceEvents'");
        }
        Table table_5 = sharedRealm.getTable("class_RealmTripGeofenceEvent");
        if (!table.getLinkTarget(columnInfo.geofenceEventsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'geofenceEvents': '" + table.getLinkTarget(columnInfo.geofenceEventsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Once every check has passed, the resolved indices are returned for use as this class's
        // column info.
        return columnInfo;
    }

    /**
     * Gets field names.
     *
     * @return the field names
     */
    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself, not a copy, so repeated calls give the same
        // instance.
        return FIELD_NAMES;
    }

    /**
     * Gets table name.
     *
     * @return the table name
     */
    public static String getTableName() {
        // A fixed name that must stay in step with the "class_RealmTripPData" strings used in
        // validateTable.
        return "class_RealmTripPData";
    }

    /**
     * Create or update using json object realm trip p data.
     *
     * @param realm the realm
     * @param json    the json
     * @param update  the update
     * @return the realm trip p data
     * @throws JSONException the json exception
     */
    @SuppressWarnings("cast")
    public static RealmTripPData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List keys that appear in the JSON are excluded from default handling at creation,
        // because the code below replaces those lists anyway. The capacity of 3 covers all three
        // list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        if (json.has("events")) {
            excludeFields.add("events");
        }
        if (json.has("geofenceEvents")) {
            excludeFields.add("geofenceEvents");
        }
        // The true argument accepts default values for fields not listed in excludeFields. Since
        // the model has no primary key, a new row is created every time, whatever update says;
        // update is only passed on to the linked classes.
        RealmTripPData obj = realm.createObjectInternal(RealmTripPData.class, true, excludeFields);

        // Each key is handled only when it is present: an absent key leaves the created value, an
        // explicit JSON null writes null, and anything else is read with getString.
        if (json.has("voucherId")) {
            if (json.isNull("voucherId")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$voucherId(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$voucherId((String) json.getString("voucherId"));
            }
        }
        if (json.has("tripId")) {
            if (json.isNull("tripId")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$tripId(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$tripId((String) json.getString("tripId"));
            }
        }
        if (json.has("dateFrom")) {
            if (json.isNull("dateFrom")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateFrom(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateFrom((String) json.getString("dateFrom"));
            }
        }
        if (json.has("dateTo")) {
            if (json.isNull("dateTo")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateTo(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateTo((String) json.getString("dateTo"));
            }
        }
        // A present list key replaces the list. JSON null clears it through the setter, while an
        // array clears it and appends one new linked object per element. For example, "positions":
        // [{…},{…}] yields two new RealmTripPosition objects, linked in array order.
        if (json.has("positions")) {
            if (json.isNull("positions")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$positions(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmGet$positions().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject does the same for an element that is not an object. Scalar fields
                // set before that point stay written in the open transaction.
                JSONArray array = json.getJSONArray("positions");
                int i = 0;
                for (i = 0; i < array.length(); i++) {
                    // Each element becomes its own object through the linked class's JSON method,
                    // with update forwarded to it. The list is fetched through the getter on each
                    // pass, which returns the cached wrapper.
                    RealmTripPosition item = RealmTripPositionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTripPDataRealmProxyInterface) obj).realmGet$positions().add(item);
                }
            }
        }
        if (json.has("events")) {
            if (json.isNull("events")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$events(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmGet$events().clear();
                JSONArray array = json.getJSONArray("events");
                int i = 0;
                for (i = 0; i < array.length(); i++) {
                    RealmTripEvent item = RealmTripEventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTripPDataRealmProxyInterface) obj).realmGet$events().add(item);
                }
            }
        }
        if (json.has("geofenceEvents")) {
            if (json.isNull("geofenceEvents")) {
                ((RealmTripPDataRealmProxyInterface) obj).realmSet$geofenceEvents(null);
            } else {
                ((RealmTripPDataRealmProxyInterface) obj).realmGet$geofenceEvents().clear();
                JSONArray array = json.getJSONArray("geofenceEvents");
                int i = 0;
                for (i = 0; i < array.length(); i++) {
                    RealmTripGeofenceEvent item = RealmTripGeofenceEventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTripPDataRealmProxyInterface) obj).realmGet$geofenceEvents().add(item);
                }
            }
        }
        // The object returned is managed, so the caller must hold a write transaction for
        // createObjectInternal and the setters to succeed.
        return obj;
    }

    /**
     * Create using json stream realm trip p data.
     *
     * @param realm the realm
     * @param reader  the reader
     * @return the realm trip p data
     * @throws IOException the io exception
     */
    @SuppressWarnings("cast")
    public static RealmTripPData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, this one fills an unmanaged instance first and copies it
        // into the Realm only at the end.
        RealmTripPData obj = new RealmTripPData();
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and may come in any order. If a name repeats, the later
            // value overwrites the earlier one, and for lists the setter replaces the earlier
            // list.
            String name = reader.nextName();
            if (name.equals("voucherId")) {
                // A JSON null still has to be consumed with skipValue, or the reader would stay on
                // that token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$voucherId(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$voucherId((String) reader.nextString());
                }
            } else if (name.equals("tripId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$tripId(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$tripId((String) reader.nextString());
                }
            } else if (name.equals("dateFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateFrom(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateFrom((String) reader.nextString());
                }
            } else if (name.equals("dateTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateTo(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$dateTo((String) reader.nextString());
                }
            } else if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$positions(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$positions(new RealmList<RealmTripPosition>());
                    // The setter just above installed an empty unmanaged list. Each array element
                    // is then parsed by the linked class's stream method and appended here until
                    // the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTripPosition item = RealmTripPositionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTripPDataRealmProxyInterface) obj).realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("events")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$events(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$events(new RealmList<RealmTripEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTripEvent item = RealmTripEventRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTripPDataRealmProxyInterface) obj).realmGet$events().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("geofenceEvents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$geofenceEvents(null);
                } else {
                    ((RealmTripPDataRealmProxyInterface) obj).realmSet$geofenceEvents(new RealmList<RealmTripGeofenceEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTripGeofenceEvent item = RealmTripGeofenceEventRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTripPDataRealmProxyInterface) obj).realmGet$geofenceEvents().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the filled unmanaged object and its lists as managed rows and returns
        // the managed copy. The local unmanaged obj is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Copy or update realm trip p data.
     *
     * @param realm         the realm
     * @param newObject       the new object
     * @param update        the update
     * @param cache         the cache
     * @return the realm trip p data
     */
    public static RealmTripPData copyOrUpdate(Realm realm, RealmTripPData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object bound to a Realm on another thread is refused, because Realm objects cannot be
        // used across threads. Plain unmanaged instances are not proxies and skip this check.
        if (newObject instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm with the same file path is returned unchanged
        // instead of being copied.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this copy run to their managed copies,
        // so shared or cyclic references resolve to one row.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmTripPData) realmObject;
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Copy realm trip p data.
     *
     * @param realm         the realm
     * @param newObject       the new object
     * @param update        the update
     * @param cache         the cache
     * @return the realm trip p data
     */
    public static RealmTripPData copy(Realm realm, RealmTripPData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache lookup because copy is public and can be called without going through
        // copyOrUpdate.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmTripPData) realmObject;
        } else {
            // rejecting default values to avoid creating un-managed RealmLists
            RealmTripPData realmObject_ = (RealmTripPData) realm.createObjectInternal(RealmTripPData.class, false, Collections.<String>emptyList());
            // The new object is cached before its lists are copied, so a linked object that refers
            // back to newObject gets this same row instead of starting a second copy.
            cache.put(newObject, ((RealmObjectProxy) realmObject_));

            ((RealmTripPDataRealmProxyInterface) realmObject_).realmSet$voucherId(((RealmTripPDataRealmProxyInterface) newObject).realmGet$voucherId());
            ((RealmTripPDataRealmProxyInterface) realmObject_).realmSet$tripId(((RealmTripPDataRealmProxyInterface) newObject).realmGet$tripId());
            ((RealmTripPDataRealmProxyInterface) realmObject_).realmSet$dateFrom(((RealmTripPDataRealmProxyInterface) newObject).realmGet$dateFrom());
            ((RealmTripPDataRealmProxyInterface) realmObject_).realmSet$dateTo(((RealmTripPDataRealmProxyInterface) newObject).realmGet$dateTo());

            // A null list on the source is skipped and leaves the new row's list empty. Otherwise
            // items are appended in source order.
            RealmList<RealmTripPosition> positionsList = ((RealmTripPDataRealmProxyInterface) newObject).realmGet$positions();
            if (positionsList != null) {
                RealmList<RealmTripPosition> positionsRealmList = ((RealmTripPDataRealmProxyInterface) realmObject_).realmGet$positions();
                for (int i = 0; i < positionsList.size(); i++) {
                    RealmTripPosition positionsItem = positionsList.get(i);
                    // Each item comes from the cache when it has already been copied. Otherwise it
                    // goes through copyOrUpdate, which also returns items already managed by this
                    // Realm unchanged.
                    RealmTripPosition cachepositions = (RealmTripPosition) cache.get(positionsItem);
                    if (cachepositions != null) {
                        positionsRealmList.add(cachepositions);
                    } else {
                        positionsRealmList.add(RealmTripPositionRealmProxy.copyOrUpdate(realm, positionsItem, update, cache));
                    }
                }
            }

            RealmList<RealmTripEvent> eventsList = ((RealmTripPDataRealmProxyInterface) newObject).realmGet$events();
            if (eventsList != null) {
                RealmList<RealmTripEvent> eventsRealmList = ((RealmTripPDataRealmProxyInterface) realmObject_).realmGet$events();
                for (int i = 0; i < eventsList.size(); i++) {
                    RealmTripEvent eventsItem = eventsList.get(i);
                    RealmTripEvent cacheevents = (RealmTripEvent) cache.get(eventsItem);
                    if (cacheevents != null) {
                        eventsRealmList.add(cacheevents);
                    } else {
                        eventsRealmList.add(RealmTripEventRealmProxy.copyOrUpdate(realm, eventsItem, update, cache));
                    }
                }
            }

            RealmList<RealmTripGeofenceEvent> geofenceEventsList = ((RealmTripPDataRealmProxyInterface) newObject).realmGet$geofenceEvents();
            if (geofenceEventsList != null) {
                RealmList<RealmTripGeofenceEvent> geofenceEventsRealmList = ((RealmTripPDataRealmProxyInterface) realmObject_).realmGet$geofenceEvents();
                for (int i = 0; i < geofenceEventsList.size(); i++) {
                    RealmTripGeofenceEvent geofenceEventsItem = geofenceEventsList.get(i);
                    RealmTripGeofenceEvent cachegeofenceEvents = (RealmTripGeofenceEvent) cache.get(geofenceEventsItem);
                    if (cachegeofenceEvents != null) {
                        geofenceEventsRealmList.add(cachegeofenceEvents);
                    } else {
                        geofenceEventsRealmList.add(RealmTripGeofenceEventRealmProxy.copyOrUpdate(realm, geofenceEventsItem, update, cache));
                    }
                }
            }

            // Returns the managed copy. newObject itself stays unmanaged and is not changed by
            // this method.
            return realmObject_;
        }
    }

    /**
     * Insert long.
     *
     * @param realm  the realm
     * @param object the object
     * @param cache    the cache
     * @return the long
     */
    public static long insert(Realm realm, RealmTripPData object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its existing
        // row index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once and fed to the static native setters
        // below, which bypass the proxy layer and its per-call validity checks.
        Table table = realm.getTable(RealmTripPData.class);
        long tableNativePtr = table.getNativePtr();
        RealmTripPDataColumnInfo columnInfo = (RealmTripPDataColumnInfo) realm.schema.getColumnInfo(RealmTripPData.class);
        // A new empty row is created on every call, since the model has no primary key to match an
        // existing row against.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // The row index is recorded before the lists are written, so a cycle back to this object
        // reuses rowIndex instead of inserting the object again.
        cache.put(object, rowIndex);
        String realmGet$voucherId = ((RealmTripPDataRealmProxyInterface) object).realmGet$voucherId();
        // Null strings are not written at all, leaving the new row's column as created. The false
        // flag marks each write as an ordinary value rather than a default.
        if (realmGet$voucherId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherIdIndex, rowIndex, realmGet$voucherId, false);
        }
        String realmGet$tripId = ((RealmTripPDataRealmProxyInterface) object).realmGet$tripId();
        if (realmGet$tripId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
        }
        String realmGet$dateFrom = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
        }
        String realmGet$dateTo = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
        }

        RealmList<RealmTripPosition> realmGet$positions = ((RealmTripPDataRealmProxyInterface) object).realmGet$positions();
        if (realmGet$positions != null) {
            // The list is filled by appending row indices to the native link view. Each item is
            // looked up in the cache first; an item not yet seen is inserted recursively, and that
            // call records its own row index in the cache.
            long _positionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.positionsIndex, rowIndex);
            for (RealmTripPosition positionsItem : realmGet$positions) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = RealmTripPositionRealmProxy.insert(realm, positionsItem, cache);
                }
                LinkView.nativeAdd(_positionsNativeLinkViewPtr, cacheItemIndexpositions);
            }
        }

        RealmList<RealmTripEvent> realmGet$events = ((RealmTripPDataRealmProxyInterface) object).realmGet$events();
        if (realmGet$events != null) {
            long _eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
            for (RealmTripEvent eventsItem : realmGet$events) {
                Long cacheItemIndexevents = cache.get(eventsItem);
                if (cacheItemIndexevents == null) {
                    cacheItemIndexevents = RealmTripEventRealmProxy.insert(realm, eventsItem, cache);
                }
                LinkView.nativeAdd(_eventsNativeLinkViewPtr, cacheItemIndexevents);
            }
        }

        RealmList<RealmTripGeofenceEvent> realmGet$geofenceEvents = ((RealmTripPDataRealmProxyInterface) object).realmGet$geofenceEvents();
        if (realmGet$geofenceEvents != null) {
            long _geofenceEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.geofenceEventsIndex, rowIndex);
            for (RealmTripGeofenceEvent geofenceEventsItem : realmGet$geofenceEvents) {
                Long cacheItemIndexgeofenceEvents = cache.get(geofenceEventsItem);
                if (cacheItemIndexgeofenceEvents == null) {
                    cacheItemIndexgeofenceEvents = RealmTripGeofenceEventRealmProxy.insert(realm, geofenceEventsItem, cache);
                }
                LinkView.nativeAdd(_geofenceEventsNativeLinkViewPtr, cacheItemIndexgeofenceEvents);
            }
        }

        return rowIndex;
    }

    /**
     * Insert.
     *
     * @param realm    the realm
     * @param iterator the iterator
     * @param cache    the cache
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        // Batch form of insert. The table, its pointer and the column info are fetched once for
        // the whole iterator instead of once per object.
        Table table = realm.getTable(RealmTripPData.class);
        long tableNativePtr = table.getNativePtr();
        RealmTripPDataColumnInfo columnInfo = (RealmTripPDataColumnInfo) realm.schema.getColumnInfo(RealmTripPData.class);
        RealmTripPData object = null;
        while (iterator.hasNext()) {
            object = (RealmTripPData) iterator.next();
            // Objects already in the cache, whether inserted earlier in this batch or reached
            // through links, are skipped, so a duplicate in the iterator still produces only one
            // row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its existing row index, so
                    // later links to it in the batch resolve without creating a row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on, each new object is written exactly as in the single-object insert,
                // including the recursive insert of linked items.
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$voucherId = ((RealmTripPDataRealmProxyInterface) object).realmGet$voucherId();
                if (realmGet$voucherId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voucherIdIndex, rowIndex, realmGet$voucherId, false);
                }
                String realmGet$tripId = ((RealmTripPDataRealmProxyInterface) object).realmGet$tripId();
                if (realmGet$tripId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
                }
                String realmGet$dateFrom = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
                }
                String realmGet$dateTo = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
                }

                RealmList<RealmTripPosition> realmGet$positions = ((RealmTripPDataRealmProxyInterface) object).realmGet$positions();
                if (realmGet$positions != null) {
                    long _positionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.positionsIndex, rowIndex);
                    for (RealmTripPosition positionsItem : realmGet$positions) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = RealmTripPositionRealmProxy.insert(realm, positionsItem, cache);
                        }
                        LinkView.nativeAdd(_positionsNativeLinkViewPtr, cacheItemIndexpositions);
                    }
                }

                RealmList<RealmTripEvent> realmGet$events = ((RealmTripPDataRealmProxyInterface) object).realmGet$events();
                if (realmGet$events != null) {
                    long _eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
                    for (RealmTripEvent eventsItem : realmGet$events) {
                        Long cacheItemIndexevents = cache.get(eventsItem);
                        if (cacheItemIndexevents == null) {
                            cacheItemIndexevents = RealmTripEventRealmProxy.insert(realm, eventsItem, cache);
                        }
                        LinkView.nativeAdd(_eventsNativeLinkViewPtr, cacheItemIndexevents);
                    }
                }

                RealmList<RealmTripGeofenceEvent> realmGet$geofenceEvents = ((RealmTripPDataRealmProxyInterface) object).realmGet$geofenceEvents();
                if (realmGet$geofenceEvents != null) {
                    long _geofenceEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.geofenceEventsIndex, rowIndex);
                    for (RealmTripGeofenceEvent geofenceEventsItem : realmGet$geofenceEvents) {
                        Long cacheItemIndexgeofenceEvents = cache.get(geofenceEventsItem);
                        if (cacheItemIndexgeofenceEvents == null) {
                            cacheItemIndexgeofenceEvents = RealmTripGeofenceEventRealmProxy.insert(realm, geofenceEventsItem, cache);
                        }
                        LinkView.nativeAdd(_geofenceEventsNativeLinkViewPtr, cacheItemIndexgeofenceEvents);
                    }
                }

            }
        }
    }

    /**
     * Insert or update long.
     *
     * @param realm  the realm
     * @param object the object
     * @param cache    the cache
     * @return the long
     */
    public static long insertOrUpdate(Realm realm, RealmTripPData object, Map<RealmModel, Long> cache) {
        // Works like insert, with three differences: null strings are written as explicit nulls,
        // each link list is cleared before it is filled, and linked objects go through
        // insertOrUpdate.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTripPData.class);
        long tableNativePtr = table.getNativePtr();
        RealmTripPDataColumnInfo columnInfo = (RealmTripPDataColumnInfo) realm.schema.getColumnInfo(RealmTripPData.class);
        // Even in the update variant, an unmanaged object always gets a fresh row, since there is
        // no key to locate an older one by.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$voucherId = ((RealmTripPDataRealmProxyInterface) object).realmGet$voucherId();
        if (realmGet$voucherId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherIdIndex, rowIndex, realmGet$voucherId, false);
        } else {
            // Writing null explicitly makes the result independent of whatever the row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.voucherIdIndex, rowIndex, false);
        }
        String realmGet$tripId = ((RealmTripPDataRealmProxyInterface) object).realmGet$tripId();
        if (realmGet$tripId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripIdIndex, rowIndex, false);
        }
        String realmGet$dateFrom = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
        }
        String realmGet$dateTo = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
        }

        // The link view is fetched and cleared even when the source list is null, so a null list
        // always ends up as an empty list.
        long _positionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.positionsIndex, rowIndex);
        LinkView.nativeClear(_positionsNativeLinkViewPtr);
        RealmList<RealmTripPosition> realmGet$positions = ((RealmTripPDataRealmProxyInterface) object).realmGet$positions();
        if (realmGet$positions != null) {
            for (RealmTripPosition positionsItem : realmGet$positions) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = RealmTripPositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                LinkView.nativeAdd(_positionsNativeLinkViewPtr, cacheItemIndexpositions);
            }
        }

        long _eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
        LinkView.nativeClear(_eventsNativeLinkViewPtr);
        RealmList<RealmTripEvent> realmGet$events = ((RealmTripPDataRealmProxyInterface) object).realmGet$events();
        if (realmGet$events != null) {
            for (RealmTripEvent eventsItem : realmGet$events) {
                Long cacheItemIndexevents = cache.get(eventsItem);
                if (cacheItemIndexevents == null) {
                    cacheItemIndexevents = RealmTripEventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                }
                LinkView.nativeAdd(_eventsNativeLinkViewPtr, cacheItemIndexevents);
            }
        }

        long _geofenceEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.geofenceEventsIndex, rowIndex);
        LinkView.nativeClear(_geofenceEventsNativeLinkViewPtr);
        RealmList<RealmTripGeofenceEvent> realmGet$geofenceEvents = ((RealmTripPDataRealmProxyInterface) object).realmGet$geofenceEvents();
        if (realmGet$geofenceEvents != null) {
            for (RealmTripGeofenceEvent geofenceEventsItem : realmGet$geofenceEvents) {
                Long cacheItemIndexgeofenceEvents = cache.get(geofenceEventsItem);
                if (cacheItemIndexgeofenceEvents == null) {
                    cacheItemIndexgeofenceEvents = RealmTripGeofenceEventRealmProxy.insertOrUpdate(realm, geofenceEventsItem, cache);
                }
                LinkView.nativeAdd(_geofenceEventsNativeLinkViewPtr, cacheItemIndexgeofenceEvents);
            }
        }

        return rowIndex;
    }

    /**
     * Insert or update.
     *
     * @param realm    the realm
     * @param iterator the iterator
     * @param cache    the cache
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate, with the same cache-based skipping of duplicates and
        // managed objects as the batch insert.
        Table table = realm.getTable(RealmTripPData.class);
        long tableNativePtr = table.getNativePtr();
        RealmTripPDataColumnInfo columnInfo = (RealmTripPDataColumnInfo) realm.schema.getColumnInfo(RealmTripPData.class);
        RealmTripPData object = null;
        while (iterator.hasNext()) {
            object = (RealmTripPData) iterator.next();
            // The check against the cache runs before anything else, so an object inserted through
            // a link earlier in the batch is not written a second time.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(realm.sharedRealm, table);
                cache.put(object, rowIndex);
                String realmGet$voucherId = ((RealmTripPDataRealmProxyInterface) object).realmGet$voucherId();
                if (realmGet$voucherId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.voucherIdIndex, rowIndex, realmGet$voucherId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.voucherIdIndex, rowIndex, false);
                }
                String realmGet$tripId = ((RealmTripPDataRealmProxyInterface) object).realmGet$tripId();
                if (realmGet$tripId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tripIdIndex, rowIndex, false);
                }
                String realmGet$dateFrom = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
                }
                String realmGet$dateTo = ((RealmTripPDataRealmProxyInterface) object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
                }

                long _positionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.positionsIndex, rowIndex);
                LinkView.nativeClear(_positionsNativeLinkViewPtr);
                RealmList<RealmTripPosition> realmGet$positions = ((RealmTripPDataRealmProxyInterface) object).realmGet$positions();
                if (realmGet$positions != null) {
                    for (RealmTripPosition positionsItem : realmGet$positions) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = RealmTripPositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                        }
                        LinkView.nativeAdd(_positionsNativeLinkViewPtr, cacheItemIndexpositions);
                    }
                }

                long _eventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.eventsIndex, rowIndex);
                LinkView.nativeClear(_eventsNativeLinkViewPtr);
                RealmList<RealmTripEvent> realmGet$events = ((RealmTripPDataRealmProxyInterface) object).realmGet$events();
                if (realmGet$events != null) {
                    for (RealmTripEvent eventsItem : realmGet$events) {
                        Long cacheItemIndexevents = cache.get(eventsItem);
                        if (cacheItemIndexevents == null) {
                            cacheItemIndexevents = RealmTripEventRealmProxy.insertOrUpdate(realm, eventsItem, cache);
                        }
                        LinkView.nativeAdd(_eventsNativeLinkViewPtr, cacheItemIndexevents);
                    }
                }

                long _geofenceEventsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.geofenceEventsIndex, rowIndex);
                LinkView.nativeClear(_geofenceEventsNativeLinkViewPtr);
                RealmList<RealmTripGeofenceEvent> realmGet$geofenceEvents = ((RealmTripPDataRealmProxyInterface) object).realmGet$geofenceEvents();
                if (realmGet$geofenceEvents != null) {
                    for (RealmTripGeofenceEvent geofenceEventsItem : realmGet$geofenceEvents) {
                        Long cacheItemIndexgeofenceEvents = cache.get(geofenceEventsItem);
                        if (cacheItemIndexgeofenceEvents == null) {
                            cacheItemIndexgeofenceEvents = RealmTripGeofenceEventRealmProxy.insertOrUpdate(realm, geofenceEventsItem, cache);
                        }
                        LinkView.nativeAdd(_geofenceEventsNativeLinkViewPtr, cacheItemIndexgeofenceEvents);
                    }
                }

            }
        }
    }

    /**
     * Create detached copy realm trip p data.
     *
     * @param realmObject the realm object
     * @param currentDepth      the current depth
     * @param maxDepth          the max depth
     * @param cache             the cache
     * @return the realm trip p data
     */
    public static RealmTripPData createDetachedCopy(RealmTripPData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, and the caller stores that null
        // where the copy would have gone.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each managed object's unmanaged copy together with the smallest depth
        // at which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTripPData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTripPData();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at the same or a smaller depth went at least as deep as this
                // one would, so it is reused as it is.
                return (RealmTripPData) cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, the cached instance is
            // refilled in place and minDepth is lowered. Every earlier reference to it then sees
            // the deeper copy.
            unmanagedObject = (RealmTripPData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$voucherId(((RealmTripPDataRealmProxyInterface) realmObject).realmGet$voucherId());
        ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$tripId(((RealmTripPDataRealmProxyInterface) realmObject).realmGet$tripId());
        ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$dateFrom(((RealmTripPDataRealmProxyInterface) realmObject).realmGet$dateFrom());
        ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$dateTo(((RealmTripPDataRealmProxyInterface) realmObject).realmGet$dateTo());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$positions(null);
        } else {
            // This branch runs only while currentDepth is below maxDepth; at maxDepth the list is
            // set to null rather than emptied. For example, with maxDepth 0 all three lists of the
            // root are null, and with maxDepth 1 they hold copies made at depth 1.
            RealmList<RealmTripPosition> managedpositionsList = ((RealmTripPDataRealmProxyInterface) realmObject).realmGet$positions();
            // A fresh unmanaged list is installed before it is filled, so the copy never shares a
            // list object with the managed source.
            RealmList<RealmTripPosition> unmanagedpositionsList = new RealmList<RealmTripPosition>();
            ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$positions(unmanagedpositionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at nextDepth using the shared cache, so an item reached from
                // two lists becomes a single unmanaged object.
                RealmTripPosition item = RealmTripPositionRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }

        // Deep copy of events
        if (currentDepth == maxDepth) {
            ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$events(null);
        } else {
            RealmList<RealmTripEvent> managedeventsList = ((RealmTripPDataRealmProxyInterface) realmObject).realmGet$events();
            RealmList<RealmTripEvent> unmanagedeventsList = new RealmList<RealmTripEvent>();
            ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$events(unmanagedeventsList);
            int nextDepth = currentDepth + 1;
            int size = managedeventsList.size();
            for (int i = 0; i < size; i++) {
                RealmTripEvent item = RealmTripEventRealmProxy.createDetachedCopy(managedeventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventsList.add(item);
            }
        }

        // Deep copy of geofenceEvents
        if (currentDepth == maxDepth) {
            ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$geofenceEvents(null);
        } else {
            RealmList<RealmTripGeofenceEvent> managedgeofenceEventsList = ((RealmTripPDataRealmProxyInterface) realmObject).realmGet$geofenceEvents();
            RealmList<RealmTripGeofenceEvent> unmanagedgeofenceEventsList = new RealmList<RealmTripGeofenceEvent>();
            ((RealmTripPDataRealmProxyInterface) unmanagedObject).realmSet$geofenceEvents(unmanagedgeofenceEventsList);
            int nextDepth = currentDepth + 1;
            int size = managedgeofenceEventsList.size();
            for (int i = 0; i < size; i++) {
                RealmTripGeofenceEvent item = RealmTripGeofenceEventRealmProxy.createDetachedCopy(managedgeofenceEventsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgeofenceEventsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm yields "Invalid object" here, instead of an exception
        // from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmTripPData =
        // proxy[{voucherId:V1},{tripId:null},{dateFrom:A},{dateTo:B},{positions:RealmList<RealmTripPosition>[2]},{events:RealmList<RealmTripEvent>[0]},{geofenceEvents:RealmList<RealmTripGeofenceEvent>[1]}].
        StringBuilder stringBuilder = new StringBuilder("RealmTripPData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("voucherId:");
        // The getter runs twice when the value is not null, and a null value prints as the word
        // null.
        stringBuilder.append(realmGet$voucherId() != null ? realmGet$voucherId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripId:");
        stringBuilder.append(realmGet$tripId() != null ? realmGet$tripId() : "null");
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
        stringBuilder.append("{positions:");
        // Lists are shown only by their size, so building the string never loads the linked
        // objects.
        stringBuilder.append("RealmList<RealmTripPosition>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{events:");
        stringBuilder.append("RealmList<RealmTripEvent>[").append(realmGet$events().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceEvents:");
        stringBuilder.append("RealmList<RealmTripGeofenceEvent>[").append(realmGet$geofenceEvents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state set by realm$injectObjectContext. The list setters and the copy and
        // insert methods read other objects' Realm and row through this method.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from row identity (file path, table name and row index) and not from
        // field values, which keeps it consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 combines the three parts in order. A null path or
        // table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its two halves. For example, index 5
        // gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can be equal, so an unmanaged
        // RealmTripPData never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTripPDataRealmProxy aRealmTripPData = (RealmTripPDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTripPData.proxyState.getRealm$realm().getPath();
        // Paths are compared by value, so proxies from different Realm instances or threads of the
        // same file can be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTripPData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table name match, the row index alone decides equality, mirroring the
        // three inputs of hashCode.
        if (proxyState.getRow$realm().getIndex() != aRealmTripPData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
