/*
 * Binds count at index 1 and title at index 2 into a statement acquired from dao.statement,
 * executes it with o(), and returns w8.j_2.a. A null title goes through u(2) instead of v().
 */
package app.lansalor.db;

import java.util.concurrent.Callable;

// Sets the counted value of the Lansalor with the given title, always to 0.
public final class UpdateCountedTask implements Callable {
    public UpdateCountedTask(DatabaseAndDao databaseAndDao, String str) {
        this.dao = databaseAndDao;
        this.count = 0;
        this.title = str;
    }

    @Override
    public final Object call() {
        DatabaseAndDao databaseAndDao = this.dao;
        w1.h_2 acquire = databaseAndDao.statement.c();
        acquire.k(1, this.count);
        String str = this.title;
        if (str == null) {
            acquire.u(2);
        } else {
            acquire.v(str, 2);
        }
        // database.n() runs only when o() returns normally. database.j() and statement.q(acquire)
        // sit in finally blocks, so they run on success and on failure, and q() gets back the same
        // object that c() handed out.
        try {
            databaseAndDao.database.c();
            try {
                acquire.o();
                databaseAndDao.database.n();
            } finally {
                databaseAndDao.database.j();
            }
        } finally {
            databaseAndDao.statement.q(acquire);
        }
        return w8.j_2.a;
    }

    public final DatabaseAndDao dao;
    public final int count;
    public final String title;
}
