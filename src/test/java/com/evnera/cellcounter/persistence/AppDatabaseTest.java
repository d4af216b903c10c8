/*
 * Checks that rows written with raw SQL read back correctly through the DAO. It also checks that
 * destroying the singleton closes the database, and that a new instance reopens the same stored
 * rows.
 */
package com.evnera.cellcounter.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.evnera.cellcounter.Singletons;
import com.evnera.cellcounter.model.Measurement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /** Stores a measurement the way Room's insert would, with the date converted. */
    public static void store(AppDatabase database, String name, Date date, Integer lymphocytes) {
        // This skips the DAO and any converter. The date is written as epoch milliseconds
        // directly, and a null date, name or count is stored as NULL.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO measurements (name, measurementDate, lymphocytes) VALUES (?, ?, ?)",
                new Object[]{name, date == null ? null : date.getTime(), lymphocytes});
    }

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void storedRowsAreReadBackAndDestroyOpensAFreshDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = AppDatabase.getInstance(new RoomDatabaseFactory(context));
        assertSame(AppDatabase_Impl.class, database.getClass());
        assertEquals(0, database.measurementDao().getAll().size());
        Date date = new Date(1700000000000L);
        store(database, "Smear 1", date, 42);
        store(database, null, null, null);
        // Once the database is open, getInstance ignores its factory argument, even null, and
        // returns the same instance.
        assertSame(database, AppDatabase.getInstance(null));

        List<Measurement> measurements = database.measurementDao().getAll();
        assertEquals(2, measurements.size());
        assertEquals("Smear 1", measurements.get(0).name);
        assertEquals(date, measurements.get(0).measurementDate);
        assertEquals(Integer.valueOf(42), measurements.get(0).lymphocytes);
        assertNull(measurements.get(0).monocytes);
        assertNull(measurements.get(1).measurementDate);
        assertFalse(measurements.get(0).id == measurements.get(1).id);

        // Closing and clearing the singleton lets the next getInstance build a new database on the
        // same file, which still holds both rows.
        AppDatabase.destroyInstance();
        assertFalse(database.isOpen());
        AppDatabase reopened = AppDatabase.getInstance(new RoomDatabaseFactory(context));
        assertNotSame(database, reopened);
        assertEquals(2, reopened.measurementDao().getAll().size());
    }
}
