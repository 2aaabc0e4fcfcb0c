// Stand-in for lite-orm's Transaction in this project, not the library: runs a Worker inside one
// SQLite transaction, committed only when the worker returns normally.
package com.litesuits.orm.db.assit;

import android.database.sqlite.SQLiteDatabase;

public final class Transaction {

    public interface Worker {
        Object doTransaction(SQLiteDatabase db) throws Exception;
    }

    private Transaction() {
    }

    public static Object execute(SQLiteDatabase db, Worker worker) {
        db.beginTransaction();
        try {
            Object result = worker.doTransaction(db);
            db.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }
}
