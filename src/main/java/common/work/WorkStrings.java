/*
 * Collects public static String constants used as WorkManager and analytics keys, SQL, log text
 * and interface names. The class holds no logic and never reads its own fields. Each field can be
 * reassigned from anywhere because none is final.
 */
package common.work;

public class WorkStrings {
    public static String dontAskAgainKey = "dontAskAgain11";
    /**
     * The subquery gathers every work_spec_id stored under the bound name, and the outer query
     * returns id and state for each. A name with no rows gives an empty result, not an error.
     */
    public static String selectWorkSpecIdsQuery = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
    public static String mainThreadMessage = "#008 Must be called on the main UI thread.";
    public static String noMinidumpMessage = "No minidump data found for session ";
    public static String unregisteringReceiverSuffix = ": unregistering receiver";
    public static String enSuffix = "_en";
    public static String contextParamKey = "context";
    /**
     * Same text as the column selected by AppStrings.selectLansalorCountQuery, so
     * Cursor.getColumnIndex with this key finds that column in its result.
     */
    public static String lansalorCountKey = "lansalorCount";
    public static String passingEventMessage = "Passing event to registered event handler (FE)";
    public static String nativeAdViewDelegateInterface = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate";
    /**
     * The doubled backslash makes this six characters of text, a backslash followed by u2029, not
     * the single paragraph separator character.
     */
    public static String paragraphSeparatorEscape = "\\u2029";
    public static String firstSessionIdKey = "firstSessionId";
    public static String dropBoxErrorMessage = "Error adding exception to DropBox!";
    public static String onBackInvokedDispatcherKey = "onBackInvokedDispatcher";
    public static String contextIdKey = "context_id";
    public static String flexDurationKey = "flex_duration";
    public static String appMeasurementHost = "app-measurement.com";
    public static String missingFieldsMessage = "Message was missing required fields.  (Lite runtime could not determine which fields were missing).";
    public static String fajarKey = "fajar";
    /**
     * Starts with a comma and a space, so it reads as the next field in a list such as
     * "interval=5, minUpdateDistance=10".
     */
    public static String minUpdateDistanceParam = ", minUpdateDistance=";
    public static String cancelledNormallySuffix = " was cancelled normally";
    /**
     * The \" escapes put real double quote characters in the text around BrdcstRcvrCnstrntTrckr.
     */
    public static String tagWithPrefixMessage = "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")";
    public static String publisherTestingPolicyList = "gad:publisher_testing:policy_validator:enabled_list";
    public static String breadcrumbsHandlerMessage = "Could not register handler for breadcrumbs events.";
    public static String itemCategory2Key = "item_category2";
    public static String requestPermissionResultMessage = "onrequestpermresult if";
    public static String utmSourceKey = "utm_source";
    public static String sessionTimeoutKey = "session_timeout";
    public static String systemAlarmServiceName = "SystemAlarmService";
    public static String orderingNaturalText = "Ordering.natural()";
    public static String internalQueryExecutorKey = "internalQueryExecutor";
    public static String missingDatabaseConfigMessage = " is missing in the database configuration.";
    public static String callbackKey = "callback";
    public static String zziName = "zzi";
    public static String nullTransportNameMessage = "Null transportName";
    public static String paidSignalKey = "gads:signal:paid_v1_3p_on_gam:enabled";
    public static String responseCodeKey = "RESPONSE_CODE";
    public static String zzfName = "zzf";
    public static String writingSettingsMessage = "Writing settings to cache file...";
    public static String inputKey = "input";
    public static String doubleType = "DOUBLE";
    public static String multipleDataStoreInstancesMessage = ".This likely means that there are multiple instances of DataStore for this file. Ensure that you are only creating a single instance of datastore for this file.";
    /**
     * Same text as WJluuA.auLiFj, held in a separate field.
     */
    public static String googlePrefix = "com.google";
}
