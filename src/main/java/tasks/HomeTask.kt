/*
 * run sets up the toolbar menu and builds the card list from CompassSection. It swaps the tile
 * layout for a three-column grid and starts the countdown. Then it either asks for location
 * permission or starts location updates. startNextPrayerTimer re-arms itself from onFinish, so one
 * call keeps the label counting from prayer to prayer.
 */
package tasks

import android.Manifest
import android.os.CountDownTimer
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.batoulapps.adhan.Prayer
import compass.CompassSection
import db.LansalorEntry
import helpers.PrefsHelper
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity
import adapters.CardAdapter
import util.PrayerUtils
import utils.hasLocationPermission
import utils.isLocationOff
import java.util.Date

/**
 * Builds the newer home screen once its views are attached: the toolbar menu, the feature cards,
 * the countdown to the next prayer at the stored place, and the location permission request.
 */
class HomeTask(val activity: HomeActivity, val kind: Int) : Runnable {
    override fun run() {
        val binding = activity._binding
        binding.topAppBarHome.setOnMenuItemClickListener(activity.menuClickListener)
        // position is 1-based and is set before filtering, so a disabled section leaves a gap. For
        // example, with the second section disabled, positions run 1, 3, 4.
        val items = CompassSection.values().mapIndexed { index, section ->
            LansalorEntry(section.title, section.subtitle, section.iconRes, section.colorRes, section.routeId, section.enabled)
                .apply { position = index + 1 }
        }.filter { it.enabled }
        // itemList is a separate ArrayList copy; the adapter gets the filtered list itself.
        activity.itemList = ArrayList(items)
        activity.adapter = CardAdapter(activity, items)
        // Hides the old tile layout so that only the grid shows.
        binding.homeTiles.visibility = View.GONE
        binding.homeCardsRV.visibility = View.VISIBLE
        binding.homeCardsRV.layoutManager = GridLayoutManager(activity, 3)
        binding.homeCardsRV.adapter = activity.adapter
        startNextPrayerTimer()
        // Without permission, request code 322 is sent. Updates and a fetch start only when
        // permission is held and location is on.
        if (!hasLocationPermission(activity)) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                322
            )
        } else if (!isLocationOff(activity)) {
            activity.startLocationUpdates(activity, activity)
            activity.fetchLocation()
        }
    }

    /** Counts down to the next prayer at the stored place (none until a place is stored). */
    fun startNextPrayerTimer() {
        val method = PrefsHelper.getInstance(activity).calculationMethod
        val now = Date()
        // Null while no place is stored; the label then keeps whatever it showed.
        val today = PrayerUtils.prayerTimes(activity, method, now) ?: return
        var next = today.nextPrayer(now)
        var at = today.timeForPrayer(next)
        // After isha there is no next prayer today, so the target becomes tomorrow's fajr,
        // computed 86,400,000 ms later.
        if (next == Prayer.NONE) {
            next = Prayer.FAJR
            at = PrayerUtils.prayerTimes(activity, method, Date(now.time + 86_400_000L))!!.fajr
        }
        // Prayer.NONE has ordinal 0, so FAJR maps to index 0 of home_prayer_names.
        val name = activity.resources.getStringArray(R.array.home_prayer_names)[next.ordinal - 1]
        val label = activity._binding.nextPrayerTv
        label.visibility = View.VISIBLE
        // Cancels the earlier timer so that only one writes to the label.
        activity.nextPrayerTimer?.cancel()
        activity.nextPrayerTimer = object : CountDownTimer(at.time - now.time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000
                // Hours, minutes and seconds; for example 3725 s gives 1, 2 and 5.
                label.text = activity.getString(R.string.next_prayer_in, name, s / 3600, s / 60 % 60, s % 60)
            }

            // When this prayer is reached, it starts counting to the one after.
            override fun onFinish() = startNextPrayerTimer()
        }.start()
    }
}
