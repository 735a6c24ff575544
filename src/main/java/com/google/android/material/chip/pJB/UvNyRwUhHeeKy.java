/*
 * Both fields are static but not final, so callers read them at run time rather than inlining
 * them, and any code may reassign them.
 */
package com.google.android.material.chip.pJB;

/**
 * Holds shared string values as public static fields: mOAaG is the name of the widget screen's
 * binding property, zqb the prayer database's schema identity hash.
 */
public class UvNyRwUhHeeKy {
    public static String mOAaG = "binding";
    public static String zqb = "1af17abf2b89a1731023b99c43329a80";
}
