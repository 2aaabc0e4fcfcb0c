/*
 * Checks two operations of the lite-orm class a against an in-memory SQLite database: saving lists
 * of Patient objects and updating selected columns of one of them. Each test reads the whole
 * Patient table back through rows() and compares it as one string, so the expected content and the
 * row order are both checked at once.
 */
package com.litesuits.orm.db.a;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two given lite-orm workers: g updates one entity's columns, m replaces a collection. */
@RunWith(RobolectricTestRunner.class)
public class OrmWorkersTest {

    static class Patient {
        long id;
        String name;
        int age;

        Patient(long id, String name, int age) {
            this.id = id;
            this.name = name;
            this.age = age;
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own empty
     * in-memory database, which close() releases afterwards.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    private String rows() {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT id, name, age FROM Patient ORDER BY id", null)) {
            while (c.moveToNext()) {
                // Each row becomes "id:name:age " and trim drops the last space, so two saved
                // patients read "1:张三:30 2:李四:41".
                sb.append(c.getLong(0)).append(':').append(c.getString(1)).append(':').append(c.getInt(2)).append(' ');
            }
        }
        return sb.toString().trim();
    }

    @Test
    public void replaceEveryEntityInOneTransaction() {
        a orm = new a(db);
        // The count returned for the save is expected to equal the number of patients passed, here
        // 2.
        int count = orm.save(Arrays.asList(new Patient(1, "张三", 30), new Patient(2, "李四", 41)));
        assertEquals(2, count);
        assertEquals("1:张三:30 2:李四:41", rows());

        // A second save with a known id replaces that row instead of adding one.
        orm.save(Arrays.asList(new Patient(2, "李四", 42), new Patient(3, "王五", 25)));
        assertEquals("1:张三:30 2:李四:42 3:王五:25", rows());
    }

    @Test
    public void updateOnlyTheGivenColumns() {
        a orm = new a(db);
        orm.save(Arrays.asList(new Patient(1, "张三", 30), new Patient(2, "李四", 41)));
        Patient changed = new Patient(1, "改名", 31);

        // Only the age column is named, so the new name 改名 must not reach the table: row 1 ends as
        // 张三 aged 31, and row 2 stays as saved.
        int updated = orm.update(changed, new ColumnsValue(new String[]{"age"}), ConflictAlgorithm.None);

        assertEquals(1, updated);
        assertEquals("1:张三:31 2:李四:41", rows());
    }
}
