/*
 * Returns true for both the down and up of Back, so the dialog's own Back handling never runs.
 * Only the key-up dismisses, and other keys pass through.
 */
package app.compass

import android.content.DialogInterface
import android.view.KeyEvent

/** Back on the rate-us sheet closes the sheet. */
class RateDialogKeyListener(val fragment: RateUsDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) fragment.dismiss()
        return true
    }
}
