package app.qibla.compass

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity
import app.maps.helpers.MapUtils.Companion.showPermissionBottomSheet
import qibla.ui.notifyLocationUnavailable
import qibla.ui.refreshLocation
import qibla.ui.setCameraToBothLocations
import app.compass.handlers.AppUtils

/**
 * Click handler shared by both map buttons. Action 0 recentres on the user's place and the Kaaba,
 * and any other value moves to the device location.
 */
class QiblaButtonListener(
    val context: QiblaMapFragment,
    val action: Int, // 0 = ResetQibla, 1 = CurrentLocation
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                // Reset Qibla Camera Position: the user's place and the Kaaba
                context.resetPending = true
                // The flag set above makes the next onCameraIdle reapply the current bearing once
                // this camera move has settled.
                val activity = context.activity as QiblaActivity
                val qiblaLocation = LatLng(activity.latitude, activity.longitude)
                context.setCameraToBothLocations(qiblaLocation)
            }

            else -> {
                // Location unavailable: notify and show the permission sheet
                if (!AppUtils.isLocationEnabled(context.requireContext())) {
                    context.requireContext().notifyLocationUnavailable()

                    showPermissionBottomSheet(
                        context.requireActivity(),
                    ) {}

                    // While location services are off, the camera is left where it is.
                    return
                }

                // Refresh current location from activity
                (context.activity as QiblaActivity).refreshLocation()

                val activity = context.activity as QiblaActivity
                val currentLocation = LatLng(activity.latitude, activity.longitude)

                // The plain move centres the map at once. The animation below then sets zoom 10,
                // no tilt and the compass bearing around that centre.
                context.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(currentLocation))

                val bearing = (context.activity as QiblaActivity).heading.value
                val currentPosition = CameraPosition(
                    currentLocation,
                    10.0f,      // zoom level
                    0f,        // tilt (keep flat)
                    bearing!!        // bearing (rotation in degrees)
                )

                context.googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(currentPosition))
            }
        }
    }
}
