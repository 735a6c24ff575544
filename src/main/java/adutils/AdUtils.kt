package adutils

import android.app.Activity
import android.content.Intent

/** Shows the interstitial held under [key] through the ad-holding screen (AdLoadingActivity). */
fun showAdByKey(activity: Activity, key: String) {
    activity.startActivity(
        Intent().setClassName(activity, "taltadex.qiblafinder.truenorthcompass.activities.AdLoadingActivity")
            .putExtra("interType", key)
    )
}
