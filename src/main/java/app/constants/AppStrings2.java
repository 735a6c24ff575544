package app.constants;

/**
 * Fields are public static and not final, so any class can reassign them at runtime. They are not
 * compile-time constants, so every use reads the current value.
 */
public class AppStrings2 {
    /**
     * Thirty-two hex digits, which decode to 16 bytes.
     */
    public static String digestHex = "269c7f2b181cea2db554f7c9a7f567ae";
    /**
     * The trailing space separates whatever is concatenated after it. sessionPrefix and
     * fragmentPrefix rely on the same space.
     */
    public static String shutdownHookMessage = "Executing shutdown hook for ";
    public static String usageAssistantMode = "USAGE_ASSISTANT";
    public static String praiseMessage = "Glory is to Allah and praise is to Him.";
    public static String nativeAdsSignalTimeoutKey = "gads:native_ads_signal:timeout";
    public static String workManagerInitializerTag = "WrkMgrInitializer";
    public static String displayVersionKey = "displayVersion";
    /**
     * A fully qualified class name; changing any segment names a different class.
     */
    public static String firebaseAnalyticsClassName = "com.google.firebase.analytics.FirebaseAnalytics";
    public static String custom3Key = "custom3";
    public static String firstTaskLabel = "The First";
    public static String sessionPrefix = "Session ";
    public static String regexpType = "REGEXP";
    public static String restoreBackStackMessage = "restoreAllState: back stack #";
    public static String forLetInitializerError = "Initializer variables in FOR_LET must be an ArrayList";
    public static String saveStateError = "Can not perform this action after onSaveInstanceState";
    public static String tintKey = "tint";
    public static String applicationIdMetadataError = "The com.google.android.gms.ads.APPLICATION_ID metadata must have a String value.";
    public static String widgetTestKey = "widgettest";
    public static String sessionIdEnableKey = "measurement.sessionid.enable_client_session_id";
    public static String fragmentManagerTag = "FragmentManager";
    public static String clientSingleTag = "ClientSingle";
    public static String compositeGacTag = "CompositeGAC";
    public static String loadingState = "LOADING";
    public static String sixValue = "6";
    public static String googlePlayServicesPackage = "com.google.android.gms";
    public static String roomType = "ROOM";
    public static String copyOfPlaceholder = "copyOf(...)";
    public static String timeToLiveKey = "time_to_live";
    public static String emptyString = "";
    public static String queuingMode = "QUEUING";
    public static String fragmentPrefix = "Fragment ";
    /**
     * There is no trailing separator, so a value appended here runs straight into "index".
     */
    public static String duplicateIndexError = "Two tasks share the same index. index";
    public static String savedDialogStateKey = "android:savedDialogState";
    public static String httpsScheme = "https";
    public static String obfuscatedIdentifierKey = "obfuscatedIdentifier";
    public static String speedLogPrefix = "speed1-->>";
    public static String mobileDunType = "MOBILE_DUN";
    public static String pokeByteName = "pokeByte";
    public static String brokenState = "BROKEN";
    public static String scrollableGravityError = "MODE_SCROLLABLE + GRAVITY_FILL is not supported, GRAVITY_START will be used instead";
    public static String rewardedPrecachePoolKey = "gads:rewarded_precache_pool:count";
}
