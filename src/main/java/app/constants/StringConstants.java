/*
 * Holds shared text values as public static fields of a single class, which other code reads by
 * name. The values cover log and error messages, preference and bundle keys, SQL fragments, flag
 * names and separators, plus a set of prayer keys and one boolean flag. None of the fields is
 * final. Each read therefore fetches the field's current value, and an assignment from anywhere is
 * seen by every later reader in the same process. The values are plain literals; nothing here
 * computes or checks them.
 */
package app.constants;

/**
 * There are no methods and only the default constructor, so the class acts purely as a namespace.
 * Callers never need an instance to reach these static fields.
 */
public class StringConstants {

    public static String zziTag = "zzi";
    
    public static String executingRunnableErrorPrefix = "Exception while executing runnable ";
    
    public static String needsRescheduleKey = "KEY_NEEDS_RESCHEDULE";
    
    /**
     * It starts with a comma and ends with an equals sign so it can sit between two pieces when
     * text is built by concatenation; for example "a" + paramsSeparator + "b" gives "a,params=b".
     */
    public static String paramsSeparator = ",params=";
    
    public static String bannerLoadedMessage = "banner loaded";
    
    /**
     * This is a selection with exactly one ? placeholder, so any query that uses it must supply
     * exactly one bind argument, in the position of app_id.
     */
    public static String appIdWhereClause = "app_id=?";
    
    public static String workerFailureMessagePrefix = "Worker result FAILURE for ";
    
    public static String transportContextsTable = "transport_contexts";
    
    public static String systemPropertiesMissingMessage = "Could not find SystemProperties class";
    
    public static String missingPropertiesMessage = "Missing required properties:";
    
    public static String spinnerTypeName = "Spinner";
    
    public static String descendantSuffix = " (or a descendant).";
    
    /**
     * It follows the same comma-then-key-then-equals pattern as paramsSeparator, but with a space
     * after the comma; appExitInfoSeparator below has the same shape, so these can be chained when
     * building one line of text.
     */
    public static String displayVersionSeparator = ", displayVersion=";
    
    public static String missingViewIdMessage = "Missing required view with ID: ";
    
    public static String pcValue = "pc";
    
    public static String backgroundDispatcherContainerName = "container[backgroundDispatcher]";
    
    public static String databaseOpenErrorMessage = "Error opening database";
    
    public static String pingUrlParseErrorPrefix = "Error while parsing ping URL: ";
    
    public static String generousEsteemedPhrase = "The Most Generous, The Most Esteemed";
    
    public static String storageNotLowProxyKey = "KEY_STORAGE_NOT_LOW_PROXY_ENABLED";
    
    public static String loadBatchSizeSuffix = " loadBatchSize";
    
    public static String maxRealtimeEventsPerDayKey = "measurement.upload.max_realtime_events_per_day";
    
    public static String animationOperationPrefix = "Animation from operation ";
    
    public static String responseInfoEnabledFlag = "gads:response_info:enabled";
    
    public static String backendRequestErrorMessage = "Could not make request to the backend";
    
    public static String runInForegroundKey = "run_in_foreground";
    
    public static String predictivePrefetchEnabledFlag = "gads:predictive_prefetch_from_cld:enabled";
    
    public static String lgclidParam = "_lgclid";
    
    public static String crashlyticsFilesPath = ".com.google.firebase.crashlytics.files.v1";
    
    public static String eventTypeKey = "eventType";
    
    public static String getStringLabel = "getString(...)";
    
    public static String tagManagerMissingMessage = "Tag Manager is not found and thus will not be used";
    
    public static String reusableCancellableContinuationName = "_reusableCancellableContinuation";
    
    public static String magribKey = "magribkey";
    
    public static String unreachableCompilerMessage = "There is no way to get here, but the compiler thinks otherwise.";
    
    /**
     * The backslashes escape the inner quote marks, so the stored text includes them literally:
     * tagWithPrefix("ConstraintTracker").
     */
    public static String constraintTrackerTagLabel = "tagWithPrefix(\"ConstraintTracker\")";
    
    public static String diagnosticProfileCompressedKey = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
    
    public static String remoteModuleLoadErrorMessage = "Failed to load remote module.";
    
    public static String requestPrefix = "Request[";
    
    public static String urduTranslationKey = "urduTrans";
    
    public static String googlePlayServicesUtilName = "GooglePlayServicesUtil";

    public static String migrationPrefix = "Migration from ";

    public static String requestCodeTest = "requestcodetest";

    public static String callbackNameKey = "callbackName";
    public static String openAppAction = "OPEN_APP";
    public static String tvDuaAndAzkar = "tvDuaandazkar";

    // Delimiters
    public static String commaNewlineSeparator = ",\n";
    public static String emptyString = "";

    public static String stringClassName = "java.lang.String";

    public static String versionNameKey = "versionName";

    public static String purchaseRefundEvent = "purchase_refund";

    public static String nestedScrollViewName = "NestedScrollView";

    public static String dashPrefix = "-- ";

    public static String savedInstanceStateKey = "savedInstanceState";
    public static String firebaseCrashlyticsKtxModule = "fire-cls-ktx";

    public static String applicationCastError = "null cannot be cast to non-null type android.app.Application";

    public static String measurementServiceConnectedLog = "MeasurementServiceConnection.onServiceConnected";
    public static String fragmentKey = "fragment";
    /**
     * This holds only the comma, unlike commaNewlineSeparator, which adds a line break after it;
     * picking the wrong one changes whether joined items end up on one line or many.
     */
    public static String commaSeparator = ",";
    public static String maxConditionalPropertiesWarning = "Read more than the max allowed conditional properties, ignoring extra";
    public static String closeBrace = "}";
    public static String outStateKey = "outState";
    public static String engagementTimeKey = "_et";

    /**
     * The text contains one %s, so it is meant for String.format with exactly one argument;
     * formatting it with no argument throws MissingFormatArgumentException.
     */
    public static String undeclaredDependencyMessage = "Attempting to request an undeclared dependency %s.";
    public static String adsPackageName = "com.google.android.gms.ads";
    public static String isTagEnabledReflectionError = "Unable to call isTagEnabled via reflection";

    public static String customEventAdapterClassName = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";

    public static String underscore = "_";
    public static String onClickRestrictedContextError = "The android:onClick attribute cannot be used within a restricted context";
    public static String foregroundServiceTypeKey = "KEY_FOREGROUND_SERVICE_TYPE";
    public static String itName = "it";
    public static String crashlyticsLogCloseError = "There was a problem closing the Crashlytics log file.";
    public static String requiredNetworkTypeKey = "required_network_type";
    public static String appExitInfoSeparator = ", appExitInfo=";
    /**
     * There are two ? placeholders, bound in order: the work_spec_id value first, then the
     * generation. Passing fewer than two arguments leaves the query unbindable.
     */
    public static String systemIdInfoQuery = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";

    public static String skipIfEmptyImpressionUrlFlag = "gads:skip_if_empty_impression_url_list:enabled";
    public static String experimentStartTimeKey = "experimentStartTime";
    public static String scarRequestIdOverrideFlag = "gads:scar:request_id_override:enabled";

    public static String loggerTag = "zzh";
    public static String userPropertyQueryError = "Error querying user property. appId";
    /**
     * The value is the uppercase HTTP method name, matching the form that request methods are
     * usually given in.
     */
    public static String postMethod = "POST";
    public static String autoValue = "auto";
    public static String tagKey = "tag";
    public static String tagConstant = "TAG";
    public static String temporaryExperimentIdFlag = "gads:temporary_experiment_id:1";
    public static String emptyText = "";

    // Prayer keys: NotificationSetting_Activity matches them against its currentType
    public static String fajarKey = "fajar";
    public static String sunriseKey = "sunrise";
    public static String duharKey = "duhar";
    public static String asarKey = "asar";
    /**
     * The value here, "magrib", differs from magribKey ("magribkey") declared earlier. The two
     * fields are separate values, and using one where the other is expected changes what matches.
     */
    public static String mgbKey = "magrib";
    public static String ishkey = "isha";

    /**
     * The flag starts as false every time the class is loaded, and this class never saves it, so
     * it returns to false whenever the process restarts. Being public and non-final, it can be set
     * by any code, and every later reader sees the change.
     */
    public static boolean is_notification = false;
}
