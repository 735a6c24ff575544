/*
 * Holds the value of Intent.ACTION_SEND as a plain string constant.
 */
package taltadex.qiblafinder.truenorthcompass.strings;

/** The share intent's action. */
public final class ShareActions {
    public static final String shareIntentAction = "android.intent.action.SEND";
}
