package helpers

import android.content.Context

object AppPrefs {
    @JvmStatic
    fun getInstance(context: Context): PrefsHelper = PrefsHelper.getInstance(context)
}
