/*
 * Wraps the map view of SupportMapFragment in a FrameLayout. On every touch event the wrapper asks
 * its ancestors not to intercept until the gesture ends. mapContainer points at that wrapper.
 */
package taltadex.qiblafinder.truenorthcompass.location.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * The map fragment of the Qibla and compass map pages. Its map sits in mapContainer, which keeps
 * the pager from taking over a drag that starts on the map.
 */
class MySupportMapFragment : SupportMapFragment() {

    /**
     * Set in onCreateView. Reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapContainer: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = object : FrameLayout(inflater.context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // DOWN and MOVE send true. UP and CANCEL send false, which frees the ancestors for
                // the next gesture.
                parent?.requestDisallowInterceptTouchEvent(
                    ev.action != MotionEvent.ACTION_UP && ev.action != MotionEvent.ACTION_CANCEL
                )
                return super.dispatchTouchEvent(ev)
            }
        }
        frame.addView(super.onCreateView(inflater, container, savedInstanceState))
        mapContainer = frame
        return frame
    }
}
