/*
 * Stores and reads ad records in the SQLite table ad_detail through Room, copying between AdEntity
 * fields and the table's 28 columns. Writes go through three entity adapters (insert-or-replace,
 * delete by ad_id, full-row update by ad_id) and five shared statements (delete by slot or by ad
 * id, and flipping the current_enable flag for one slot or for every row), each run inside its own
 * transaction on the one RoomDatabase held by the instance. Shared statements are acquired, bound,
 * executed and then released in a finally block, so the compiled statement goes back to its owner
 * even when execution fails. Reads bind a pooled RoomSQLiteQuery, look up every column index once,
 * copy each cursor row into a fresh AdEntity, then close the cursor and release the query. Three
 * of the four reads sort by update_time descending; the lookup by ad_id has no ordering and
 * returns the first matching row or null.
 */
package com.galviza.adsdk.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state of its own: all fields are fixed in the constructor, and the shared
 * statements are handed out through acquire/release. Because of that, each public method sets up
 * and tears down everything it uses, and methods need no particular calling order.
 */
public final class AdDao_Impl implements AdDao {
  /**
   * The database every adapter and shared statement below is built against; writes use its
   * beginTransaction, setTransactionSuccessful and endTransaction, and reads use its query method.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 28 columns of an entity and runs INSERT OR REPLACE, so an entity that clashes with
   * an existing row on a unique constraint replaces that row instead of making insert throw.
   */
  private final EntityInsertionAdapter<AdEntity> __insertionAdapterOfAdEntity;

  /**
   * Deletes rows by ad_id only; every other field of the entity passed in is ignored by its bind
   * method.
   */
  private final EntityDeletionOrUpdateAdapter<AdEntity> __deletionAdapterOfAdEntity;

  /**
   * Rewrites every column of the row whose ad_id matches the entity's adId. UPDATE OR ABORT makes
   * a constraint violation abort the statement, and the exception reaches the caller.
   */
  private final EntityDeletionOrUpdateAdapter<AdEntity> __updateAdapterOfAdEntity;

  /**
   * Shared statements like this one keep one compiled statement for reuse; it must be released
   * after each use, as every caller in this class does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySlotId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAdId;

  private final SharedSQLiteStatement __preparedStmtOfEnableAllData;

  private final SharedSQLiteStatement __preparedStmtOfDisableAllData;

  /**
   * Backs the parameterless disableAllData overload; the _1 suffix only separates it from the
   * per-slot statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableAllData_1;

  /**
   * Only builds the adapters and statement holders. No SQL is compiled or run here; each statement
   * is prepared when it is first used.
   */
  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdEntity = new EntityInsertionAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // The 28 placeholders follow the column list in order, and bind must use the same indexes
        // 1 to 28. Adding or reordering a column means changing this string, both bind methods
        // below, and the update adapter's WHERE parameter index.
        return "INSERT OR REPLACE INTO `ad_detail`(`ad_id`,`application_id`,`ad_slot_id`,`image_url`,`jump_type`,`relative_url`,`image_dimention`,`country_code`,`valid_start_time`,`valid_end_time`,`show_times`,`show_times_condition`,`click_frequency`,`show_dates`,`multiple_imageUrl`,`text_content`,`text_font_size`,`text_font_color`,`text_scroll_speed`,`background_color`,`ad_type`,`has_show_times`,`show_date`,`click_date`,`create_time`,`update_time`,`current_enable`,`jump_params`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Each nullable string field is bound with bindNull when absent, so the column stores SQL
        // NULL and reads back as null through Cursor.getString in the query methods.
        if (value.adId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adId);
        }
        if (value.applicationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.applicationId);
        }
        if (value.adSlotId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.adSlotId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.jumpType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jumpType);
        }
        if (value.relativeUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.relativeUrl);
        }
        if (value.imageDimention == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageDimention);
        }
        if (value.countryCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countryCode);
        }
        // Primitive fields have no null case and are bound directly; int fields such as showTimes
        // are widened to long by bindLong.
        stmt.bindLong(9, value.validStartTime);
        stmt.bindLong(10, value.validEndTime);
        stmt.bindLong(11, value.showTimes);
        // showTimesCondition and clickFrequency are boxed Integers, so null is checked first and a
        // non-null value is unboxed and widened for bindLong; the readers restore null through
        // Cursor.isNull.
        if (value.showTimesCondition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.showTimesCondition);
        }
        if (value.clickFrequency == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.clickFrequency);
        }
        if (value.showDates == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.showDates);
        }
        if (value.multipleImageUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.multipleImageUrl);
        }
        if (value.textContent == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.textContent);
        }
        if (value.textFontSize == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.textFontSize);
        }
        if (value.textFontColor == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.textFontColor);
        }
        if (value.textScrollSpeed == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.textScrollSpeed);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.backgroundColor);
        }
        // adType, hasShowTimes and curEnable are ints widened to long; showDate, clickDate,
        // createTime and updateTime are read back with getLong.
        stmt.bindLong(21, value.adType);
        stmt.bindLong(22, value.hasShowTimes);
        stmt.bindLong(23, value.showDate);
        stmt.bindLong(24, value.clickDate);
        stmt.bindLong(25, value.createTime);
        stmt.bindLong(26, value.updateTime);
        // curEnable is written to current_enable, the flag that enableAllData and disableAllData
        // flip and that the slot queries require to be 1.
        stmt.bindLong(27, value.curEnable);
        if (value.jumpParams == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.jumpParams);
        }
      }
    };
    this.__deletionAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching uses = on ad_id. A null adId binds NULL, and NULL = NULL is never true in SQL,
        // so an entity without an id deletes nothing.
        return "DELETE FROM `ad_detail` WHERE `ad_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Only parameter 1 exists in this query, so only adId is bound.
        if (value.adId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adId);
        }
      }
    };
    this.__updateAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses parameter 29 while SET writes ad_id from parameter 1; both come
        // from the same adId, so an update through this adapter never moves a row to a different
        // ad_id.
        return "UPDATE OR ABORT `ad_detail` SET `ad_id` = ?,`application_id` = ?,`ad_slot_id` = ?,`image_url` = ?,`jump_type` = ?,`relative_url` = ?,`image_dimention` = ?,`country_code` = ?,`valid_start_time` = ?,`valid_end_time` = ?,`show_times` = ?,`show_times_condition` = ?,`click_frequency` = ?,`show_dates` = ?,`multiple_imageUrl` = ?,`text_content` = ?,`text_font_size` = ?,`text_font_color` = ?,`text_scroll_speed` = ?,`background_color` = ?,`ad_type` = ?,`has_show_times` = ?,`show_date` = ?,`click_date` = ?,`create_time` = ?,`update_time` = ?,`current_enable` = ?,`jump_params` = ? WHERE `ad_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Parameters 1 to 28 mirror the insertion adapter exactly; keep the two bind bodies in
        // step when a column changes.
        if (value.adId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adId);
        }
        if (value.applicationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.applicationId);
        }
        if (value.adSlotId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.adSlotId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.jumpType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jumpType);
        }
        if (value.relativeUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.relativeUrl);
        }
        if (value.imageDimention == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageDimention);
        }
        if (value.countryCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countryCode);
        }
        stmt.bindLong(9, value.validStartTime);
        stmt.bindLong(10, value.validEndTime);
        stmt.bindLong(11, value.showTimes);
        if (value.showTimesCondition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.showTimesCondition);
        }
        if (value.clickFrequency == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.clickFrequency);
        }
        if (value.showDates == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.showDates);
        }
        if (value.multipleImageUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.multipleImageUrl);
        }
        if (value.textContent == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.textContent);
        }
        if (value.textFontSize == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.textFontSize);
        }
        if (value.textFontColor == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.textFontColor);
        }
        if (value.textScrollSpeed == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.textScrollSpeed);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.backgroundColor);
        }
        stmt.bindLong(21, value.adType);
        stmt.bindLong(22, value.hasShowTimes);
        stmt.bindLong(23, value.showDate);
        stmt.bindLong(24, value.clickDate);
        stmt.bindLong(25, value.createTime);
        stmt.bindLong(26, value.updateTime);
        stmt.bindLong(27, value.curEnable);
        if (value.jumpParams == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.jumpParams);
        }
        // Parameter 29 repeats adId for the WHERE clause. An entity whose adId is null matches no
        // row, because = NULL never holds, so such an update changes nothing.
        if (value.adId == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.adId);
        }
      }
    };
    this.__preparedStmtOfDeleteBySlotId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's equality operator. A null slotId binds NULL and matches no row, so
        // deleteBySlotId(null) deletes nothing; rows with a NULL ad_slot_id cannot be deleted
        // through this statement.
        final String _query = "DELETE FROM ad_detail WHERE ad_slot_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAdId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by key like the deletion adapter, but takes a bare id, so the caller does not
        // need to build an AdEntity first.
        final String _query = "DELETE FROM ad_detail WHERE ad_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfEnableAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose current_enable is exactly 0 become 1. Rows already 1 are skipped, and
        // any other stored value is left as it is. For example, values 0, 1 and 2 in the slot
        // become 1, 1 and 2.
        final String _query = "UPDATE ad_detail SET current_enable = 1 WHERE current_enable = 0 AND ad_slot_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The mirror of the enable statement: only rows holding exactly 1 become 0, and only
        // within the bound slot.
        final String _query = "UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1 AND ad_slot_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAllData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE on ad_slot_id, so it turns off every enabled row in the table at once,
        // whatever its slot.
        final String _query = "UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AdEntity obj) {
    // Marking the transaction successful before endTransaction is what commits it. If insert
    // throws, endTransaction runs without that mark, the insert is rolled back, and the exception
    // propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBatch(final List<AdEntity> list) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the ad_id delete once per entity inside this single
      // transaction, so either all the deletes commit or none do. An empty list runs no statement
      // and commits an empty transaction.
      __deletionAdapterOfAdEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySlotId(final String slotId) {
    // The statement is acquired and bound before the transaction opens. The release sits after
    // endTransaction in the finally block, so the statement is returned whether the delete
    // succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySlotId.acquire();
    // The query has a single placeholder, so the only index is 1.
    int _argIndex = 1;
    if (slotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slotId);
    }
    // The count returned by executeUpdateDelete is discarded, so the caller cannot tell whether
    // any row matched the slot.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySlotId.release(_stmt);
    }
  }

  @Override
  public void deleteByAdId(final String adId) {
    // Same acquire, bind, execute, release sequence as deleteBySlotId. A null adId matches no row,
    // so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAdId.acquire();
    int _argIndex = 1;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAdId.release(_stmt);
    }
  }

  @Override
  public void update(final AdEntity obj) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the value is dropped here. Updating an
      // entity whose ad_id is not in the table does nothing, and the caller is not told.
      __updateAdapterOfAdEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void enableAllData(final String slotId) {
    // A null slotId binds NULL, and ad_slot_id == NULL is never true, so enableAllData(null)
    // changes no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableAllData.acquire();
    int _argIndex = 1;
    if (slotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slotId);
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so the flag flip for the slot commits as one step and cannot
      // be half applied.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableAllData.release(_stmt);
    }
  }

  @Override
  public void disableAllData(final String slotId) {
    // Same pattern as enableAllData, but turns rows from 1 to 0 for the given slot; a null slot
    // changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAllData.acquire();
    int _argIndex = 1;
    if (slotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slotId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableAllData.release(_stmt);
    }
  }

  @Override
  public void disableAllData() {
    // Nothing is bound because the statement has no placeholders; the acquire and release pairing
    // is still needed so the shared statement can be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAllData_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableAllData_1.release(_stmt);
    }
  }

  @Override
  public List<AdEntity> query(final int limit) {
    // The most recently updated rows come first whatever their slot, country or enable flag.
    // SQLite reads a negative LIMIT as no upper bound, so a negative limit returns every row, and
    // a limit of 0 returns an empty list.
    final String _sql = "SELECT * FROM ad_detail ORDER BY update_time DESC LIMIT (?)";
    // RoomSQLiteQuery instances are pooled by argument count; the 1 here must match the single
    // placeholder, and the release in the finally block returns the instance to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for binding.
    _statement.bindLong(_argIndex, limit);
    // Reads run outside any transaction; the returned cursor must be closed, which the finally
    // block does.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named column,
      // so a schema missing one of these 28 columns fails here before any row is read.
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      // Sized to the cursor's row count. When no rows match, the method returns this empty list,
      // never null.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdEntity _item;
        _item = new AdEntity();
        // getString gives null for a NULL column, so nullable strings round-trip unchanged through
        // the insert adapter's bindNull branches.
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _item.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        // Primitive fields are read without a null check, because the entity has no way to hold
        // null for them.
        _item.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _item.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        // The isNull check keeps a stored NULL as a null Integer; calling getInt directly would
        // turn it into a number and lose the difference between absent and a real value.
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _item.showTimesCondition = null;
        } else {
          _item.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _item.clickFrequency = null;
        } else {
          _item.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _item.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _item.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _item.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _item.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.adType = _cursor.getInt(_cursorIndexOfAdType);
        _item.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // current_enable is copied back as stored, so callers of this method also see disabled
        // rows, unlike the slot queries.
        _item.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _item.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if a column lookup
      // throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdEntity> queryBySlotId(final String slotId, final String countryCode) {
    // Returns only enabled rows (current_enable == 1) for one slot and country, newest update_time
    // first, with no cap on the count. A null slotId or countryCode binds NULL and makes the
    // result empty, because == NULL is never true.
    final String _sql = "SELECT * FROM ad_detail WHERE ad_slot_id == (?) AND country_code == (?) AND current_enable == 1 ORDER BY update_time DESC";
    // Two arguments, matching the two placeholders; the pool key must equal the placeholder count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (slotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slotId);
    }
    // The second placeholder is the country code, bound after the slot id in the order they appear
    // in the SQL.
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      // An empty list, not null, is returned when the slot has no enabled rows for that country.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdEntity _item;
        _item = new AdEntity();
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _item.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _item.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _item.showTimesCondition = null;
        } else {
          _item.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _item.clickFrequency = null;
        } else {
          _item.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _item.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _item.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _item.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _item.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.adType = _cursor.getInt(_cursorIndexOfAdType);
        _item.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _item.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _result.add(_item);
      }
      // Row order is the cursor order, so the list is already sorted by update_time descending.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdEntity> queryBySlotIdLimitCount(final String slotId, final String countryCode,
      final int limit) {
    // Same filter and order as queryBySlotId, capped by LIMIT. For example, with five enabled rows
    // for the slot and country and limit 3, the three rows with the largest update_time are
    // returned.
    final String _sql = "SELECT * FROM ad_detail WHERE ad_slot_id == (?) AND country_code == (?) AND current_enable == 1 ORDER BY update_time DESC LIMIT (?)";
    // Three arguments for slot, country and limit, in that placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (slotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slotId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    // As in query, a negative limit removes the cap in SQLite and 0 yields an empty list.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdEntity _item;
        _item = new AdEntity();
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _item.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _item.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _item.showTimesCondition = null;
        } else {
          _item.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _item.clickFrequency = null;
        } else {
          _item.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _item.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _item.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _item.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _item.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.adType = _cursor.getInt(_cursorIndexOfAdType);
        _item.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _item.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdEntity queryByAdId(final String adId) {
    // No ORDER BY, so if more than one row ever shared an ad_id, which row is returned would
    // depend on SQLite's scan order; the enable flag is not checked, so disabled rows are returned
    // too.
    final String _sql = "SELECT * FROM ad_detail WHERE ad_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      final AdEntity _result;
      // moveToFirst is false when no row matches, including when adId is null, and the method then
      // returns null; callers must handle that case.
      if(_cursor.moveToFirst()) {
        _result = new AdEntity();
        _result.adId = _cursor.getString(_cursorIndexOfAdId);
        _result.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _result.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _result.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _result.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _result.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _result.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _result.showTimesCondition = null;
        } else {
          _result.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _result.clickFrequency = null;
        } else {
          _result.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _result.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _result.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _result.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _result.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _result.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _result.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _result.adType = _cursor.getInt(_cursorIndexOfAdType);
        _result.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _result.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _result.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _result.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the list queries: the cursor is closed and the pooled query released
      // whether a row was found, missing, or a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }
}
