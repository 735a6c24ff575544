package compass.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.datepicker.l_2
import d0.g_2
import e1.y_2
import j2.h0_2
import j3.e_2
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity
import taltadex.qiblafinder.truenorthcompass.location.picker.MySupportMapFragment
import r0.d_2
import r2.h_2

class CompassMapFragment :
    y_2(), w4.f_2, w4.a_2, w4.d_2, w4.c_2, w4.b_2 {

    lateinit var myLocationCbID: ImageButton
    lateinit var compassOnMapID: ImageView

    var mapFragment: MySupportMapFragment? = null
    private var googleMap: h_2? = null

    private var latitude = 0.0

    private var initialized = false

    override fun K(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_compass_map, container, false)
    }

    override fun S() {
        super.S()
        // The camera is centred here only on the first pass. Later passes only refresh the compass
        // rotation.
        if (!initialized) {
            updateMapCamera()
            initialized = true
        }

        // azimuthData.d() must be non-null at this point. The observer below checks it before
        // rotating.
        compassOnMapID.rotation = -(p() as CompassActivity).azimuthData.d()!!
    }

    override fun W(view: View) {
        myLocationCbID = view.findViewById(R.id.myLocationCbID)
        compassOnMapID = view.findViewById(R.id.compassOnMapID)

        if (p() != null && B()) {
            myLocationCbID.clipToOutline = true
            mapFragment = q().B(R.id.mapCompassID) as MySupportMapFragment
            mapFragment!!.mapContainer.setOnDragListener(d_2(this, 20))

            // Hand this callback to the map if it already exists, otherwise queue it until it does.
            val supportMapFragment: w4.h_2 = mapFragment!!
            e_2.d("getMapAsync must be called on the main thread.")
            val delegate = supportMapFragment.k0
            val map = delegate.a
            if (map != null) {
                map.a(this)
            } else {
                delegate.h.add(this)
            }

            (p() as CompassActivity).azimuthData.e(y()) {
                // Rotation follows the value only while azimuthData.d() is non-null.
                if ((p() as CompassActivity).azimuthData.d() != null) {
                    compassOnMapID.rotation = -it
                }
            }

            (p() as CompassActivity).mapEnabledData.e(y()) {
                // Only true recentres the camera. False leaves the map where it is.
                if (it) {
                    updateMapCamera()
                }
            }

            myLocationCbID.setOnClickListener(l_2(this, 8))
        }
    }

    override fun f(googleMap: h_2) {
        this.googleMap = googleMap

        googleMap.B(this)
        this.googleMap!!.E(this)
        this.googleMap!!.D(this)
        this.googleMap!!.C(this)

        p()?.apply {
            // Both fine and coarse location must be granted before A(true) is called.
            if (g_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && g_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                this@CompassMapFragment.googleMap!!.A(true)
            }
        }

        this.googleMap?.t()?.z()
        this.googleMap?.t()?.B()
        this.googleMap?.t()?.A()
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
        // This returns early until f() stores the map. f() calls this again once googleMap is set.
        if (googleMap == null) return

        latitude = (p() as CompassActivity).lastLocation?.latitude ?: 0.0
        val longitude = (p() as CompassActivity).lastLocation?.longitude ?: 0.0

        // Here 0.0 means "no location", so a real fix on the equator or the prime meridian is
        // skipped too. For example, latitude 0.0 with longitude 39.8 never moves the camera.
        if (latitude != 0.0 && longitude != 0.0) {
            val latLng = LatLng(latitude, longitude)
            val newLatLng = h0_2.H(latLng)
            googleMap!!.x(newLatLng)
            // The camera targets the last location at zoom 10, with no tilt and no bearing.
            val cameraPosition = CameraPosition(latLng, 10.0f, 0.0f, 0.0f)
            val newCamera = h0_2.G(cameraPosition)
            googleMap!!.g(newCamera)
        }
    }

    companion object {

        const val DEFAULT_ID: Int = 0
    }

    override fun h() {
    }

    override fun i() {
        Log.e("Check", "onCameraIdle: ")
        googleMap?.apply {
            // The camera target latitude goes into the shared field. The next updateMapCamera call
            // overwrites it with the last location.
            latitude = this.p().target.latitude
            val zoom = this.p().zoom
        } ?: return
    }

    override fun j() {
    }

    override fun k() {
    }
}
