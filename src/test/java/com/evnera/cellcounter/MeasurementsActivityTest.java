/*
 * Opens the measurements screen in Robolectric and checks that it shows an up button and one row
 * per stored measurement. The singletons, the database among them, are cleared after each test, so
 * the first open sees an empty table.
 */
package com.evnera.cellcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evnera.cellcounter.persistence.AppDatabase;
import com.evnera.cellcounter.persistence.AppDatabaseTest;
import com.evnera.cellcounter.persistence.RoomDatabaseFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MeasurementsActivityTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /**
     * Each call builds a new activity through its full start-up, so the list reads the database as
     * it stands at that moment.
     */
    private RecyclerView open() {
        MeasurementsActivity activity = Robolectric.buildActivity(MeasurementsActivity.class).setup().get();
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        return activity.findViewById(R.id.measurementsListRecyclerView);
    }

    @Test
    public void startShowsUpButtonAndStoredMeasurements() {
        assertEquals(0, open().getAdapter().getItemCount());

        // This is the same singleton the activity uses, so rows stored here are what the next open
        // reads.
        AppDatabase database = AppDatabase.getInstance(new RoomDatabaseFactory(
                RuntimeEnvironment.getApplication()));
        AppDatabaseTest.store(database, "Smear 1", new Date(), 40);
        AppDatabaseTest.store(database, "Smear 2", new Date(), 60);
        RecyclerView list = open();
        assertEquals(2, list.getAdapter().getItemCount());
        // The children exist because the list is laid out during setup. The rows are expected in
        // the order they were stored.
        assertEquals("Smear 1", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Smear 2", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
