/*
 * Holds a flat set of string values as fields of a single Kotlin object, grouped only by where
 * they live, with no methods and no logic between them. Each @JvmField var compiles to a public
 * static non-final field on the object's class, so Java code reads and writes it directly without
 * getters, and any reassignment is seen by every later reader in the process. Because the fields
 * are var rather than const, their values are read at run time and are not inlined into callers.
 */
package app.fragments.strings

object FragmentAdStrings {

    @JvmField var errorMessageKey = "error_message"

    /**
     * Ends in a space so a caller can append the fragment's description directly, e.g. this text
     * followed by "X" gives "...to add Fragment X".
     */
    @JvmField var fragmentContainerIdMessage = "FragmentContainerView must have an android:id to add Fragment "

    @JvmField var unsupportedOperationPrefix = "Unsupported operation: "

    @JvmField var mobileAdsSettingManagerClass = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager"

    @JvmField var appEventListenerClass = "com.google.android.gms.ads.internal.client.IAppEventListener"

        @JvmField var idKey = "id"

        @JvmField var pragmaRecursiveTriggersSql = "PRAGMA recursive_triggers='ON';"

        @JvmField var startTagSuffix = "> start tag"

        @JvmField var paidValue = "paid"

        @JvmField var hasEndedSuffix = " has ended."

        @JvmField var handlerAlreadyRegisteredMessage = "Another handler is already registered: "

        @JvmField var skipConstantsSignalFlag = "gads:skip_constants_signal:enabled"

        @JvmField var zzeTag = "zze"

        @JvmField var windowKey = "window"

        @JvmField var maxNumAdObjectsFlag = "gads:h5ads:max_num_ad_objects"

        @JvmField var emptyValue = ""

        @JvmField var fieldDescriptorPrefix = "FieldDescriptor{name="

    @JvmField var mostGraciousTitle = "The Most Gracious"

        @JvmField var notAttachedSuffix = " not attached to a context."

    @JvmField var changeTagErrorPrefix = "Can't change tag of fragment "

    @JvmField var refreshIntervalFlag = "gads:fetch_app_settings_using_cld:refresh_interval_ms"

    @JvmField var stopMusicMessage = "stopMusic if called"

    @JvmField var openBracket = "["

        @JvmField var iconNotFoundMessage = "Icon resource not found: "

        @JvmField var drawableRightKey = "drawableRight"

        @JvmField var gzipFailedMessage = "Failed to gzip content"

        @JvmField var sharedPreferencesNameMessage = "Must pass a valid SharedPreferences file name or ContentProvider URI"

        @JvmField var locationUpdatesWithCallbackAction = "location_updates_with_callback"

        @JvmField var byteArrayReadMessage = "Reading from byte array should not throw IOException."

        @JvmField var adStorageConsent = "AD_STORAGE"

        @JvmField var evSuffix = "_ev"

        @JvmField var interpolatorPrefix = " interpolator: "

        @JvmField var inputKey = "input"

        /**
         * Starts with a comma and a space so it can follow earlier text in a concatenated
         * description, e.g. "size=3" plus this plus "2" gives "size=3, lastindex=2".
         */
        @JvmField var lastIndexSuffix = ", lastindex="

        @JvmField var newDynamiteModuleMethodFlag = "gads:new_dynamite_module_method:enabled"

        /**
         * Matches the wording of the exception Kotlin raises when a null is cast to a non-null
         * type, here android.app.UiModeManager.
         */
        @JvmField var uiModeManagerCastMessage = "null cannot be cast to non-null type android.app.UiModeManager"

        @JvmField var systemPropertiesClassName = "android.os.SystemProperties"

        @JvmField var cmptestName = "cmptest"

        @JvmField var nullContentsMessage = "Null contents"

        @JvmField var unitKey = "unit"

        @JvmField var notAMapMessage = "not a map"

        @JvmField var clientApiBrokerTesterName = "ClientApiBroker.getOutOfContextTester"

        @JvmField var idEqualsPrefix = " id="

        @JvmField var measurementName = "measurement"

        @JvmField var isFirstStartKey = "isFirstStart"

        @JvmField var lgclidSuffix = "_lgclid"

        /**
         * Same text as RalleFenStrings.nullText and VOwrw.pzkzAKzthfdWy, each kept and
         * reassigned independently.
         */
        @JvmField var nullLiteralText = "null"

        @JvmField var remoteContextErrorMessage = "Could not get remote context."

        @JvmField var firebaseCrashlyticsName = "FirebaseCrashlytics"

        @JvmField var viewCastMessage = "null cannot be cast to non-null type android.view.View"

}
