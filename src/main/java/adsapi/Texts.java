/*
 * Plain Java concatenation, so a null argument is written as "null".
 */
package adsapi;

/** Kotlin's string concatenation helper (Intrinsics.stringPlus) under the name the ad code uses. */
public final class Texts {
    public static String concat(String first, String second) {
        return first + second;
    }
}
