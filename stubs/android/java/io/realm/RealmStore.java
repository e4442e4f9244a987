/*
 * Stands in for Realm's native storage core (Realm 3.x is not served, and its native core can't
 * load on a desktop JVM). It keeps every stored object in memory, one table per model class, one
 * store per configuration name, shared by all Realm instances of that name. Model fields are read
 * and written by reflection, since there are no generated proxies here.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Held from beginTransaction to commit/cancel: one writer at a time, as in Realm. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final long schemaVersion;
    private int openInstances;

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<RealmModel> managed = Collections.newSetFromMap(new IdentityHashMap<>());

    /** State saved by beginTransaction, put back by cancelTransaction. */
    private Map<Class<?>, List<RealmModel>> savedTables;
    private Map<RealmModel, Object[]> savedValues;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Opens (or creates) the store of a configuration. A different schema version means a
     * migration: with deleteRealmIfMigrationNeeded and no instance open the old data is dropped,
     * otherwise it fails like Realm.
     */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        String name = configuration.getRealmFileName();
        RealmStore store = STORES.get(name);
        // Only the version number is compared here, while Realm also asks for a migration when the
        // model classes' fields differ from the stored schema at an unchanged version.
        if (store != null && store.schemaVersion != configuration.getSchemaVersion()) {
            if (configuration.shouldDeleteRealmIfMigrationNeeded() && store.openInstances == 0) {
                store = null;
            } else {
                throw new RealmMigrationNeededException(name, "Migration is required due to the following errors:"
                        + "\n- Schema version changed from " + store.schemaVersion + " to "
                        + configuration.getSchemaVersion() + ".");
            }
        }
        if (store == null) {
            store = new RealmStore(configuration.getSchemaVersion());
            STORES.put(name, store);
        }
        store.openInstances++;
        return store;
    }

    static synchronized void release(RealmStore store) {
        store.openInstances--;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        String name = configuration.getRealmFileName();
        RealmStore store = STORES.get(name);
        if (store != null && store.openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + name);
        }
        return STORES.remove(name) != null;
    }

    // ---- tables ----

    synchronized List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean isManaged(Object object) {
        return object instanceof RealmModel && managed.contains(object);
    }

    synchronized void add(RealmModel object) {
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        managed.add(object);
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null && managed.remove(object)) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
    }

    synchronized void clear(Class<?> clazz) {
        List<RealmModel> table = tables.remove(clazz);
        if (table != null) {
            for (RealmModel object : table) managed.remove(object);
        }
    }

    synchronized void clearAll() {
        tables.clear();
        managed.clear();
    }

    synchronized RealmModel findByPrimaryKey(Class<?> clazz, Field primaryKey, Object value) {
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel row : table) {
                if (Objects.equals(get(primaryKey, row), value)) return row;
            }
        }
        return null;
    }

    // ---- transactions ----

    /** Saves the tables and every stored object's field values (and list contents). */
    synchronized void snapshot() {
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            List<Field> fields = fields(entry.getKey());
            for (RealmModel row : entry.getValue()) {
                Object[] values = new Object[fields.size() * 2];
                for (int i = 0; i < fields.size(); i++) {
                    Object value = get(fields.get(i), row);
                    values[2 * i] = value;
                    if (value instanceof RealmList) values[2 * i + 1] = new ArrayList<Object>((RealmList<?>) value);
                }
                savedValues.put(row, values);
            }
        }
    }

    synchronized void dropSnapshot() {
        savedTables = null;
        savedValues = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void rollback() {
        if (savedTables == null) return;
        tables.clear();
        tables.putAll(savedTables);
        managed.clear();
        for (Map.Entry<RealmModel, Object[]> entry : savedValues.entrySet()) {
            RealmModel row = entry.getKey();
            Object[] values = entry.getValue();
            List<Field> fields = fields(row.getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = values[2 * i];
                set(fields.get(i), row, value);
                if (value instanceof RealmList) {
                    RealmList list = (RealmList) value;
                    list.clear();
                    list.addAll((List) values[2 * i + 1]);
                }
            }
            managed.add(row);
        }
        dropSnapshot();
    }

    // ---- model fields ----

    /** The persisted fields of a model class: its own and its superclasses' up to RealmObject, less static and transient ones. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields annotated with Realm's @Ignore are still kept here, whereas Realm
                    // does not persist them.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    result.add(field);
                }
            }
            return Collections.unmodifiableList(result);
        });
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds an empty model through its no-argument constructor, which Realm also requires. */
    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName()
                    + ": a model class needs a no-argument constructor.", e);
        }
    }
}
