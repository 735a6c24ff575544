package com.google.firebase.provider.ZXVF;

/** Text values (shared holder; the prayer module's fields). */
public class quKyPGSjXy {

    public static String YLDGsjGJyi = "catch called ";
}
