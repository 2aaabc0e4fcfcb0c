/*
 * Saves every entity of a collection in one transaction using a single replace statement. The
 * first entity builds the statement and its table; later entities only rebind the arguments. The
 * collection size is returned.
 */
package com.litesuits.orm.db.a;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLBuilder;
import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.assit.Transaction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

final class m implements Transaction.Worker {
    final a orm;
    final Collection list;

    m(a orm, Collection list) {
        this.orm = orm;
        this.list = list;
    }

    @Override
    public final Object doTransaction(SQLiteDatabase db) throws Exception {
        HashMap relationKeys = new HashMap<>();
        Iterator iterator = list.iterator();
        //first
        Object entity = iterator.next();
        SQLStatement statement = SQLBuilder.buildReplaceSql(entity);
        orm.mTableManager.checkOrCreateTable(db, entity);
        orm.b(statement, entity, db, relationKeys);
        //others
        while (iterator.hasNext()) {
            entity = iterator.next();
            // Reusing the statement assumes each entity maps to the first entity's table.
            statement.bindArgs = a.access$5300(entity);
            orm.b(statement, entity, db, relationKeys);
        }
        return list.size();
    }
}
