/*
 * Holds compile-time string constants in one object, so callers refer to each text by name and the
 * compiler inlines the value at every use. The values are keys, type names, class names, log and
 * error messages, and punctuation, and none is built from another.
 */
package analytics.constants

object StringConstants {

    const val utmMedium = "utm_medium"
    const val manifestName = "MANIFEST"
    const val unityName = "unity"
    const val invalidConditionalPropertyTimeout = "Invalid conditional user property timeout"
    const val hijriDateKey = "hijridatekey"
    const val databaseOpenError = "Error opening database"
    /**
     * Ends in a colon and a space, so the caller appends the rejected url directly after it.
     */
    const val invalidUrlPrefix = "Invalid url: "
    const val transactionDispatcherName = "TransactionDispatcher"
    const val sint64ListType = "SINT64_LIST"
    const val booleanType = "BOOLEAN"
    const val screenNameKey = "screen_name"
    const val purchasesUnsupportedMessage = "Current client doesn't support purchases with ProductDetails."
    const val classKey = "class"
    /**
     * The backslash escapes Kotlin's template dollar, so the stored text holds a literal dollar
     * sign, the JVM's form for a nested class name.
     */
    const val workChainClassName = "android.os.WorkSource\$WorkChain"
    const val consensusSuffix = "_consensus"
    const val instantAppsRuntimeClass = "com.google.android.instantapps.supervisor.InstantAppsRuntime"
    /**
     * Ends in an equals sign with no value, so the caller appends the actual byte count after it.
     */
    const val bytesSavedMismatchMessage = "The bytes saved do not match expectation. actual="
    const val ukCode = "uk"
    const val signInRequiredStatus = "SIGN_IN_REQUIRED"

    const val mapStateKey = "map_state"
    const val notifyingIdPrefix = "Notifying with (id:"
    const val runningWorkersKey = "runningWorkers"
    const val closeBrace = "}"
    const val maxEventParamValueLengthKey = "measurement.upload.max_event_parameter_value_length"
    const val nameKey = "name"
    const val urlSchemeConfigKey = "measurement.config.url_scheme"
    const val utf16RoundTripWarning = "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!"
    const val mainThreadMessage = "Must be called from main thread of fragment host"
    const val optimizeAdLoadingFlag = "com.google.android.gms.ads.flag.OPTIMIZE_AD_LOADING is enabled"
    /**
     * Takes four string arguments in order and joins them with underscores before .json; arguments
     * a, b, c, d give a_b_c_d.json.
     */
    const val fileNameFormat = "%s_%s_%s_%s.json"
    const val rolloutsSerializeError = "Error serializing rollouts state."
    const val abiArm64 = "arm64-v8a"
    /**
     * Holds the same text as inflateDescription, so either name yields an equal string.
     */
    const val layoutInflateLabel = "inflate(...)"
    const val receiverCalledPrefix = "receiver called "
    const val backoffDelayKey = "backoff_delay_duration"
    const val mQueryLabel = ", mQuery: "
    const val outStateKey = "outState"
    const val activityManagerCastMessage = "null cannot be cast to non-null type android.app.ActivityManager"
    const val comparableClassName = "java.lang.Comparable"
    const val inflateDescription = "inflate(...)"

    const val closeParen = ")"
    const val adsPackageName = "com.google.android.gms.ads"
    const val emptyString = ""

}
