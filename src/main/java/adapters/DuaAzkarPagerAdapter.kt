/*
 * Two fixed pages for ViewPager2. createFragment builds a new fragment on every call, and any
 * position other than 0 gives the azkar page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import lansalor.DailyAzkarFragment
import lansalor.DailyDuaFragment

/** The dua and azkar pages: 0 daily duas, 1 daily azkar. */
class DuaAzkarPagerAdapter(activity: FragmentActivity, val kind: Int) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) DailyDuaFragment() else DailyAzkarFragment()
}
