/*
 * An immutable row whose fields are all final and set once by the constructor. getKey, getCount
 * and getTarget return title, counted and totalCount under other names. lansalorCount and the
 * three custom strings have no getter and are reachable only as public fields.
 */
package app.lansalor.db;

/**
 * One row of Lansalor_table: a tasbih phrase keyed by its English title, its current count, its
 * target and its all-time total.
 */
public final class LansalorEntity {
    public final String title;
    public final int counted;
    public final int totalCount;
    public final int lansalorCount;
    public final String custom1;
    public final String custom2;
    public final String custom3;

    public LansalorEntity(String title, int counted, int totalCount, int lansalorCount, String custom1, String custom2, String custom3) {
        this.title = title;
        this.counted = counted;
        this.totalCount = totalCount;
        this.lansalorCount = lansalorCount;
        this.custom1 = custom1;
        this.custom2 = custom2;
        this.custom3 = custom3;
    }

    public final String getKey() {
        return title;
    }

    public final int getCount() {
        return counted;
    }

    public final int getTarget() {
        return totalCount;
    }
}
