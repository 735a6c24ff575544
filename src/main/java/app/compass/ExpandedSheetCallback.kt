/*
 * Any kind other than 2 leaves state changes alone, and onSlide ignores movement. Setting the
 * state back to expanded inside onStateChanged makes the sheet settle open again after the drag.
 */
package app.compass

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom-sheet callback. Kind 2 (the rate-us sheet) keeps the sheet open: a drag that would
 * collapse or hide it settles back to expanded.
 */
class ExpandedSheetCallback(val behavior: BottomSheetBehavior<*>, val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (kind == 2 && (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
