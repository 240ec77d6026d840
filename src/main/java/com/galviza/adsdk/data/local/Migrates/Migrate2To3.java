/*
 * Migration that adds the nullable TEXT column show_dates to ad_detail. Existing rows get NULL
 * there, so the column needs no default.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate2To3 extends Migration {
	public Migrate2To3(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NonNull SupportSQLiteDatabase database) {
		database.execSQL("ALTER TABLE ad_detail " +
				" ADD COLUMN show_dates TEXT");
	}
}
