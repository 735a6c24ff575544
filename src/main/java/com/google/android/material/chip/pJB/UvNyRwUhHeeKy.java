package com.google.android.material.chip.pJB;

/** Text values (shared holder; the prayer module's fields). */
public class UvNyRwUhHeeKy {

    public static String zqb = "1af17abf2b89a1731023b99c43329a80";
}
