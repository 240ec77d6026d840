package com.galviza.analysis.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galviza.analysis.data.local.dao.EventsDao;
import com.galviza.analysis.data.local.dao.EventsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Written by hand in the shape room-compiler gives (the build runs no annotation processor), like
 * AdDatabase_Impl: the events table of EventsEntity, version 1.
 */
public final class EventsDatabase_Impl extends EventsDatabase {
  /**
   * Written into room_master_table. Room compares it when opening and refuses a file whose hash
   * differs, so change it together with the schema.
   */
  private static final String IDENTITY_HASH = "5b0c6a7e2f0d4c1e9a3b8d7f6e5c4b3a";

  private volatile EventsDao _eventsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must match @Database(version = 1).
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns must match EventsEntity and the TableInfo in validateMigration exactly, or
        // opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `create_time` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed row Room reads the identity hash from.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `events`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker works on
        // it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Column flags are the type, notNull, and primary key position (1 for id, 0 for the
        // others).
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEvents.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsEvents.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // A mismatch stops the open rather than letting the app run on a table of another shape.
        if (!_infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle events(com.galviza.analysis.data.local.entity.EventsEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Observed queries on events are refreshed when this table changes.
    return new InvalidationTracker(this, "events");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed. VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    // Fast path without locking. volatile makes a DAO built by another thread visible here.
    if (_eventsDao != null) {
      return _eventsDao;
    }
    synchronized (this) {
      if (_eventsDao == null) {
        _eventsDao = new EventsDao_Impl(this);
      }
      return _eventsDao;
    }
  }
}
