/*
 * Turns a latitude and longitude into an address string passed to a callback.
 */
package helpers

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.compass.CoordinateTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reverse geocoding of the Qibla and compass screens.
 */
object AddressResolver {

    /** Runs CoordinateTask off the main thread while owner is alive. */
    @JvmStatic
    fun resolveAddress(activity: Activity, owner: LifecycleOwner, latitude: Double, longitude: Double, onAddress: (String) -> Unit) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // run() is invoked directly, so CoordinateTask executes on the IO dispatcher thread
            // itself, and every call gets a fresh StringBuilder.
            CoordinateTask(activity, latitude, longitude, StringBuilder(), activity, onAddress, 1).run()
        }
    }
}
