package com.evnera.cellcounter.persistence;

import android.arch.persistence.room.Room;
import android.content.Context;

/**
 * Opens the app's one database file with Room.
 */
public class RoomDatabaseFactory implements DatabaseFactory<AppDatabase> {

    private static final String DATABASE_NAME = "cellcounter.db";

    private final Context context;

    public RoomDatabaseFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public AppDatabase create(Class<AppDatabase> databaseClass) {
        // The list reads its few rows on the main thread.
        return Room.databaseBuilder(context, databaseClass, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
