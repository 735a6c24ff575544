/*
 * Builds and fills INSERT OR REPLACE statements for two tables, choosing the table by the kind
 * fixed in the constructor. n() supplies the SQL text and t() fills its placeholders from one
 * entity object, so both must read the same kind. Kind 0 pairs the seven-column Lansalor_table
 * statement with a LansalorEntity, and every other kind pairs the twelve-column DailyDua_Table
 * statement with a DailyDuaEntity. Passing the wrong entity type for a kind fails at the cast with
 * ClassCastException.
 */
package app.lansalor.db;

import model.DailyDuaEntity;

import s1.b0_2;

// Binds a Lansalor row (kind 0) or a daily dua row (other kinds) to an INSERT OR REPLACE statement.
public final class LansalorDuaInsertAdapter extends s1.h_2 {
    /**
     * Set once per instance: 0 selects the Lansalor table and any other value selects the daily
     * dua table, for both n() and t().
     */
    public final int kind;

    public LansalorDuaInsertAdapter(b0_2 roomDatabase, int i7) {
        super(roomDatabase);
        this.kind = i7;
        h6.f_2.m(roomDatabase, "database");
    }

    @Override
    public final String n() {
        // The placeholder order in each statement fixes the index every value gets in t(), so
        // adding or reordering a column means changing both methods together.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Lansalor_table` (`title`,`counted`,`totalCount`,`lansalorCount`,`custom1`,`custom2`,`custom3`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `DailyDua_Table` (`id`,`position`,`title`,`zikar`,`urduTrans`,`engTrans`,`ref`,`custom1`,`custom2`,`custom3`,`custom4`,`custom5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void t(w1.h_2 supportSQLiteStatement, Object obj) {
        switch (kind) {
            // Indices 1 to 7 follow the kind-0 column list: title, counted, totalCount,
            // lansalorCount, custom1, custom2, custom3. Each string column has its own null
            // branch, while the three counts go through k() with no check. For example, a title
            // "A" with a null custom1 takes the else branch at index 1 and the null branch at
            // index 5.
            case 0:
                LansalorEntity lansalorEntity = (LansalorEntity) obj;
                String str = lansalorEntity.title;
                if (str == null) {
                    supportSQLiteStatement.u(1);
                } else {
                    supportSQLiteStatement.v(str, 1);
                }
                supportSQLiteStatement.k(2, lansalorEntity.counted);
                supportSQLiteStatement.k(3, lansalorEntity.totalCount);
                supportSQLiteStatement.k(4, lansalorEntity.lansalorCount);
                String str2 = lansalorEntity.custom1;
                if (str2 == null) {
                    supportSQLiteStatement.u(5);
                } else {
                    supportSQLiteStatement.v(str2, 5);
                }
                String str3 = lansalorEntity.custom2;
                if (str3 == null) {
                    supportSQLiteStatement.u(6);
                } else {
                    supportSQLiteStatement.v(str3, 6);
                }
                // Both branches return, so control never falls through into the default case,
                // which would cast the same object to DailyDuaEntity and throw.
                String str4 = lansalorEntity.custom3;
                if (str4 == null) {
                    supportSQLiteStatement.u(7);
                    return;
                } else {
                    supportSQLiteStatement.v(str4, 7);
                    return;
                }
            default:
                // Any kind other than 0 expects a DailyDuaEntity; its id is bound as given,
                // and 0 is turned into NULL by the SQL.
                DailyDuaEntity dailyDuaEntry = (DailyDuaEntity) obj;
                supportSQLiteStatement.k(1, dailyDuaEntry.id);
                // Indices 2 to 7 follow the DailyDua_Table column order: position, title, zikar,
                // urduTrans, engTrans, ref.
                supportSQLiteStatement.k(2, dailyDuaEntry.position);
                String str5 = dailyDuaEntry.title;
                if (str5 == null) {
                    supportSQLiteStatement.u(3);
                } else {
                    supportSQLiteStatement.v(str5, 3);
                }
                String str6 = dailyDuaEntry.zikar;
                if (str6 == null) {
                    supportSQLiteStatement.u(4);
                } else {
                    supportSQLiteStatement.v(str6, 4);
                }
                String str7 = dailyDuaEntry.urduTrans;
                if (str7 == null) {
                    supportSQLiteStatement.u(5);
                } else {
                    supportSQLiteStatement.v(str7, 5);
                }
                String str8 = dailyDuaEntry.engTrans;
                if (str8 == null) {
                    supportSQLiteStatement.u(6);
                } else {
                    supportSQLiteStatement.v(str8, 6);
                }
                String str9 = dailyDuaEntry.ref;
                if (str9 == null) {
                    supportSQLiteStatement.u(7);
                } else {
                    supportSQLiteStatement.v(str9, 7);
                }
                // custom1..custom5 are always stored as NULL
                supportSQLiteStatement.u(8);
                supportSQLiteStatement.u(9);
                supportSQLiteStatement.u(10);
                supportSQLiteStatement.u(11);
                supportSQLiteStatement.u(12);
                return;
        }
    }
}
