// Stand-in for lite-orm's SQLBuilder in this project, not the library: the UPDATE and REPLACE
// statements the given workers g and m run.
package com.litesuits.orm.db.assit;

import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.litesuits.orm.db.model.EntityTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class SQLBuilder {

    private SQLBuilder() {
    }

    /** UPDATE of the given columns (every non-key column when cvs is null) WHERE key = the entity's key. */
    public static SQLStatement buildUpdateSql(Object entity, ColumnsValue cvs, ConflictAlgorithm algorithm) {
        EntityTable table = EntityTable.get(entity.getClass());
        List<String> names = new ArrayList<>();
        if (cvs != null) {
            for (String c : cvs.columns) {
                names.add(c);
            }
        } else {
            for (Field f : table.columns) {
                if (f != table.key) {
                    names.add(f.getName());
                }
            }
        }
        StringBuilder sql = new StringBuilder("UPDATE")
                .append(algorithm == null ? " " : algorithm.getAlgorithm())
                .append(EntityTable.quote(table.name)).append(" SET ");
        Object[] args = new Object[names.size() + 1];
        for (int i = 0; i < names.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(EntityTable.quote(names.get(i))).append("=?");
            args[i] = cvs != null && cvs.values != null ? cvs.values[i] : table.value(names.get(i), entity);
        }
        sql.append(" WHERE ").append(EntityTable.quote(table.key.getName())).append("=?");
        args[names.size()] = table.value(table.key.getName(), entity);
        return new SQLStatement(sql.toString(), args);
    }

    /** REPLACE INTO the entity's table, every column bound. */
    public static SQLStatement buildReplaceSql(Object entity) {
        EntityTable table = EntityTable.get(entity.getClass());
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field f : table.columns) {
            cols.append(cols.length() == 0 ? "" : ", ").append(EntityTable.quote(f.getName()));
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        String sql = "REPLACE INTO " + EntityTable.quote(table.name) + " (" + cols + ") VALUES (" + marks + ")";
        return new SQLStatement(sql, table.replaceArgs(entity));
    }
}
