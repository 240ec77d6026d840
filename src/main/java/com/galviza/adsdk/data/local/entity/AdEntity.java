package com.galviza.adsdk.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One ad as the server sends it (Gson reads the field names) and as the ad_detail table keeps it
 * (the columns of AdDatabase_Impl, version 7). The local show and click state (hasShowTimes,
 * showDate, clickDate, createTime, updateTime, curEnable) is the SDK's own.
 */
@Entity(tableName = "ad_detail", indices = {@Index(value = "ad_id", unique = true)})
public class AdEntity {
    // ad_id is the primary key and also has a unique index. It defaults to "" so a record without
    // an id still meets @NonNull, but a second such record gets the same key.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "ad_id")
    public String adId = "";
    @ColumnInfo(name = "application_id")
    public String applicationId;
    @ColumnInfo(name = "ad_slot_id")
    public String adSlotId;
    // Column names must match the version-7 schema exactly, including spellings like
    // image_dimention and multiple_imageUrl; renaming one changes the table.
    @ColumnInfo(name = "image_url")
    public String imageUrl;
    /** 01 in-app route, 02 H5 page, 03 external browser. */
    @ColumnInfo(name = "jump_type")
    public String jumpType;
    @ColumnInfo(name = "relative_url")
    public String relativeUrl;
    /** Width and height joined by "*", e.g. "750*300". */
    @ColumnInfo(name = "image_dimention")
    public String imageDimention;
    @ColumnInfo(name = "country_code")
    public String countryCode;
    @ColumnInfo(name = "valid_start_time")
    public long validStartTime;
    @ColumnInfo(name = "valid_end_time")
    public long validEndTime;
    // The two conditions below are boxed Integer so that null, meaning no limit, survives; an int
    // would read a missing value as 0.
    @ColumnInfo(name = "show_times")
    public int showTimes;
    /** null no limit, 1 showTimes a day, 3 showTimes a day on the weekdays of showDates, else showTimes in all. */
    @ColumnInfo(name = "show_times_condition")
    public Integer showTimesCondition;
    /** Days an ad stays hidden after a click; 0 never again, null no limit. */
    @ColumnInfo(name = "click_frequency")
    public Integer clickFrequency;
    /** JSON array of weekdays, Monday = 1 ... Sunday = 7. */
    @ColumnInfo(name = "show_dates")
    public String showDates;
    @ColumnInfo(name = "multiple_imageUrl")
    public String multipleImageUrl;
    @ColumnInfo(name = "text_content")
    public String textContent;
    @ColumnInfo(name = "text_font_size")
    public String textFontSize;
    @ColumnInfo(name = "text_font_color")
    public String textFontColor;
    @ColumnInfo(name = "text_scroll_speed")
    public String textScrollSpeed;
    @ColumnInfo(name = "background_color")
    public String backgroundColor;
    /** 2 is an ad the app shows itself (AdShowCallback.showAppAd). */
    @ColumnInfo(name = "ad_type")
    public int adType;
    // These local counters and dates are kept in the row next to the server fields, so writing a
    // fresh server copy over the row loses them.
    @ColumnInfo(name = "has_show_times")
    public int hasShowTimes;
    @ColumnInfo(name = "show_date")
    public long showDate;
    @ColumnInfo(name = "click_date")
    public long clickDate;
    @ColumnInfo(name = "create_time")
    public long createTime;
    @ColumnInfo(name = "update_time")
    public long updateTime;
    @ColumnInfo(name = "current_enable")
    public int curEnable;
    @ColumnInfo(name = "jump_params")
    public String jumpParams;

    // Room fills rows through this no-argument constructor and the public fields.
    public AdEntity() {
    }
}
