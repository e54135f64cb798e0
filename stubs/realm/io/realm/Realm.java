/*
 * Stand-in for Realm (io.realm:realm-android-library), whose native library loads on Android
 * only. It keeps the stored objects in memory for as long as the application lives: one table of
 * objects per model class, queried by the models' Java field names. Objects go in and come out as
 * deep copies, and a copied object's nested models are stored in their own tables too, as Realm
 * does. Only the members this app calls are here.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private static WeakReference<Context> application = new WeakReference<>(null);
    private static final Realm instance = new Realm();
    private boolean inTransaction;
    private int openCount;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** A new application starts with an empty store. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application.get() != app) {
            tables.clear();
            application = new WeakReference<>(app);
        }
    }

    /**
     * The configuration is ignored in this stub, unlike Realm, where it becomes the configuration
     * that getDefaultInstance opens.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /** Like Realm's, the one instance counts its opens; it is closed once each has been closed. */
    public static synchronized Realm getDefaultInstance() {
        instance.openCount++;
        return instance;
    }

    public synchronized void close() {
        if (openCount > 0) {
            openCount--;
        }
    }

    public synchronized boolean isClosed() {
        return openCount == 0;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * On an exception this stub still commits whatever the transaction changed, unlike Realm,
     * which cancels the transaction and discards its changes before rethrowing.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> clazz) {
        synchronized (Realm.class) {
            // This stub copies the table when where is called, so objects stored after that are
            // not found by the find methods, unlike Realm, which runs the query against the data
            // at find time.
            return new RealmQuery<>(this, (Collection<E>) new ArrayList<>(table(clazz)));
        }
    }

    /**
     * No open transaction is needed here, unlike Realm, which throws IllegalStateException when
     * data is changed outside one; the same holds for insertOrUpdate and delete.
     */
    public <E> E copyToRealm(E object) {
        synchronized (Realm.class) {
            return store(object, false, new IdentityHashMap<>());
        }
    }

    public <E> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    public void insert(Object object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(Object object) {
        synchronized (Realm.class) {
            store(object, true, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(Collection<?> objects) {
        for (Object object : objects) {
            insertOrUpdate(object);
        }
    }

    /**
     * Unmanaged objects are copied too in this stub, unlike Realm, which throws
     * IllegalArgumentException for an object that is not managed.
     */
    public <E> E copyFromRealm(E object) {
        synchronized (Realm.class) {
            return copy(object, new IdentityHashMap<>());
        }
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<?> clazz) {
        synchronized (Realm.class) {
            for (Object object : new ArrayList<>(table(clazz))) {
                remove(object);
            }
        }
    }

    public void deleteAll() {
        synchronized (Realm.class) {
            tables.clear();
        }
    }

    /** Removes a stored object from its table and from the lists of the objects that hold it. */
    void remove(Object object) {
        synchronized (Realm.class) {
            table(object.getClass()).removeIf(o -> o == object);
            for (List<Object> rows : tables.values()) {
                for (Object row : rows) {
                    for (Field field : fields(row.getClass())) {
                        Object value = get(row, field);
                        if (value instanceof List) {
                            ((List<?>) value).removeIf(o -> o == object);
                        } else if (value == object) {
                            set(row, field, null);
                        }
                    }
                }
            }
        }
    }

    private static List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static boolean isModel(Object value) {
        return value instanceof RealmObject;
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, Map<Object, Object> done) {
        if (object == null || !isModel(object) || table(object.getClass()).stream().anyMatch(o -> o == object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E stored = newInstance(object);
        done.put(object, stored);
        for (Field field : fields(object.getClass())) {
            Object value = get(object, field);
            if (value instanceof List) {
                List<Object> list = newList(value);
                for (Object element : (List<?>) value) {
                    list.add(isModel(element) ? store(element, update, done) : element);
                }
                value = list;
            } else if (isModel(value)) {
                value = store(value, update, done);
            }
            set(stored, field, value);
        }
        List<Object> rows = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object keyValue = get(stored, key);
            Object existing = rows.stream().filter(o -> same(get(o, key), keyValue)).findFirst().orElse(null);
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
                }
                for (Field field : fields(object.getClass())) {
                    set(existing, field, get(stored, field));
                }
                return (E) existing;
            }
        }
        rows.add(stored);
        return stored;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> done) {
        if (!isModel(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        E copy = newInstance(object);
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(object, field);
            if (value instanceof List) {
                List<Object> list = newList(value);
                for (Object element : (List<?>) value) {
                    list.add(copy(element, done));
                }
                value = list;
            } else {
                value = copy(value, done);
            }
            set(copy, field, value);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(object.getClass() + " needs a no-argument constructor", e);
        }
    }

    private static List<Object> newList(Object list) {
        return list instanceof RealmList ? new RealmList<>() : new ArrayList<>();
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of the named field of a stored object. */
    static Object read(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(object, field);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + object.getClass().getSimpleName());
    }

    /** Realm compares numbers by value whatever their boxed type. */
    static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return Objects.equals(stored, value);
    }
}
