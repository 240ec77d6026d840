/*
 * Defines the Room database at schema version 7 with AdEntity as its only entity, and hands out a
 * single lazily built instance. That instance can upgrade a file at any version from 1 to 7 by
 * running the migration steps in sequence.
 */
package com.galviza.adsdk.data.local.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galviza.adsdk.data.local.Migrates.Migrate1To2;
import com.galviza.adsdk.data.local.Migrates.Migrate2To3;
import com.galviza.adsdk.data.local.Migrates.Migrate3To4;
import com.galviza.adsdk.data.local.Migrates.Migrate4To5;
import com.galviza.adsdk.data.local.Migrates.Migrate5To6;
import com.galviza.adsdk.data.local.Migrates.Migrate6To7;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.entity.AdEntity;

@Database(entities = {AdEntity.class}, version = 7, exportSchema = false)
public abstract class AdDatabase extends RoomDatabase {
	public abstract AdDao adDao();

	// volatile makes the fully built instance visible to other threads before the second null
	// check inside the lock.
	private static volatile AdDatabase INSTANCE;

	// Double-checked locking means only the first call builds the database. Later calls ignore
	// their context argument, and the application context is used so the instance does not keep a
	// shorter-lived context alive.
	public static AdDatabase getInstance(Context context) {
		if (INSTANCE == null) {
			synchronized (AdDatabase.class) {
				if (INSTANCE == null) {
					INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AdDatabase.class,
									"galviza_ad.db")
							.addMigrations(new Migrate1To2(1, 2))
							.addMigrations(new Migrate2To3(2, 3))
							.addMigrations(new Migrate3To4(3, 4))
							.addMigrations(new Migrate4To5(4, 5))
							.addMigrations(new Migrate5To6(5, 6))
							.addMigrations(new Migrate6To7(6, 7))
							.build();
				}
			}
		}
		return INSTANCE;
	}
}
