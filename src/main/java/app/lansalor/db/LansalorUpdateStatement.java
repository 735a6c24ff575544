/*
 * Supplies SQL text chosen by kind: 0 sets counted for one title, 1 deletes every daily dua row,
 * and any other kind resets counted to 0 on rows where it equals totalCount.
 */
package app.lansalor.db;

import s1.b0_2;

public final class LansalorUpdateStatement extends k.d_2 {
    public final int kind;

    public LansalorUpdateStatement(b0_2 roomDatabase, int i7) {
        super(roomDatabase);
        this.kind = i7;
    }

    @Override
    public final String n() {
        switch (kind) {
            case 0:
                return "UPDATE Lansalor_table SET counted = ? WHERE title = ?";
            case 1:
                return "Delete FROM DailyDua_Table";
            default:
                return "UPDATE Lansalor_table SET counted = 0 WHERE counted = totalCount";
        }
    }
}
