/*
 * Called with a resolved address string, which goes straight into the home toolbar's subtitle and
 * replaces any earlier one.
 */
package tasks

import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity

/** Shows the address resolved for the home screen's place as the toolbar's subtitle. */
class HomeCallback(val activity: HomeActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(address: String) {
        activity._binding.topAppBarHome.subtitle = address
    }
}
