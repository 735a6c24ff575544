package app.constants2

/**
 * Every property here is a var on a process-wide singleton, so assigning one anywhere changes the
 * value seen by every later reader.
 */
object StringConstants {
    var migrationPrefix = "Migration from "

    var requestCodeTest = "requestcodetest"

    var callbackNameKey = "callbackName"
    var openAppAction = "OPEN_APP"
    var tvDuaAndAzkar = "tvDuaandazkar"

    // Delimiters
    var commaNewlineSeparator = ",\n"
    var emptyString = ""

    var stringClassName = "java.lang.String"

    var versionNameKey = "versionName"

    var purchaseRefundEvent = "purchase_refund"

    var nestedScrollViewName = "NestedScrollView"

    var dashPrefix = "-- "

    var savedInstanceStateKey = "savedInstanceState"
    var firebaseCrashlyticsKtxModule = "fire-cls-ktx"

    var applicationCastError = "null cannot be cast to non-null type android.app.Application"

    var measurementServiceConnectedLog = "MeasurementServiceConnection.onServiceConnected"
    var fragmentKey = "fragment"
    var commaSeparator = ","
    var maxConditionalPropertiesWarning = "Read more than the max allowed conditional properties, ignoring extra"
    var closeBrace = "}"
    var outStateKey = "outState"
    var engagementTimeKey = "_et"

    /**
     * The single %s must be filled by formatting with exactly one argument, the dependency name.
     */
    var undeclaredDependencyMessage = "Attempting to request an undeclared dependency %s."
    var adsPackageName = "com.google.android.gms.ads"
    var isTagEnabledReflectionError = "Unable to call isTagEnabled via reflection"

    var customEventAdapterClassName = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter"

    var underscore = "_"
    var onClickRestrictedContextError = "The android:onClick attribute cannot be used within a restricted context"
    var foregroundServiceTypeKey = "KEY_FOREGROUND_SERVICE_TYPE"
    var itName = "it"
    var crashlyticsLogCloseError = "There was a problem closing the Crashlytics log file."
    var requiredNetworkTypeKey = "required_network_type"
    /**
     * Starts with a comma and space so it can be appended directly after a preceding value.
     */
    var appExitInfoSeparator = ", appExitInfo="
    /**
     * The two ? placeholders are bound by position: the work spec id first, then the generation.
     */
    var systemIdInfoQuery = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"

    var skipIfEmptyImpressionUrlFlag = "gads:skip_if_empty_impression_url_list:enabled"
    var experimentStartTimeKey = "experimentStartTime"
    var scarRequestIdOverrideFlag = "gads:scar:request_id_override:enabled"

    var loggerTag = "zzh"
    var userPropertyQueryError = "Error querying user property. appId"
    var postMethod = "POST"
    var autoValue = "auto"
    var tagKey = "tag"
    var tagConstant = "TAG"
    var temporaryExperimentIdFlag = "gads:temporary_experiment_id:1"
    var emptyText = ""
}
