/*
 * One compile-time constant, copied into Java callers when they are compiled.
 */
package com.dradaro.activities.dQ;

/** Log text of the newer home screen. */
public final class lHtgrl {
    public static final String hOPAGntbB = "HomeActivity";
}
