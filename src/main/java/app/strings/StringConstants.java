/*
 * Holds shared string values, mostly messages, keys, labels and separators, as public static
 * fields that any code reads by name. The fields are not final, so they are not compile-time
 * constants: they cannot serve as switch case labels, and any code can reassign one, which every
 * later reader then sees.
 */
package app.strings;

// Data class containing strings constants.
public class StringConstants {

    public static String storingBundleOutsideUploadWindowMessage =
            "Storing bundle outside of the max uploading time span. appId, now, timestamp";
    public static String redactionUserIdKey = "measurement.redaction.user_id";
    public static String storageReadErrorMessage = "Reading from storage file failed.";
    public static String contentUrlEmptyMessage = "Content URL must be non-empty.";
    /**
     * The leading ", " and trailing "=" let it sit between two values, so "a" + symbolSeparator +
     * "b" gives "a, symbol=b"; the other separators below follow the same pattern.
     */
    public static String symbolSeparator = ", symbol=";
    public static String noOpenSessionsMessage = "No open sessions to be closed.";
    public static String factoryTypeName = "factory";
    public static String requestUptimeSeparator = ", requestUptimeMs=";
    /**
     * Ends with ": " so that a count appended after it reads naturally.
     */
    public static String unexpectedWrapperFieldCountMessage = "Unexpected number of IObjectWrapper declared fields: ";
    public static String rightAlignment = "RIGHT";
    public static String otherValue = "other";
    public static String nullString = "null";
    public static String succeededStatus = "SUCCEEDED";
    public static String duaAfterEatingTitle = "Dua After Eating Feast";
    public static String closeBrace = "}";
    public static String hspaNetworkType = "HSPA";
    public static String emptyString = "";
    public static String lastSelectedLangKey = "lastSelectedLang";
    public static String includeAdapterErrorCodeFlag = "gads:include_adapter_error_code_in_ans:enabled";
    public static String npaMetadataValueKey = "npa_metadata_value";
    public static String doubleType = "DOUBLE";
    public static String errorDomainSeparator = ". ErrorDomain: ";
    public static String saveInstanceStateError = "Can not perform this action after onSaveInstanceState";
    public static String internalPlatformName = "internal.platform";
    public static String idKey = "id";
    public static String eventListenerNotRegisteredMessage = "OnEventListener had not been registered";
    public static String dashSeparator = "-";
    public static String emptyText = "";
    public static String displayVersionSeparator = ", displayVersion=";
    public static String adUnitIdEmptyMessage = "Ad unit id must be a non-empty string";
    public static String bytesUnit = "bytes";
    public static String adapterSeparator = ", adapter:";
    /**
     * Ends with a space so an index can be concatenated directly after it.
     */
    public static String elementAtIndexMessage = "Element at index ";
    public static String ifCalledPrefix = "if called ";
    public static String hijriDateTestValue = "hijridatetest--3";
    public static String lifecycleFragmentTagError = "Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl";
    /**
     * A reflective field lookup by this name on an inner-class instance reaches the synthetic
     * reference to its enclosing instance.
     */
    public static String outerThisFieldName = "this$0";
    public static String twoValue = "2";
    public static String toolbarLansalorActivityName = "toolbar_Lansalor_Activity";
    public static String platformName = "platform";
    public static String negativeButtonDescriptionResIdKey = "NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY";
    /**
     * The leading space lets this be appended to an existing WHERE clause, and the "?" adds one
     * bind placeholder, so the selection arguments need one more value.
     */
    public static String andExtrasClause = " and extras = ?";
    public static String booleanWrapperReturnError = "Error returning boolean value to wrapper";
    public static String materialComponentsTheme = "Theme.MaterialComponents";
    public static String runInForegroundKey = "run_in_foreground";
    /**
     * Begins with a space so it can follow a name, such as a fragment description, without extra
     * text.
     */
    public static String superDestroyViewNotCalledMessage = " did not call through to super.onDestroyView()";
    public static String a56Value = "A56";
    public static String getResPackageName = "getResPackage";
    public static String operationsLabel = "Operations:";
    public static String rewardedInterstitialLoadTag = "RewardedInterstitialAdManager.load";
    public static String chipTextAlignmentMessage = "Chip text must be vertically center and start aligned";
    public static String unicodeEscapeFormat = "\\u%04x";
    public static String uptimeMsKey = "uptime_ms";
    public static String cancelledStatus = "CANCELLED";
    public static String neValue = "NE";
    public static String triggeredEventNameKey = "triggered_event_name";
    public static String contextKey = "context";
}
