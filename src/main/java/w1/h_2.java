/*
 * Wraps one SupportSQLiteStatement: u, k and v bind parameters, and o runs an update or delete and
 * returns the changed row count.
 */
package w1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under the short names the DAO pieces call.
 */
public final class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Parameter indexes are 1-based, as in SQLite.
     */
    public final void u(int index) {
        statement.bindNull(index);
    }

    public final void k(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * The value comes before the index here, the reverse of bindString.
     */
    public final void v(String value, int index) {
        statement.bindString(index, value);
    }

    public final int o() {
        return statement.executeUpdateDelete();
    }
}
