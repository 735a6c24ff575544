/*
 * Holds one shared table of string literals: map keys, message fragments, type names and format
 * patterns that other code reads by field. Each entry is a @JvmField var, so Java sees a plain
 * static field with no accessor, and any assignment changes the value for every reader in the
 * process.
 */
package ads.constants

object MeasurementStrings {

    @JvmField var backoffPolicyKey = "backoffPolicy"
    @JvmField var periodNewline = ".\n"
    /**
     * The leading space means this fragment is joined after other text rather than used alone.
     */
    @JvmField var notAttachedToActivityError = " not attached to Activity"
    @JvmField var attributionClientServiceName = "measurement.rb.attribution.client2"
    @JvmField var extrasKey = "extras"
    @JvmField var timedOutEventParamsKey = "timed_out_event_params"
    @JvmField var symbolSuffix = " symbol"
    @JvmField var ummAlQuraName = "UMM_AL_QURA"
    @JvmField var releaseBuildType = "RELEASE"
    @JvmField var insetsKey = "insets"
    @JvmField var butItIsText = " but it is "
    @JvmField var textType = "TEXT"
    @JvmField var cancelledStatus = "CANCELLED"
    @JvmField var indexLabel = "Index:"
    @JvmField var gesturesTosEnabledKey = "gads:gestures:tos:enabled"
    /**
     * The %s and %d placeholders are filled in order, so formatting with "Pool" and 3 gives "Pool
     * Thread #3".
     */
    @JvmField var threadNameFormat = "%s Thread #%d"
    @JvmField var processNameKey = "processName"
    @JvmField var screenViewEvent = "screen_view"
    @JvmField var coroutineInvokeError = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Starts with a closing quote and ends with a space, so it sits between a quoted value and a
     * path.
     */
    @JvmField var currencyPathError = "' as Currency; at path "
    @JvmField var setTimestampKey = "set_timestamp"
    @JvmField var mediationAdapterClassKey = "Mediation Adapter Class Name"
    @JvmField var adsPackageName = "com.google.android.gms.ads"
    @JvmField var closingBrace = "}"
    @JvmField var licenseCheckError = "Error while checking license: "
    @JvmField var savedStateKeyRegisteredError = "SavedStateProvider with the given key is already registered"
    @JvmField var moonSightingCommitteeName = "MOON SIGHTING COMMITTEE"
    @JvmField var mapType = "Map"
    /**
     * Takes three %s arguments in order: the field name, the expected types, then the actual type.
     */
    @JvmField var invalidUserPropertyTypeError = "Invalid conditional user property field type. '%s' expected [%s] but was [%s]"
    @JvmField var noBroadcastListenerError = "No valid listener is set in BroadcastManager"
    @JvmField var blobType = "BLOB"
    @JvmField var viewIntentAction = "android.intent.action.VIEW"
    @JvmField var lengthTooLargeError = "Length too large: "
    @JvmField var unexpectedSavedStateKeyError = "Unexpected key in savedState: "
    @JvmField var multipleDataStoresError = "There are multiple DataStores active for the same file: "
    @JvmField var eventKey = "event"
    @JvmField var processingCommandPrefix = "Processing command "
    /**
     * Holds the same text as ummAlQuraName, but it is a separate field, so reassigning one leaves
     * the other unchanged.
     */
    @JvmField var ummAlQuraMethod = "UMM_AL_QURA"
    @JvmField var isMissingKey = "is_missing"
    @JvmField var scopeKey = "scope"
    @JvmField var autoValue = "auto"
}
