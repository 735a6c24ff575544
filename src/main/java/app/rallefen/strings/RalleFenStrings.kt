/*
 * Collects string values as public mutable fields of one Kotlin object, with no behaviour of its
 * own. Each @JvmField var is exposed to Java as a static field with no accessor, and a write from
 * anywhere changes what every later reader sees. Several entries share the same text but are
 * separate fields, so changing one leaves the others as they were.
 */
package app.rallefen.strings

object RalleFenStrings {

    @JvmField var workerClassNameKey = "worker_class_name"

    @JvmField var p0Key = "p0"

    @JvmField var nullText = "null"

    @JvmField var contextName = "context"

    @JvmField var licensingServiceDisconnectedMessage = "Licensing service unexpectedly disconnected."

    @JvmField var recursiveAdapterResponseFlag = "gads:recursive:adapter_response_info:enabled"

    @JvmField var videoExoPlayerPrecacheLimitFlag = "gads:video_exo_player:byte_buffer_precache_limit"

    @JvmField var componentsKey = "components"

    @JvmField var banner300x250Key = "300x250_as"

    @JvmField var deleteNotificationAction = "com.prayername.DELETE_NOTIFICATION"

    @JvmField var usageVoiceCommunication = "USAGE_VOICE_COMMUNICATION"

    /**
     * Begins with a comma and a space so it can be appended after earlier fields in a built-up
     * description, with the value following the equals sign.
     */
    @JvmField var notificationToStringPrefix = ", mNotification="

    @JvmField var h5AdsEnabledFlag = "gads:h5ads:enabled"

    @JvmField var mockPrefix = "mock, "

    @JvmField var workSpecPrefix = "WorkSpec "

    /**
     * Format string with one %s placeholder; String.format with an argument such as "sync" yields
     * "Command not found: sync".
     */
    @JvmField var commandNotFoundMessage = "Command not found: %s"

    /**
     * Same text as resumeBeforeInvokeMessage; the two fields are reassigned independently.
     */
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var endTimestampMillisKey = "end_timestamp_millis"

    @JvmField var fajarName = "fajar"

    @JvmField var nullValueMessage = "Null value"

    @JvmField var secondUnit = "SECOND"

    @JvmField var forcedSenderName = "ForcedSender"

    /**
     * Same text as contextName, kept as a separate field.
     */
    @JvmField var contextLabel = "context"

    @JvmField var analyticsSdkUnavailableMessage = "The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies."

    @JvmField var cancelWorkAction = "ACTION_CANCEL_WORK"

    @JvmField var typefaceCompatApi24ImplName = "TypefaceCompatApi24Impl"

    @JvmField var cursorValidMessage = "this should only be called when the cursor is valid"

    @JvmField var alarmReceiverCheckLabel = "alarm>>>receivercheck--Intent"

    /**
     * Keeps its trailing space so a type name can be appended directly, e.g. "? extends Number".
     */
    @JvmField var wildcardExtendsPrefix = "? extends "

    @JvmField var goneVisibility = "GONE"

    @JvmField var initialDelayKey = "initial_delay"

    @JvmField var exportRequestLogsFlag = "gads:inspector:export_request_logs_enabled"

    @JvmField var clientClosedMessage = "Client was already closed and can't be reused. Please create another instance."

    @JvmField var nativeOnLoadErrorName = "NativeOnLoadError"

    @JvmField var typeKey = "type"

    @JvmField var appOpenedEvent = "app opened"

    @JvmField var userPropertiesAttributionFlag = "measurement.rb.attribution.user_properties"

    @JvmField var materialButtonToggleGroupName = "MButtonToggleGroup"

    @JvmField var tagsToStringPrefix = ", tags={ "

    @JvmField var npaSuffix = "_npa"

    @JvmField var protocolReflectionErrorMessage = "Couldn't use Java reflection to implement protocol message reflection."

    /**
     * Takes three %s arguments in order: a name, its value and the size, e.g. ("index", 7, 5)
     * gives "index (7) must not be greater than size (5)".
     */
    @JvmField var sizeLimitFormat = "%s (%s) must not be greater than size (%s)"

    @JvmField var eidSuffix = "_eid"

    @JvmField var deadObjectRegisterMessage = "DeadObjectException thrown while calling register listener method."

    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var fingerprintToStringPrefix = ", fingerprint="

    @JvmField var intentSenderKey = "intentSender"

    @JvmField var firebaseInstallationsHost = "firebaseinstallations.googleapis.com"

    @JvmField var tablePrefix = "Table "

    @JvmField var bannerAdapterRequestMessage = "Requesting banner ad from adapter."

    @JvmField var adUnitIdMessage = "Ad unit id must be a non-empty string"

    @JvmField var fontFamilyClassName = "android.graphics.FontFamily"

    @JvmField var noPermissionsMessage = "No permissions were requested for "

}
