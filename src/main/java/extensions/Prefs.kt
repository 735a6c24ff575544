/*
 * Context shortcuts: getPrefs returns PrefsHelper.getInstance for this context, and isPremium
 * returns h6.f_2.i's result.
 */
package extensions

import android.content.Context
import helpers.PrefsHelper

fun Context.getPrefs(): PrefsHelper = PrefsHelper.getInstance(this)

fun Context.isPremium(): Boolean = h6.f_2.i(this)
