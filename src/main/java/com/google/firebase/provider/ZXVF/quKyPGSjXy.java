/*
 * Two static strings that are not final, read at run time. The trailing space in YLDGsjGJyi keeps
 * appended text separated.
 */
package com.google.firebase.provider.ZXVF;

/** Holds shared string values as public static fields: log tags and messages. */
public class quKyPGSjXy {
    public static String YLDGsjGJyi = "catch called ";
    public static String oQXSMSNIkkx = "TAG";
}
