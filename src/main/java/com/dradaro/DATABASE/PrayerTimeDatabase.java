package com.dradaro.DATABASE;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.PrayerDao;

/**
 * Subclasses supply the DAO; the implementation below creates it lazily.
 */
public abstract class PrayerTimeDatabase extends RoomDatabase {
   private static volatile PrayerTimeDatabase instance;
   private static Context owner;

   public PrayerTimeDatabase() {
   }

   public abstract PrayerDao prayerTimeDao();

   /** The one database of the prayer module; its small queries run on the calling thread. */
   public static synchronized PrayerTimeDatabase getInstance(Context context) {
      if (instance == null || owner != context.getApplicationContext()) {
         owner = context.getApplicationContext();
         instance = Room.databaseBuilder(owner, PrayerTimeDatabase.class, "prayer_time_db")
                 .allowMainThreadQueries().build();
      }
      return instance;
   }

   /** What the generated onOpen does: keep the open file and start change tracking on it. */
   public void onOpened(SupportSQLiteDatabase db) {
      mDatabase = db;
      internalInitInvalidationTracker(db);
   }
}
