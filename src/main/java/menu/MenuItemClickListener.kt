/*
 * Every item opens the settings screen, and which item was clicked is not checked.
 */
package menu

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dradaro.activities.MainActivity
import actions.SCREENS

/** The prayer screen's menu: the calculation settings, whose result (1006) recomputes the times. */
class MenuItemClickListener(private val activity: MainActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The target class is named by a string built from SCREENS, so a wrong name fails only at
        // launch.
        activity.startActivityForResult(Intent().setClassName(activity, "$SCREENS.AlarmSettingActivity"), 1006)
        return true
    }
}
