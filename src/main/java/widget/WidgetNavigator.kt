/*
 * Starts WidgetActivity for a result under the caller's request code, then optionally applies a
 * slide-in-from-right transition, which must directly follow the start call to affect that launch.
 */
package widget

import android.app.Activity
import android.content.Intent
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.WidgetActivity

/** Opens the widgets screen (from Home when it was started by a widget). */
object WidgetNavigator {
    fun open(activity: Activity, requestCode: Int, animate: Boolean) {
        activity.startActivityForResult(Intent(activity, WidgetActivity::class.java), requestCode)
        if (animate) activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
