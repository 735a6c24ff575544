package helpers

import android.app.Activity
import android.location.Geocoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reverse geocoding of the Qibla and compass screens.
 */
object AddressResolver {

    /**
     * Looks up the address of a place off the main thread and hands its first line to onAddress
     * on the main thread, while owner is alive. Nothing is handed on when the place has no
     * address or the lookup fails.
     */
    @JvmStatic
    fun resolveAddress(activity: Activity, owner: LifecycleOwner, latitude: Double, longitude: Double, onAddress: (String) -> Unit) {
        owner.lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                runCatching { Geocoder(activity).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0) }.getOrNull()
            }
            if (address != null) onAddress(address)
        }
    }
}
