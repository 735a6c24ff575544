/*
 * Wraps one prepared query in a Callable whose call() runs it against dao.database and converts
 * the rows. queryKind is fixed at construction and picks the result shape. Kinds 0, 1 and 2 read
 * column 0 of the first row as an Integer through loadCount(). Kind 3 builds a list of
 * LansalorEntity, and any other value builds a list of DailyDuaEntity, both through loadList().
 * Each run opens its own cursor and closes it in a finally block, and the finalizer calls
 * query.f() for every kind.
 */
package app.lansalor.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import s1.f0_2;

import s4.z_2;

import l4.a_2;

import model.DailyDuaEntity;

// Runs one prepared query; queryKind picks a single-count result (0-2) or a row list (3 and above).
public final class LansalorQueryTask implements Callable {
    public LansalorQueryTask(DatabaseAndDao databaseAndDao, f0_2 supportSQLiteQuery, int i7) {
        this.queryKind = i7;
        this.dao = databaseAndDao;
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Any value other than 0 to 3, including a negative one, reaches the default and so yields
        // DailyDuaEntity rows.
        switch (queryKind) {
            case 0:
                return loadCount();
            case 1:
                return loadCount();
            case 2:
                return loadCount();
            case 3:
                return loadList();
            default:
                return loadList();
        }
    }

    @Override
    public final void finalize() {
        // Every branch makes the same query.f() call, so the kind makes no difference here.
        switch (queryKind) {
            case 0:
                query.f();
                break;
            case 1:
                query.f();
                break;
            case 2:
                query.f();
                break;
            case 3:
                query.f();
                break;
            default:
                query.f();
                break;
        }
    }

    /**
     * Returns null both for an empty result and for a NULL in column 0. Otherwise it returns that
     * column of the first row as an int: a result whose first row holds 5 gives Integer 5, and any
     * further rows are ignored.
     */
    public final Integer loadCount() {
        Integer valueOf;
        // The three branches are identical, so any kind reaching this method runs the same code.
        switch (queryKind) {
            case 0:
                Cursor query = z_2.k(dao.database, this.query);
                try {
                    // moveToFirst() is false on an empty cursor, which short-circuits before
                    // isNull(0) is asked.
                    if (!query.moveToFirst() || query.isNull(0)) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.valueOf(query.getInt(0));
                    }
                    return valueOf;
                } finally {
                    // Closing in finally releases the cursor whether the value is returned or
                    // getInt() throws.
                    query.close();
                }
            case 1:
                Cursor query2 = z_2.k(dao.database, this.query);
                try {
                    if (!query2.moveToFirst() || query2.isNull(0)) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.valueOf(query2.getInt(0));
                    }
                    return valueOf;
                } finally {
                    query2.close();
                }
            default:
                Cursor query3 = z_2.k(dao.database, this.query);
                try {
                    if (!query3.moveToFirst() || query3.isNull(0)) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.valueOf(query3.getInt(0));
                    }
                    return valueOf;
                } finally {
                    query3.close();
                }
        }
    }

    /**
     * Kind 3 maps rows to LansalorEntity; any other kind maps them to DailyDuaEntity.
     */
    public final ArrayList loadList() {
        switch (queryKind) {
            case 3:
                Cursor query = z_2.k(dao.database, this.query);
                try {
                    // Column indices are resolved by name once before the loop and then reused for
                    // every row, so the order of columns in the SELECT does not matter.
                    int columnIndexOrThrow = a_2.p(query, "title");
                    int columnIndexOrThrow2 = a_2.p(query, "counted");
                    int columnIndexOrThrow3 = a_2.p(query, "totalCount");
                    int columnIndexOrThrow4 = a_2.p(query, "lansalorCount");
                    int columnIndexOrThrow5 = a_2.p(query, "custom1");
                    int columnIndexOrThrow6 = a_2.p(query, "custom2");
                    int columnIndexOrThrow7 = a_2.p(query, "custom3");
                    // The list is sized to the cursor's row count up front, so it does not grow
                    // while filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The outer loop runs only once: the inner loop consumes every row, and the
                    // return leaves on the first pass.
                    while (true) {
                        ArrayList arrayList2 = arrayList;
                        while (query.moveToNext()) {
                            // Nullable text columns become null through isNull(). The three count
                            // columns are read with getInt() and have no null check.
                            arrayList2.add(new LansalorEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                        }
                        return arrayList2;
                    }
                } finally {
                    query.close();
                }
            default:
                Cursor query2 = z_2.k(dao.database, this.query);
                try {
                    // Only position, title, zikar, urduTrans, engTrans and ref are read, so id and
                    // custom1 to custom5 are not taken from the cursor for DailyDuaEntity.
                    int columnIndexOrThrow8 = a_2.p(query2, "position");
                    int columnIndexOrThrow9 = a_2.p(query2, "title");
                    int columnIndexOrThrow10 = a_2.p(query2, "zikar");
                    int columnIndexOrThrow11 = a_2.p(query2, "urduTrans");
                    int columnIndexOrThrow12 = a_2.p(query2, "engTrans");
                    int columnIndexOrThrow13 = a_2.p(query2, "ref");
                    ArrayList arrayList3 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList3.add(new DailyDuaEntity(query2.getInt(columnIndexOrThrow8), query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9), query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10), query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11), query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12), query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13)));
                    }
                    return arrayList3;
                } finally {
                    query2.close();
                }
        }
    }

    /**
     * Chooses both which method call() uses and which row type loadList() builds.
     */
    public final int queryKind;
    public final DatabaseAndDao dao;
    /**
     * The same query object serves every call(), and the finalizer calls its f().
     */
    public final f0_2 query;
}
