/*
 * Migration that adds current_enable to ad_detail as a non-null integer column. SQLite only
 * accepts a new NOT NULL column if it has a default, so DEFAULT 1 fills existing rows with 1.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate1To2 extends Migration {
	public Migrate1To2(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		database.execSQL("ALTER TABLE ad_detail " +
				" ADD COLUMN current_enable INTEGER NOT NULL DEFAULT 1");
	}
}
