// Stand-in for lite-orm's database class in this project, not the library: the members the given
// workers g (update one entity) and m (replace a collection) call, plus the two entry points that
// run them in a transaction on an android.database.sqlite.SQLiteDatabase.
package com.litesuits.orm.db.a;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.TableManager;
import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.assit.Transaction;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.litesuits.orm.db.model.EntityTable;

import java.util.Collection;
import java.util.HashMap;

public class a {

    final TableManager mTableManager = new TableManager();
    private final SQLiteDatabase db;

    public a(SQLiteDatabase db) {
        this.db = db;
    }

    /** Updates the given columns (all but the key when cvs is null) of the entity's row; returns the rows changed. */
    public int update(Object entity, ColumnsValue cvs, ConflictAlgorithm algorithm) {
        return ((Number) Transaction.execute(db, new g(this, entity, cvs, algorithm))).intValue();
    }

    /** Inserts or replaces every entity (all of one class); returns the collection size. */
    public int save(Collection<?> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return ((Number) Transaction.execute(db, new m(this, list))).intValue();
    }

    /** Runs an update statement; the relation keys are not used (no relations here). */
    static Object access$5000(a orm, SQLStatement stat, Object entity, SQLiteDatabase db, HashMap<?, ?> relationKeys) {
        return stat.execUpdate(db);
    }

    /** The replace arguments of an entity, in the column order of buildReplaceSql. */
    static Object[] access$5300(Object entity) {
        return EntityTable.get(entity.getClass()).replaceArgs(entity);
    }

    /** Runs a replace statement and writes a new row id back into an unset numeric key. */
    void b(SQLStatement stat, Object entity, SQLiteDatabase db, HashMap<?, ?> relationKeys) throws IllegalAccessException {
        long rowId = stat.execInsert(db);
        EntityTable.get(entity.getClass()).setNewKey(entity, rowId);
    }
}
