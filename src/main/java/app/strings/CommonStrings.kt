/*
 * Collects further text constants as public static fields of one object: message prefixes and
 * suffixes, toString-style labels, preference and flag keys, and a few cast-error messages.
 * Because the fields are vars, any code may reassign them, and every later reader then gets the
 * new value.
 */
package app.strings

object CommonStrings {
    @JvmField var fetchedSettingsMessage = "Fetched settings: "
    @JvmField var dynamiteModuleName = "DynamiteModule"
    @JvmField var addingFragmentPrefix = "Attempting to add fragment "
    @JvmField var autoFetchErrorMessage = "Failed to get activated config for auto-fetch"
    @JvmField var g1Tag = "G1"
    /**
     * Starts with a space so it can directly follow a preceding message fragment.
     */
    @JvmField var timeoutSuffix = " but future completed as timeout expired"
    @JvmField var ldlSuffix = "_ldl"
    /**
     * This field, like indexLabel, validLabel, logEnvironmentLabel and appExitInfoLabel, begins
     * with a separator and ends with =. A value concatenated after it therefore yields text such
     * as " mIndex=3".
     */
    @JvmField var unconsumedApiCallsSizeLabel = " mUnconsumedApiCalls.size()="
    @JvmField var multipleAppConfigError = "Got multiple records for app config, expected one. appId"
    @JvmField var osVersionKey = "osVersion"
    @JvmField var successCacheValue = "SUCCESS_CACHE"
    @JvmField var appIdKey = "com.google.app.id"
    /**
     * Holds the same text as FirebaseStrings.fieldNameF, but the two are distinct fields in
     * different objects.
     */
    @JvmField var fieldNameF = "zzf"
    @JvmField var invalidMaxAdRatingMessage = "Invalid value passed to setMaxAdContentRating: "
    @JvmField var contextKey = "context"
    @JvmField var p0Label = "p0"
    @JvmField var plusSuffix = " (plus "
    @JvmField var logEnvironmentLabel = ", logEnvironment="
    @JvmField var argumentEvalError = "Argument evaluation failed"
    @JvmField var fieldPrefix = "Field "
    @JvmField var getDebugMessageRef = "getDebugMessage(...)"
    @JvmField var ifCalledText = "if called"
    @JvmField var indexLabel = " mIndex="
    @JvmField var adPersonalizationKey = "ad_personalization"
    @JvmField var urlSchemeConfigKey = "measurement.config.url_scheme"
    @JvmField var firstOpenTimeKey = "first_open_time"
    @JvmField var timedOutEventNameKey = "timed_out_event_name"
    @JvmField var receiverCalledPrefix = "receiver called "
    @JvmField var skipMobiusSignalFlag = "gads:skip_mobius_signal:enabled"
    @JvmField var hideNonChildError = "view is not a child, cannot hide "
    @JvmField var validLabel = ", mValid="
    /**
     * Holds the four-letter text null, not a null reference.
     */
    @JvmField var nullText = "null"
    @JvmField var fajarLabel = "fajar"
    @JvmField var thisPlaceholder = "<this>"
    @JvmField var nullCastLockFreeMessage = "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode{ kotlinx.coroutines.internal.LockFreeLinkedListKt.Node }"
    @JvmField var a38Code = "A38"
    @JvmField var appExitInfoLabel = ", appExitInfo="
    @JvmField var dotText = "."
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var notificationManagerCastError = "null cannot be cast to non-null type android.app.NotificationManager"
    @JvmField var consentsFetchError = "Failed to get consents; remote exception"
    @JvmField var inflateRef = "inflate(...)"
    /**
     * Has the same text as contextKey; reassigning either one leaves the other unchanged.
     */
    @JvmField var contextName = "context"
    @JvmField var onTouchRatingError = "onTouch rating_no_view"
}
