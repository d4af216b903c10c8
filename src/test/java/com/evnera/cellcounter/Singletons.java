/*
 * Restores the static state the tests share: the counter and formatter singletons, the tally's
 * static total and the open database.
 */
package com.evnera.cellcounter;

import com.evnera.cellcounter.counter.CellCounter;
import com.evnera.cellcounter.counter.Tally;
import com.evnera.cellcounter.persistence.AppDatabase;
import com.evnera.cellcounter.util.NumberFormatter;

import java.lang.reflect.Field;

/** Gives each test fresh singletons. */
public class Singletons {

    public static void reset() throws Exception {
        clear(CellCounter.class, "instance", null);
        clear(Tally.class, "totalCount", 0);
        clear(NumberFormatter.class, "instance", null);
        AppDatabase.destroyInstance();
    }

    /**
     * Writes a static field by reflection. setAccessible lets private fields be set, and a
     * misspelled name throws NoSuchFieldException.
     */
    private static void clear(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
