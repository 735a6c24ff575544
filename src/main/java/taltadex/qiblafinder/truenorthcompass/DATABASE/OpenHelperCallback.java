/*
 * Room's open-helper delegate for two tables. createAllTables and dropAllTables run the matching
 * CREATE and DROP statements. onOpen passes every opened database to
 * database.internalInitInvalidationTracker.
 */
package taltadex.qiblafinder.truenorthcompass.DATABASE;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import s1.b0_2;

/**
 * The schema of the lansalor store (version 1): Lansalor_table and DailyDua_Table.
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    public final b0_2 database;

    public OpenHelperCallback(b0_2 database, int version, int kind) {
        // The version goes to Room's delegate, which compares it with the schema version stored in
        // the file.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // title is the primary key, so two rows can never share a title; the custom columns allow
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Lansalor_table` (`title` TEXT NOT NULL, `counted` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `lansalorCount` INTEGER NOT NULL, `custom1` TEXT, `custom2` TEXT, `custom3` TEXT, PRIMARY KEY(`title`))");
        // SQLite assigns id through AUTOINCREMENT; only id and position are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyDua_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT, `zikar` TEXT, `urduTrans` TEXT, `engTrans` TEXT, `ref` TEXT, `custom1` TEXT, `custom2` TEXT, `custom3` TEXT, `custom4` TEXT, `custom5` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Lansalor_table`");
        db.execSQL("DROP TABLE IF EXISTS `DailyDua_Table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open of the database, not only the first.
        database.internalInitInvalidationTracker(db);
    }
}
