/*
 * Rotates the needle image against the host activity's azimuth each time that LiveData emits. The
 * observer is tied to the view lifecycle, so updates stop when the view is destroyed. A missing
 * needle view is tolerated through the nullable lookup.
 */
package compass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity

class CompassNeedleFragment :
    Fragment() {

    /**
     * Last applied rotation, the negated azimuth: an azimuth of 90 stores -90.
     */
    var needleAngle = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_compass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val simpleNCompassNeedleID: ImageView? = view.findViewById(R.id.simpleCompassNeedleID)

        if (activity != null && isAdded) {
            (activity as CompassActivity).azimuthData.observe(viewLifecycleOwner) {
                needleAngle = -it
                simpleNCompassNeedleID?.rotation = needleAngle
            }
        }
    }
}
