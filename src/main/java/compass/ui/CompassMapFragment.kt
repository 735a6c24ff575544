/*
 * Shows a Google map under a compass image that counter-rotates with the host CompassActivity's
 * azimuth, and centres the camera on the activity's last known location. onViewCreated finds the
 * child map fragment, asks for the map asynchronously, observes the activity's azimuth and
 * map-enabled LiveData, and wires the location button. onMapReady stores the map, registers the
 * camera listeners and sets up the map's controls. updateMapCamera is the shared recentring step,
 * called from the first onResume, onMapReady, the map-enabled observer and the button. It does
 * nothing until googleMap has been set.
 */
package compass.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity
import taltadex.qiblafinder.truenorthcompass.location.picker.MySupportMapFragment
import app.maps.helpers.MapUtils
import location.LocationHelper
import app.compass.handlers.AppUtils

class CompassMapFragment :
    Fragment(), OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {

    lateinit var myLocationCbID: ImageButton
    lateinit var compassOnMapID: ImageView

    var mapFragment: MySupportMapFragment? = null
    private var googleMap: GoogleMap? = null

    /**
     * Last latitude used. updateMapCamera writes it from the activity's location and onCameraIdle
     * writes it from the camera target. It stays 0.0 until either runs.
     */
    private var latitude = 0.0

    /**
     * Makes onResume recentre the camera only on this instance's first resume, not every time it
     * returns to the foreground.
     */
    private var initialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_compass_map, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            updateMapCamera()
            initialized = true
        }

        // Negating the azimuth turns the image the other way, so an azimuth of 30 gives rotation
        // -30. The !! requires the activity's azimuth to already hold a value here.
        compassOnMapID.rotation = -(activity as CompassActivity).azimuthData.value!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        myLocationCbID = view.findViewById(R.id.myLocationCbID)
        compassOnMapID = view.findViewById(R.id.compassOnMapID)

        // Setup runs only while the fragment is attached, because every step below casts or reads
        // the host activity.
        if (activity != null && isAdded) {
            myLocationCbID.clipToOutline = true
            mapFragment = childFragmentManager.findFragmentById(R.id.mapCompassID) as MySupportMapFragment
            // A drag listener that returns false declines drag-and-drop events on the map
            // container.
            mapFragment!!.mapContainer.setOnDragListener { _, _ -> false }

            // Hand this callback to the map if it already exists, otherwise queue it until it does.
            mapFragment!!.getMapAsync(this)

            (activity as CompassActivity).azimuthData.observe(viewLifecycleOwner) {
                // Rotation is skipped while the activity's azimuth LiveData holds no value.
                if ((activity as CompassActivity).azimuthData.value != null) {
                    compassOnMapID.rotation = -it
                }
            }

            (activity as CompassActivity).mapEnabledData.observe(viewLifecycleOwner) {
                // Recentres whenever the activity reports the map as enabled. A false value leaves
                // the camera unchanged.
                if (it) {
                    updateMapCamera()
                }
            }

            // Without location the user is told so and asked for it; otherwise the location is
            // requested again and the map recentres.
            myLocationCbID.setOnClickListener {
                val host = activity as CompassActivity
                if (!AppUtils.isLocationEnabled(host)) {
                    MapUtils.showPermissionBottomSheet(host) {}
                } else {
                    LocationHelper.requestLocation(host)
                    updateMapCamera()
                }
            }
        }
    }

    /**
     * Until this runs, googleMap is null and updateMapCamera returns early, so the camera is
     * centred again at the end of this method.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.setOnCameraIdleListener(this)
        this.googleMap!!.setOnCameraMoveStartedListener(this)
        this.googleMap!!.setOnCameraMoveListener(this)
        this.googleMap!!.setOnCameraMoveCanceledListener(this)

        // activity is null once the fragment is detached, and then the my-location layer stays
        // off.
        activity?.apply {
            // Either fine or coarse location, once granted, turns the my-location layer on.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                this@CompassMapFragment.googleMap!!.isMyLocationEnabled = true
            }
        }

        // The map's own compass, location button and toolbar are hidden, since the layout has its
        // own compass image and location button.
        this.googleMap?.uiSettings?.setCompassEnabled(false)
        this.googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
        this.googleMap?.uiSettings?.setMapToolbarEnabled(false)
        updateMapCamera()
    }

    /**
     * This Functions is used to update Map Camera View
     */
    fun updateMapCamera() {
        val logger = ra.d_2.a
        logger.h("location..1")
        logger.b("method called")
        logger.h("location..1")
        logger.b("else called")
        // Calls made before onMapReady has stored the map change nothing.
        if (googleMap == null) return

        // A missing last location falls back to 0.0 for both coordinates.
        latitude = (activity as CompassActivity).lastLocation?.latitude ?: 0.0
        val longitude = (activity as CompassActivity).lastLocation?.longitude ?: 0.0

        // If either coordinate is exactly 0.0 the move is skipped, so with no location the camera
        // stays put. For example, (0.0, 45.2) is skipped as well.
        if (latitude != 0.0 && longitude != 0.0) {
            val latLng = LatLng(latitude, longitude)
            val newLatLng = CameraUpdateFactory.newLatLng(latLng)
            // The instant move jumps to the point, then the animation settles at zoom 10 with tilt
            // 0 and bearing 0, which is flat and north-up.
            googleMap!!.moveCamera(newLatLng)
            val cameraPosition = CameraPosition(latLng, 10.0f, 0.0f, 0.0f)
            val newCamera = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap!!.animateCamera(newCamera)
        }
    }

    companion object {

        const val DEFAULT_ID: Int = 0
    }

    override fun onCameraMoveStarted(reason: Int) {
    }

    /**
     * Only the latitude of the camera target is stored. With no map, the method returns at once.
     */
    override fun onCameraIdle() {
        Log.e("Check", "onCameraIdle: ")
        googleMap?.apply {
            latitude = this.cameraPosition.target.latitude
            val zoom = this.cameraPosition.zoom
        } ?: return
    }

    override fun onCameraMove() {
    }

    override fun onCameraMoveCanceled() {
    }
}
