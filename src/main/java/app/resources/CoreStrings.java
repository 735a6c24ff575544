/*
 * Holds text constants as public static fields that other code reads by name: preference and
 * bundle keys, log tags and messages, analytics event names, an intent action, an SQL statement
 * and error texts. There are no methods. Because the fields are not final, a reassignment made
 * anywhere is seen by every later reader in the same process.
 */
package app.resources;

public class CoreStrings {
    public static String fineLocationKey = "finelocation1";
    public static String inputTag = "input";
    public static String emptyText = "";
    public static String fiqaChangeKey = "isFiqaChange";
    public static String widgetOneKey = "widget1";
    public static String pokeIntName = "pokeInt";
    public static String abuDawudLabel = "Abu Dawud 101";
    /**
     * The value ends in '>', so any text appended to it follows with no separator.
     */
    public static String languageLogPrefix = "language--22>";
    public static String thisReceiverName = "<this>";
    public static String destroyedActivityMessage = "Activity has been destroyed";
    public static String crashlyticsTag = "FirebaseCrashlytics";
    public static String formatPlaceholder = "format(...)";
    /**
     * Equals the standard Android share action, so intents built with it match receivers filtering
     * on that action.
     */
    public static String sendIntentAction = "android.intent.action.SEND";
    public static String mediaPlayerName = "mediaPlayer";
    /**
     * Starts with a comma and space, so it must be appended after an earlier field of a composed
     * description, with the timestamp value appended after the '='.
     */
    public static String sessionStartSuffix = ", sessionStartTimestampUs=";
    public static String searchResultsEvent = "view_search_results";
    public static String firstReflectedFieldName = "zzf";
    public static String eventReadTimeoutError = "Failed to read events from database in reasonable time";
    public static String doubleFilterError = "No number filter for double param. event, param";
    public static String onCreateLog = "oncreate-->>>1A";
    public static String nasViewPathKey = "gads:nas_collect_view_path:enabled";
    public static String unknownVisibilityPrefix = "Unknown visibility ";
    public static String gwsQueryIdKey = "gws_query_id";
    public static String subscriptionRenewEvent = "app_store_subscription_renew";
    public static String pidKey = "pid";
    public static String gaErrorValueKey = "ga_error_value";
    public static String waitAccurateSuffix = ", waitForAccurateLocation";
    /**
     * Ends with a space so the name of whatever was awaited can be appended directly.
     */
    public static String timedOutPrefix = "Timed out waiting for ";
    public static String standardMode = "standard";
    public static String signInCallbacksInterface = "com.google.android.gms.signin.internal.ISignInCallbacks";
    public static String mccMncKey = "mcc_mnc";
    /**
     * Ends with a space, leaving room for the removed count and any following text to be appended.
     */
    public static String retainedFragmentsMessage = "Updating retained Fragments: Removed ";
    public static String nullValueError = "Required value was null.";
    public static String deferredAnalyticsKey = "deferred_analytics_collection";
    public static String selectedAdjustmentKey = "$selectedAdjustment";
    /**
     * Adds a nullable TEXT column named app_store to the apps table. Running it again on a
     * database that already has the column fails, because SQLite rejects duplicate column names.
     */
    public static String alterAppsSql = "ALTER TABLE apps ADD COLUMN app_store TEXT;";
    public static String originKey = "origin";
    public static String tiramisuCodename = "Tiramisu";
    public static String installReferrerMessage = "Install Referrer Broadcasts are deprecated";
    public static String appVersionKey = "app_version";
    public static String phenotypePackage = "com.google.android.gms.phenotype";
    public static String loadNativeAdReceiverName = "$this_loadNativeAM";
    public static String createLogTag = "onCreate called1";
    public static String expiredEventKey = "expired_event";
    /**
     * Ends with a colon and space so the offending indicator can be appended.
     */
    public static String timeZoneIndicatorError = "Mismatching time zone indicator: ";
    public static String secondReflectedFieldName = "zzs";
    public static String rebaseReflectionError = "Failed to invoke rebase() method via reflection";
}
