/*
 * Runs a query through DBUtil without copying the cursor and without a cancellation signal; the
 * caller must close the cursor.
 */
package s4;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import s1.b0_2;

/**
 * androidx.room.util.DBUtil under its short name.
 */
public final class z_2 {
    public static Cursor k(b0_2 database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
