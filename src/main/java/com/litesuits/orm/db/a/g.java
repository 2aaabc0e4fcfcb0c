/*
 * Updates one entity inside a transaction. doTransaction builds an update statement from the
 * entity, its column values and the conflict algorithm, and makes sure the entity's table exists
 * on the given database. It then passes all of these, with a relation-key map, to a.access$5000
 * and returns that result.
 */
package com.litesuits.orm.db.a;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLBuilder;
import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.assit.Transaction;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.HashMap;

final class g implements Transaction.Worker {
    final a orm;
    final Object entity;
    final ColumnsValue values;
    final ConflictAlgorithm conflictAlgorithm;

    g(a orm, Object entity, ColumnsValue values, ConflictAlgorithm conflictAlgorithm) {
        this.orm = orm;
        this.entity = entity;
        this.values = values;
        this.conflictAlgorithm = conflictAlgorithm;
    }

    @Override
    public final Object doTransaction(SQLiteDatabase db) throws Exception {
        // A fresh empty map is made for each call.
        HashMap relationKeys = new HashMap<>();
        SQLStatement stat = SQLBuilder.buildUpdateSql(entity, values, conflictAlgorithm);
        orm.mTableManager.checkOrCreateTable(db, entity);
        return a.access$5000(orm, stat, entity, db, relationKeys);
    }
}
