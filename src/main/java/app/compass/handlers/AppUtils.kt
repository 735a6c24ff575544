/*
 * Stateless helpers for a location-readiness check, the magnetic declination at a place for the
 * current time, and a map marker icon drawn from a drawable resource. Adding the declination to a
 * magnetic bearing gives the true bearing: 100 with a declination of 3 gives 103.
 */
package app.compass.handlers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.GeomagneticField
import android.location.LocationManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Location and map helpers of the Qibla and compass screens.
 */
object AppUtils {

    /** A location permission is granted and the GPS or network provider is on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // Either fine or coarse permission counts as granted.
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers are checked only when a permission is granted, and either GPS or network being
        // on is enough.
        return granted && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /** The magnetic declination in degrees (east positive) at a place and altitude in metres. */
    @JvmStatic
    fun magneticDeclination(latitude: Float, longitude: Float, altitude: Float): Float =
        GeomagneticField(latitude, longitude, altitude, System.currentTimeMillis()).declination

    /**
     * Returns null when no drawable comes back for the id; otherwise the bitmap takes the
     * drawable's intrinsic size.
     */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes id: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, id) ?: return null
        // Shape and colour drawables report -1 for intrinsic size, and createBitmap rejects sizes
        // below 1, so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
