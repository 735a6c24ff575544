/*
 * Holds a set of unrelated text values as public static fields with no methods, so any code can
 * read them and, since none is final, also reassign them. Some are SQL fragments with ?
 * placeholders, some are format patterns, and some are pieces meant to be joined into longer
 * messages.
 */
package com.google.firebase.abt.component.rUyF;

public class DFZGuMPfNkkqtv {
    public static String AxFJXfQ = "getRoot(...)";
    public static String BKbYIev = "generation";
    public static String Bcs = "<this>";
    /**
     * An SQL update with two ? placeholders, so the caller must bind the output value first and
     * the id second.
     */
    public static String DgTXGqoBqOX = "UPDATE workspec SET output=? WHERE id=?";
    public static String FiXmwaOjqMn = "fillColor";
    public static String HTsGtQgMUDAAA = "load_complete";
    public static String HjeAinmqs = "kotlin.reflect.jvm.internal.ReflectionFactoryImpl";
    public static String IIqqNXQ = "expired_event_params";
    public static String IOVLFvJYIIh = "FirebaseCrashlytics";
    public static String JFRcriE = "CURRENT_MONTH_KEY";
    /**
     * A String.format pattern with two %s slots: the first takes the action name and the second
     * the response code.
     */
    public static String KASwGvfqF = "%s failed. Response code: %s";
    public static String Kqaq = "INT32";
    public static String LlqDWIs = "FirebaseCrashlytics";
    /**
     * An SQL condition fragment with one placeholder, meant to be added to a WHERE clause together
     * with its bound value.
     */
    public static String MMO = "rowid <= ?";
    /**
     * The opening of a toString-style text; the fields that begin with a comma are further pieces
     * of such texts.
     */
    public static String MWaX = "HeartBeatResult{userAgent=";
    public static String PgWKueRKNBeDGoI = "app_id=?";
    public static String RVs = ", reasonCode=";
    public static String SzUnsBZKHdcooD = "logSource";
    public static String TGeeu = "USAGE_NOTIFICATION_COMMUNICATION_REQUEST";
    public static String UhKjCsmiXNMgVb = "POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY";
    public static String VckHtLJglP = "billingResult";
    public static String WykJ = "offer_non_personalized";
    public static String ZbIJdOQPWGXvp = "item_list";
    public static String aNjIwrDWKK = "The auto-size step granularity (";
    /**
     * A SimpleDateFormat pattern for month-day plus time with milliseconds; it has no year.
     */
    public static String aNyjJIXjVHeCmwm = "MM-dd HH:mm:ss.SSS";
    public static String aTKTyXcveKcFyy = "asar";
    public static String brD = ", cores=";
    public static String bwqIkSKNPhZvP = "MobileAds.initialize() must be called prior to getting initialization status.";
    public static String cSzw = "subsequentCommitmentPaymentsCount";
    public static String cuZAwxEcvzFqW = "getInitialState - null intent received";
    public static String dnZmmrnGEvm = "Name is required and can't be null. Type";
    public static String fiXUMghdrJRot = "";
    public static String gLPyh = "WindowInsetsCompat";
    public static String hMYyoeRtv = "I seek refuge in the perfect words of Allah from the evil of that which He has created";
    public static String hRzvUmWzSYKy = "MESSAGE";
    public static String iWzDhUgdGHpibls = "item_list_id";
    public static String mApJSdX = "lansalorViewModel:0 ";
    public static String ohxLmX = "minLines";
    public static String pjooinOemANbWM = "up";
    public static String qxxSwfCIYHypb = " in onTouchEvent";
    public static String rGzcYIQWqkmha = "Function name for apply is undefined";
    public static String sSFqHY = "isSplash";
    public static String tsMVJDOiupwz = "FirebaseCrashlytics";
    /**
     * A format pattern with one %s slot.
     */
    public static String wJdBgx = "%s is not a function";
    public static String xkdmtGzPkcn = "idempotent";
    public static String zCZaRhXcGncfa = "$bottomSheetDialog";
}
