/*
 * Shorthand that returns PrefsHelper.getInstance(context) unchanged.
 */
package app.maps.helpers

import android.content.Context
import helpers.PrefsHelper

fun permissionPrefs(context: Context): PrefsHelper = PrefsHelper.getInstance(context)
