/*
 * Migration that adds the nullable TEXT column jump_params to ad_detail. Rows that already exist
 * keep NULL in it, so the column needs no default.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate3To4 extends Migration {
    public Migrate3To4(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN jump_params TEXT");
    }
}
