/*
 * Reads and writes prayerTime rows through raw SQL on the Room database. Every write goes through
 * write, which runs one statement inside a transaction with its arguments bound in order. Every
 * read goes through read, which returns the first column of the first matching row as text, or
 * null. The int getters turn null into 0. The LiveData getters recompute through those same
 * getters whenever Room reports that the prayerTime table has changed.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Queries of the prayerTime table: one row a prayer (id "fajar" .. "isha") with its time "HH:mm",
 * its alarm mode (IsAlarmOn) and its notification mode (1 beep, 2 clip, 3 mute).
 */
public class PrayerDao {
   public final RoomDatabase database;

   public PrayerDao(RoomDatabase database) {
      this.database = database;
   }

   /**
    * INSERT OR IGNORE leaves an existing row with this id untouched; a new row always starts with
    * notificationMode 0.
    */
   public void insert(String id, String time, int isAlarmOn) {
      write("INSERT OR IGNORE INTO `prayerTime` (`id`,`time`,`IsAlarmOn`,`notificationMode`) VALUES (?,?,?,0)", id, time, isAlarmOn);
   }

   /** Adds the row first when it is missing, so the times may come before the first-launch rows. */
   public void setTime(String id, String time) {
      insert(id, time, 0);
      // Runs after the insert on both paths, so the row ends with this time while an existing row
      // keeps its alarm mode.
      write("UPDATE `prayerTime` SET `time` = ? WHERE `id` = ?", time, id);
   }

   public void setAlarm(String id, int isAlarmOn) {
      // A plain UPDATE: for an id with no row nothing changes and no error is raised, and the same
      // holds for setNotificationMode.
      write("UPDATE `prayerTime` SET `IsAlarmOn` = ? WHERE `id` = ?", isAlarmOn, id);
   }

   public void setNotificationMode(String id, int mode) {
      write("UPDATE `prayerTime` SET `notificationMode` = ? WHERE `id` = ?", mode, id);
   }

   public int getAlarm(String id) {
      String value = read("SELECT `IsAlarmOn` FROM `prayerTime` WHERE `id` = ?", id);
      // A missing row and a NULL column both read as 0; getString yields the integer as text, e.g.
      // "1", before parsing.
      return value == null ? 0 : Integer.parseInt(value);
   }

   public int getNotificationMode(String id) {
      String value = read("SELECT `notificationMode` FROM `prayerTime` WHERE `id` = ?", id);
      return value == null ? 0 : Integer.parseInt(value);
   }

   public String getTime(String id) {
      return read("SELECT `time` FROM `prayerTime` WHERE `id` = ?", id);
   }

   /** 1 while the prayer's notification is muted, else 0. */
   public LiveData<Integer> getMuteLive(String id) {
      // Example: a stored mode of 3 gives 1, and a mode of 2 gives 0.
      return database.getInvalidationTracker().createLiveData(new String[]{"prayerTime"}, () -> getNotificationMode(id) == 3 ? 1 : 0);
   }

   public LiveData<String> getTimeLive(String id) {
      return database.getInvalidationTracker().createLiveData(new String[]{"prayerTime"}, () -> getTime(id));
   }

   private void write(String sql, Object... args) {
      database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args));
   }

   private String read(String sql, String id) {
      try (Cursor cursor = database.query(new SimpleSQLiteQuery(sql, new Object[]{id}))) {
         // Only the first row's first column is read, and the try block closes the cursor on every
         // path.
         return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
      }
   }
}
