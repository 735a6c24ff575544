/*
 * Holds the app's shared string constants: log and error messages, bundle or preference keys,
 * separators, a permission name and a class name. Each is a `const val` in an object, so the
 * compiler copies its text straight into any code that reads it.
 */
package app.constants

object AppConstants {
    /**
     * Starts with a comma and a space, so it reads as one more field when appended after another
     * field in a built string.
     */
    const val tokenExpirationSuffix = ", tokenExpirationTimestamp="
    /**
     * The platform's runtime permission name for posting notifications. It must match the
     * platform's text exactly, or a permission check or request will not match it.
     */
    const val postNotificationsPermission = "android.permission.POST_NOTIFICATIONS"
    const val subscriberPrefix = "Subscriber "
    const val int64ListPackedKey = "INT64_LIST_PACKED"
    const val falseValue = "false"
    const val commaSeparator = ", "
    const val dmaConsentLogMessage = "Setting DMA consent. package, consent"
    const val gaScreenKey = "ga_screen"
    const val timestampKey = "timestamp"
    const val signInApiName = "SignIn.API"
    const val activityKey = "activity"
    const val invalidOrientationMessage = "invalid orientation:"
    const val audienceFilterValuesKey = "audience_filter_values"
    const val greaterThanSymbol = ">"
    const val spaceSeparator = " "
    const val nonPersonalizedAdsSuffix = "_npa"
    const val delegateNotSetMessage = "Delegate has not been set yet"
    const val settingsRequestFailedMessage = "Settings request failed."
    const val idleJobBackoffMessage = "Cannot set backoff criteria on an idle mode job"
    const val qiblaLatLongsLogMessage = "updateQiblaLatLongs-->>"
    const val negativeButtonTextKey = "NEGATIVE_BUTTON_TEXT_KEY"
    /**
     * A standard charset name, so `Charset.forName` and `String`/`ByteArray` conversions accept it
     * as given.
     */
    const val iso88591Charset = "ISO-8859-1"
    const val flowLogMessage = "flow001--->>111>"
    const val baseAddressSuffix = " baseAddress"
    const val appInstanceIdTokenKey = "appInstanceIdToken"
    const val timedOutEventParamsKey = "timed_out_event_params"
    const val findViewByIdPlaceholder = "findViewById(...)"
    /**
     * A fully qualified class name as plain text, so a mismatch only shows up at runtime when the
     * name is looked up.
     */
    const val adOverlayCreatorClassName = "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator"
    const val timeZoneKey = "timeZone"
    const val sunriseVibrationKey = "sunrisevibration"
    const val doneReceivedKey = "DONE_RCV"
    const val failedWithExceptionSuffix = " failed because it threw an exception/error"
    /**
     * Ends with a newline, so text joined after it starts on a new line.
     */
    const val jsonOpenBlockSeparator = ":{\n"
    const val contextKey = "context"
    const val fileLengthPrefix = "[fileLength="
    const val stateKey = "state"
    const val imageViewName = "ImageView"
    const val adExposureLogMessage = "Not logging ad exposure. Less than 1000 ms. exposure"
    const val nullGeneratorMessage = "Null generator"
    const val serviceDisconnectedCauseKey = "CAUSE_SERVICE_DISCONNECTED"
    const val missingFeatureCallMessage = " could not execute call because it requires feature ("
    const val coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
}
