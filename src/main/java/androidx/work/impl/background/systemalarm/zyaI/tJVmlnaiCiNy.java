package androidx.work.impl.background.systemalarm.zyaI;

/** Text values (shared holder; the prayer module's fields). */
public class tJVmlnaiCiNy {

    public static String VCNQ = "requestCodeKey";
}
