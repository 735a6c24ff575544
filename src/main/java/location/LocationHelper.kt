/*
 * Location wiring for the compass screen, plus an IO-dispatcher runner for blocking work.
 */
package location

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity

/** Location requests of the compass screen. */
object LocationHelper {

    /** The last location, then updates, go to the activity's onLocationUpdate. */
    @JvmStatic
    fun requestLocation(activity: CompassActivity) {
        // The activity fills both arguments, and the client and API client are set up before the
        // last-location fetch.
        activity.initLocationClient(activity, activity)
        activity.buildGoogleApiClient()
        activity.fetchLastLocation(activity)
    }

    /** Runs a blocking task, such as a reverse geocoding, off the main thread while owner is alive. */
    @JvmStatic
    fun runWhenReady(owner: LifecycleOwner, task: Runnable) {
        // The launch is tied to owner's lifecycleScope, but cancellation does not interrupt a task
        // already blocking inside run.
        owner.lifecycleScope.launch(Dispatchers.IO) { task.run() }
    }
}
