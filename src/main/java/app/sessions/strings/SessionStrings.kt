/*
 * Keeps string values as public mutable fields of a single Kotlin object, with no methods. Each
 * @JvmField var appears to Java as a static field that is read and written directly, and
 * reassigning one affects every later reader. The values are plain literals, so escapes such as \$
 * produce the literal characters rather than templates.
 */
package app.sessions.strings

object SessionStrings {

    @JvmField var nativeAdImagePixelsFlag = "gads:nativeads:image:sample:pixels"

    @JvmField var substringMethodName = "substring"

    @JvmField var componentNotInitializedMessage = "Component not initialized: "

        @JvmField var pnSuffix = "_pn"

    @JvmField var exceptionsToStringPrefix = ", exceptions="

    @JvmField var kotlinReflectionMissingMessage = "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath"

    /**
     * Date pattern for a 12-hour clock with an AM/PM marker; formatting 14:05 gives "02:05 PM".
     */
    @JvmField var timeFormatPattern = "hh:mm a"

    @JvmField var myLocationCallbackIdKey = "myLocationCbID"

    @JvmField var argsKey = "args"

    @JvmField var apiNullMessage = "Api must not be null"

    @JvmField var sessionsNoDependentsMessage = "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."

    /**
     * HTTP header name; header names are compared case-insensitively, so its casing does not
     * affect matching.
     */
    @JvmField var firebaseInstallationsAuthHeader = "X-Goog-Firebase-Installations-Auth"

    @JvmField var a36Code = "A36"

    @JvmField var nullLooperMessage = "null current looper"

    @JvmField var compassAppCastMessage = "null cannot be cast to non-null type taltadex.qiblafinder.truenorthcompass.CompassApp"

        @JvmField var protocolSizeLimitMessage = "Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit."

    /**
     * Format string for a single integer argument; String.format with 42 gives "42", while a
     * non-integer argument throws IllegalFormatConversionException.
     */
    @JvmField var decimalFormat = "%d"

    @JvmField var workerIdKey = "workerid"

        @JvmField var sessionExpiredMessage = "Current session is expired, remove the session number, ID, and engagement time"

    @JvmField var textType = "TEXT"

    @JvmField var schedulerResolutionNsProperty = "kotlinx.coroutines.scheduler.resolution.ns"

    @JvmField var keylineIndexPrefix = "Keyline index "

    @JvmField var listPreferredItemHeightMessage = "Expected theme to define listPreferredItemHeight."

        @JvmField var arrowSeparator = "-->>"

    @JvmField var activeState = "active"

    @JvmField var eveningPrayerText = "O Allah, by You we enter the evening and by You, we enter the morning and by You we live, and by You we die, and to You is the Resurrection."

    @JvmField var doubleType = "DOUBLE"

    @JvmField var valueNullMessage = "value == null"

    @JvmField var cancelledState = "CANCELLED"

    @JvmField var adManagerCreatorClass = "com.google.android.gms.ads.internal.client.IAdManagerCreator"

    @JvmField var gmsPackageName = "com.google.android.gms"

    /**
     * Comma-separated column list with no spaces, in the order app_id then parameters.
     */
    @JvmField var appIdParametersColumns = "app_id,parameters"

    @JvmField var forFragmentSuffix = " for fragment "

    @JvmField var urlKey = "url"

    /**
     * The backslash escapes the dollar sign, so the value is the literal text
     * "$this_hijriDateAdjustmentSelection" and no string template is expanded.
     */
    @JvmField var hijriAdjustmentThisName = "\$this_hijriDateAdjustmentSelection"

    @JvmField var gotSeparator = " got "

    @JvmField var apiImplCreateErrorMessage = "Failed to create API implementation: "

    @JvmField var uint32ListType = "UINT32_LIST"

    @JvmField var setStateErrorMessage = "Cannot set state: "

    @JvmField var taskRejectedMessage = "The task was rejected"

    @JvmField var appProcessDetailsKey = "appProcessDetails"

    @JvmField var fromKey = "from"

    @JvmField var requiresDeviceIdleKey = "requires_device_idle"

    @JvmField var int32Type = "INT32"

    /**
     * Date pattern letter for hour of day on a 24-hour clock, unpadded, so 9 in the morning
     * formats as "9" and 14:00 as "14".
     */
    @JvmField var hourFormatCode = "H"

    @JvmField var kotlinLongName = "kotlin.Long"

}
