/*
 * Maps two toolbar item ids to screens; kind is stored but not consulted.
 */
package menus

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.SettingsActivity
import taltadex.qiblafinder.truenorthcompass.activities.Subscription_Activity_

/** The home toolbar's menu: the premium item opens the premium screen, the settings item Settings. */
class MenuClickListener(val activity: Activity, val kind: Int) : Toolbar.OnMenuItemClickListener {

    /**
     * Only the item id picks the screen, and unknown ids return false, which reports the click as
     * unhandled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.premiumID -> activity.startActivity(Intent(activity, Subscription_Activity_::class.java))
            R.id.settingsID -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
            else -> return false
        }
        // Reached only after one of the two known ids has started its activity.
        return true
    }
}
