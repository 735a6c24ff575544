package h6;

/** The same merged helper class under its other name. */
public final class Intrinsics extends f_2 {
    public static boolean areEqual(Object first, Object second) {
        return c(first, second);
    }
}
