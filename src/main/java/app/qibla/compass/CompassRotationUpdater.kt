/*
 * Applies each compass azimuth to the qibla compass screen. It rotates the dial and arrow, shows
 * the degrees and compass point, and swaps the border green on entering the qibla range and white
 * on leaving it. The fragment's vibrationPlayed flag works as a latch, so vibration and each
 * border swap happen once per crossing.
 */
package app.qibla.compass

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.maps.helpers.MapUtils
import app.compass.CoordinateFormatter
import helpers.qiblaStatus
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity

class CompassRotationUpdater(
    private val dialView: ImageView,
    private val angleText: TextView?,
    private val fragment: QiblaCompassFragment,
    private val arrowView: ImageView
) : (Float) -> Unit {

    override fun invoke(azimuth: Float) {
        val rotationTask = CompassRotationTask(arrowView, dialView, azimuth, fragment)
        // Posting runs the rotation later on the dial's UI queue rather than inside this callback.
        dialView.post(rotationTask)

        angleText?.let {
            // toInt truncates, so 359.9 shows as 359.
            it.text = "${azimuth.toInt()}° ${CoordinateFormatter.getCompassPoint(azimuth)}"
        }

        val activity = fragment.activity as QiblaActivity
        if (qiblaStatus(activity).isAlignmentHighlightEnabled()) {
            // Facing the qibla: from 1° below to just under 2° above its angle, across north too
            val inQiblaRange = (azimuth - activity.qiblaDegree.value!! + 361) % 360 < 3

            if (inQiblaRange) {
                if (!fragment.vibrationPlayed) {
                    // The toggle is read at this moment, but the latch is set either way, so
                    // switching vibration on while in range waits for the next entry.
                    if (activity.vibrationButton.isChecked) {
                        MapUtils.vibrate(activity)
                    }
                    fragment.vibrationPlayed = true
                    fragment.stillDialID.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.qibla_comapss_border_green)
                    )
                }
            } else if (fragment.vibrationPlayed) {
                fragment.vibrationPlayed = false
                fragment.stillDialID.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.qibla_comapss_border_white)
                )
            }
        }
    }
}
