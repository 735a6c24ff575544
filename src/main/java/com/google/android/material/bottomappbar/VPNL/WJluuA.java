/*
 * Holds a further set of public static String constants: ad and analytics keys, a SQL statement,
 * log prefixes, a charset name and display text. Nothing in the class reads or writes the fields.
 * None is final, so assigning to one changes the text that every later reader sees.
 */
package com.google.android.material.bottomappbar.VPNL;

public class WJluuA {
    public static String BOumyITucwajJ = "com.google.android.gms.ads";
    public static String BqpEm = "event_filters";
    public static String Ewo = "GridLayoutManager";
    public static String FFpKuNUq = ".ModuleDescriptor";
    public static String FJApZEhUW = "postfix";
    /**
     * The dollar sign is an ordinary character in a Java string literal, so the text is exactly
     * those seven characters with nothing substituted.
     */
    public static String GxdZfPGLTtI = "$result";
    public static String HVWCdU = "last_fire_timestamp";
    public static String HVXdmJiUzX = "String created by ";
    public static String IWzzjwZJMQ = "3002";
    public static String JrspDJY = "identifier";
    public static String LBHl = "fcm";
    public static String MPiBvqhgG = "_binding";
    public static String OKjHmf = "_ai";
    public static String PACTga = "Unable to merge remote config. appId";
    /**
     * Same text as AppStrings.contextKey and WorkStrings.contextParamKey, held in a separate
     * field.
     */
    public static String PKEPlrepYid = "context";
    public static String PqnR = "fiam";
    public static String RrcVcBwjm = "gads:request_id_check:enabled";
    public static String SOMBoqQhmrYsJD = "startMs";
    public static String WpUIVMbQxDykuE = "onReceive:-->0 sending-->";
    public static String XREVDAxHeISTIvc = "In the name of Allah with Whose Name nothing on earth or in heaven harms and He is the All-Hearing the All-Knowing and is then harmed by anything.";
    public static String YAg = ">";
    public static String YweGjXH = "Unable to create parent directories of ";
    public static String aAcYug = "interstitial";
    public static String auLiFj = "com.google";
    public static String bpmaOR = "recyclerviewZikr";
    public static String cycAIC = "onFailed rewarded Inter AM ";
    public static String eTUHSbakkcB = "alternative_billing_only_dialog_result_receiver";
    public static String eVeZkMuDxJte = "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542";
    public static String eYcqsd = "language--22>";
    public static String ghirPNHR = "Invalid request for ";
    public static String gsaCmBvD = "daily_conversions_count";
    public static String gtyPwYjQfpDvmt = "This is not a thing of harm In Sha Allah Azzawajal this illness purifies from sins";
    /**
     * A standard charset that every Java platform must support. It maps each char from 0 to 255 to
     * exactly one byte, so encoding produces no multi-byte sequences.
     */
    public static String hlqMpkYUCAmM = "ISO-8859-1";
    public static String jQITFqwWbzKL = "constructor '";
    /**
     * The single ? takes the work spec id. Every tag row with that id is deleted, and an id with
     * no rows deletes nothing without error.
     */
    public static String lLYXXX = "DELETE FROM worktag WHERE work_spec_id=?";
    public static String lseHrVptLDLnl = "";
    public static String ojflBo = "Abu Dawud 4591";
    public static String ovwqg = "Cannot set maximum Lifecycle to ";
    public static String pHtVoVKCxOb = ") ";
    public static String phgofVGrmWZQ = "ddp";
    public static String pmyZAFBvy = "ENUM";
    public static String tRezjJSeAlnJP = "element";
    public static String uRW = "alpha";
    public static String ugHGzESJRZA = "Callable skipped the worker queue.";
    public static String wrjg = "widgettest";
    public static String zjr = "workSpecId";
}
