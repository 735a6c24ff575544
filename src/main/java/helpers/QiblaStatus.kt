/*
 * A top-level shortcut that returns the shared PrefsHelper for the given context.
 */
package helpers

import android.content.Context

fun qiblaStatus(context: Context): PrefsHelper = PrefsHelper.getInstance(context)
