package compass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import e1.y_2
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity

class DigitalCompassFragment :
    y_2() {

    companion object {

        const val initialValue: Int = 0
    }

    override fun K(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_digital, container, false)
    }

    override fun V() {
        super.V()
        val activity = p() as CompassActivity
    }

    override fun W(view: View) {
        (p() as CompassActivity).compassView = view.findViewById(R.id.digitalCompViewID)
        if (p() != null && B()) {
            (p() as CompassActivity).azimuthData.e(y()) {
            }
        }
    }
}
