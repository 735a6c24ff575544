package app.qibla.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity

/**
 * Both observers use viewLifecycleOwner, so they stop with the view. The angle text is truncated,
 * so 45.9 shows as 45°. The arrow turns by the negated bearing, so a bearing of 30 gives a
 * rotation of -30.
 */
class QiblaArrowFragment : Fragment() {

    lateinit var arrowImage: ImageView
    var arrowVisible = false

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
        arrowImage = v.findViewById<ImageView>(R.id.arrowQiblaID)

        if (activity != null && isAdded) {
            (activity as QiblaActivity).qiblaAngle.observe(viewLifecycleOwner) { angle ->
                compassNumberText.text = "${angle.toInt()}°"
            }

            (activity as QiblaActivity).azimuth.observe(viewLifecycleOwner) { bearing ->
                arrowImage.rotation = -bearing
            }
        }
    }
}
