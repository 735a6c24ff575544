/*
 * Keeps one more group of public static String constants: SQL, preference and analytics keys,
 * build-type names and log or error messages. The class has no methods and never reads its own
 * fields.
 */
package shared.library;

public class LibraryStrings {
    public static String crashMarkerKey = "crash_marker";
    /**
     * Same text as AppStrings.readOnlyCollectionError, held in an independent field.
     */
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String configFetchedMessage = "Config was fetched, but no params changed.";
    public static String insertColumnErrorMessage = "Error inserting column. appId";
    public static String nextMethodName = "next()";
    /**
     * count(*) returns exactly one row. sqlite_master lists tables, indexes, views and triggers,
     * and the filter drops the metadata table Android adds, so a result of 0 means the database
     * has none of its own.
     */
    public static String countSqliteMasterQuery = "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'";
    public static String firebaseCrashlyticsName = "FirebaseCrashlytics";
    public static String googleAppIdKey = "google_app_id";
    /**
     * One of the build type names Android reports in Build.TYPE, as is userdebug below.
     */
    public static String engBuildType = "eng";
    public static String fetchKey = "fetch";
    public static String invalidDataCollectionTokenMessage = "An invalid data collection token was used.";
    public static String skuSerializedDocIdListKey = "SKU_SERIALIZED_DOCID_LIST";
    public static String textScaleKey = "android:textscale:scale";
    /**
     * IF NOT EXISTS makes repeat runs a no-op once the index on work_spec_id exists.
     */
    public static String workNameIndexQuery = "CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)";
    public static String remainingDelayMessage = "remaining delay=[";
    public static String thisPlaceholder = "<this>";
    public static String appStoreKey = "app_store";
    public static String packageManagerHelperName = "PackageManagerHelper";
    public static String playCoreName = "PlayCore";
    public static String underscoreSeparator = "_";
    /**
     * Integer.parseInt gives 1 here, but Boolean.parseBoolean gives false because it accepts only
     * "true".
     */
    public static String oneString = "1";
    public static String roundCapLabel = "[RoundCap]";
    public static String processNameSuffix = " processName";
    public static String title1IdKey = "title1ID";
    public static String previewingDebugMessagesKey = "PREVIEWING_DEBUG_MESSAGES";
    public static String userdebugBuildType = "userdebug";
    public static String protobufExtensionLoaderName = "com.google.protobuf.GeneratedExtensionRegistryLoader";
    public static String recyclerViewScrollMessage = "RecyclerView does not support scrolling to an absolute position. Use scrollToPosition instead";
    public static String servicetagKey = "servicetag--2";
    public static String gaEventIdKey = "ga_event_id";
    public static String couldNotConvertMessage = "Could not convert ";
    public static String putLongName = "putLong";
    public static String arrayKey = "array";
    public static String checkFailedMessage = "Check failed.";
    /**
     * Begins with a space and ends mid-sentence, so it is joined between a name before it and more
     * text after it.
     */
    public static String startedMoreThanOnceMessage = " was started more than once. Each instance of";
    public static String inputMergerName = "InputMerger";
    public static String priceCurrencyCodeKey = "priceCurrencyCode";
    public static String bannerCallbackInterface = "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback";
    public static String sunriseOnKey = "sunriseon";
    public static String canceledState = "CANCELED";
    public static String windowInsetsConsumedMessage = "Could not retrieve WindowInsets.CONSUMED field";
    public static String mediationAdapterClassNameKey = "Mediation Adapter Class Name";
    public static String actionScheduleWorkKey = "ACTION_SCHEDULE_WORK";
}
