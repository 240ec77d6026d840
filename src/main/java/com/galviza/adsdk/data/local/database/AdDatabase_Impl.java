/*
 * Room database implementation. createOpenHelper wires a version-7 delegate into a RoomOpenHelper.
 * That delegate creates the ad_detail table on a fresh install, and after migrations it checks
 * that the live table matches the expected columns and index. On open it records the database and
 * starts invalidation tracking before running user callbacks. clearAllTables empties ad_detail
 * inside a transaction and then compacts the file. adDao lazily creates one shared DAO per
 * database object.
 */
package com.galviza.adsdk.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.dao.AdDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AdDatabase_Impl extends AdDatabase {
  /**
   * volatile lets the unlocked fast path in adDao see a fully constructed DAO.
   */
  private volatile AdDao _adDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 7 and the two hash strings are what RoomOpenHelper uses to decide
    // between creating tables, running migrations and checking the stored identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The 28 columns here must match both the validateMigration map below and what the
        // migration chain produces. For example, current_enable and ad_type are NOT NULL here,
        // just as Migrate1To2 and Migrate6To7 add them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_detail` (`ad_id` TEXT NOT NULL, `application_id` TEXT, `ad_slot_id` TEXT, `image_url` TEXT, `jump_type` TEXT, `relative_url` TEXT, `image_dimention` TEXT, `country_code` TEXT, `valid_start_time` INTEGER NOT NULL, `valid_end_time` INTEGER NOT NULL, `show_times` INTEGER NOT NULL, `show_times_condition` INTEGER, `click_frequency` INTEGER, `show_dates` TEXT, `multiple_imageUrl` TEXT, `text_content` TEXT, `text_font_size` TEXT, `text_font_color` TEXT, `text_scroll_speed` TEXT, `background_color` TEXT, `ad_type` INTEGER NOT NULL, `has_show_times` INTEGER NOT NULL, `show_date` INTEGER NOT NULL, `click_date` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `current_enable` INTEGER NOT NULL, `jump_params` TEXT, PRIMARY KEY(`ad_id`))");
        // The unique index must exist on migrated databases as well, since validateMigration
        // compares indices too.
        _db.execSQL("CREATE UNIQUE INDEX `index_ad_detail_ad_id` ON `ad_detail` (`ad_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash that is checked when the database
        // is opened later.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"99edd341fc054f3dce10be1163bd6e47\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only ad_detail is dropped, which leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `ad_detail`");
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
        // mDatabase is set before internalInitInvalidationTracker and the callbacks, so both can
        // already use the open database.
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
        // The capacity of 28 equals the column count. Each entry gives name, type, whether it is
        // NOT NULL, and primary key position, where 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAdDetail = new HashMap<String, TableInfo.Column>(28);
        // ad_id is the only key column, at position 1, which matches PRIMARY KEY(`ad_id`).
        _columnsAdDetail.put("ad_id", new TableInfo.Column("ad_id", "TEXT", true, 1));
        _columnsAdDetail.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0));
        _columnsAdDetail.put("ad_slot_id", new TableInfo.Column("ad_slot_id", "TEXT", false, 0));
        _columnsAdDetail.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsAdDetail.put("jump_type", new TableInfo.Column("jump_type", "TEXT", false, 0));
        _columnsAdDetail.put("relative_url", new TableInfo.Column("relative_url", "TEXT", false, 0));
        _columnsAdDetail.put("image_dimention", new TableInfo.Column("image_dimention", "TEXT", false, 0));
        _columnsAdDetail.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsAdDetail.put("valid_start_time", new TableInfo.Column("valid_start_time", "INTEGER", true, 0));
        _columnsAdDetail.put("valid_end_time", new TableInfo.Column("valid_end_time", "INTEGER", true, 0));
        _columnsAdDetail.put("show_times", new TableInfo.Column("show_times", "INTEGER", true, 0));
        _columnsAdDetail.put("show_times_condition", new TableInfo.Column("show_times_condition", "INTEGER", false, 0));
        _columnsAdDetail.put("click_frequency", new TableInfo.Column("click_frequency", "INTEGER", false, 0));
        _columnsAdDetail.put("show_dates", new TableInfo.Column("show_dates", "TEXT", false, 0));
        _columnsAdDetail.put("multiple_imageUrl", new TableInfo.Column("multiple_imageUrl", "TEXT", false, 0));
        _columnsAdDetail.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0));
        _columnsAdDetail.put("text_font_size", new TableInfo.Column("text_font_size", "TEXT", false, 0));
        _columnsAdDetail.put("text_font_color", new TableInfo.Column("text_font_color", "TEXT", false, 0));
        _columnsAdDetail.put("text_scroll_speed", new TableInfo.Column("text_scroll_speed", "TEXT", false, 0));
        _columnsAdDetail.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0));
        _columnsAdDetail.put("ad_type", new TableInfo.Column("ad_type", "INTEGER", true, 0));
        _columnsAdDetail.put("has_show_times", new TableInfo.Column("has_show_times", "INTEGER", true, 0));
        _columnsAdDetail.put("show_date", new TableInfo.Column("show_date", "INTEGER", true, 0));
        _columnsAdDetail.put("click_date", new TableInfo.Column("click_date", "INTEGER", true, 0));
        _columnsAdDetail.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsAdDetail.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsAdDetail.put("current_enable", new TableInfo.Column("current_enable", "INTEGER", true, 0));
        _columnsAdDetail.put("jump_params", new TableInfo.Column("jump_params", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdDetail = new HashSet<TableInfo.Index>(1);
        _indicesAdDetail.add(new TableInfo.Index("index_ad_detail_ad_id", true, Arrays.asList("ad_id")));
        final TableInfo _infoAdDetail = new TableInfo("ad_detail", _columnsAdDetail, _foreignKeysAdDetail, _indicesAdDetail);
        // TableInfo.read takes the actual schema from the migrated file, so any migration that
        // adds a column with a different type or nullability makes the equals check below fail.
        final TableInfo _existingAdDetail = TableInfo.read(_db, "ad_detail");
        // A mismatch throws instead of opening the database, and the message includes both the
        // expected and the found schema for comparison.
        if (! _infoAdDetail.equals(_existingAdDetail)) {
          throw new IllegalStateException("Migration didn't properly handle ad_detail(com.galviza.adsdk.data.local.entity.AdEntity).\n"
                  + " Expected:\n" + _infoAdDetail + "\n"
                  + " Found:\n" + _existingAdDetail);
        }
      }
    }, "99edd341fc054f3dce10be1163bd6e47", "a60b7a14f2bef7c2a1e741dba1d771c4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration that Room's builder assembled, so this code
    // does not pick the SQLite implementation itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Observers registered for ad_detail are notified when writes change that table.
    return new InvalidationTracker(this, "ad_detail");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so endTransaction in finally commits it only if
      // setTransactionSuccessful was reached, and rolls it back on an exception.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ad_detail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped if the caller still holds
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdDao adDao() {
    // The unlocked read skips synchronization once the DAO exists.
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads from each creating an AdDao_Impl.
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }
}
