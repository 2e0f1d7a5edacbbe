// Part of the Realm stand-in (stubs/realm): the objects kept under one RealmConfiguration name, one
// table per model class, in insertion order, plus the reflection that reads and writes the models'
// fields. It lives as long as the class loader (the app's process); nothing is written to disk.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** Held from beginTransaction to commit/cancelTransaction: one writer at a time, as in Realm. */
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

    static synchronized RealmStore forName(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    /** The store that holds this very object, or null when no Realm manages it. */
    static synchronized RealmStore holding(Object object) {
        for (RealmStore store : STORES.values()) {
            if (store.contains(object)) {
                return store;
            }
        }
        return null;
    }

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean contains(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (Object row : table) {
                if (row == object) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized Object findByKey(Class<?> clazz, Field keyField, Object key) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object row : table) {
                if (sameValue(read(row, keyField), key)) {
                    return row;
                }
            }
        }
        return null;
    }

    synchronized void add(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
    }

    /** Removes the object and every link to it: lists drop it, single links become null. */
    synchronized void remove(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table == null) {
            return;
        }
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        for (List<Object> rows : tables.values()) {
            for (Object row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(row, field);
                    if (value == object) {
                        write(row, field, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeLink(object);
                    }
                }
            }
        }
    }

    synchronized void clear() {
        tables.clear();
    }

    /**
     * Stores the object and the models it links to (fields and RealmList items), keeping the ones
     * already stored. With a key that is already stored, update copies the new values onto the
     * stored object and returns that; without update it is an error, as in Realm.
     */
    synchronized Object store(Object object, boolean update, IdentityHashMap<Object, Object> done) {
        if (contains(object)) {
            return object;
        }
        Object stored = done.get(object);
        if (stored != null) {
            return stored;
        }
        done.put(object, object);
        for (Field field : fields(object.getClass())) {
            Object value = read(object, field);
            if (value instanceof RealmModel) {
                write(object, field, store(value, update, done));
            } else if (value instanceof RealmList) {
                RealmList<Object> list = (RealmList<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof RealmModel) {
                        list.set(i, store(list.get(i), update, done));
                    }
                }
            }
        }
        Field keyField = primaryKeyField(object.getClass());
        if (keyField != null) {
            Object existing = findByKey(object.getClass(), keyField, read(object, keyField));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + read(object, keyField)
                            + " (" + object.getClass().getSimpleName() + ")");
                }
                for (Field field : fields(object.getClass())) {
                    if (field.getAnnotation(Ignore.class) == null) {
                        write(existing, field, read(object, field));
                    }
                }
                done.put(object, existing);
                return existing;
            }
        }
        add(object);
        return object;
    }

    /** The field marked @PrimaryKey, else the field named "id" in any case, else null. */
    static Field primaryKeyField(Class<?> clazz) {
        Field byName = null;
        for (Field field : fields(clazz)) {
            if (field.getAnnotation(PrimaryKey.class) != null) {
                return field;
            }
            if (byName == null && field.getName().equalsIgnoreCase("id")) {
                byName = field;
            }
        }
        return byName;
    }

    /** The field a query names, spelt exactly as Realm matches it. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** The instance fields of the class and its superclasses (static and transient ones left out). */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        list.add(field);
                    }
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field, turning a number into the field's own number type (an Integer key into a long). */
    static void write(Object object, Field field, Object value) {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) {
                value = number.longValue();
            } else if (type == int.class || type == Integer.class) {
                value = number.intValue();
            } else if (type == short.class || type == Short.class) {
                value = number.shortValue();
            } else if (type == double.class || type == Double.class) {
                value = number.doubleValue();
            } else if (type == float.class || type == Float.class) {
                value = number.floatValue();
            } else if (type == String.class) {
                value = String.valueOf(value);
            }
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    /** Realm's sort order: null first, then numbers by value, other values by their own order. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return 0;
    }
}
