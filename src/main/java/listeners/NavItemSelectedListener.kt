/*
 * Keeps the pager in step with taps on the bottom bar.
 */
package listeners

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DuaAndAzkarActivity

/** The bottom navigation turns the dua and azkar pager to the chosen page. */
class NavItemSelectedListener(val activity: DuaAndAzkarActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only nav_dua maps to page 0; every other item id goes to page 1.
        activity.getBinding().pager.currentItem = if (item.itemId == R.id.nav_dua) 0 else 1
        // Returning true lets the bar show the tapped item as selected.
        return true
    }
}
