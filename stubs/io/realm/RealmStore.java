// Stand-in for Realm's storage engine: the objects of one Realm file, kept in memory per file
// path. Rows are model instances read and written through their declared fields.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

class RealmStore {
    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<>();

    private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;
    // What begin saw, for cancel: each table's rows, each row's field values, each list's items.
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedRows;
    private Map<RealmList<?>, List<Object>> savedLists;

    /**
     * Realm keeps the data in the file at this path; this stub only creates the file empty and
     * holds the objects in a static in-memory map. They last only while the process runs, and
     * every configuration with the same path shares them.
     */
    static RealmStore open(String path) {
        RealmStore store = stores.get(path);
        if (store == null) {
            store = new RealmStore();
            stores.put(path, store);
            try {
                new File(path).createNewFile();
            } catch (IOException e) {
                throw new RealmException("Could not create " + path, e);
            }
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> type) {
        return new ArrayList<>((List<E>) table(type));
    }

    private List<RealmObject> table(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    void begin() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        savedTables = new HashMap<>();
        savedRows = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmObject row : entry.getValue()) {
                List<Field> fields = fields(row.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), row);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((RealmList<?>) values[i], new ArrayList<Object>((RealmList<?>) values[i]));
                    }
                }
                savedRows.put(row, values);
            }
        }
        inTransaction = true;
    }

    void commit() {
        checkInTransaction();
        inTransaction = false;
        savedTables = null;
        savedRows = null;
        savedLists = null;
    }

    void cancel() {
        checkInTransaction();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject row : table) {
                row.store = null;
            }
        }
        tables = savedTables;
        for (Map.Entry<RealmObject, Object[]> entry : savedRows.entrySet()) {
            RealmObject row = entry.getKey();
            List<Field> fields = fields(row.getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), row, entry.getValue()[i]);
            }
            row.store = this;
        }
        for (Map.Entry<RealmList<?>, List<Object>> entry : savedLists.entrySet()) {
            entry.getKey().replace(entry.getValue());
        }
        commit();
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copyOrUpdate(E object) {
        checkInTransaction();
        return (E) copy(object, new IdentityHashMap<RealmObject, RealmObject>());
    }

    // Upserts by primary key, overwriting every field; linked objects and list items go the same way.
    private RealmObject copy(RealmObject source, Map<RealmObject, RealmObject> done) {
        if (source.store == this) {
            return source;
        }
        RealmObject row = done.get(source);
        if (row != null) {
            return row;
        }
        Class<? extends RealmObject> type = source.getClass();
        List<RealmObject> table = table(type);
        Field key = null;
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        // Realm's copyToRealmOrUpdate rejects a class without a primary key. In this stub such an
        // object is not matched against anything and is added as a new row on each call.
        if (key != null) {
            Object id = get(key, source);
            for (RealmObject candidate : table) {
                Object candidateId = get(key, candidate);
                if (candidateId == null ? id == null : candidateId.equals(id)) {
                    row = candidate;
                    break;
                }
            }
        }
        if (row == null) {
            try {
                row = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create a " + type.getName(), e);
            }
            row.store = this;
            table.add(row);
        }
        done.put(source, row);
        for (Field field : fields(type)) {
            Object value = get(field, source);
            if (value instanceof RealmObject) {
                value = copy((RealmObject) value, done);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        items.add(item instanceof RealmObject ? copy((RealmObject) item, done) : item);
                    }
                }
                RealmList<?> list = (RealmList<?>) get(field, row);
                if (list == null || list.store != this) {
                    list = new RealmList<>();
                    list.store = this;
                }
                list.replace(items);
                value = list;
            }
            set(field, row, value);
        }
        return row;
    }

    void delete(RealmObject row) {
        checkInTransaction();
        table(row.getClass()).remove(row);
        row.store = null;
    }

    // The value at a field path such as "taskImage.imageTypeId"; null when a link on the way is null.
    Object value(Object row, String fieldPath) {
        Object value = row;
        for (String name : fieldPath.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = get(field(value.getClass(), name), value);
        }
        return value;
    }

    // Nulls first, as Realm sorts them.
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    // The declared fields of a model class and its superclasses below RealmObject, except static
    // and transient ones.
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = fieldsByClass.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            fieldsByClass.put(type, fields);
        }
        return fields;
    }

    private static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + field, e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write " + field, e);
        }
    }
}
