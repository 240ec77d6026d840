/*
 * Room implementation of EventsDao for the events table. Insert and batch delete each run in one
 * transaction through prebuilt statement adapters and commit only if no exception escapes; query
 * binds type and count, copies each cursor row into a new EventsEntity, and always closes the
 * cursor and releases the statement.
 */
package com.galviza.analysis.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galviza.analysis.data.local.entity.EventsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventsEntity> __insertionAdapterOfEventsEntity;

  private final EntityDeletionOrUpdateAdapter<EventsEntity> __deletionAdapterOfEventsEntity;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsEntity = new EntityInsertionAdapter<EventsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; a nonzero id is
        // used as given, and a clash aborts the insert.
        return "INSERT OR ABORT INTO `events`(`id`,`data`,`create_time`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsEntity value) {
        stmt.bindLong(1, value.id);
        // A null data value is bound as SQL NULL, since bindString rejects null.
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        stmt.bindLong(3, value.create_time);
        stmt.bindLong(4, value.type);
      }
    };
    this.__deletionAdapterOfEventsEntity = new EntityDeletionOrUpdateAdapter<EventsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id only; other entity fields are ignored.
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(final EventsEntity entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventsEntity.insert(entity);
      // Without this mark endTransaction rolls back, so a failed insert leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBatch(final List<EventsEntity> list) {
    __db.beginTransaction();
    try {
      // Runs the delete once per entity; all deletions commit or roll back together, and ids with
      // no row delete nothing.
      __deletionAdapterOfEventsEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventsEntity> query(final int type, final int count) {
    final String _sql = "SELECT * FROM events WHERE type == (?) ORDER BY id DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // Example: type 1 and count 50 return at most the 50 highest ids of type 1, newest first; a
    // negative count means no limit in SQLite.
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // An empty result gives an empty list, never null.
      final List<EventsEntity> _result = new ArrayList<EventsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventsEntity _item;
        _item = new EventsEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.data = _tmpData;
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.create_time = _tmpCreate_time;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmpType;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
