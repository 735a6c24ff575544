package com.google.android.gms.ads.initialization.myn;

/**
 * Shared text values held as public static fields. None is final, so any code can reassign one at
 * runtime and every later reader sees the new value.
 */
public class AnzjFHIBsH {

    /**
     * Begins with a comma and ends with '=', so it sits between two fields of a key=value listing
     * and is followed directly by a value.
     */
    public static String CRNxy = ", organization=null, installationUuid=";
    public static String CfVZWaULlkwOWUb = "window.decorView";
    public static String DUrIvQJrkjgY = ".";
    /**
     * The trailing space lets a number be appended straight after this text.
     */
    public static String ErCBATBOMIWEL = "Cannot coerce value to an empty range: maximum ";
    /**
     * Ends with a space so a name can be appended directly after it.
     */
    public static String ErcAwSz = "Dependency to ";
    public static String FRIDHkwFw = "outState";
    public static String GTWDWvKsfPFOw = ", ";
    public static String IyYwVnuUb = "Hisnul Hasin";
    public static String JEplHMgkMOn = "ACCESSIBILITY_CLICKABLE_SPAN_ID";
    public static String JmlMVvXyFJdJi = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate";
    public static String JuEYVSA = "Unable to start foreground service";
    public static String KsZlG = "Null type";
    public static String MWaiAFbb = "logMissingMethod";
    public static String OjmKaNwGm = "3B1A393D44DC67A076BAA7755381311D";
    public static String PTGvduZx = "Billing client should have a valid listener but the provided is null.";
    public static String QCbndsGguoS = "grantResults";
    public static String SbRHCYSS = "Protocol message end-group tag did not match expected tag.";
    public static String TksQQZd = "lenientToString";
    public static String Toi = " which is not a FragmentContainerView";
    public static String UzyvSSMPdWHclck = "userId";
    public static String WDUPoAwtrJIzuy = "sQLiteOpenHelper";
    public static String XKtDgeatMfoB = "failed_config_fetch_time";
    public static String XSEoTEYUiWpOvvX = "animation";
    public static String YDddZqZxMPODur = "Constraints not met: Cancelling work ID ";
    public static String YSHy = "Invalid escape sequence";
    public static String YjpwAucsHnX = "_lgclid";
    public static String ZdhtCHY = "Execution{threads=";
    public static String aSOuMfui = " parameterValue";
    public static String heDOJJGWMdGQqtC = "measurement.service.storage_consent_support_version";
    public static String lKwdogRemiisMqV = "last_received_uri_timestamps_by_source";
    public static String nKdsGwGd = "Failed to insert bundle (got -1). appId";
    public static String nXjdmyQlnQl = "Failed to call observer method";
    public static String qLQSmNLkTOJHCn = "_newBundle";
    public static String qToVVySZAat = "Google consent worker";
    public static String rKLJHNBdAgTlWk = "gads:disable_click_during_fade_in";
    public static String rKXhwLJrNmAk = "duhar";
    public static String uSHUymjwTIUYas = "Evaluating filter. audience, filter, event";
    public static String uThYsuvgmp = "importance";
    /**
     * Ends with a space so a trigger name can be appended to form the full statement.
     */
    public static String wIpcARj = "DROP TRIGGER IF EXISTS ";
    public static String xEL = "Glory is to Allah and praise is to Him, by the multitude of His creation, by His "
            + "Pleasure, by the weight of His Throne, and by the extent of His Words.";

}
