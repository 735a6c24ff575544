/*
 * Screen helpers for the Qibla activity and its map fragment. They compute the great-circle
 * bearing to the Kaaba and request the device location, first showing a loading dialog or a
 * no-internet sheet. They also fill or reset the header labels and build the set-location bottom
 * sheet with its city suggestions, input fields and keyboard. Finally, they frame or rotate the
 * map. Most take the activity or fragment and work on its views and fields, and some use state
 * shared on MapUtils and LocationBaseActivity.
 */
package qibla.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.compass.CoordinateFormatter
import app.compass.handlers.AppUtils
import app.maps.helpers.MapUtils
import app.qibla.compass.QiblaMapFragment
import app.ui.DismissSheetClickListener
import app.ui.LocationBaseActivity
import app.ui.LocationTabListener
import app.ui.SetLocationClickListener
import app.ui.SuggestionItemClickListener
import app.ui.SuggestionTextWatcher
import app.ui.screens.ActionClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import model.CityEntry
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The Kaaba, where the Qibla line and bearing end. */
const val KAABA_LATITUDE = 21.422507
/**
 * This point is the target of both the bearing formula and the map framing.
 */
const val KAABA_LONGITUDE = 39.826209

/** Initial great-circle bearing from a place to the Kaaba, in degrees clockwise from north (0..360). */
fun calculateQiblaBearing(latitude: Double, longitude: Double): Float {
    val from = Math.toRadians(latitude)
    val to = Math.toRadians(KAABA_LATITUDE)
    // The longitude difference is measured from the place to the Kaaba, as the forward-azimuth
    // formula needs.
    val deltaLongitude = Math.toRadians(KAABA_LONGITUDE - longitude)
    val y = sin(deltaLongitude) * cos(to)
    val x = cos(from) * sin(to) - sin(from) * cos(to) * cos(deltaLongitude)
    // atan2 gives -180..180, so adding 360 and taking the remainder maps it to 0..360; for
    // example, -90 becomes 270. On the equator at the Kaaba's longitude the difference is 0, y is
    // 0 and x is positive, so the bearing is 0, due north. At the Kaaba itself x and y are both
    // exactly 0, and atan2 also gives 0.
    return ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()
}

/** Takes the device location again: a manual city choice stops counting, and fixes are requested. */
fun QiblaActivity.refreshLocation() {
    permissionGranted.value = false
    initLocationClient(this, this)
    buildGoogleApiClient()
    // The fix is requested last, after the location client and the API client are set up.
    fetchLastLocation(this)
}

/** Location is usable: the loading dialog shows until the first fix (or its absence) is reported. */
fun showQiblaMode(activity: QiblaActivity) {
    // The loading dialog is a shared static. While it is null no loading shows, but the location
    // is still requested.
    LocationBaseActivity.dialog?.let { MapUtils.showLoading(activity, it) }
    activity.refreshLocation()
}

/** Without internet the no-internet sheet is shown; the location is requested either way. */
fun showNoInternetOrLocation(activity: QiblaActivity) {
    // The sheet is shown on top and nothing waits for it; showQiblaMode runs in both cases.
    if (!CoordinateFormatter.isNetworkAvailable(activity)) {
        MapUtils.showBottomSheet(
            activity, R.layout.bottom_sheet_internet_not_connected_green, ContextCompat.getColor(activity, R.color.color_2)
        )
    }
    showQiblaMode(activity)
}

fun Context.notifyLocationUnavailable() {
    Toast.makeText(this, R.string.turn_on_location, Toast.LENGTH_SHORT).show()
}

/** The header shows the address (or the coordinates while it is unknown) and the coordinates. */
fun updateLocationLabels(activity: QiblaActivity) {
    val coordinates = CoordinateFormatter.formatLatitude(activity.latitude) + "  " +
        CoordinateFormatter.formatLongitude(activity.longitude)
    // While the address is empty, ifEmpty puts the coordinate text in the address line, so both
    // lines show the same text. The two coordinates are joined by two spaces.
    activity.findViewById<TextView>(R.id.addressTxtID).text = activity.address.ifEmpty { coordinates }
    activity.findViewById<TextView>(R.id.latLongTxtID).text = coordinates
}

fun resetLocationLabels(activity: QiblaActivity) {
    activity.findViewById<TextView>(R.id.addressTxtID).setText(R.string.tap_to_set_location)
    activity.findViewById<TextView>(R.id.latLongTxtID).text = ""
}

/**
 * The set-location sheet: tab 0 types a city ("City, Country", with suggestions from the city
 * list), tab 1 takes the current location; the button confirms, the other closes.
 */
fun showSetLocationSheet(activity: QiblaActivity) {
    // The city list is loaded once and kept on the activity, and later sheets reuse it.
    if (activity.cities.isEmpty()) activity.cities.addAll(CityEntry.load(activity))
    val dialog = BottomSheetDialog(activity)
    val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_set_location, null)
    dialog.setContentView(view)
    val tabLayout = view.findViewById<TabLayout>(R.id.setLocationTabsID)
    val address = view.findViewById<AutoCompleteTextView>(R.id.locationAddressID)
    val noInternet = view.findViewById<AutoCompleteTextView>(R.id.noInternetID)
    val suggestions = view.findViewById<ListView>(R.id.suggestionListID)
    // Entries are built once, as "City, Country", from the list as it stands now.
    val adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, activity.cities.map { "${it.city}, ${it.country}" })
    suggestions.adapter = adapter
    // Location state is read once, when the sheet opens. The tab listener and the confirm button
    // get this value, not a fresh check.
    val isLocationOn = AppUtils.isLocationEnabled(activity)
    address.setText(activity.address)
    address.addTextChangedListener(SuggestionTextWatcher(tabLayout, adapter, dialog.behavior, suggestions))
    suggestions.onItemClickListener = SuggestionItemClickListener(address, adapter, dialog.behavior, suggestions, activity)
    address.setOnClickListener(ActionClickListener(tabLayout, 4, activity))
    tabLayout.addOnTabSelectedListener(LocationTabListener(activity, isLocationOn, address, noInternet, dialog))
    view.findViewById<View>(R.id.setLocationBtnID)
        .setOnClickListener(SetLocationClickListener(isLocationOn, activity, tabLayout, dialog, address))
    view.findViewById<View>(R.id.closeSheetBtnID).setOnClickListener(DismissSheetClickListener(true, activity, dialog))
    dialog.show()
    // The keyboard is requested after show(), when the field is in a visible window and can take
    // focus.
    showKeyboardForLocation(activity, address)
}

/**
 * Tab 0 types a city; tab 1 shows the current location's address, or the no-location field while
 * location is off. Returns whether the tab can go on with its input.
 */
fun toggleInputViews(
    activity: QiblaActivity, isLocationOn: Boolean, tabPosition: Int,
    address: AutoCompleteTextView, noInternet: AutoCompleteTextView
): Boolean {
    // Example: tab 1 with location off returns false, hides the address field and shows the
    // no-location field. Any tab other than 0 is handled like tab 1.
    val usable = tabPosition == 0 || isLocationOn
    address.visibility = if (usable) View.VISIBLE else View.GONE
    noInternet.visibility = if (usable) View.GONE else View.VISIBLE
    // Only the typing tab turns the cursor on here; other tabs leave the field's cursor as it was.
    if (tabPosition == 0) address.isCursorVisible = true
    return usable
}

fun showKeyboardForLocation(activity: QiblaActivity, view: AutoCompleteTextView) {
    view.isFocusableInTouchMode = true
    view.isCursorVisible = true
    view.requestFocus()
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    // The manager is kept on MapUtils so code there can reach the same instance.
    MapUtils.inputMethodManager = manager
}

/** Hides the suggestions and lets the sheet be dragged again. */
fun hideSheetAndList(behavior: BottomSheetBehavior<*>?, list: ListView) {
    // A null behavior only skips the drag change; the list is hidden regardless.
    behavior?.isDraggable = true
    list.visibility = View.GONE
}

/** Frames the user's place and the Kaaba together. */
fun QiblaMapFragment.setCameraToBothLocations(location: LatLng) {
    // Nothing happens until the fragment's map is ready.
    val map = googleMap ?: return
    val bounds = LatLngBounds.Builder().include(location).include(LatLng(KAABA_LATITUDE, KAABA_LONGITUDE)).build()
    // 100 is the padding in pixels around the two points.
    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
}

/** Turns the map to the heading, keeping its place and zoom. */
fun updateCamera(fragment: QiblaMapFragment, bearing: Float) {
    val map = fragment.googleMap ?: return
    val current = map.cameraPosition
    // Target, zoom and tilt are copied and only the bearing is replaced. moveCamera jumps without
    // the animation the framing uses.
    map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(current.target, current.zoom, current.tilt, bearing)))
}
