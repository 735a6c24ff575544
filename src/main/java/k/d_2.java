/*
 * Room calls createQuery, and so n(), whenever it compiles this statement. Each c() must be
 * followed by q() so the shared statement is released for the next caller.
 */
package k;

import androidx.room.SharedSQLiteStatement;

import s1.b0_2;

/**
 * androidx.room.SharedSQLiteStatement whose query is written as n(), acquired with c() and
 * released with q().
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(b0_2 database) {
        super(database);
    }

    public abstract String n();

    @Override
    protected final String createQuery() {
        return n();
    }

    public final w1.h_2 c() {
        return new w1.h_2(acquire());
    }

    public final void q(w1.h_2 statement) {
        release(statement.statement);
    }
}
