package misc.strings;

/**
 * Shared text values; the fields are not final, so code can reassign them at runtime.
 */
public class MiscStrings {

    public static String wideViewportFlag = "gads:use_wide_viewport:enabled";
    public static String connectivityChangeAction = "android.net.conn.CONNECTIVITY_CHANGE";
    public static String idColumn = "_id";
    public static String billingClientName = "BillingClient";
    /**
     * Starts with a comma and ends with '=' so it sits between two key=value pairs.
     */
    public static String sunriseSeparator = ", sunrise=";
    public static String npaMetadataKey = "npa_metadata_value";
    public static String inflaterName = "inflater";
    public static String elseCalledPrefix = "else called ";
    public static String dmaRegionSeparator = ",isDmaRegion=";
    public static String genericName = "generic";
    public static String dateSelectorKey = "DATE_SELECTOR_KEY";
    /**
     * A standard charset name that Charset.forName always accepts.
     */
    public static String utf8Charset = "UTF-8";
    public static String comparableClassName = "java.lang.Comparable";
    public static String viewParentError = " does not fully implement ViewParent";
    public static String closeBraceSeparator = ">{";
    public static String sequenceConsumedError = "This sequence can be consumed only once.";
    public static String internalLoggerName = "internal.logger";
    public static String noticesAssetPath = "flutter_assets/NOTICES.Z";
    public static String watchFeatureName = "android.hardware.type.watch";
    public static String analyticsConsentDeniedMessage = "Analytics storage consent denied; will not get app instance id";
    public static String workerFactoryName = "WorkerFactory";
    public static String dashSeparator = "---";
    public static String reviewFlowLabel = "requestReviewFlow(...)";
    public static String purchasesDeveloperError = "onPurchasesUpdated: Developer error means that Google Play does not "
            + "recognize the configuration. If you are just getting started, make sure you have configured the application "
            + "correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.";
    public static String productDetailsError = "getSkuDetails() returned a bundle with neither an error nor a product "
            + "detail list for queryProductDetailsAsync.";
    public static String expectedNullError = "Expected null but was ";
    public static String linkedAdMobAppIdKey = "linked_admob_app_id";
    public static String gpsProvider = "gps";
    public static String mobileDunName = "MOBILE_DUN";
    /**
     * Optional sign in group 1, number in group 2. Matches "12", "12.", ".5" and "-3.25"; a lone
     * "." fails because each branch needs a digit. Not anchored, so find() also hits numbers
     * inside longer text.
     */
    public static String numberPattern = "([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)";
    public static String toIndexError = " > toIndex: ";
    /**
     * OR IGNORE skips a row that breaks a uniqueness rule instead of failing; the two placeholders
     * bind work_spec_id and then prerequisite_id.
     */
    public static String insertDependencySql = "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    public static String throttleBackgroundName = "THROTTLE_BACKGROUND";
    public static String eventLoggerName = "internal.eventLogger";
    public static String gmtZoneId = "GMT";
    public static String mobileCbsName = "MOBILE_CBS";
    public static String workChainApiError = "Missing WorkChain API createWorkChain";
    public static String integerTypeName = "INTEGER";
}
