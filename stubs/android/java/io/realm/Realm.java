/*
 * Stands in for Realm 3.x's io.realm.Realm (Realm 3.x is not served, and its native core can't
 * load on a desktop JVM). An in-memory replacement of the calls the app makes: one store per
 * configuration name shared by all instances (RealmStore), one cached instance per thread and
 * configuration with a reference count as in Realm, write transactions (one writer at a time,
 * cancel rolls back), copies into and out of the store, and deletes. Objects read back are the
 * stored ("managed") instances; copyFromRealm gives detached copies.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored data lives only in memory here, so it is lost when the JVM exits, unlike Realm, which
 * keeps it in a file; deleteRealm likewise drops the in-memory store instead of deleting a file.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> THREAD_INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private final Thread thread = Thread.currentThread();
    private int referenceCount;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Runs once; later calls do nothing, as in Realm. Sets a default configuration. */
    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> instances = THREAD_INSTANCES.get();
        Realm realm = instances.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            instances.put(configuration.getRealmFileName(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    /** Drops the stored data of a configuration; fails while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    // ---- life cycle ----

    /** Each getDefaultInstance needs its own close; the last one closes this instance. */
    @Override
    public void close() {
        checkThread();
        if (closed || --referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        THREAD_INSTANCES.get().remove(configuration.getRealmFileName());
        RealmStore.release(store);
    }

    public boolean isClosed() {
        checkThread();
        return closed;
    }

    // ---- transactions ----

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in "
                    + configuration.getRealmFileName());
        }
        // Writes go straight into the shared store, so instances on other threads see uncommitted
        // changes at once, unlike Realm, where other threads see only committed versions.
        store.writeLock.lock();
        store.snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        store.dropSnapshot();
        endTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        store.rollback();
        endTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    RealmStore store() {
        return store;
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        checkIfInTransaction();
        return copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        checkIfInTransaction();
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            result.add(copyIn(object, false, done));
        }
        return result;
    }

    /** Updates the stored object with the same primary key, or stores a new one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        checkIfInTransaction();
        return copyIn(object, true, new IdentityHashMap<>());
    }

    /** Like copyToRealmOrUpdate without returning the object; a class without primary key is inserted. */
    public void insertOrUpdate(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        checkIfInTransaction();
        copyIn(object, true, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.clear(clazz);
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.clearAll();
    }

    // ---- detached copies ----

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidObjectForDetach(realmObject);
        return copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            return new ArrayList<>();
        }
        checkIfValid();
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            result.add(copyOut(object, done));
        }
        return result;
    }

    // ---- copying ----

    /**
     * Stores object and the models it links to (fields and RealmLists), each in its own class's
     * table. An object already stored here is returned as it is. With a primary key, a stored
     * object with the same key is overwritten when update is true, and is an error otherwise.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update, Map<RealmModel, RealmModel> done) {
        if (store.isManaged(object)) {
            return object;
        }
        RealmModel copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        Field primaryKey = RealmStore.primaryKey(clazz);
        E target = null;
        if (primaryKey != null) {
            Object key = RealmStore.get(primaryKey, object);
            target = (E) store.findByPrimaryKey(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
            }
        }
        if (target == null) {
            target = RealmStore.newInstance(clazz);
            if (primaryKey != null) {
                RealmStore.set(primaryKey, target, RealmStore.get(primaryKey, object));
            }
            store.add(target);
        }
        done.put(object, target);
        for (Field field : RealmStore.fields(clazz)) {
            Object value = RealmStore.get(field, object);
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(copyIn((RealmModel) element, update, done));
                }
                value = list;
            }
            RealmStore.set(field, target, value);
        }
        // The stored object itself is returned, and its fields can be set outside a transaction or
        // read from any thread without the IllegalStateException that Realm's managed objects
        // throw in those cases.
        return target;
    }

    /** A detached copy of a stored object and the models it links to. */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOut(E object, Map<RealmModel, RealmModel> done) {
        RealmModel copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = RealmStore.newInstance(clazz);
        done.put(object, copy);
        for (Field field : RealmStore.fields(clazz)) {
            Object value = RealmStore.get(field, object);
            if (value instanceof RealmModel) {
                value = copyOut((RealmModel) value, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(copyOut((RealmModel) element, done));
                }
                value = list;
            }
            RealmStore.set(field, copy, value);
        }
        return copy;
    }

    // ---- checks ----

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        checkThread();
    }

    private void checkThread() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkValidObjectForDetach(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
