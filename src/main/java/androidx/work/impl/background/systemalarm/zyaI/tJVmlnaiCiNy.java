/*
 * Both fields are mutable statics, not constants, so a reader sees whatever value they hold at
 * that moment.
 */
package androidx.work.impl.background.systemalarm.zyaI;

/**
 * Holds shared string values as public static fields: VCNQ is the alarm intent's request-code
 * extra, xPdYFAXqs the tap-counter widget's count action.
 */
public class tJVmlnaiCiNy {
    public static String VCNQ = "requestCodeKey";
    public static String xPdYFAXqs = "taltadex.qiblafinder.truenorthcompass.utils.ACTION_TASBIH_COUNT";
}
