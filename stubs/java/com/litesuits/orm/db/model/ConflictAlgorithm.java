// Stand-in for lite-orm's ConflictAlgorithm in this project, not the library: the SQLite
// "OR ..." clause an UPDATE is run with.
package com.litesuits.orm.db.model;

public enum ConflictAlgorithm {
    None(" "),
    Rollback(" OR ROLLBACK "),
    Abort(" OR ABORT "),
    Fail(" OR FAIL "),
    Ignore(" OR IGNORE "),
    Replace(" OR REPLACE ");

    private final String sql;

    ConflictAlgorithm(String sql) {
        this.sql = sql;
    }

    public String getAlgorithm() {
        return sql;
    }
}
