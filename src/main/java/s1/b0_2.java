/*
 * RoomDatabase base whose short-named c, n and j begin a transaction, mark it successful and end
 * it. Callers keep that order, and ending without calling n rolls the work back.
 */
package s1;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.room.RoomDatabase under the short name the DAO pieces use, with the transaction calls
 * they make under their short names.
 */
public abstract class b0_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void n() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    /** What the generated open callback does: the database counts as open, its tables are watched. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts, so the database already reads as open.
        mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }
}
