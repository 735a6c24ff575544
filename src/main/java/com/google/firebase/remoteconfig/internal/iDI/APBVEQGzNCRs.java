/*
 * A single compile-time constant, inlined into Java callers at compile time.
 */
package com.google.firebase.remoteconfig.internal.iDI;

/** Log text of the newer home screen. */
public final class APBVEQGzNCRs {
    public static final String TlHZVazk = "onCreate called";
}
