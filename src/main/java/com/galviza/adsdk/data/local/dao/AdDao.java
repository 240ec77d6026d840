/*
 * Room DAO for the ad_detail table, covering inserts, updates, deletes, toggling the
 * current_enable flag and reads sorted by update_time. The slot queries return only rows whose
 * current_enable is 1, so disabling a slot hides its ads without deleting them.
 */
package com.galviza.adsdk.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.List;

@Dao
public interface AdDao {
    /**
     * REPLACE means a row with the same ad_id primary key is removed and the new one is inserted
     * in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdEntity adEntity);

    @Update
    void update(AdEntity adEntity);

    /**
     * This overload clears the flag on every enabled row in the table, whatever its slot.
     */
    @Query("UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1")
    void disableAllData();

    @Query("UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1 AND ad_slot_id == (:slotId)")
    void disableAllData(String slotId);

    @Query("UPDATE ad_detail SET current_enable = 1 WHERE current_enable = 0 AND ad_slot_id == (:slotId)")
    void enableAllData(String slotId);

    @Delete
    void deleteBatch(List<AdEntity> adList);

    @Query("DELETE FROM ad_detail WHERE ad_id == (:adId)")
    void deleteByAdId(String adId);

    @Query("DELETE FROM ad_detail WHERE ad_slot_id == (:slotId)")
    void deleteBySlotId(String slotId);

    /**
     * Returns null when no row has this ad_id.
     */
    @Query("SELECT * FROM ad_detail WHERE ad_id == (:adId)")
    AdEntity queryByAdId(String adId);

    /**
     * Returns the newest rows first, and SQLite treats a negative count as no limit.
     */
    @Query("SELECT * FROM ad_detail ORDER BY update_time DESC LIMIT (:count)")
    List<AdEntity> query(int count);

    /**
     * A null slotId or countryCode matches no rows, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM ad_detail WHERE ad_slot_id == (:slotId) AND country_code == (:countryCode) AND current_enable == 1 ORDER BY update_time DESC")
    List<AdEntity> queryBySlotId(String slotId, String countryCode);

    @Query("SELECT * FROM ad_detail WHERE ad_slot_id == (:slotId) AND country_code == (:countryCode) AND current_enable == 1 ORDER BY update_time DESC LIMIT (:count)")
    List<AdEntity> queryBySlotIdLimitCount(String slotId, String countryCode, int count);
}
