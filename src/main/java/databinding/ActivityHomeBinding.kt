/*
 * Inflates activity_home with no parent and looks up five views by id once, at construction. Each
 * property has a non-null Kotlin type, so an id that is missing from the layout throws a
 * NullPointerException during inflate rather than later.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import taltadex.qiblafinder.truenorthcompass.R

/** View binding of activity_home as the newer home screen uses it. */
class ActivityHomeBinding private constructor(val root: View) {
    val appBar: View = root.findViewById(R.id.appBar)
    val topAppBarHome: MaterialToolbar = root.findViewById(R.id.topAppBarHome)
    val homeTiles: View = root.findViewById(R.id.homeTiles)
    val homeCardsRV: RecyclerView = root.findViewById(R.id.homeCardsRV)
    val nextPrayerTv: TextView = root.findViewById(R.id.nextPrayerTv)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null, false))
    }
}
