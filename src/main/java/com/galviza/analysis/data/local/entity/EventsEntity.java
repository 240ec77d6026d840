package com.galviza.analysis.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One queued event: its request detail as JSON, when it was queued, and its kind (AnalysisManager.AD_TYPE / POST_PAY_TYPE). */
@Entity(tableName = "events")
public class EventsEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "data")
    public String data;
    @ColumnInfo(name = "create_time")
    public long create_time;
    /**
     * The table does not check the kind; any int is stored.
     */
    @ColumnInfo(name = "type")
    public int type;
}
