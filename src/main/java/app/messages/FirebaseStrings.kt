/*
 * Groups text constants into one object of public static fields: log messages, configuration and
 * preference keys, class names, a date pattern and punctuation fragments. The object is created on
 * first access to any of its fields. Because each field is a var, reassigning one at runtime
 * changes it for every reader. Several fields carry identical text but stay independent, so
 * changing one leaves its twins untouched.
 */
package app.messages

object FirebaseStrings {
    @JvmField var allowPersonalizedAdsKey = "allow_personalized_ads"
    @JvmField var qiblaActivityName = "QiblaActivity"
    @JvmField var permissionLogTag = "permission--->>4"
    @JvmField var mobileAdsSettingManagerClassName = "com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl"
    @JvmField var deviceUnlockedMessage = "Device unlocked: initializing all Firebase APIs for app "
    @JvmField var appIconKey = "app_icon"
    @JvmField var fireGlobalChannel = "fire-global"
    /**
     * This field has the same text as resumeCallWarning, but the two are separate fields, so
     * reassigning one does not change the other.
     */
    @JvmField var resumeCallError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var fieldNameE = "zze"
    @JvmField var closeParen = ")"
    @JvmField var sessionScopedKey = "session_scoped"
    /**
     * The escaped quotes make the stored value a JSON object with two keys, __default__ and
     * mobileads_consent, each mapping to a one-element array of strings.
     */
    @JvmField var consentConfigJson = "{  \"__default__\": [    \"IABTCF_TCString\"  ],  \"mobileads_consent\": [    \"consent_string\"  ]}"
    @JvmField var measurementServiceConsentKey = "measurement.service.consent_state_v1_W36"
    @JvmField var schedulerConfigClockLabel = "SchedulerConfig{clock="
    @JvmField var storedInfoKey = "stored_info"
    @JvmField var installationIdError = "Error getting Firebase installation id ."
    @JvmField var toLowerCaseName = "toLowerCase"
    @JvmField var replaceAllRef = "m.replaceAll(\"\")"
    @JvmField var dependencyCycleError = "Dependency cycle detected: "
    @JvmField var uuidKey = "uuid"
    @JvmField var handlerCastError = "null cannot be cast to non-null type android.os.Handler"
    @JvmField var closeBrace = "}"
    @JvmField var sfixed32Type = "SFIXED32"
    @JvmField var androidName = "android"
    @JvmField var intentSourceKey = "INTENT_SOURCE"
    @JvmField var firebaseAppName = "FirebaseApp"
    @JvmField var sfixed32ListPackedType = "SFIXED32_LIST_PACKED"
    /**
     * In this date pattern, EEEE gives the full weekday name and a single d prints the day without
     * padding (5, not 05). MMMM gives the full month name and yyyy the four-digit year, separated
     * by a comma and spaces.
     */
    @JvmField var dateFormatPattern = "EEEE, d MMMM yyyy"
    @JvmField var buildIdSuffix = " buildId"
    @JvmField var kotlinUpdateWarning = ". Please update the Kotlin standard library."
    @JvmField var a15Code = "A15"
    /**
     * Opens a bracket that the string itself never closes, so it only reads correctly as the start
     * of a longer message.
     */
    @JvmField var jobPrefix = "[job@"
    @JvmField var emptyString = ""
    @JvmField var activityKey = "activity"
    @JvmField var rewardedAdLoadCallbackName = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback"
    @JvmField var nestedScrollNotImplementedError = " does not implement interface method onStopNestedScroll"
    @JvmField var persistFatalEventMessage = "Persisting fatal event for session "
    @JvmField var triggerMaxContentDelayKey = "trigger_max_content_delay"
    @JvmField var ignoringPrefix = "Ignoring "
    @JvmField var firebaseName = "firebase"
    @JvmField var fieldNameF = "zzf"
    @JvmField var initializedExceptionHandlerMessage = "Successfully configured exception handler."
    @JvmField var adMetadataChangedListenerName = "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener"
    @JvmField var emptyValue = ""
    /**
     * Duplicates closeParen, and activityName below duplicates activityKey; each pair holds the
     * same text in two separate fields.
     */
    @JvmField var closeParenText = ")"
    @JvmField var millisecondUnit = "MILLISECOND"
    @JvmField var rolloutsPublishError = "Exception publishing RolloutsState to subscribers. Continuing to listen for changes."
    @JvmField var activityName = "activity"
    @JvmField var localeKey = "locale"
    @JvmField var inputKey = "input"
    @JvmField var keyName = "key"
    @JvmField var resumeCallWarning = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var blankText = ""
    @JvmField var doubleZero = "00"
    @JvmField var mediationNoFillMinVersionKey = "gads:mediation_no_fill_error:min_version"
    @JvmField var mutexLockedByMessage = "This mutex is locked by "
    @JvmField var pidKey = "pid"
    @JvmField var fragmentPrefix = "Fragment "
}
