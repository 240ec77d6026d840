/*
 * Room data-access interface for the events table: insert one row, fetch the newest rows of one
 * type up to a count, and delete a batch by id.
 */
package com.galviza.analysis.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.galviza.analysis.data.local.entity.EventsEntity;

import java.util.List;

@Dao
public interface EventsDao {
    @Insert
    void insert(EventsEntity entity);

    @Query("SELECT * FROM events WHERE type == (:type) ORDER BY id DESC LIMIT (:count)")
    List<EventsEntity> query(int type, int count);

    @Delete
    void deleteBatch(List<EventsEntity> list);
}
