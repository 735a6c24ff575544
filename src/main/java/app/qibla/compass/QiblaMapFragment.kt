/*
 * Shows a map with a marker at the host QiblaActivity's location, a marker at the Kaaba and a
 * dashed geodesic line between them, and keeps the camera in step with the compass. onViewCreated
 * requests the map asynchronously, feeds the activity's heading, locationReady and rotationAngle
 * into CompassEventHandler observers, and wires both buttons to QiblaButtonListener.
 * updateMapMarkers draws the markers, but does nothing until onMapReady has stored the map. The
 * camera callbacks record the resting target and the idle state, and resetPending, set by the
 * reset button, makes the next idle apply the current heading.
 */
package app.qibla.compass

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity
import taltadex.qiblafinder.truenorthcompass.location.picker.MySupportMapFragment
import qibla.ui.KAABA_LATITUDE
import qibla.ui.KAABA_LONGITUDE
import qibla.ui.setCameraToBothLocations
import app.compass.handlers.AppUtils
import timber.log.Timber

class QiblaMapFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener {

    lateinit var resetQiblaPosID: ImageButton
    lateinit var myLocationCbID: ImageButton

    var inQiblaRange = false

    /**
     * Set by the reset button and consumed by the next onCameraIdle, so the heading is applied
     * only after the recentring move settles; that idle then clears it.
     */
    var resetPending = false
    var mapFragment: MySupportMapFragment? = null
    var googleMap: GoogleMap? = null
    /**
     * Assigned on the first drawQiblaLine call, where the isInitialized check lets that call skip
     * the removal.
     */
    lateinit var line: Polyline
    /**
     * True from an idle callback until the next move starts, whether that move comes from a
     * gesture or from code.
     */
    var cameraIdle = false
    /**
     * Written from the activity location in updateMapMarkers and from the camera target in
     * onCameraIdle. The reset button centres on the activity location, not on these.
     */
    var targetLongitude = 0.0
    var targetLatitude = 0.0
    /**
     * Both markers are kept so each redraw removes the old one before adding a new one, leaving no
     * duplicates.
     */
    var currentLocationMarker: Marker? = null
    var qiblaMarker: Marker? = null
    var isInitialized = false
    /**
     * Icons are built once from vector drawables in updateMapMarkers and reused on later redraws.
     */
    var qiblaIcon: BitmapDescriptor? = null
    var currentLocationIcon: BitmapDescriptor? = null
    val lineWidth = 7f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast requires a QiblaActivity host and throws otherwise.
        val activity = activity as QiblaActivity
        activity.locationAndVibratLay.bringToFront()
        return inflater.inflate(R.layout.fragment_qibla_map, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Update markers once, on the first resume
        if (!isInitialized) {
            // If the map isn't ready this returns early, yet isInitialized is still set, so the
            // first drawing then comes from onMapReady.
            updateMapMarkers()
            isInitialized = true
        }
    }

    override fun onViewCreated(
        v: View,
        savedInstanceState: Bundle?
    ) {

        resetQiblaPosID = v.findViewById<ImageButton>(R.id.resetQiblaPosID)
        myLocationCbID = v.findViewById<ImageButton>(R.id.myLocationCbID)

        if (activity != null && isAdded) {


            // Clip the buttons to their outline
            resetQiblaPosID.clipToOutline = true
            myLocationCbID.clipToOutline = true

            // The cast requires the qiblaMapID child to be a MySupportMapFragment.
            mapFragment = childFragmentManager.findFragmentById(R.id.qiblaMapID) as MySupportMapFragment

            mapFragment?.mapContainer?.setOnDragListener { _, _ -> false }
            mapFragment?.getMapAsync(this)


            (activity as QiblaActivity).heading.observe(viewLifecycleOwner, Observer(CompassEventHandler(this, 0)))
            (activity as QiblaActivity).locationReady.observe(viewLifecycleOwner, Observer(CompassEventHandler(this, 2)))
            (activity as QiblaActivity).rotationAngle.observe(viewLifecycleOwner, Observer(CompassEventHandler(this, 1)))

            resetQiblaPosID.setOnClickListener(QiblaButtonListener(this, 0))
            myLocationCbID.setOnClickListener(QiblaButtonListener(this, 1))
        }

    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        map.setOnCameraMoveCanceledListener(this)
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setOnCameraMoveStartedListener(this)
        googleMap?.setOnCameraMoveListener(this)

        activity?.let {
            // When both permissions are granted, the built-in location dot is explicitly kept off,
            // and the custom current-location marker shows the user instead.
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap?.isMyLocationEnabled = false
            }
        }

        // Bottom padding of 140 pixels lifts the map's logo and shifts the point the camera treats
        // as its centre.
        val logoPadding = 140
        map.setPadding(0, 0, 0, logoPadding)
        googleMap?.uiSettings?.setCompassEnabled(false)
        googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
        googleMap?.uiSettings?.setMapToolbarEnabled(false)
        // Draws now that googleMap is set, which covers a first onResume that ran before the map
        // existed.
        updateMapMarkers()
    }

    fun drawQiblaLine(color: Int) {
        // Removing the previous polyline keeps a single line on the map across redraws.
        if (::line.isInitialized) line.remove()

        val patternGap = listOf(
            Dash(20f), Gap(20f)
        )

        // The line starts at the activity's location rather than the camera target, so panning
        // doesn't move it, and geodesic makes it follow the great circle.
        line = googleMap!!.addPolyline(
            PolylineOptions().add(
                LatLng(
                    (activity as QiblaActivity).latitude, (activity as QiblaActivity).longitude
                ), LatLng(KAABA_LATITUDE, KAABA_LONGITUDE)
            ).pattern(patternGap).geodesic(true).width(lineWidth).color(color)
        )

    }

    fun updateMapMarkers() {
        if (googleMap == null) return

        val activity = activity as QiblaActivity
        targetLatitude = activity.latitude
        targetLongitude = activity.longitude
        // A coordinate of exactly 0.0 is read as no location yet, so nothing is drawn and the old
        // markers stay.
        if (targetLatitude == 0.0 || targetLongitude == 0.0) {
            return
        }
        // Despite its name this holds the user's position, and it is what setCameraToBothLocations
        // receives.
        val qiblaLocation = LatLng(targetLatitude, targetLongitude)
        val userLat = targetLatitude
        val userLng = targetLongitude


        // Current location marker
        currentLocationMarker?.remove()
        if (currentLocationIcon == null) currentLocationIcon = activity?.let {
            AppUtils.bitmapDescriptorFromVector(
                it,
                R.drawable.ic_current_location
            )
        }
        currentLocationMarker = googleMap?.addMarker(
            MarkerOptions().position(LatLng(userLat, userLng)).icon(currentLocationIcon)
                .anchor(0.5f, 0.5f)
        )

        // Qibla marker
        qiblaMarker?.remove()

        if (qiblaIcon == null) qiblaIcon = activity?.let {
            AppUtils.bitmapDescriptorFromVector(
                it,
                R.drawable.ic_qibla_on_map
            )
        }
        qiblaMarker = googleMap?.addMarker(
            MarkerOptions().position(LatLng(KAABA_LATITUDE, KAABA_LONGITUDE)).icon(qiblaIcon).anchor(
                0.5f, 0.5f
            )
        )

        drawQiblaLine(resources.getColor(R.color.blue_1))

        setCameraToBothLocations(qiblaLocation)
    }

    override
    fun onCameraMoveCanceled() {
        Timber.d("Flow11-->>cancelled")
    }

    override
    fun onCameraIdle() {
        val googleMapLocal = googleMap ?: return
        val newTarget = googleMapLocal.cameraPosition.target
        targetLatitude = newTarget.latitude
        targetLongitude = newTarget.longitude
        val currentZoom = googleMap!!.cameraPosition.zoom
        cameraIdle = true

        // If no heading exists yet, the flag is still cleared, so later idles don't retry.
        if (resetPending) {
            val activity = activity as QiblaActivity
            val bearing = activity.heading.value
            if (bearing != null) {
                qibla.ui.updateCamera(
                    this,
                    bearing
                )
            }

            resetPending = false
        }
    }

    override
    fun onCameraMoveStarted(reason: Int) {
        cameraIdle = false
        Timber.d("Flow11-->>started")
    }

    override
    fun onCameraMove() {
        Timber.d("Flow11-->>move")
    }

}
