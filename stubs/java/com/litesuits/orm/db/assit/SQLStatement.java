// Stand-in for lite-orm's SQLStatement in this project, not the library: SQL text with its bound
// arguments, run on a SQLiteDatabase.
package com.litesuits.orm.db.assit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SQLStatement {

    public String sql;
    public Object[] bindArgs;

    public SQLStatement(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    /** Runs an UPDATE/DELETE; returns the rows changed. */
    public int execUpdate(SQLiteDatabase db) {
        try (SQLiteStatement st = compile(db)) {
            return st.executeUpdateDelete();
        }
    }

    /** Runs an INSERT/REPLACE; returns the new row id, or -1. */
    public long execInsert(SQLiteDatabase db) {
        try (SQLiteStatement st = compile(db)) {
            return st.executeInsert();
        }
    }

    private SQLiteStatement compile(SQLiteDatabase db) {
        SQLiteStatement st = db.compileStatement(sql);
        for (int i = 0; bindArgs != null && i < bindArgs.length; i++) {
            Object v = bindArgs[i];
            if (v == null) {
                st.bindNull(i + 1);
            } else if (v instanceof Boolean) {
                st.bindLong(i + 1, (Boolean) v ? 1 : 0);
            } else if (v instanceof Double || v instanceof Float) {
                st.bindDouble(i + 1, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                st.bindLong(i + 1, ((Number) v).longValue());
            } else if (v instanceof byte[]) {
                st.bindBlob(i + 1, (byte[]) v);
            } else {
                st.bindString(i + 1, v.toString());
            }
        }
        return st;
    }
}
