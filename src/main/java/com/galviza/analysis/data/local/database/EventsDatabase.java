package com.galviza.analysis.data.local.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galviza.analysis.data.local.dao.EventsDao;
import com.galviza.analysis.data.local.entity.EventsEntity;

/** The analytics event queue. */
@Database(entities = {EventsEntity.class}, version = 1, exportSchema = false)
public abstract class EventsDatabase extends RoomDatabase {
    public abstract EventsDao eventsDao();

    // volatile makes the built instance visible to other threads under double-checked locking.
    private static volatile EventsDatabase INSTANCE;

    public static EventsDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (EventsDatabase.class) {
                if (INSTANCE == null) {
                    // Built on the application context, so no activity is held for the life of the
                    // database.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EventsDatabase.class,
                            "galviza_analysis_events.db").build();
                }
            }
        }
        return INSTANCE;
    }
}
