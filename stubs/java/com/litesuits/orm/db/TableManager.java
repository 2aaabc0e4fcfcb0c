// Stand-in for lite-orm's table manager in this project, not the library: creates an entity's
// table the first time it is used on a database.
package com.litesuits.orm.db;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.model.EntityTable;

import java.util.HashSet;
import java.util.Set;

public class TableManager {

    private final Set<String> checked = new HashSet<>();

    public EntityTable checkOrCreateTable(SQLiteDatabase db, Object entity) {
        EntityTable table = EntityTable.get(entity.getClass());
        String key = db.getPath() + "#" + table.name;
        synchronized (checked) {
            if (!checked.contains(key)) {
                db.execSQL(table.createSql());
                checked.add(key);
            }
        }
        return table;
    }
}
