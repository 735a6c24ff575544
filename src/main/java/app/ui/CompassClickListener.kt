/*
 * Handles the click actions of the compass screen through one listener, with the operation code
 * picking the action. Code 0 opens a calibration bottom sheet and code 1 opens a location sheet
 * filled from host's lastMessage and lastLocation. Code 2 opens AccuracyActivity, and any other
 * code goes back. Each sheet's OK button gets a DismissClickListener built on the same dialog, and
 * the location sheet hands its value views to an AddressClickListener. Values are read once when
 * the sheet opens, so they do not follow later location updates.
 */
package app.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.compass.handlers.AppUtils
import app.compass.CoordinateFormatter
import app.logging.AnalyticsHost
import app.maps.helpers.MapUtils
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.AccuracyActivity
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity

class CompassClickListener(
    val operation: Int,
    val host: CompassActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (operation) {
            // Operation 0 shows a sheet that holds only an OK button.
            0 -> {
                val activity = host
                val dialog = BottomSheetDialog(activity)
                val view = LayoutInflater.from(activity)
                        .inflate(
                                R.layout.bottom_sheet_calibration_compass,
                                activity.findViewById(R.id.bottomSheetContainerID)
                        )
                val okButton = view.findViewById<AppCompatButton>(R.id.okBtnID)

                dialog.setContentView(view)
                dialog.show()

                // The window can be null, so the bar colour is set only when one exists. It is set
                // after show().
                dialog.window?.let { window ->
                    window.navigationBarColor = activity.getColor(R.color.color_2)
                }

                okButton.clipToOutline = true
                // The dismiss listener gets this dialog with code 2. The location sheet passes
                // code 1.
                okButton.setOnClickListener(DismissClickListener(dialog, 2))
            }

            1 -> {
                // The location sheet opens only while location is enabled; otherwise the
                // permission sheet is shown with a callback that does nothing.
                if (AppUtils.isLocationEnabled(host)) {
                    val activity = host
                    val dialog = BottomSheetDialog(activity)
                    val view = LayoutInflater.from(activity)
                        .inflate(
                            R.layout.bottom_sheet_location_compass,
                            activity.findViewById(R.id.bottomSheetContainerID)
                        )
                    val tvAddressTitle = view.findViewById<TextView>(R.id.addressTitleID)
                    val tvAddress = view.findViewById<TextView>(R.id.addressID)
                    val tvLatitude = view.findViewById<TextView>(R.id.latitudeValueID)
                    val tvLongitude = view.findViewById<TextView>(R.id.longitudeValueID)
                    val tvAltitude = view.findViewById<TextView>(R.id.altitudeValueID)
                    val tvSpeed = view.findViewById<TextView>(R.id.speedValueID)
                    val tvDeclination = view.findViewById<TextView>(R.id.northDeclinationID)
                    val btnOk = view.findViewById<AppCompatButton>(R.id.okBtnID)

                    dialog.setContentView(view)
                    dialog.show()

                    btnOk.clipToOutline = true

                    dialog.window?.let { window ->
                        window.navigationBarColor = activity.getColor(R.color.color_2)
                    }

                    (view.parent as View).visibility = View.VISIBLE

                    // Hide the address views when no address is known.
                    if (activity.lastMessage.isEmpty()) {
                        tvAddress.visibility = View.GONE
                        tvAddressTitle.visibility = View.GONE
                    } else {
                        tvAddress.visibility = View.VISIBLE
                        tvAddressTitle.visibility = View.VISIBLE
                        tvAddress.text = activity.lastMessage
                    }
                    // With no lastLocation, the altitude, speed, declination and coordinate views
                    // keep their layout text. Altitude shows meters and whole feet, cut toward
                    // zero: 100.0 m gives "100.00" plus the meters string, then "(328" plus the
                    // feet string and ")", since 100 × 3.281 = 328.1.
                    activity.lastLocation?.let { location ->
                        (String.format("%.2f", location.altitude)
                                + activity.getString(R.string.meters)
                                + "(" + (location.altitude * 3.281).toInt() + activity.getString(
                            R.string.feet
                        ) + ")").apply(tvAltitude::setText)

                        val logger = AnalyticsHost.logger
                        // location.speed is in m/s, so 3.6 gives km/h and 2.23694 gives mph: 10
                        // m/s shows "36.0 km/h (22.4 mph)".
                        val speedKmh = location.speed * 3.6
                        logger.log("mps_to_kmph-->${location.speed}-----$speedKmh")
                        // String.format uses the default locale, so some locales show a comma as
                        // the decimal mark.
                        val kmh = String.format("%.1f", speedKmh)
                        val mph = String.format("%.1f", location.speed * 2.23694)
                        (kmh + " km/h (" + mph + " mph)").apply(tvSpeed::setText)

                        (String.format("%.2f", AppUtils.magneticDeclination(
                                location.latitude.toFloat(), location.longitude.toFloat(), location.altitude.toFloat()
                        )) + "° ").apply(tvDeclination::setText)

                        // The declination above takes latitude, longitude and altitude as floats
                        // and shows two decimals with a degree sign.
                        CoordinateFormatter.formatLatitude(location.latitude).apply(tvLatitude::setText)
                        CoordinateFormatter.formatLongitude(location.longitude).apply(tvLongitude::setText)
                    }
                    // Tapping the address hands every value view to AddressClickListener.
                    tvAddress.setOnClickListener(
                        AddressClickListener(
                        activity, tvAddress, tvLatitude, tvLongitude, tvAltitude, tvSpeed, tvDeclination
                    )
                    )
                    btnOk.setOnClickListener(DismissClickListener(dialog, 1))
                } else {
                    MapUtils.showPermissionBottomSheet(host) {}
                }
            }

            // The slide transition is applied right after the activity starts, so it animates this
            // change.
            2 -> {
                host.startActivity(Intent(host, AccuracyActivity::class.java))
                host.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            else -> {
                // Any code other than 0, 1 or 2 acts as a back press.
                host.onBackPressed()
            }
        }
    }

}
