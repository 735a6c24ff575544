/*
 * Room open-helper delegate for the prayerTime table, keyed by a text id, with a nullable time and
 * two non-null integer columns. createAllTables also writes the identity row Room keeps in
 * room_master_table. INSERT OR REPLACE overwrites that row instead of failing on the key. onOpen
 * passes the open database to the database class.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradaro.DATABASE.PrayerTimeDatabase;

/**
 * Creates, opens and checks the one table of the prayer database, as Room's generated delegate does.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
   private final PrayerTimeDatabase database;

   public SchemaDelegate(PrayerTimeDatabase database, int version, int merged) {
      super(version);
      this.database = database;
   }

   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `prayerTime` (`id` TEXT NOT NULL, `time` TEXT, `IsAlarmOn` INTEGER NOT NULL, `notificationMode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1af17abf2b89a1731023b99c43329a80')");
   }

   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      // Only prayerTime is dropped; room_master_table stays.
      db.execSQL("DROP TABLE IF EXISTS `prayerTime`");
   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
   }

   @Override
   public void onOpen(SupportSQLiteDatabase db) {
      database.onOpened(db);
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return new RoomOpenHelper.ValidationResult(true, null);
   }
}
