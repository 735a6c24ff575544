package app.constants

object AppStrings {
    @JvmField var separatorDashes: String = "----"
    @JvmField var incorrectBuildConfigMessage: String =
        "This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat."
    /**
     * Needs exactly three arguments, one for each %s slot.
     */
    @JvmField var transportContextFormat: String = "TransportContext(%s, %s, %s)"
    @JvmField var gacStateManagerTag: String = "GACStateManager"
    /**
     * Binds in order: new id, IsAlarmOn, then the id of the row to match. OR ABORT rolls back only
     * this statement on a constraint conflict.
     */
    @JvmField var updatePrayerTimeQuery: String = "UPDATE OR ABORT `prayerTime` SET `id` = ?,`IsAlarmOn` = ? WHERE `id` = ?"
    @JvmField var inputModeKey: String = "INPUT_MODE_KEY"
    @JvmField var rewardedPrecachePoolSizeKey: String = "gads:rewarded_precache_pool:size"
    @JvmField var formattedPriceKey: String = "formattedPrice"
    @JvmField var invalidAccountError: String = "INVALID_ACCOUNT"
    @JvmField var armv6Abi: String = "ARMV6"
    @JvmField var modeFlagsError: String = "Only MODE_IN and MODE_OUT flags are allowed"
    @JvmField var injectLocationWithCallbackKey: String = "inject_location_with_callback"
    @JvmField var selectCallDestKey: String = "selectCallDestv"
    @JvmField var closeBrace: String = "}"
    @JvmField var schedulingWorkPrefix: String = "Scheduling work "
    @JvmField var uploadUrlParseError: String = "Failed to parse upload URL. Not uploading. appId"
    @JvmField var installReferrerPackageManagerError: String =
        "Failed to get PackageManager for Install Referrer Play Store compatibility check"
    @JvmField var falseValue: String = "FALSE"
    /**
     * 12-hour clock, so 13:05 formats as "01:05" followed by the locale's PM marker.
     */
    @JvmField var timeWithAmPmPattern: String = "hh:mm a"
    @JvmField var gmpVersionKey: String = "gmp_version"
    @JvmField var honourerBestowerTitle: String = "The Honourer, The Bestower"
    @JvmField var closeParen: String = ")"
    @JvmField var viewCreatedPrefix: String = "moveto VIEW_CREATED: "
    @JvmField var commaSeparator: String = ", "
    @JvmField var closeButtonFadeInDurationKey: String = "gads:close_button_fade_in_duration_ms"
    @JvmField var hijriDateDescKey: String = "hijriDateDes"
    @JvmField var readOnlyCollectionError: String = "Operation is not supported for read-only collection"
    @JvmField var coroutineResumeError: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var emptyString: String = ""
    @JvmField var columnNamesKey: String = "columnNames"
    @JvmField var onTouchMovePrefix: String = "onTouchEvent: move "
    @JvmField var negativeValueFormat: String = "%s (%s) must not be negative"
    @JvmField var utf8Charset: String = "UTF-8"
    @JvmField var autoSizeHelperTag: String = "ACTVAutoSizeHelper"
    /**
     * Needs an integral argument; a Double throws IllegalFormatConversionException.
     */
    @JvmField var decimalFormat: String = "%d"
    @JvmField var videoWaitWithTimeoutKey: String = "gads:video_exo_player:wait_with_timeout"
    /**
     * Same text as closeBrace but a separate field, so reassigning one leaves the other unchanged.
     */
    @JvmField var closeBraceSuffix: String = "}"
    @JvmField var requestCodeKey: String = "requestCodeKey1"
    @JvmField var popEnterAnimPrefix: String = "popEnterAnim=#"
    @JvmField var autoSizeHelperName: String = "ACTVAutoSizeHelper"
    @JvmField var termKey: String = "term"
    @JvmField var uint64ListType: String = "UINT64_LIST"
    @JvmField var oneDollarSuffix: String = "1$"
}
