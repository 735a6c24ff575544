/*
 * One public static string that is not final, so it is read at run time and can be reassigned.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling.oZ;

/** Text values of the prayer module. */
public class HWZvdTixG {

    public static String wGxAOQe = "locationtest";
}
