/*
 * Wraps a pooled RoomSQLiteQuery. c acquires one from Room's pool, sized for argumentCount
 * arguments, and the SupportSQLiteQuery methods forward to it. f returns it to the pool, so each c
 * needs one f after the query has run.
 */
package s1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery under its short name: c() acquires one, f() releases it.
 */
public final class f0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private f0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static f0_2 c(String sql, int argumentCount) {
        return new f0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void f() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
