/*
 * Migration that adds ad_type to ad_detail as a non-null integer column, with DEFAULT 1 giving
 * every existing row the value 1.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate6To7 extends Migration {
    public Migrate6To7(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN ad_type INTEGER NOT NULL DEFAULT 1");
    }
}
