package com.litesuits.orm.db.a;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLBuilder;
import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.assit.Transaction;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.HashMap;

/**
 * Runs one update of a single entity inside a transaction, using the given column values and
 * conflict algorithm.
 */
final class g implements Transaction.Worker {
    final a d;
    final Object a_3;
    final ColumnsValue b;
    final ConflictAlgorithm c;

    g(a orm, Object entity, ColumnsValue values, ConflictAlgorithm conflictAlgorithm) {
        this.d = orm;
        this.a_3 = entity;
        this.b = values;
        this.c = conflictAlgorithm;
    }

    @Override
    public final Object doTransaction(SQLiteDatabase db) throws Exception {
        // A fresh map on every run, so keys from an earlier transaction are never carried over.
        HashMap relationKeys = new HashMap<>();
        SQLStatement stat = SQLBuilder.buildUpdateSql(a_3, b, c);
        // The table is checked or created before the statement runs.
        d.mTableManager.checkOrCreateTable(db, a_3);
        return a.access$5000(d, stat, a_3, db, relationKeys);
    }
}
