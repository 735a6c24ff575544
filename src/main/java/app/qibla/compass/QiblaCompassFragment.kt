/*
 * Hosts the qibla compass screen. It inflates the layout, finds the dial, arrow, angle text and
 * fixed border, and subscribes a CompassRotationUpdater to the activity's heading. The updater
 * writes back into stillDialID and vibrationPlayed, so stillDialID must be assigned before the
 * subscription starts.
 */
package app.qibla.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity

class QiblaCompassFragment : Fragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stillDialID: ImageView
    /**
     * Set by the updater while the heading is in the qibla range; it lives on the fragment, not
     * the view.
     */
    var vibrationPlayed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_qibla_compass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialView = view.findViewById<ImageView>(R.id.imageDialID)
        val angleText = view.findViewById<TextView>(R.id.directionAngleID)
        val arrowView = view.findViewById<ImageView>(R.id.qiblaCompassRotationArrowID)
        stillDialID = view.findViewById(R.id.stillDialID)

        when {
            activity === null -> return
            !isAdded -> return
            else -> {
                val activity = activity as QiblaActivity
                // Tying the observer to viewLifecycleOwner ends updates when the view is
                // destroyed, so the updater never touches stale views.
                activity.heading.observe(
                    viewLifecycleOwner,
                    Observer(CompassRotationUpdater(
                        dialView, angleText, this, arrowView
                    ))
                )
            }
        }
    }
}
