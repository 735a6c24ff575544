/*
 * Inflates the digital compass layout and hands its dial view to the host activity before building
 * a CompassCallback for this fragment. Every azimuth the activity emits is then passed to that
 * callback while the view lifecycle is active. Setup below is skipped when the fragment has no
 * activity.
 */
package compass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compass.handlers.CompassCallback
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity

class DigitalCompassFragment :
    Fragment() {

    companion object {

        const val initialValue: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_digital, container, false)
    }

    override fun onStart() {
        super.onStart()
        val activity = activity as CompassActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as CompassActivity).digitalCompViewID = view.findViewById(R.id.digitalCompViewID)
        if (activity != null && isAdded) {
            // Turns the dial, tracks the covered angle while pinned and writes the heading label.
            val digitalCompass = CompassCallback(this, 12)
            (activity as CompassActivity).azimuthData.observe(viewLifecycleOwner) {
                // The callback is invoked directly as a function with each new azimuth.
                digitalCompass(it)
            }
        }
    }
}
