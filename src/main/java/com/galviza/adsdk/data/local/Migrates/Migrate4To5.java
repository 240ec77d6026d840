/*
 * Migration that adds the nullable TEXT column multiple_imageUrl to ad_detail. The name must match
 * the column AdDatabase_Impl checks exactly, including its mixed case.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate4To5 extends Migration {
    public Migrate4To5(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN multiple_imageUrl TEXT");
    }
}
