/*
 * A hand-written binding: inflate creates the layout without a parent and casts its root to
 * ViewGroup, then the constructor finds the toolbar include and its four children by id.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import taltadex.qiblafinder.truenorthcompass.R

/** View binding of activity_discover_more as the new tasbih / names screen uses it. */
class ActivityDiscoverMoreBinding private constructor(val root: ViewGroup) {
    /** The toolbar include: title, share, counter and back. */
    class Toolbar(view: View) {
        /**
         * A missing id throws here at construction, since a null from findViewById can't go into
         * these non-null properties.
         */
        val title: TextView = view.findViewById(R.id.title)
        val share: View = view.findViewById(R.id.share)
        val counterTv: View = view.findViewById(R.id.counterTv)
        val back: View = view.findViewById(R.id.back)
    }

    val toolbar = Toolbar(root.findViewById(R.id.toolbar))

    companion object {
        // Lets Java call ActivityDiscoverMoreBinding.inflate without going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityDiscoverMoreBinding(inflater.inflate(R.layout.activity_discover_more, null, false) as ViewGroup)
    }
}
