/*
 * Holds a flat table of string constants for other code to read by field name: SQL statements,
 * preference and bundle keys, log and error text, format patterns and display phrases. Every field
 * is a public static String without final, so any class can assign a new value and every later
 * reader sees it. Nothing in this class reads or changes the fields. No field refers to another,
 * so the order of the declarations carries no meaning, and two fields with equal text are still
 * independent.
 */
package app.constants;

public class AppStrings {
    public static String gravityKey = "gravity";
    /**
     * Ends in a colon and a space so that exception text appended to it reads as one sentence.
     */
    public static String consentUpdateErrorMessage = "Caught exception when trying to request consent info update: ";
    public static String widgetEightId = "widget8";
    public static String tabNotAttachedMessage = "Tab not attached to a TabLayout";
    public static String currentSessionCountKey = "current_session_count";
    public static String amKey = "am";
    public static String topLeftValue = "topLeft";
    /**
     * The single "?" takes the title to match. Each matching row yields one column, lansalorCount.
     */
    public static String selectLansalorCountQuery = "SELECT lansalorCount FROM Lansalor_table WHERE  title = ?";
    public static String triggeredTimestampKey = "triggered_timestamp";
    public static String gpsKey = "gps";
    public static String tooManyErrorEventsMessage = "Too many error events logged. appId, count";
    public static String activityKey = "activity";
    public static String debugAnalyticsAppProperty = "debug.firebase.analytics.app";
    public static String generousPraiseText = "The Most Generous, The Most Esteemed";
    public static String billingUnavailableMessage = "Billing service unavailable on device.";
    public static String nativeEngineUrlKey = "gads:native:engine_url_with_protocol";
    /**
     * IF EXISTS makes this a no-op when the table is absent, so running it on a fresh database or
     * a second time raises no error.
     */
    public static String dropPrayerTimeTableQuery = "DROP TABLE IF EXISTS `prayerTime`";
    public static String splashInterstitialAdKey = "splashInterstitialAd";
    public static String ouSuffix = "_ou";
    public static String slashSeparator = "/";
    public static String previousTimestampKey = "previous_timestamp_millis";
    public static String isCompletedSuffix = "_isCompleted";
    public static String menuPresentersKey = "android:menu:presenters";
    public static String requiresChargingKey = "requires_charging";
    /**
     * Keeps its trailing space so that a number appended to it, for example 12, gives "End index:
     * 12".
     */
    public static String endIndexMessage = "End index: ";
    public static String customIdlessEnabledKey = "gads:custom_idless:enabled";
    public static String applicationContextNullMessage = "Application Context is null";
    public static String unknownVisibilityMessage = "Unknown visibility ";
    public static String timeFormatExtendedKey = "timeFormatExtended";
    public static String thisGetAddressParam = "$this_getAddress";
    /**
     * In Java source \\ stands for one backslash, so the stored text is a period, six spaces, a
     * slash and a single backslash.
     */
    public static String decorativeSlashPattern = ".      /\\";
    public static String workerClassNameKey = "workerClassName";
    public static String axisLabel = "x";
    public static String closeBracketSpace = "] ";
    public static String dateCheckKey = "datecheck--duaif";
    public static String nameParamSeparator = ",name=";
    public static String appOpenAdsUnsupportedMessage = " does not support app open ads.";
    /**
     * Starts with a closing single quote, so the text before it is expected to have opened one:
     * "table='t" plus this plus "[a]" gives "table='t', columns=[a]".
     */
    public static String columnsSeparator = "', columns=";
    public static String contextKey = "context";
    public static String alternativeBillingAction = "com.android.vending.billing.ALTERNATIVE_BILLING";
    /**
     * IF NOT EXISTS lets this run on every database open without failing once the index exists;
     * the backticks quote the table and column names as SQLite identifiers.
     */
    public static String periodStartIndexQuery = "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)";
    public static String recurrenceModeKey = "recurrenceMode";
    public static String queryProductPurchasesMethod = "queryProductPurchases";
    public static String layoutManagerErrorMessage = ": Error creating LayoutManager ";
    public static String bottomSheetCalledMessage = "bottom sheet called";
    public static String parcelKey = "parcel";

    public static String separatorDashes = "----";
    public static String incorrectBuildConfigMessage = "This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.";
    /**
     * Takes three arguments through String.format: "a", "b", "c" give "TransportContext(a, b, c)".
     * Fewer than three throws MissingFormatArgumentException, and extra ones are ignored.
     */
    public static String transportContextFormat = "TransportContext(%s, %s, %s)";
    public static String gacStateManagerTag = "GACStateManager";
    /**
     * Binds three values in order: the new id, the new IsAlarmOn value, then the id of the row to
     * change. Giving the same id first and third keeps the key as it was and changes only the
     * alarm flag. OR ABORT makes a constraint violation undo just this statement, keeping earlier
     * changes in the same transaction.
     */
    public static String updatePrayerTimeQuery = "UPDATE OR ABORT `prayerTime` SET `id` = ?,`IsAlarmOn` = ? WHERE `id` = ?";
    public static String inputModeKey = "INPUT_MODE_KEY";
    public static String rewardedPrecachePoolSizeKey = "gads:rewarded_precache_pool:size";
    public static String formattedPriceKey = "formattedPrice";
    public static String invalidAccountError = "INVALID_ACCOUNT";
    public static String armv6Abi = "ARMV6";
    public static String modeFlagsError = "Only MODE_IN and MODE_OUT flags are allowed";
    public static String injectLocationWithCallbackKey = "inject_location_with_callback";
    public static String selectCallDestKey = "selectCallDestv";
    public static String closeBrace = "}";
    public static String schedulingWorkPrefix = "Scheduling work ";
    public static String uploadUrlParseError = "Failed to parse upload URL. Not uploading. appId";
    public static String installReferrerPackageManagerError = "Failed to get PackageManager for Install Referrer Play Store compatibility check";
    /**
     * Boolean.parseBoolean ignores case but accepts only "true", so this text parses to false, as
     * does any other text.
     */
    public static String falseValue = "FALSE";
    /**
     * In SimpleDateFormat terms, hh is the 12-hour clock padded to two digits and a is the AM/PM
     * marker, so 13:05 formats as "01:05 PM" in an English locale.
     */
    public static String timeWithAmPmPattern = "hh:mm a";
    public static String gmpVersionKey = "gmp_version";
    public static String honourerBestowerTitle = "The Honourer, The Bestower";
    public static String closeParen = ")";
    public static String viewCreatedPrefix = "moveto VIEW_CREATED: ";
    public static String commaSeparator = ", ";
    public static String closeButtonFadeInDurationKey = "gads:close_button_fade_in_duration_ms";
    public static String hijriDateDescKey = "hijriDateDes";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
    public static String coroutineResumeError = "call to 'resume' before 'invoke' with coroutine";
    public static String emptyString = "";
    public static String columnNamesKey = "columnNames";
    public static String onTouchMovePrefix = "onTouchEvent: move ";
    /**
     * Fills its two %s slots in order: "count" and -1 give "count (-1) must not be negative".
     */
    public static String negativeValueFormat = "%s (%s) must not be negative";
    /**
     * Every Java platform must support UTF-8, so Charset.forName or String.getBytes with this name
     * never throws for an unsupported charset.
     */
    public static String utf8Charset = "UTF-8";
    /**
     * Holds the same text as autoSizeHelperName, but the two are separate fields, so assigning to
     * one does not change the other.
     */
    public static String autoSizeHelperTag = "ACTVAutoSizeHelper";
    /**
     * %d accepts only integral values: String.format with 7 gives "7", while a Double or String
     * argument throws IllegalFormatConversionException.
     */
    public static String decimalFormat = "%d";
    public static String videoWaitWithTimeoutKey = "gads:video_exo_player:wait_with_timeout";
    public static String closeBraceSuffix = "}";
    public static String requestCodeKey = "requestCodeKey1";
    public static String popEnterAnimPrefix = "popEnterAnim=#";
    public static String autoSizeHelperName = "ACTVAutoSizeHelper";
    public static String termKey = "term";
    public static String uint64ListType = "UINT64_LIST";
    /**
     * Without a leading percent sign this is not a format specifier, so String.format copies it
     * through as plain text.
     */
    public static String oneDollarSuffix = "1$";

    public static String digestHex = "269c7f2b181cea2db554f7c9a7f567ae";
    public static String shutdownHookMessage = "Executing shutdown hook for ";
    public static String usageAssistantMode = "USAGE_ASSISTANT";
    public static String praiseMessage = "Glory is to Allah and praise is to Him.";
    public static String nativeAdsSignalTimeoutKey = "gads:native_ads_signal:timeout";
    public static String workManagerInitializerTag = "WrkMgrInitializer";
    public static String displayVersionKey = "displayVersion";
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
    public static String emptyText = "";
    public static String queuingMode = "QUEUING";
    public static String fragmentPrefix = "Fragment ";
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
