package app.qibla.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.compass.handlers.CompassCallback
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity

/**
 * Both observers use viewLifecycleOwner, so they stop with the view. The angle text is truncated,
 * so 45.9 shows as 45°. The arrow turns by the qibla angle less the bearing, so a bearing of 30
 * and a qibla angle of 120 give a rotation of 90.
 */
class QiblaArrowFragment : Fragment() {

    lateinit var arrowQiblaID: ImageView
    var arrowAligned = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qibla_arrow, container, false)

    override fun onViewCreated(
        v: View,
        savedInstanceState: Bundle?
    ) {

        val compassNumberText = v.findViewById<TextView>(R.id.directionAngleArrowID)
        arrowQiblaID = v.findViewById<ImageView>(R.id.arrowQiblaID)
        // Turns the arrow to the qibla relative to the heading and marks the alignment.
        val qiblaArrow = CompassCallback(this, 15)

        if (activity != null && isAdded) {
            (activity as QiblaActivity).qiblaDegree.observe(viewLifecycleOwner) { angle ->
                compassNumberText.text = "${angle.toInt()}°"
            }

            (activity as QiblaActivity).heading.observe(viewLifecycleOwner) { bearing ->
                qiblaArrow(bearing)
            }
        }
    }
}
