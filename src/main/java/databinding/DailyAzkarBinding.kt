/*
 * Inflates activity_daily_azkar with no parent and casts its root to ViewGroup, so a layout whose
 * root is not a ViewGroup fails with ClassCastException.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import taltadex.qiblafinder.truenorthcompass.R

/** View binding of activity_daily_azkar. */
class DailyAzkarBinding private constructor(val root: ViewGroup) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DailyAzkarBinding(inflater.inflate(R.layout.activity_daily_azkar, null, false) as ViewGroup)
    }
}
