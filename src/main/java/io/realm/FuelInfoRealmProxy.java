/*
 * Binds a FuelInfo model to a Realm table of six nullable double columns, so that an object's
 * fields read and write a stored row instead of plain Java fields. The nested column-info type
 * resolves each field's column index once per table. Every accessor goes through proxyState, which
 * holds the owning Realm and row and is filled in by realm$injectObjectContext from the current
 * thread's object context. Static helpers create or check the schema, build managed objects from
 * JSON, copy unmanaged objects into a Realm, write rows directly with insert and insertOrUpdate,
 * and make detached copies. Two proxies are the same object when their Realm path, table name and
 * row index all match.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fendato.surround.fleet.database.model.summary.FuelInfo;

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

public class FuelInfoRealmProxy extends FuelInfo
    implements RealmObjectProxy, FuelInfoRealmProxyInterface {

  /**
   * Holds the column index of each of the six fields for one table, so accessors never look a
   * column up by name at run time.
   */
  static final class FuelInfoColumnInfo extends ColumnInfo {
    long fuelLevelIndex;
    long fuelConsumptionDeviceIndex;
    long fuelConsumptionCalculatedIndex;
    long dpmIndex;
    long fuelCostIndex;
    long co2Index;

    FuelInfoColumnInfo(SharedRealm realm, Table table) {
      // Six matches the six addColumnDetails calls below; a field added or removed here changes
      // both.
      super(6);
      // Each index is taken from the given table by field name, so it reflects where that column
      // really sits in this file rather than the order written here.
      this.fuelLevelIndex = addColumnDetails(table, "fuelLevel", RealmFieldType.DOUBLE);
      this.fuelConsumptionDeviceIndex = addColumnDetails(table, "fuelConsumptionDevice", RealmFieldType.DOUBLE);
      this.fuelConsumptionCalculatedIndex = addColumnDetails(table, "fuelConsumptionCalculated", RealmFieldType.DOUBLE);
      this.dpmIndex = addColumnDetails(table, "dpm", RealmFieldType.DOUBLE);
      this.fuelCostIndex = addColumnDetails(table, "fuelCost", RealmFieldType.DOUBLE);
      this.co2Index = addColumnDetails(table, "co2", RealmFieldType.DOUBLE);
    }

    /**
     * Copy constructor used by copy(boolean): the base class takes over the shared details and the
     * mutable flag, then copy(src, this) brings over the six index fields, which the base class
     * has no knowledge of.
     */
    FuelInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Called when the base class needs a separate instance, mutable or not; the new instance
     * carries the same six indices.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new FuelInfoColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FuelInfoColumnInfo src = (FuelInfoColumnInfo) rawSrc;
      final FuelInfoColumnInfo dst = (FuelInfoColumnInfo) rawDst;
      dst.fuelLevelIndex = src.fuelLevelIndex;
      dst.fuelConsumptionDeviceIndex = src.fuelConsumptionDeviceIndex;
      dst.fuelConsumptionCalculatedIndex = src.fuelConsumptionCalculatedIndex;
      dst.dpmIndex = src.dpmIndex;
      dst.fuelCostIndex = src.fuelCostIndex;
      dst.co2Index = src.co2Index;
    }
  }

  /**
   * Set once by realm$injectObjectContext together with proxyState; every getter and setter reads
   * its indices, so neither works before injection has run.
   */
  private FuelInfoColumnInfo columnInfo;
  private ProxyState<FuelInfo> proxyState;
  /**
   * Field names in the same order that the columns are registered and validated; wrapped as
   * unmodifiable so callers of getFieldNames cannot change the shared static list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("fuelLevel");
    fieldNames.add("fuelConsumptionDevice");
    fieldNames.add("fuelConsumptionCalculated");
    fieldNames.add("dpm");
    fieldNames.add("fuelCost");
    fieldNames.add("co2");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  FuelInfoRealmProxy() {
    // proxyState has no initializer, so this line depends on realm$injectObjectContext having
    // already run for this instance. Marking construction finished switches every setter from the
    // default-value path to normal row writes.
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // Runs at most once per instance: a second call returns here and keeps the first Realm, row
    // and column info.
    if (this.proxyState != null) {
      return;
    }

    // The context is per-thread state in BaseRealm that must hold this object's Realm, row, column
    // info and flags when this runs; every field below is copied from it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FuelInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FuelInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * A null cell maps to a null Double; otherwise the primitive double is read and boxed. The
   * validity check comes first, so a Realm that can no longer be used fails before the row is
   * touched.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelLevel() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelLevelIndex)) {
      return null;
    }
    // The cast leaves the primitive as it is; the return boxes it into a Double.
    return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelLevelIndex);
  }

  /**
   * Two paths. During construction a value is written only when default values are accepted, and
   * it goes through the table with the default flag set to true; otherwise the call returns and
   * the row keeps what it had. After construction the Realm is checked and the row is written
   * directly. Null always becomes a null cell, which the column allows. Example: with
   * acceptDefaultValue false, a value of 0.0 set during construction is dropped.
   */
  public void realmSet$fuelLevel(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelLevelIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.fuelLevelIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelLevelIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.fuelLevelIndex, value);
  }

  /**
   * Same null mapping as realmGet$fuelLevel, on the fuelConsumptionDevice column.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelConsumptionDevice() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelConsumptionDeviceIndex)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelConsumptionDeviceIndex);
  }

  /**
   * Same construction and post-construction paths as realmSet$fuelLevel, on the
   * fuelConsumptionDevice column.
   */
  public void realmSet$fuelConsumptionDevice(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelConsumptionDeviceIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.fuelConsumptionDeviceIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelConsumptionDeviceIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.fuelConsumptionDeviceIndex, value);
  }

  /**
   * Same null mapping as realmGet$fuelLevel, on the fuelConsumptionCalculated column.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelConsumptionCalculated() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelConsumptionCalculatedIndex)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelConsumptionCalculatedIndex);
  }

  /**
   * Same two write paths as realmSet$fuelLevel, on the fuelConsumptionCalculated column.
   */
  public void realmSet$fuelConsumptionCalculated(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelConsumptionCalculatedIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.fuelConsumptionCalculatedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelConsumptionCalculatedIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.fuelConsumptionCalculatedIndex, value);
  }

  /**
   * Same null mapping as realmGet$fuelLevel, on the dpm column.
   */
  @SuppressWarnings("cast")
  public Double realmGet$dpm() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dpmIndex)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.dpmIndex);
  }

  /**
   * Same two write paths as realmSet$fuelLevel, on the dpm column.
   */
  public void realmSet$dpm(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dpmIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.dpmIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dpmIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.dpmIndex, value);
  }

  /**
   * Same null mapping as realmGet$fuelLevel, on the fuelCost column.
   */
  @SuppressWarnings("cast")
  public Double realmGet$fuelCost() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fuelCostIndex)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostIndex);
  }

  /**
   * Same two write paths as realmSet$fuelLevel, on the fuelCost column.
   */
  public void realmSet$fuelCost(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelCostIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.fuelCostIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelCostIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.fuelCostIndex, value);
  }

  /**
   * Same null mapping as realmGet$fuelLevel, on the co2 column.
   */
  @SuppressWarnings("cast")
  public Double realmGet$co2() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.co2Index)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.co2Index);
  }

  /**
   * Same two write paths as realmSet$fuelLevel, on the co2 column.
   */
  public void realmSet$co2(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.co2Index, row.getIndex(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.co2Index, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.co2Index);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.co2Index, value);
  }

  /**
   * Returns the existing FuelInfo schema when one is present, so repeated calls add nothing;
   * otherwise it creates the class with the six double fields in the same order as FIELD_NAMES.
   * The class name here and the table name class_FuelInfo used elsewhere in this file refer to the
   * same model.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("FuelInfo")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("FuelInfo");
      realmObjectSchema.add("fuelLevel", RealmFieldType.DOUBLE, false, false, false);
      realmObjectSchema.add("fuelConsumptionDevice", RealmFieldType.DOUBLE, false, false, false);
      realmObjectSchema.add("fuelConsumptionCalculated", RealmFieldType.DOUBLE, false, false, false);
      realmObjectSchema.add("dpm", RealmFieldType.DOUBLE, false, false, false);
      realmObjectSchema.add("fuelCost", RealmFieldType.DOUBLE, false, false, false);
      realmObjectSchema.add("co2", RealmFieldType.DOUBLE, false, false, false);
      return realmObjectSchema;
    }
    return realmSchema.get("FuelInfo");
  }

  /**
   * Checks an opened Realm file against this model and returns the column info to use, or throws
   * RealmMigrationNeededException at the first mismatch. The order is: table present, column
   * count, no primary key, then for each field in turn its presence, DOUBLE type and nullability.
   */
  public static FuelInfoColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_FuelInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FuelInfo' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_FuelInfo");
    final long columnCount = table.getColumnCount();
    // Fewer than six columns always fails. More than six fails unless allowExtraColumns is set,
    // and then it is only logged: with 7 columns and the flag true, checking goes on to the
    // per-field tests; with the flag false it throws here.
    if (columnCount != 6) {
      if (columnCount < 6) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
      }
    }
    // Maps every column name to its type so that each expected field can be found by name wherever
    // it sits; extra columns stay in the map unused.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the per-field checks because the nullability tests need the resolved indices.
    final FuelInfoColumnInfo columnInfo = new FuelInfoColumnInfo(sharedRealm, table);

    // The model declares no primary key, so any primary key on the stored table counts as a
    // mismatch.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
    }

    // Each field gets the same three tests in turn; the first one that fails throws, so later
    // fields are not examined.
    if (!columnTypes.containsKey("fuelLevel")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelLevel") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelLevel' in existing Realm file.");
    }
    // The model field is a boxed Double that may hold null, so the stored column must accept null
    // as well.
    if (!table.isColumnNullable(columnInfo.fuelLevelIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelLevel' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelLevel' or migrate using RealmObjectSchema.setNullable().");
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

    if (!columnTypes.containsKey("dpm")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dpm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("dpm") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'dpm' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.dpmIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dpm' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'dpm' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("fuelCost")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelCost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fuelCost") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'fuelCost' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.fuelCostIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelCost' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fuelCost' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("co2")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'co2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("co2") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Double' for field 'co2' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.co2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'co2' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'co2' or migrate using RealmObjectSchema.setNullable().");
    }

    return columnInfo;
  }

  /**
   * The same string validateTable looks up, namely the model name with the class_ prefix.
   */
  public static String getTableName() {
    return "class_FuelInfo";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates the managed object first, with default values accepted, then applies only the keys
   * present in the JSON. A key holding JSON null stores null, and an absent key keeps the value
   * set during creation. getDouble throws JSONException for a value it cannot read as a number,
   * and at that point the row has already been created.
   */
  @SuppressWarnings("cast")
  public static FuelInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // Passing true here accepts values assigned while the object is being built, so they are
    // stored before any JSON field overwrites them.
    final com.fendato.surround.fleet.database.model.summary.FuelInfo obj = realm.createObjectInternal(com.fendato.surround.fleet.database.model.summary.FuelInfo.class, true, Collections.<String> emptyList());
    // has is false for an absent key, which leaves that field as it was after creation; isNull
    // then separates an explicit JSON null from a number.
    if (json.has("fuelLevel")) {
      if (json.isNull("fuelLevel")) {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelLevel(null);
      } else {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelLevel((double) json.getDouble("fuelLevel"));
      }
    }
    if (json.has("fuelConsumptionDevice")) {
      if (json.isNull("fuelConsumptionDevice")) {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionDevice(null);
      } else {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionDevice((double) json.getDouble("fuelConsumptionDevice"));
      }
    }
    if (json.has("fuelConsumptionCalculated")) {
      if (json.isNull("fuelConsumptionCalculated")) {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionCalculated(null);
      } else {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionCalculated((double) json.getDouble("fuelConsumptionCalculated"));
      }
    }
    if (json.has("dpm")) {
      if (json.isNull("dpm")) {
        ((FuelInfoRealmProxyInterface) obj).realmSet$dpm(null);
      } else {
        ((FuelInfoRealmProxyInterface) obj).realmSet$dpm((double) json.getDouble("dpm"));
      }
    }
    if (json.has("fuelCost")) {
      if (json.isNull("fuelCost")) {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelCost(null);
      } else {
        ((FuelInfoRealmProxyInterface) obj).realmSet$fuelCost((double) json.getDouble("fuelCost"));
      }
    }
    if (json.has("co2")) {
      if (json.isNull("co2")) {
        ((FuelInfoRealmProxyInterface) obj).realmSet$co2(null);
      } else {
        ((FuelInfoRealmProxyInterface) obj).realmSet$co2((double) json.getDouble("co2"));
      }
    }
    return obj;
  }

  /**
   * Unlike the JSONObject path, values are gathered on a plain unmanaged FuelInfo, and the object
   * enters the Realm only at the end through copyToRealm. Key names must match exactly; a key that
   * repeats is applied twice, so the later value wins.
   */
  @SuppressWarnings("cast")
  public static com.fendato.surround.fleet.database.model.summary.FuelInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final com.fendato.surround.fleet.database.model.summary.FuelInfo obj = new com.fendato.surround.fleet.database.model.summary.FuelInfo();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("fuelLevel")) {
        // A null token must still be consumed with skipValue; otherwise the reader would stay on
        // it and the next nextName call would fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelLevel(null);
        } else {
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelLevel((double) reader.nextDouble());
        }
      } else if (name.equals("fuelConsumptionDevice")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionDevice(null);
        } else {
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionDevice((double) reader.nextDouble());
        }
      } else if (name.equals("fuelConsumptionCalculated")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionCalculated(null);
        } else {
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelConsumptionCalculated((double) reader.nextDouble());
        }
      } else if (name.equals("dpm")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelInfoRealmProxyInterface) obj).realmSet$dpm(null);
        } else {
          ((FuelInfoRealmProxyInterface) obj).realmSet$dpm((double) reader.nextDouble());
        }
      } else if (name.equals("fuelCost")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelCost(null);
        } else {
          ((FuelInfoRealmProxyInterface) obj).realmSet$fuelCost((double) reader.nextDouble());
        }
      } else if (name.equals("co2")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((FuelInfoRealmProxyInterface) obj).realmSet$co2(null);
        } else {
          ((FuelInfoRealmProxyInterface) obj).realmSet$co2((double) reader.nextDouble());
        }
      } else {
        // The whole value of an unknown key is skipped, nested objects and arrays included, so the
        // reader stays aligned on the next name.
        reader.skipValue();
      }
    }
    // Consumes the closing brace so the caller's reader is positioned after this object.
    reader.endObject();
    // The unmanaged object becomes a row here; the managed instance returned is not obj itself.
    return realm.copyToRealm(obj);
  }

  /**
   * Decides whether a copy is needed. An object from another thread's Realm is rejected, an object
   * already managed by a Realm with the same path is returned as is, and a source already copied
   * during this operation comes from the cache. Only the remaining objects reach copy.
   */
  public static com.fendato.surround.fleet.database.model.summary.FuelInfo copyOrUpdate(Realm realm, com.fendato.surround.fleet.database.model.summary.FuelInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
      // Tested before the same-path check, so an object from the same file but a different thread
      // still throws.
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }

    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies for the whole operation, so the same
    // unmanaged instance reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.fendato.surround.fleet.database.model.summary.FuelInfo) cachedRealmObject;
    }

    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new row and fills it from the source's six getters. The copy is entered in the cache
   * before its fields are set, so any later lookup of the same source during this operation finds
   * it.
   */
  public static com.fendato.surround.fleet.database.model.summary.FuelInfo copy(Realm realm, com.fendato.surround.fleet.database.model.summary.FuelInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.fendato.surround.fleet.database.model.summary.FuelInfo) cachedRealmObject;
    }

    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    com.fendato.surround.fleet.database.model.summary.FuelInfo realmObject = realm.createObjectInternal(com.fendato.surround.fleet.database.model.summary.FuelInfo.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    FuelInfoRealmProxyInterface realmObjectSource = (FuelInfoRealmProxyInterface) newObject;
    FuelInfoRealmProxyInterface realmObjectCopy = (FuelInfoRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$fuelLevel(realmObjectSource.realmGet$fuelLevel());
    realmObjectCopy.realmSet$fuelConsumptionDevice(realmObjectSource.realmGet$fuelConsumptionDevice());
    realmObjectCopy.realmSet$fuelConsumptionCalculated(realmObjectSource.realmGet$fuelConsumptionCalculated());
    realmObjectCopy.realmSet$dpm(realmObjectSource.realmGet$dpm());
    realmObjectCopy.realmSet$fuelCost(realmObjectSource.realmGet$fuelCost());
    realmObjectCopy.realmSet$co2(realmObjectSource.realmGet$co2());
    return realmObject;
  }

  /**
   * Writes one object straight into a new row through native setters without building a proxy, and
   * returns the row index. An object already managed by a Realm with the same path is not copied;
   * its existing row index is returned instead. A null field is skipped rather than written, so
   * that column keeps whatever the new row was created with.
   */
  public static long insert(Realm realm, com.fendato.surround.fleet.database.model.summary.FuelInfo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    // The native table pointer and the column info are fetched once and reused for all six writes.
    long tableNativePtr = table.getNativePtr();
    FuelInfoColumnInfo columnInfo = (FuelInfoColumnInfo) realm.schema.getColumnInfo(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    // The row index is cached before the fields are written, mapping this source object to its row
    // for the rest of the operation.
    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
    cache.put(object, rowIndex);
    FuelInfoRealmProxyInterface objectSource = (FuelInfoRealmProxyInterface) object;
    Double realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
    if (realmGet$fuelLevel != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
    }
    Double realmGet$fuelConsumptionDevice = objectSource.realmGet$fuelConsumptionDevice();
    if (realmGet$fuelConsumptionDevice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
    }
    Double realmGet$fuelConsumptionCalculated = objectSource.realmGet$fuelConsumptionCalculated();
    if (realmGet$fuelConsumptionCalculated != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
    }
    Double realmGet$dpm = objectSource.realmGet$dpm();
    if (realmGet$dpm != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.dpmIndex, rowIndex, realmGet$dpm, false);
    }
    Double realmGet$fuelCost = objectSource.realmGet$fuelCost();
    if (realmGet$fuelCost != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostIndex, rowIndex, realmGet$fuelCost, false);
    }
    Double realmGet$co2 = objectSource.realmGet$co2();
    if (realmGet$co2 != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.co2Index, rowIndex, realmGet$co2, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table pointer and column info are looked up once for the whole
   * iterator. Each element is cast to FuelInfo, so an element of another model type throws
   * ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    long tableNativePtr = table.getNativePtr();
    FuelInfoColumnInfo columnInfo = (FuelInfoColumnInfo) realm.schema.getColumnInfo(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    com.fendato.surround.fleet.database.model.summary.FuelInfo object = null;
    while (objects.hasNext()) {
      object = (com.fendato.surround.fleet.database.model.summary.FuelInfo) objects.next();
      // Objects already in the cache are skipped, so an instance that appears twice in the
      // iterator, or that an earlier call already handled with the same map, is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of the same Realm path only records its existing row index and is not
          // written again.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        FuelInfoRealmProxyInterface objectSource = (FuelInfoRealmProxyInterface) object;
        Double realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
        if (realmGet$fuelLevel != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
        }
        Double realmGet$fuelConsumptionDevice = objectSource.realmGet$fuelConsumptionDevice();
        if (realmGet$fuelConsumptionDevice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
        }
        Double realmGet$fuelConsumptionCalculated = objectSource.realmGet$fuelConsumptionCalculated();
        if (realmGet$fuelConsumptionCalculated != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
        }
        Double realmGet$dpm = objectSource.realmGet$dpm();
        if (realmGet$dpm != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.dpmIndex, rowIndex, realmGet$dpm, false);
        }
        Double realmGet$fuelCost = objectSource.realmGet$fuelCost();
        if (realmGet$fuelCost != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostIndex, rowIndex, realmGet$fuelCost, false);
        }
        Double realmGet$co2 = objectSource.realmGet$co2();
        if (realmGet$co2 != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.co2Index, rowIndex, realmGet$co2, false);
        }
      }
    }
  }

  /**
   * Works like insert, except that a null field is written as an explicit null, so every column of
   * the new row is set from the source. With no primary key there is no existing row to match, so
   * a new row is always created for an object not already managed in this Realm.
   */
  public static long insertOrUpdate(Realm realm, com.fendato.surround.fleet.database.model.summary.FuelInfo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    long tableNativePtr = table.getNativePtr();
    FuelInfoColumnInfo columnInfo = (FuelInfoColumnInfo) realm.schema.getColumnInfo(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    long rowIndex = OsObject.createRow(realm.sharedRealm, table);
    cache.put(object, rowIndex);
    FuelInfoRealmProxyInterface objectSource = (FuelInfoRealmProxyInterface) object;
    Double realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
    if (realmGet$fuelLevel != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, false);
    }
    Double realmGet$fuelConsumptionDevice = objectSource.realmGet$fuelConsumptionDevice();
    if (realmGet$fuelConsumptionDevice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, false);
    }
    Double realmGet$fuelConsumptionCalculated = objectSource.realmGet$fuelConsumptionCalculated();
    if (realmGet$fuelConsumptionCalculated != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, false);
    }
    Double realmGet$dpm = objectSource.realmGet$dpm();
    if (realmGet$dpm != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.dpmIndex, rowIndex, realmGet$dpm, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dpmIndex, rowIndex, false);
    }
    Double realmGet$fuelCost = objectSource.realmGet$fuelCost();
    if (realmGet$fuelCost != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostIndex, rowIndex, realmGet$fuelCost, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostIndex, rowIndex, false);
    }
    Double realmGet$co2 = objectSource.realmGet$co2();
    if (realmGet$co2 != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.co2Index, rowIndex, realmGet$co2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.co2Index, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same cache and same-path rules as the bulk insert; null
   * fields are written as explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    long tableNativePtr = table.getNativePtr();
    FuelInfoColumnInfo columnInfo = (FuelInfoColumnInfo) realm.schema.getColumnInfo(com.fendato.surround.fleet.database.model.summary.FuelInfo.class);
    com.fendato.surround.fleet.database.model.summary.FuelInfo object = null;
    while (objects.hasNext()) {
      object = (com.fendato.surround.fleet.database.model.summary.FuelInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        FuelInfoRealmProxyInterface objectSource = (FuelInfoRealmProxyInterface) object;
        Double realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
        if (realmGet$fuelLevel != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, false);
        }
        Double realmGet$fuelConsumptionDevice = objectSource.realmGet$fuelConsumptionDevice();
        if (realmGet$fuelConsumptionDevice != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, realmGet$fuelConsumptionDevice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionDeviceIndex, rowIndex, false);
        }
        Double realmGet$fuelConsumptionCalculated = objectSource.realmGet$fuelConsumptionCalculated();
        if (realmGet$fuelConsumptionCalculated != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, realmGet$fuelConsumptionCalculated, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionCalculatedIndex, rowIndex, false);
        }
        Double realmGet$dpm = objectSource.realmGet$dpm();
        if (realmGet$dpm != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.dpmIndex, rowIndex, realmGet$dpm, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dpmIndex, rowIndex, false);
        }
        Double realmGet$fuelCost = objectSource.realmGet$fuelCost();
        if (realmGet$fuelCost != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostIndex, rowIndex, realmGet$fuelCost, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fuelCostIndex, rowIndex, false);
        }
        Double realmGet$co2 = objectSource.realmGet$co2();
        if (realmGet$co2 != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.co2Index, rowIndex, realmGet$co2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.co2Index, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged FuelInfo holding the six values read from the given object. It returns
   * null for a null input or when currentDepth is above maxDepth: with maxDepth 1, depth 2 gives
   * null. The cache records the shallowest depth at which each source was copied.
   */
  public static com.fendato.surround.fleet.database.model.summary.FuelInfo createDetachedCopy(com.fendato.surround.fleet.database.model.summary.FuelInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.fendato.surround.fleet.database.model.summary.FuelInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.fendato.surround.fleet.database.model.summary.FuelInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: a source cached at minDepth 1 and reached again at depth 1 or 3 returns the
        // cached copy unchanged.
        return (com.fendato.surround.fleet.database.model.summary.FuelInfo)cachedObject.object;
      }
      // Example: a source first copied at depth 1 and now reached at depth 0 has the same instance
      // refilled below, and its minDepth is lowered to 0.
      unmanagedObject = (com.fendato.surround.fleet.database.model.summary.FuelInfo)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    FuelInfoRealmProxyInterface unmanagedCopy = (FuelInfoRealmProxyInterface) unmanagedObject;
    FuelInfoRealmProxyInterface realmSource = (FuelInfoRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$fuelLevel(realmSource.realmGet$fuelLevel());
    unmanagedCopy.realmSet$fuelConsumptionDevice(realmSource.realmGet$fuelConsumptionDevice());
    unmanagedCopy.realmSet$fuelConsumptionCalculated(realmSource.realmGet$fuelConsumptionCalculated());
    unmanagedCopy.realmSet$dpm(realmSource.realmGet$dpm());
    unmanagedCopy.realmSet$fuelCost(realmSource.realmGet$fuelCost());
    unmanagedCopy.realmSet$co2(realmSource.realmGet$co2());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object yields fixed text instead of reading its row. Otherwise the result looks
    // like FuelInfo = proxy[{fuelLevel:12.5},{fuelConsumptionDevice:null},...] with the six fields
    // in declaration order.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FuelInfo = proxy[");
    stringBuilder.append("{fuelLevel:");
    // Each getter runs twice, once for the null test and once for the value, and both calls read
    // the row.
    stringBuilder.append(realmGet$fuelLevel() != null ? realmGet$fuelLevel() : "null");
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
    stringBuilder.append("{dpm:");
    stringBuilder.append(realmGet$dpm() != null ? realmGet$dpm() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fuelCost:");
    stringBuilder.append(realmGet$fuelCost() != null ? realmGet$fuelCost() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{co2:");
    stringBuilder.append(realmGet$co2() != null ? realmGet$co2() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the injected state, which stays null until realm$injectObjectContext has run.
    return proxyState;
  }

  /**
   * The hash uses only the Realm path, the table name and the row index, the same three things
   * equals compares, so proxies for the same row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // 17 and 31 are the seed and the multiplier; a null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded to an int by XOR of its high and low halves: row 5 gives 5, and
    // row 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share class, Realm path, table name and row index. Stored
   * values are not compared, so two rows holding the same numbers are not equal. A plain unmanaged
   * FuelInfo never equals a proxy because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FuelInfoRealmProxy aFuelInfo = (FuelInfoRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aFuelInfo.proxyState.getRealm$realm().getPath();
    // Null-aware comparison: two null paths count as equal, and one null path against a non-null
    // one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aFuelInfo.proxyState.getRow$realm().getTable().getName();
    // Same null-aware rule for table names; because each proxy's table is named by the Realm, this
    // mainly separates rows of different models.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared last, once the path and table already match.
    if (proxyState.getRow$realm().getIndex() != aFuelInfo.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
