/*
 * Holder of one daily dua's texts, fixed at construction.
 */
package model;

/**
 * One row of DailyDua_Table: the dua shown on one day of the month.
 */
public final class DailyDuaEntity {
    /**
     * id is mutable and not a constructor argument, so it stays 0 until assigned.
     */
    public int id;
    public final int position;
    public final String title;
    public final String zikar;
    public final String urduTrans;
    public final String engTrans;
    public final String ref;

    public DailyDuaEntity(int position, String title, String zikar, String urduTrans, String engTrans, String ref) {
        this.position = position;
        this.title = title;
        this.zikar = zikar;
        this.urduTrans = urduTrans;
        this.engTrans = engTrans;
        this.ref = ref;
    }
}
