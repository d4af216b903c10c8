/*
 * Room database over the measurements table, held as one process-wide instance. getInstance builds
 * it lazily through the given factory, using double-checked locking on the volatile field.
 * destroyInstance closes and clears it under the same lock, so the next getInstance call builds a
 * new one.
 */
package com.evnera.cellcounter.persistence;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.evnera.cellcounter.model.Measurement;
import com.evnera.cellcounter.persistence.converter.MeasurementConverters;

@Database(entities = {Measurement.class},version = 1)
@TypeConverters({MeasurementConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance = null;

    public static AppDatabase getInstance(DatabaseFactory<AppDatabase> dbFactory){
        if(instance==null){
            synchronized (AppDatabase.class){
                if(instance==null){
                    // Only the factory passed on the first successful call is used; factories
                    // passed later are ignored until destroyInstance runs.
                    instance = dbFactory.create(AppDatabase.class);

                }
            }
        }
        return instance;

    }

    public static void destroyInstance(){
        synchronized (AppDatabase.class){
            if(instance==null){
                return;
            }else{
                instance.close();
                instance=null;
            }

        }
    }

    public abstract MeasurementDao measurementDao();
}
