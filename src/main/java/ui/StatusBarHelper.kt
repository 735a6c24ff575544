/*
 * setColors resolves each colour resource id with ContextCompat and chooses by the night bit of
 * uiMode. setStatusBar and setStatusBarColors are aliases of it. @JvmStatic lets Java call all
 * three directly on the object's class.
 */
package ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat

/**
 * System bar colours of the newer screens: in night mode the status and navigation bars take the
 * two dark colours; by day the navigation bar takes the light colour with dark icons.
 */
object StatusBarHelper {
    @JvmStatic
    fun setColors(activity: Activity, statusBar: Int, navigationBar: Int, whiteText: Int) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, statusBar)
        // Only UI_MODE_NIGHT_YES counts as night; an undefined night mode takes the day branch.
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        if (night) {
            window.navigationBarColor = ContextCompat.getColor(activity, navigationBar)
        } else {
            window.navigationBarColor = ContextCompat.getColor(activity, whiteText)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Assigns this flag alone, which clears every other visibility flag. The flag
                // exists only from API 26.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }

    @JvmStatic
    fun setStatusBar(activity: Activity, statusBar: Int, navigationBar: Int, whiteText: Int) =
        setColors(activity, statusBar, navigationBar, whiteText)

    @JvmStatic
    fun setStatusBarColors(activity: Activity, statusBar: Int, navigationBar: Int, whiteText: Int) =
        setColors(activity, statusBar, navigationBar, whiteText)
}
