/*
 * On a tap, resolves the address of the activity's lastLocation and writes the resolved text both
 * to activity.lastMessage and to the address view.
 */
package app.ui

import android.view.View
import android.widget.TextView
import helpers.AddressResolver
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity

/**
 * A tap on the address of the location sheet looks the address of the last location up again.
 */
class AddressClickListener(
    val activity: CompassActivity,
    val address: TextView,
    val latitude: TextView,
    val longitude: TextView,
    val altitude: TextView,
    val speed: TextView,
    val declination: TextView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no last location the tap does nothing at all.
        val location = activity.lastLocation ?: return
        AddressResolver.resolveAddress(activity, activity, location.latitude, location.longitude) {
            // lastMessage is updated before the view, so both hold the same text once the callback
            // returns.
            activity.lastMessage = it
            address.text = it
        }
    }
}
