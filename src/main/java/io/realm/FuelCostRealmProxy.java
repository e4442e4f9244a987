/*
 * Maps the FuelCost model onto a Realm table named class_FuelCost with six nullable DOUBLE columns
 * and one nullable STRING column, and moves values between that table, JSON input and plain
 * FuelCost objects. FuelCostColumnInfo holds the column indices that every getter, setter and
 * insert routine reads, so validateTable must succeed and the proxy must receive its column info
 * through realm$injectObjectContext before any field is touched. Managed proxies read and write
 * the row directly through proxyState. The static copy, insert and detach routines take a cache
 * map so that one source object is turned into at most one row or one copy per call chain.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.summary.FuelCost;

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
 * Managed FuelCost object: each accessor works on the row held in proxyState, so its values live
 * in the Realm file rather than in the inherited FuelCost fields. Equality and hashing follow that
 * row, not the field values.
 */
public class FuelCostRealmProxy extends FuelCost implements RealmObjectProxy, FuelCostRealmProxyInterface {

  /**
   * Column indices for the seven FuelCost fields, looked up by name so that the accessors never
   * depend on the physical column order in the file.
   */
  static final class FuelCostColumnInfo extends ColumnInfo {
    long fuelCostMondayIndex;
    long fuelCostTuesdayIndex;
    long fuelCostWednesdayIndex;
    long fuelCostThursdayIndex;
    long fuelCostFridayIndex;
    long fuelCostSaturdayIndex;
    long fuelCostSundayIndex;

    /**
     * Resolves each field name to its index in the given table and records its expected type. The
     * realm argument is not read here.
     */
    FuelCostColumnInfo(SharedRealm realm, Table table) {
      // Seven is the number of column details registered below, one per field.
      super(7);
      this.fuelCostMondayIndex = addColumnDetails(table, "fuelCostMonday", RealmFieldType.DOUBLE);
      this.fuelCostTuesdayIndex = addColumnDetails(table, "fuelCostTuesday", RealmFieldType.DOUBLE);
      this.fuelCostWednesdayIndex = addColumnDetails(table, "fuelCostWednesday", RealmFieldType.DOUBLE);
      this.fuelCostThursdayIndex = addColumnDetails(table, "fuelCostThursday", RealmFieldType.DOUBLE);
      this.fuelCostFridayIndex = addColumnDetails(table, "fuelCostFriday", RealmFieldType.DOUBLE);
      this.fuelCostSaturdayIndex = addColumnDetails(table, "fuelCostSaturday", RealmFieldType.DOUBLE);
      // This seventh column is registered as STRING, unlike the six DOUBLE columns before it, and
      // every accessor, JSON reader and insert routine below treats fuelCostSunday as a String to
      // match.
      this.fuelCostSundayIndex = addColumnDetails(table, "fuelCostSunday", RealmFieldType.STRING);
    }

    /**
     * Copy constructor: the base class copies its own state with the requested mutability, then
     * copy(src, this) carries over the seven index fields.
     */
    FuelCostColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new FuelCostColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FuelCostColumnInfo src = (FuelCostColumnInfo) rawSrc;
      final FuelCostColumnInfo dst = (FuelCostColumnInfo) rawDst;
      dst.fuelCostMondayIndex = src.fuelCostMondayIndex;
      dst.fuelCostTuesdayIndex = src.fuelCostTuesdayIndex;
      dst.fuelCostWednesdayIndex = src.fuelCostWednesdayIndex;
      dst.fuelCostThursdayIndex = src.fuelCostThursdayIndex;
      dst.fuelCostFridayIndex = src.fuelCostFridayIndex;
      dst.fuelCostSaturdayIndex = src.fuelCostSaturdayIndex;
      dst.fuelCostSundayIndex = src.fuelCostSundayIndex;
    }
  }

  /**
   * Field names in the same order as the columns in FuelCostColumnInfo and
   * createRealmObjectSchema. getFieldNames hands out this list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("fuelCostMonday");
    fieldNames.add("fuelCostTuesday");
    fieldNames.add("fuelCostWednesday");
    fieldNames.add("fuelCostThursday");
    fieldNames.add("fuelCostFriday");
    fieldNames.add("fuelCostSaturday");
    fieldNames.add("fuelCostSunday");
    // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared static list.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set once in realm$injectObjectContext from the thread's object context, then used by every
   * accessor to find its column.
   */
  private FuelCostColumnInfo columnInfo;
  /**
   * Holds the Realm, the row and the construction flags for this proxy. It stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<FuelCost> proxyState;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have set it by the
   * time this body runs, or it throws NullPointerException. After this call the setters stop
   * taking the under-construction branch and write through the live row.
   */
  FuelCostRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Pulls the Realm, row, column info and default-value settings from the thread-local object
   * context that BaseRealm publishes while it builds an object.
   */
  @Override
  public void realm$injectObjectContext() {
    // Returning early when proxyState is already set keeps a second call from replacing the state
    // with whatever context the thread holds later.
    if (this.proxyState != null) {
      return;
    }

    // The context is read from BaseRealm.objectContext, a thread-local, so the proxy must be built
    // on the same thread that filled that context.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FuelCostColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FuelCost>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs first so that reads on a closed or wrong-thread Realm fail before touching
   * the row. The null test runs before getDouble because the column is nullable and a Double
   * result must be able to report null.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCostMonday() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostMondayIndex)) {
      return null;
    }
    return (Double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostMondayIndex);
  }

  /**
   * Two paths. While the object is still under construction, the write goes to the table as a
   * default value, and only if defaults are accepted. Afterwards the write goes through the live
   * row after a validity check. A null argument stores a null cell in either case.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostMonday(Double value) {
    // Construction is still in progress between realm$injectObjectContext and the end of the
    // constructor, for example when FuelCost's own field initializers call this setter.
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, default writes made during construction are dropped, so the
      // row keeps whatever the creator puts there afterwards.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Written through the table with the row index, and the trailing true flags the write as a
        // default value rather than an ordinary change.
        row.getTable().setNull(columnInfo.fuelCostMondayIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelCostMondayIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction, the Realm must still be valid for this thread before the row is
    // changed.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostMondayIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.fuelCostMondayIndex, value);
    }
  }

  /**
   * Same read path as fuelCostMonday, using fuelCostTuesdayIndex: null cell gives null, otherwise
   * the boxed double.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCostTuesday() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostTuesdayIndex)) {
      return null;
    }
    return (Double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostTuesdayIndex);
  }

  /**
   * Same two-path write as fuelCostMonday (default write during construction, validated row write
   * afterwards), targeting fuelCostTuesdayIndex.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostTuesday(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostTuesdayIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelCostTuesdayIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostTuesdayIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.fuelCostTuesdayIndex, value);
    }
  }

  /**
   * Same read path as fuelCostMonday, using fuelCostWednesdayIndex.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCostWednesday() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostWednesdayIndex)) {
      return null;
    }
    return (Double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostWednesdayIndex);
  }

  /**
   * Same two-path write as fuelCostMonday, targeting fuelCostWednesdayIndex. A null argument
   * clears the cell to null.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostWednesday(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostWednesdayIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelCostWednesdayIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostWednesdayIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.fuelCostWednesdayIndex, value);
    }
  }

  /**
   * Same read path as fuelCostMonday, using fuelCostThursdayIndex.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCostThursday() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostThursdayIndex)) {
      return null;
    }
    return (Double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostThursdayIndex);
  }

  /**
   * Same two-path write as fuelCostMonday, targeting fuelCostThursdayIndex.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostThursday(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostThursdayIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelCostThursdayIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostThursdayIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.fuelCostThursdayIndex, value);
    }
  }

  /**
   * Same read path as fuelCostMonday, using fuelCostFridayIndex.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCostFriday() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostFridayIndex)) {
      return null;
    }
    return (Double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostFridayIndex);
  }

  /**
   * Same two-path write as fuelCostMonday, targeting fuelCostFridayIndex.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostFriday(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostFridayIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelCostFridayIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostFridayIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.fuelCostFridayIndex, value);
    }
  }

  /**
   * Same read path as fuelCostMonday, using fuelCostSaturdayIndex.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCostSaturday() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostSaturdayIndex)) {
      return null;
    }
    return (Double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostSaturdayIndex);
  }

  /**
   * Same two-path write as fuelCostMonday, targeting fuelCostSaturdayIndex.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostSaturday(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostSaturdayIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelCostSaturdayIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostSaturdayIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.fuelCostSaturdayIndex, value);
    }
  }

  /**
   * Unlike the Double getters, there is no separate isNull test here. The String comes straight
   * from getString on the STRING column after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$fuelCostSunday() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelCostSundayIndex);
  }

  /**
   * Same two-path write as the Double setters, but through setString on the STRING column. A null
   * argument still stores a null cell.
   */
  @SuppressWarnings("cast")
  public void realmSet$fuelCostSunday(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostSundayIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.fuelCostSundayIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostSundayIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fuelCostSundayIndex, value);
    }
  }

  /**
   * Returns the existing FuelCost schema if one is present, so repeated calls never add the fields
   * twice. Otherwise it declares the seven fields with all three flags false, which matches
   * validateTable rejecting a primary key and requiring every column to be nullable.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (realmSchema.contains("FuelCost")) {
      return realmSchema.get("FuelCost");
    }
    RealmObjectSchema realmObjectSchema = realmSchema.create("FuelCost");
    realmObjectSchema.add("fuelCostMonday", RealmFieldType.DOUBLE, false, false, false);
    realmObjectSchema.add("fuelCostTuesday", RealmFieldType.DOUBLE, false, false, false);
    realmObjectSchema.add("fuelCostWednesday", RealmFieldType.DOUBLE, false, false, false);
    realmObjectSchema.add("fuelCostThursday", RealmFieldType.DOUBLE, false, false, false);
    realmObjectSchema.add("fuelCostFriday", RealmFieldType.DOUBLE, false, false, false);
    realmObjectSchema.add("fuelCostSaturday", RealmFieldType.DOUBLE, false, false, false);
    realmObjectSchema.add("fuelCostSunday", RealmFieldType.STRING, false, false, false);
    return realmObjectSchema;
  }

  /**
   * Checks an opened file against what this proxy expects and returns the column indices on
   * success. Any mismatch throws RealmMigrationNeededException carrying the file path. Checks run
   * in order: table presence, column count, primary key, then name, type and nullability for each
   * field.
   */
  public static FuelCostColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    // Without the class_FuelCost table nothing else can be checked, so this test comes first.
    if (!sharedRealm.hasTable("class_FuelCost")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FuelCost' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_FuelCost");
    final long columnCount = table.getColumnCount();
    // Too few columns always fails. Extra columns are tolerated only when allowExtraColumns is
    // true. For example, 8 columns with the flag set only logs a debug line and validation
    // continues, while 8 columns without it throws.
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
    // Name-to-type map of every column actually present, so the per-field checks below can test
    // presence and type by name.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the field checks because the nullability tests below need the resolved column
    // indices.
    final FuelCostColumnInfo columnInfo = new FuelCostColumnInfo(sharedRealm, table);

    // FuelCost declares no primary key, so a file whose table has one is reported as needing
    // migration.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
    }

    // Monday checks: the column must exist, be DOUBLE, and be nullable to fit the Double field.
    // Each failure names the field and a remedy in its message. The other five DOUBLE fields
    // repeat this pattern.
    if (!columnTypes.containsKey("fuelCostMonday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostMonday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostMonday") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCostMonday' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostMondayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostMonday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCostMonday' or migrate using RealmObjectSchema.setNullable().");
    }

    // Same three checks for fuelCostTuesday.
    if (!columnTypes.containsKey("fuelCostTuesday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostTuesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostTuesday") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCostTuesday' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostTuesdayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostTuesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCostTuesday' or migrate using RealmObjectSchema.setNullable().");
    }

    // Same three checks for fuelCostWednesday.
    if (!columnTypes.containsKey("fuelCostWednesday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostWednesday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostWednesday") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCostWednesday' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostWednesdayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostWednesday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCostWednesday' or migrate using RealmObjectSchema.setNullable().");
    }

    // Same three checks for fuelCostThursday.
    if (!columnTypes.containsKey("fuelCostThursday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostThursday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostThursday") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCostThursday' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostThursdayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostThursday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCostThursday' or migrate using RealmObjectSchema.setNullable().");
    }

    // Same three checks for fuelCostFriday.
    if (!columnTypes.containsKey("fuelCostFriday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostFriday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostFriday") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCostFriday' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostFridayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostFriday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCostFriday' or migrate using RealmObjectSchema.setNullable().");
    }

    // Same three checks for fuelCostSaturday.
    if (!columnTypes.containsKey("fuelCostSaturday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostSaturday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostSaturday") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCostSaturday' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostSaturdayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostSaturday' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCostSaturday' or migrate using RealmObjectSchema.setNullable().");
    }

    // fuelCostSunday goes through the same three checks, but its column must be STRING, matching
    // FuelCostColumnInfo and the String accessors.
    if (!columnTypes.containsKey("fuelCostSunday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCostSunday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCostSunday") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fuelCostSunday' in existing Realm file.");
    }
    // A STRING column that is not nullable fails here too, since the String field may hold null.
    if (!table.isColumnNullable(columnInfo.fuelCostSundayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCostSunday' is required. Either set @Required to field 'fuelCostSunday' or migrate using RealmObjectSchema.setNullable().");
    }

    // Only reached when every check has passed, so the caller can rely on all seven indices
    // pointing at correctly typed, nullable columns.
    return columnInfo;
  }

  /**
   * Internal table name, the class name with the class_ prefix that validateTable also looks up.
   */
  public static String getTableName() {
    return "class_FuelCost";
  }

  /**
   * The shared unmodifiable list, in schema order.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a new managed row with default values accepted, then applies only the keys present in
   * the JSON. An absent key leaves that column as created, and an explicit JSON null stores null.
   * A value that getDouble or getString cannot convert raises JSONException partway through, after
   * the row already exists.
   */
  @SuppressWarnings("cast")
  public static FuelCost createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // No fields are excluded from default-value handling when the row is created.
    final List<String> excludeFields = Collections.<String> emptyList();
    FuelCost obj = realm.createObjectInternal(FuelCost.class, true, excludeFields);
    // has() tests only that the key exists. isNull() then separates an explicit null from a
    // number, so {"fuelCostMonday": null} clears the field while a missing key leaves it
    // untouched.
    if (json.has("fuelCostMonday")) {
      if (json.isNull("fuelCostMonday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostMonday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostMonday((double) json.getDouble("fuelCostMonday"));
      }
    }
    // Same key, null and number handling as fuelCostMonday.
    if (json.has("fuelCostTuesday")) {
      if (json.isNull("fuelCostTuesday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostTuesday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostTuesday((double) json.getDouble("fuelCostTuesday"));
      }
    }
    // Same handling for fuelCostWednesday.
    if (json.has("fuelCostWednesday")) {
      if (json.isNull("fuelCostWednesday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostWednesday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostWednesday((double) json.getDouble("fuelCostWednesday"));
      }
    }
    // Same handling for fuelCostThursday.
    if (json.has("fuelCostThursday")) {
      if (json.isNull("fuelCostThursday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostThursday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostThursday((double) json.getDouble("fuelCostThursday"));
      }
    }
    // Same handling for fuelCostFriday.
    if (json.has("fuelCostFriday")) {
      if (json.isNull("fuelCostFriday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostFriday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostFriday((double) json.getDouble("fuelCostFriday"));
      }
    }
    // Same handling for fuelCostSaturday.
    if (json.has("fuelCostSaturday")) {
      if (json.isNull("fuelCostSaturday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSaturday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSaturday((double) json.getDouble("fuelCostSaturday"));
      }
    }
    // fuelCostSunday is read with getString, matching its STRING column.
    if (json.has("fuelCostSunday")) {
      if (json.isNull("fuelCostSunday")) {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSunday(null);
      } else {
        ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSunday((String) json.getString("fuelCostSunday"));
      }
    }
    // The returned object is the managed proxy, not a detached copy.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain FuelCost and only then copies it into the
   * Realm, so a parse error thrown midway leaves no row behind. Unknown names are skipped, and a
   * repeated name overwrites the earlier value.
   */
  @SuppressWarnings("cast")
  public static FuelCost createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // Unmanaged instance: the interface casts below rely on FuelCost itself implementing
    // FuelCostRealmProxyInterface.
    FuelCost obj = new FuelCost();
    // Expects the reader positioned at the start of an object. Any other token makes beginObject
    // throw.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("fuelCostMonday")) {
        // A NULL token must still be consumed with skipValue, or the next nextName call would find
        // the value instead of a name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostMonday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostMonday((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCostTuesday")) {
        // Same null-or-number handling for fuelCostTuesday.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostTuesday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostTuesday((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCostWednesday")) {
        // Same handling for fuelCostWednesday.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostWednesday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostWednesday((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCostThursday")) {
        // Same handling for fuelCostThursday.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostThursday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostThursday((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCostFriday")) {
        // Same handling for fuelCostFriday.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostFriday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostFriday((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCostSaturday")) {
        // Same handling for fuelCostSaturday.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSaturday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSaturday((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCostSunday")) {
        // fuelCostSunday is read with nextString.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSunday(null);
        } else {
          ((FuelCostRealmProxyInterface) obj).realmSet$fuelCostSunday((String) reader.nextString());
        }
      } else {
        // Skipping the value of an unrecognised name keeps the reader aligned on the next name.
        reader.skipValue();
      }
    }
    // Closes the object so the reader sits just after it for the caller.
    reader.endObject();
    // copyToRealm turns the filled plain object into a managed row, and the managed result is what
    // gets returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object itself when it is already managed by a Realm at the same path, returns a
   * prior copy when the cache has one, and otherwise delegates to copy. A managed object from a
   * Realm on another thread is refused with IllegalArgumentException before any of this.
   */
  public static FuelCost copyOrUpdate(Realm realm, FuelCost object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        // Thread ids are compared before paths, so even an object from the same file is rejected
        // when its Realm instance belongs to another thread.
        if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Same file means the object is already stored there, so it is returned unchanged instead
        // of being duplicated.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by source object, so a FuelCost met twice in one copy operation maps to a
    // single managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FuelCost) cachedRealmObject;
    } else {
      FuelCost realmObject = null;
      realmObject = copy(realm, object, update, cache);
      return realmObject;
    }
  }

  /**
   * Creates a new managed row and copies all seven values through the accessor interface, so both
   * plain objects and proxies from another Realm can be the source. A cache hit returns the
   * earlier copy without creating a row.
   */
  public static FuelCost copy(Realm realm, FuelCost newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FuelCost) cachedRealmObject;
    } else {
      // Default values are not accepted here (false) because every field is set explicitly right
      // after.
      FuelCost realmObject = realm.createObjectInternal(FuelCost.class, false, Collections.<String>emptyList());
      // The cache entry is stored before the fields are copied, so later lookups for this source
      // find this row.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostMonday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostMonday());
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostTuesday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostTuesday());
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostWednesday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostWednesday());
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostThursday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostThursday());
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostFriday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostFriday());
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostSaturday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostSaturday());
      ((FuelCostRealmProxyInterface) realmObject).realmSet$fuelCostSunday(((FuelCostRealmProxyInterface) newObject).realmGet$fuelCostSunday());
      // The fields are set after the proxy's construction has finished, so each setter takes the
      // validated row-write path.
      return realmObject;
    }
  }

  /**
   * Writes one object into a new row through native setters without building a proxy, and returns
   * the row index. An object already managed in this same file returns its existing index instead.
   * A null field is simply not written, so that cell keeps the value the new row was created with.
   */
  public static long insert(Realm realm, FuelCost object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(FuelCost.class);
    long tableNativePtr = table.getNativePtr();
    FuelCostColumnInfo columnInfo = (FuelCostColumnInfo) realm.schema.getColumnInfo(FuelCost.class);
    // A new row is created on every call that reaches here. Nothing looks for an existing row with
    // equal values.
    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
    // Recorded before the fields are written so that callers sharing this cache can map the source
    // object to its row.
    cache.put(object, rowIndex);
    // Each value is read through the accessor interface. Only non-null values reach
    // nativeSetDouble. The final false argument marks these as ordinary writes, not defaults.
    Double realmGet$fuelCostMonday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostMonday();
    if (realmGet$fuelCostMonday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostMondayIndex, rowIndex, realmGet$fuelCostMonday, false);
    }
    Double realmGet$fuelCostTuesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostTuesday();
    if (realmGet$fuelCostTuesday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostTuesdayIndex, rowIndex, realmGet$fuelCostTuesday, false);
    }
    Double realmGet$fuelCostWednesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostWednesday();
    if (realmGet$fuelCostWednesday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostWednesdayIndex, rowIndex, realmGet$fuelCostWednesday, false);
    }
    Double realmGet$fuelCostThursday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostThursday();
    if (realmGet$fuelCostThursday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostThursdayIndex, rowIndex, realmGet$fuelCostThursday, false);
    }
    Double realmGet$fuelCostFriday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostFriday();
    if (realmGet$fuelCostFriday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostFridayIndex, rowIndex, realmGet$fuelCostFriday, false);
    }
    Double realmGet$fuelCostSaturday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSaturday();
    if (realmGet$fuelCostSaturday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostSaturdayIndex, rowIndex, realmGet$fuelCostSaturday, false);
    }
    // The String field follows the same rule through nativeSetString.
    String realmGet$fuelCostSunday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSunday();
    if (realmGet$fuelCostSunday != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fuelCostSundayIndex, rowIndex, realmGet$fuelCostSunday, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its native pointer and the column info are looked up once and
   * reused for every object in the iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FuelCost.class);
    long tableNativePtr = table.getNativePtr();
    FuelCostColumnInfo columnInfo = (FuelCostColumnInfo) realm.schema.getColumnInfo(FuelCost.class);
    FuelCost object = null;
    while (objects.hasNext()) {
      object = (FuelCost) objects.next();
      // Objects already in the cache are skipped, so an object repeated within the batch, or
      // handled in an earlier call that shared the cache, produces only one row.
      if(!cache.containsKey(object)) {
        // An object already managed in this file gets its existing row index cached and no new
        // row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // From here each object follows the single-object insert path: new row, cache entry, then
        // non-null fields only.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Double realmGet$fuelCostMonday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostMonday();
        if (realmGet$fuelCostMonday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostMondayIndex, rowIndex, realmGet$fuelCostMonday, false);
        }
        Double realmGet$fuelCostTuesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostTuesday();
        if (realmGet$fuelCostTuesday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostTuesdayIndex, rowIndex, realmGet$fuelCostTuesday, false);
        }
        Double realmGet$fuelCostWednesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostWednesday();
        if (realmGet$fuelCostWednesday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostWednesdayIndex, rowIndex, realmGet$fuelCostWednesday, false);
        }
        Double realmGet$fuelCostThursday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostThursday();
        if (realmGet$fuelCostThursday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostThursdayIndex, rowIndex, realmGet$fuelCostThursday, false);
        }
        Double realmGet$fuelCostFriday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostFriday();
        if (realmGet$fuelCostFriday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostFridayIndex, rowIndex, realmGet$fuelCostFriday, false);
        }
        Double realmGet$fuelCostSaturday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSaturday();
        if (realmGet$fuelCostSaturday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostSaturdayIndex, rowIndex, realmGet$fuelCostSaturday, false);
        }
        String realmGet$fuelCostSunday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSunday();
        if (realmGet$fuelCostSunday != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fuelCostSundayIndex, rowIndex, realmGet$fuelCostSunday, false);
        }
      }
    }
  }

  /**
   * Like the single-object insert, except that a null field is written as an explicit null instead
   * of being skipped, so the new row ends up with exactly the object's seven values. An object
   * already managed in this file still returns its existing index.
   */
  public static long insertOrUpdate(Realm realm, FuelCost object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(FuelCost.class);
    long tableNativePtr = table.getNativePtr();
    FuelCostColumnInfo columnInfo = (FuelCostColumnInfo) realm.schema.getColumnInfo(FuelCost.class);
    // As in insert, a new row is created for every object that is not already managed in this
    // file.
    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
    cache.put(object, rowIndex);
    Double realmGet$fuelCostMonday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostMonday();
    if (realmGet$fuelCostMonday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostMondayIndex, rowIndex, realmGet$fuelCostMonday, false);
    } else {
      // The else branches write null explicitly. This is the only difference from insert.
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostMondayIndex, rowIndex, false);
    }
    Double realmGet$fuelCostTuesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostTuesday();
    if (realmGet$fuelCostTuesday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostTuesdayIndex, rowIndex, realmGet$fuelCostTuesday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostTuesdayIndex, rowIndex, false);
    }
    Double realmGet$fuelCostWednesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostWednesday();
    if (realmGet$fuelCostWednesday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostWednesdayIndex, rowIndex, realmGet$fuelCostWednesday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostWednesdayIndex, rowIndex, false);
    }
    Double realmGet$fuelCostThursday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostThursday();
    if (realmGet$fuelCostThursday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostThursdayIndex, rowIndex, realmGet$fuelCostThursday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostThursdayIndex, rowIndex, false);
    }
    Double realmGet$fuelCostFriday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostFriday();
    if (realmGet$fuelCostFriday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostFridayIndex, rowIndex, realmGet$fuelCostFriday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostFridayIndex, rowIndex, false);
    }
    Double realmGet$fuelCostSaturday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSaturday();
    if (realmGet$fuelCostSaturday != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostSaturdayIndex, rowIndex, realmGet$fuelCostSaturday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostSaturdayIndex, rowIndex, false);
    }
    // The String field also gets an explicit null when it is null.
    String realmGet$fuelCostSunday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSunday();
    if (realmGet$fuelCostSunday != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fuelCostSundayIndex, rowIndex, realmGet$fuelCostSunday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostSundayIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same cache skipping and same-file shortcut as the batch
   * insert, and explicit nulls for null fields.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FuelCost.class);
    long tableNativePtr = table.getNativePtr();
    FuelCostColumnInfo columnInfo = (FuelCostColumnInfo) realm.schema.getColumnInfo(FuelCost.class);
    FuelCost object = null;
    while (objects.hasNext()) {
      object = (FuelCost) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // A new row is created for each object that is neither cached nor already managed in this
        // file.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        Double realmGet$fuelCostMonday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostMonday();
        if (realmGet$fuelCostMonday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostMondayIndex, rowIndex, realmGet$fuelCostMonday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostMondayIndex, rowIndex, false);
        }
        Double realmGet$fuelCostTuesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostTuesday();
        if (realmGet$fuelCostTuesday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostTuesdayIndex, rowIndex, realmGet$fuelCostTuesday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostTuesdayIndex, rowIndex, false);
        }
        Double realmGet$fuelCostWednesday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostWednesday();
        if (realmGet$fuelCostWednesday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostWednesdayIndex, rowIndex, realmGet$fuelCostWednesday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostWednesdayIndex, rowIndex, false);
        }
        Double realmGet$fuelCostThursday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostThursday();
        if (realmGet$fuelCostThursday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostThursdayIndex, rowIndex, realmGet$fuelCostThursday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostThursdayIndex, rowIndex, false);
        }
        Double realmGet$fuelCostFriday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostFriday();
        if (realmGet$fuelCostFriday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostFridayIndex, rowIndex, realmGet$fuelCostFriday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostFridayIndex, rowIndex, false);
        }
        Double realmGet$fuelCostSaturday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSaturday();
        if (realmGet$fuelCostSaturday != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostSaturdayIndex, rowIndex, realmGet$fuelCostSaturday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostSaturdayIndex, rowIndex, false);
        }
        String realmGet$fuelCostSunday = ((FuelCostRealmProxyInterface)object).realmGet$fuelCostSunday();
        if (realmGet$fuelCostSunday != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fuelCostSundayIndex, rowIndex, realmGet$fuelCostSunday, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostSundayIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged FuelCost holding the managed object's seven values. Depth bounds the walk:
   * with maxDepth 0, a call at depth 1 returns null. The cache lets an object reached again reuse
   * its copy, while an object reached at a shallower depth than before has its copy refilled and
   * its recorded depth lowered.
   */
  public static FuelCost createDetachedCopy(FuelCost realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source or a depth beyond the limit yields null instead of a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FuelCost unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FuelCost();
      // The new copy is recorded with the current depth before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // For example, an object cached at minDepth 1 and met again at depth 2 returns the
        // existing copy unchanged.
        return (FuelCost)cachedObject.object;
      }
      unmanagedObject = (FuelCost)cachedObject.object;
      // Met at a shallower depth, for example 0 after 1: the same copy object is kept and refilled
      // below, and minDepth drops to 0.
      cachedObject.minDepth = currentDepth;
    }
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostMonday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostMonday());
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostTuesday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostTuesday());
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostWednesday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostWednesday());
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostThursday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostThursday());
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostFriday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostFriday());
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostSaturday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostSaturday());
    ((FuelCostRealmProxyInterface) unmanagedObject).realmSet$fuelCostSunday(((FuelCostRealmProxyInterface) realmObject).realmGet$fuelCostSunday());
    // Values are read through the managed getters, so the source Realm must be valid on this
    // thread.
    return unmanagedObject;
  }

  /**
   * An invalid object prints "Invalid object" instead of failing on row access. Otherwise each
   * field is listed as {name:value}, comma separated inside "FuelCost = proxy[...]", with null
   * printed as the text null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FuelCost = proxy[");
    stringBuilder.append("{fuelCostMonday:");
    // Each getter is called twice, once for the null test and once for the value, and each call
    // repeats the validity check.
    stringBuilder.append(realmGet$fuelCostMonday() != null ? realmGet$fuelCostMonday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCostTuesday:");
    stringBuilder.append(realmGet$fuelCostTuesday() != null ? realmGet$fuelCostTuesday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCostWednesday:");
    stringBuilder.append(realmGet$fuelCostWednesday() != null ? realmGet$fuelCostWednesday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCostThursday:");
    stringBuilder.append(realmGet$fuelCostThursday() != null ? realmGet$fuelCostThursday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCostFriday:");
    stringBuilder.append(realmGet$fuelCostFriday() != null ? realmGet$fuelCostFriday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCostSaturday:");
    stringBuilder.append(realmGet$fuelCostSaturday() != null ? realmGet$fuelCostSaturday() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCostSunday:");
    stringBuilder.append(realmGet$fuelCostSunday() != null ? realmGet$fuelCostSunday() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash combines the Realm file path, the table name and the row index, so two proxies for
   * the same row hash alike whatever their values. The long index is folded to an int by XORing
   * its upper half into its lower half, so index 5 contributes 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only to another FuelCostRealmProxy on the same file path, same table and same row index.
   * Field values are never compared, so two rows with identical values are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass exactly means a plain FuelCost is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    FuelCostRealmProxy aFuelCost = (FuelCostRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aFuelCost.proxyState.getRealm$realm().getPath();
    // Path comparison is null-tolerant: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFuelCost.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, once path and table are known to match.
    if (proxyState.getRow$realm().getIndex() != aFuelCost.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
