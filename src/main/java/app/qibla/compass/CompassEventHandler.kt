/*
 * Dispatches events for the qibla map fragment by the type code fixed at construction. Type 0
 * takes a compass azimuth, turns the map camera and switches the qibla line colour. Type 1 always
 * refreshes the markers, and every other type refreshes them only when passed true. The fragment's
 * inQiblaRange flag is state shared with this handler, which reads and writes it so each colour
 * change happens once per crossing.
 */
package app.qibla.compass

import app.maps.helpers.MapUtils
import qibla.ui.updateCamera
import helpers.qiblaStatus
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity

class CompassEventHandler(
    private val fragment: QiblaMapFragment,
    private val eventType: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (eventType) {
            0 -> {
                val azimuth = data as Float?
                val activity = fragment.activity as QiblaActivity
                // Camera updates need a heading, a ready map and an idle camera, so an azimuth
                // that arrives during an animation is dropped, not queued.
                if (activity.heading.value != null && fragment.googleMap != null && fragment.cameraIdle) {
                    updateCamera(fragment, azimuth!!)
                    val activity = fragment.activity as QiblaActivity
                    if (qiblaStatus(activity).isAlignmentHighlightEnabled()) {
                        // True from 1° below to under 2° above the qibla, wrapping across north;
                        // e.g. azimuth 0.5 with qibla 359.7 gives (0.5 - 359.7 + 361) % 360 = 1.8,
                        // so it is in range.
                        if ((azimuth - activity.qiblaDegree.value!! + 361) % 360 < 3) {
                            // inQiblaRange latches "in range", so vibration and the green line
                            // happen only on entry and the blue line only on exit.
                            if (fragment.inQiblaRange) return
                            // Vibration defaults to on when the preference was never stored.
                            if (qiblaStatus(activity).preferences.getBoolean("qiblaVib", true)) {
                                MapUtils.vibrate(activity)
                            }
                            fragment.inQiblaRange = true
                            fragment.drawQiblaLine(fragment.resources.getColor(R.color.green_2))
                        } else {
                            if (!fragment.inQiblaRange) return
                            fragment.inQiblaRange = false
                            fragment.drawQiblaLine(fragment.resources.getColor(R.color.blue_1))
                        }
                    }
                }
            }
            1 -> fragment.updateMapMarkers()
            else -> {
                // Types other than 0 and 1 must carry a non-null Boolean, or the cast throws.
                val isUpdate = data as Boolean
                if (isUpdate) {
                    fragment.updateMapMarkers()
                }
            }
        }
    }

}
