/*
 * Looks up a column index by name, and throws IllegalArgumentException when the cursor has no such
 * column.
 */
package l4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's getColumnIndexOrThrow under the short name the DAO code calls: p. */
public final class a_2 {
    private a_2() {
    }

    public static int p(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
