/*
 * Insertion adapter base for the short-named DAO code. createQuery returns n(), and each bind
 * wraps the statement in a new w1.h_2 before passing it, with the entity, to t.
 */
package s1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room.EntityInsertionAdapter whose query and binding are written as n() and t().
 */
public abstract class h_2 extends EntityInsertionAdapter {
    public h_2(b0_2 database) {
        super(database);
    }

    public abstract String n();

    public abstract void t(w1.h_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return n();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        t(new w1.h_2(statement), entity);
    }
}
