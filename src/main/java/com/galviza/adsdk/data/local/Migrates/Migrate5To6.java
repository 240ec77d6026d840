/*
 * Migration that adds five nullable TEXT columns for text content, font size, font color, scroll
 * speed and background color. Existing rows hold NULL in all five afterwards.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate5To6 extends Migration {
    public Migrate5To6(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Each column gets its own statement because SQLite's ALTER TABLE ADD COLUMN adds one
        // column per call, and the calls run in this order.
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN text_content TEXT");
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN text_font_size TEXT");
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN text_font_color TEXT");
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN text_scroll_speed TEXT");
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN background_color TEXT");
    }
}
