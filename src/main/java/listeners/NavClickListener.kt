/*
 * kind is stored, but onClick ignores it and the view and always calls onBackPressed, so both
 * kinds behave alike.
 */
package listeners

import android.view.View
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DuaAndAzkarActivity

/** The dua and azkar screen's toolbar back (0) and its include's back icon (1). */
class NavClickListener(val activity: DuaAndAzkarActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = activity.onBackPressed()
}
