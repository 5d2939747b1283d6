// Stand-in for Realm (io.realm). Realm's AAR holds native code that cannot load in the JVM under
// Robolectric, so this plain-Java in-memory store takes its place, with the members the app calls
// (ApplicationContext and the exam screens): init, setDefaultConfiguration, getDefaultInstance,
// executeTransaction, insertOrUpdate, where(..).equalTo/notEqualTo(..).findAll/findFirst and
// RealmResults.deleteAllFromRealm. Objects are kept by their @PrimaryKey; insertOrUpdate stores a
// copy, replacing the object with the same key. Writes need a transaction, as in Realm; a
// transaction that throws is rolled back.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new HashMap<>();

    private final RealmConfiguration configuration;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Nothing to load here: the store lives in memory. */
    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        // Each call makes a new Realm over the configuration's shared store, whereas Realm caches
        // one instance per thread and counts references for close.
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        // Nested calls are not refused, unlike Realm, which throws when a write transaction is
        // already open. The inner call's finally also clears inTransaction for the rest of the
        // outer call.
        synchronized (configuration) {
            // Only the maps are copied, so edits to the fields of stored objects survive a
            // rollback, which Realm would undo.
            Map<Class<?>, LinkedHashMap<Object, RealmObject>> before = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : configuration.store.entrySet()) {
                before.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                configuration.store.clear();
                configuration.store.putAll(before);
                throw e;
            } finally {
                inTransaction = false;
            }
        }
    }

    /** Stores a copy of the object, replacing the stored one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        RealmObject copy = copyOf(object);
        Field key = primaryKey(clazz);
        Object id;
        try {
            id = key == null ? new Object() : normalize(key.get(object));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (configuration) {
            configuration.store.computeIfAbsent(clazz, c -> new LinkedHashMap<>()).put(id, copy);
        }
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (configuration) {
            LinkedHashMap<Object, RealmObject> objects = configuration.store.get(object.getClass());
            if (objects != null) {
                objects.values().removeIf(stored -> stored == object);
            }
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        synchronized (configuration) {
            LinkedHashMap<Object, RealmObject> objects = configuration.store.get(clazz);
            List<E> list = new ArrayList<>();
            if (objects != null) {
                for (RealmObject o : objects.values()) {
                    list.add((E) o);
                }
            }
            return list;
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Integral keys compare by value whatever their boxed type. */
    private static Object normalize(Object key) {
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }

    private static RealmObject copyOf(RealmObject object) {
        try {
            Constructor<? extends RealmObject> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmObject copy = constructor.newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        f.setAccessible(true);
                        // This is a shallow copy, so linked objects and lists stay shared with the
                        // caller's object, while Realm copies the whole object graph into the
                        // store.
                        f.set(copy, f.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + object.getClass().getName(), e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        synchronized (PRIMARY_KEYS) {
            if (!PRIMARY_KEYS.containsKey(clazz)) {
                Field key = null;
                for (Class<?> c = clazz; c != RealmObject.class && key == null; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (f.isAnnotationPresent(PrimaryKey.class)) {
                            f.setAccessible(true);
                            key = f;
                        }
                    }
                }
                PRIMARY_KEYS.put(clazz, key);
            }
            return PRIMARY_KEYS.get(clazz);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
