/*
 * A compile-time constant, so a changed value leaves any flag stored under the old key.
 */
package constants.widget;

/** The flag key TapCounter2Widget sets in onEnabled and clears in onDeleted. */
public final class WidgetKeys {
    public static final String WIDGET_ENABLED_KEY = "widget12";
}
