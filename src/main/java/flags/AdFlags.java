package flags;

/** Process-wide flags and counters shared by the screens. */
public final class AdFlags {
    /** Set when the language picker is opened from Settings (not from the first start). */
    public static boolean languageChangeStarted;
    /** Index of the azkar group last opened. */
    public static int lansalorRequiredMax;
    /** Counter-screen navigations. */
    public static int navigationCount;
}
