/*
 * Starts the premium or settings screen for a result when its toolbar item is tapped, sliding the
 * new screen in from the right.
 */
package handlers

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.Subscription_Activity_
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity
import taltadex.qiblafinder.truenorthcompass.activities.settingActivities.SettingsActivity

/** The newer home screen's toolbar menu: premium and settings. */
class HomeActionHandler(val activity: HomeActivity, val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Unknown ids return false at once, so no activity starts and the click is not consumed.
        val target = when (item.itemId) {
            R.id.premiumID -> Subscription_Activity_::class.java
            R.id.settingsID -> SettingsActivity::class.java
            else -> return false
        }
        // Request code 666 tags the result that is delivered back to HomeActivity's
        // onActivityResult when the opened screen finishes.
        activity.startActivityForResult(Intent(activity, target), 666)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        return true
    }
}
