/*
 * Holds a fixed set of text constants as fields of a single object: log and error message
 * fragments, preference and flag keys, class names, and one SQL query. Each @JvmField var compiles
 * to a public static field that Java code reads directly without a getter. Because each field is a
 * var, any caller can reassign it at runtime, and every later reader then sees the new value.
 */
package app.labels

object MiscStrings {
    @JvmField var googleApiAvailabilityName = "GoogleApiAvailability"
    @JvmField var adMetadataListenerName = "com.google.android.gms.ads.internal.client.IAdMetadataListener"
    @JvmField var fontCloseTag = "</font>"
    @JvmField var xuSuffix = "_xu"
    @JvmField var a34Code = "A34"
    @JvmField var clientsLabel = ". Clients: "
    @JvmField var classesDexName = "classes.dex"
    /**
     * Ends with a space after the word id, so a pointer id appended by concatenation stays
     * separated from it.
     */
    @JvmField var scrollPointerError = "Error processing scroll; pointer index for id "
    @JvmField var cuiMonitoringExceptionFlag = "gads:cui_monitoring_exception_enabled"
    @JvmField var gaAppIdKey = "ga_app_id"
    @JvmField var getInstanceRef = "getInstance(...)"
    @JvmField var mergeFilterError = "Failed to merge filter. appId"
    @JvmField var resumeBeforeInvokeWarning = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var makeOptionalFitsError = "Could not invoke makeOptionalFitsSystemWindows"
    @JvmField var exName = "ex"
    @JvmField var screenViewEvent = "screen_view"
    @JvmField var fragmentAlreadyAddedError = "Fragment already added and state has been saved"
    @JvmField var bgAdKeySignalGenFlag = "gads:bg_ad_key_signal_gen:enabled"
    @JvmField var workContinuationImplName = "WorkContinuationImpl"
    @JvmField var remoteConfigQueryError = "Error querying remote config. appId"
    @JvmField var notRecyclableLabel = " not recyclable("
    @JvmField var getResPackageName = "getResPackage"
    @JvmField var inspectorFlickCountFlag = "gads:inspector:flick_count"
    @JvmField var hijriDateTestTag = "hijridatetest--4"
    @JvmField var runInForegroundKey = "run_in_foreground"
    @JvmField var adRequestTimeoutMillisKey = "gads:cache:ad_request_timeout_millis"
    /**
     * The column order fixes the cursor positions: log_source is at index 0, reason at 1 and
     * events_dropped_count at 2.
     */
    @JvmField var logEventDroppedQuery = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"
    @JvmField var jobSchedulerName = "jobscheduler"
    @JvmField var netTypeKey = "net-type"
    @JvmField var storageBucketKey = "google_storage_bucket"
    @JvmField var dashSeparator = "----"
    /**
     * The backslash keeps the dollar sign literal, so the stored text is this$0 rather than a
     * string template.
     */
    @JvmField var outerThisKey = "this\$0"
    @JvmField var crashlyticsName = "FirebaseCrashlytics"
    @JvmField var otherText = "other"
    @JvmField var getOrElseText = "getOrElse(...)"
    @JvmField var useNewNetworkApiKey = "gads:use_new_network_api:enabled"
}
