package helpers

import android.app.Activity
import android.content.Context
import adutils.showAdByKey

object AppPrefs {
    @JvmStatic
    fun getInstance(context: Context): PrefsHelper = PrefsHelper.getInstance(context)

    @JvmStatic
    fun showInterstitialAd(activity: Activity, key: String) = showAdByKey(activity, key)
}
