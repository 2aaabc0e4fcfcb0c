// Stand-in for lite-orm's EntityTable in this project, not the library: an entity class read as
// a table. The table is the class's simple name, the columns its own non-static, non-transient
// fields; the field named id (else the first field) is the primary key.
package com.litesuits.orm.db.model;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class EntityTable {

    private static final ConcurrentHashMap<Class<?>, EntityTable> CACHE = new ConcurrentHashMap<>();

    public final String name;
    public final Field key;
    public final List<Field> columns = new ArrayList<>();

    private EntityTable(Class<?> type) {
        name = type.getSimpleName();
        Field id = null;
        for (Field f : type.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                continue;
            }
            f.setAccessible(true);
            columns.add(f);
            if (id == null && f.getName().equals("id")) {
                id = f;
            }
        }
        if (columns.isEmpty()) {
            throw new IllegalArgumentException(type + " has no field to store");
        }
        key = id != null ? id : columns.get(0);
    }

    public static EntityTable get(Class<?> type) {
        return CACHE.computeIfAbsent(type, EntityTable::new);
    }

    public static String quote(String name) {
        return '"' + name + '"';
    }

    public String createSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            Field f = columns.get(i);
            sb.append(i == 0 ? "" : ", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            if (f == key) {
                sb.append(" PRIMARY KEY");
            }
        }
        return sb.append(')').toString();
    }

    /** The values of every column in order; an unset numeric key goes as NULL so SQLite picks one. */
    public Object[] replaceArgs(Object entity) {
        Object[] args = new Object[columns.size()];
        for (int i = 0; i < args.length; i++) {
            Field f = columns.get(i);
            args[i] = f == key && keyUnset(entity) ? null : value(f, entity);
        }
        return args;
    }

    /** The stored value of the named column of the entity. */
    public Object value(String column, Object entity) {
        for (Field f : columns) {
            if (f.getName().equals(column)) {
                return value(f, entity);
            }
        }
        throw new IllegalArgumentException("no column " + column + " in " + name);
    }

    /** Writes a new row id into the entity's key when that key is an unset integer. */
    public void setNewKey(Object entity, long rowId) throws IllegalAccessException {
        if (rowId < 0 || !keyUnset(entity) || !isInteger(key.getType())) {
            return;
        }
        Class<?> t = key.getType();
        if (t == long.class || t == Long.class) {
            key.set(entity, rowId);
        } else if (t == int.class || t == Integer.class) {
            key.set(entity, (int) rowId);
        }
    }

    private boolean keyUnset(Object entity) {
        Object v = value(key, entity);
        return v == null || (isInteger(key.getType()) && ((Number) v).longValue() == 0);
    }

    private static Object value(Field f, Object entity) {
        try {
            Object v = f.get(entity);
            boolean plain = v == null || v instanceof Number || v instanceof Boolean
                    || v instanceof String || v instanceof byte[];
            return plain ? v : String.valueOf(v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isInteger(Class<?> t) {
        return t == int.class || t == long.class || t == short.class || t == byte.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class;
    }

    private static String sqlType(Class<?> t) {
        if (isInteger(t) || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        return t == byte[].class ? "BLOB" : "TEXT";
    }
}
