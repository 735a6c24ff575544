/*
 * Pager callback that selects the dua item for page 0 and the azkar item for every other page, so
 * it treats the pager as having exactly two pages.
 */
package paging

import androidx.viewpager2.widget.ViewPager2
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DuaAndAzkarActivity

/** Keeps the dua and azkar bottom navigation on the pager's page. */
class PageChangeCallback(val activity: DuaAndAzkarActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.getBinding().bottomNavigation.selectedItemId = if (position == 0) R.id.nav_dua else R.id.nav_azkar
    }
}
