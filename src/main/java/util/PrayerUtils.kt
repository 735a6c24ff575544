/*
 * Computes and shows the prayer-times screen of MainActivity. updatePrayerTimes is the centre: it
 * fills the date header for the shown day and asks prayerTimes for the six times at the place
 * stored in PrefsHelper. It then writes the rows, stores today's times through storeTimes and
 * starts the countdown. The countdown's finish calls updatePrayerTimes again, so the screen rolls
 * on by itself. fetchCurrentLocation stores a new place and reruns that path, and setupAlarmToggle
 * keeps each row's mode in the prayer-time DAO.
 */
package util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.Prayer
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import actions.LocationPrompts
import com.dradaro.AlarmReceiver
import com.dradaro.DATABASE.PrayerTimeDatabase
import com.dradaro.activities.MainActivity
import helpers.PrefsHelper
import state.ScreenStateProvider
import taltadex.qiblafinder.truenorthcompass.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * The prayer-times screen's logic: the six times of a day from the Adhan library, the dates, the
 * next prayer's countdown, the alarm toggle of each row, and the location prompts.
 */
object PrayerUtils {

    /**
     * 24 × 60 × 60 × 1000 milliseconds. Adding it moves a Date forward by 24 hours.
     */
    private const val DAY = 86_400_000L

    /** The screen's extra: days between the shown day and today (next / previous day buttons). */
    const val DAY_OFFSET = "dayOffset"
    /**
     * The single running countdown. startCountdown cancels it before replacing it, so two timers
     * never write the remaining time.
     */
    private var countdown: CountDownTimer? = null

    /**
     * Takes colour resource ids. By day it ORs the light-navigation flag into the existing flags,
     * keeping the others, and only on API 26 or later where the flag exists.
     */
    @JvmStatic
    fun setSystemBarColors(activity: Activity, statusBar: Int, navNight: Int, navDay: Int) {
        val window = activity.window
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        window.statusBarColor = ContextCompat.getColor(activity, statusBar)
        window.navigationBarColor = ContextCompat.getColor(activity, if (night) navNight else navDay)
        if (!night && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    /** The stored method name is the Adhan method's name with spaces, e.g. "UMM AL QURA". */
    @JvmStatic
    fun calculationMethod(name: String?): CalculationMethod =
        CalculationMethod.values().firstOrNull { it.name == name?.replace(' ', '_') }
            ?: CalculationMethod.MUSLIM_WORLD_LEAGUE

    /** The day's times at the saved place, or null while no place is saved. */
    @JvmStatic
    fun prayerTimes(context: Context, methodName: String?, day: Date): PrayerTimes? {
        val prefs = PrefsHelper.getInstance(context)
        // Latitude and longitude both at 0.0 count as no saved place. Every caller then shows no
        // times and starts no countdown.
        if (prefs.latitude == 0.0 && prefs.longitude == 0.0) return null
        // calculationMethod falls back to MUSLIM_WORLD_LEAGUE for a null or unknown name.
        val params = calculationMethod(methodName).parameters
        // A fiqa of 1 gives Shafi and any other value Hanafi; in the Adhan library the madhab
        // changes only the Asr time.
        params.madhab = if (prefs.fiqa == 1) Madhab.SHAFI else Madhab.HANAFI
        return PrayerTimes(Coordinates(prefs.latitude, prefs.longitude), DateComponents.from(day), params)
    }

    @JvmStatic
    fun hijriDate(day: Date, adjustment: Int): String {
        // Converts to the local date in the device zone, then shifts by adjustment days before the
        // Hijrah conversion. For example, -1 shows the Hijri date of the previous Gregorian day.
        val date = day.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().plusDays(adjustment.toLong())
        return DateTimeFormatter.ofPattern("d MMMM y", Locale.getDefault()).format(HijrahDate.from(date))
    }

    /**
     * isoInstant goes through Instant.parse, so it must be an ISO-8601 instant such as
     * Instant.now().toString() gives; any other text throws.
     */
    @JvmStatic
    fun updatePrayerTimes(activity: MainActivity, methodName: String?, isoInstant: String) {
        val now = Date.from(Instant.parse(isoInstant))
        // Days between the shown day and today; 0, the default, shows today.
        val dayOffset = activity.intent.getIntExtra(DAY_OFFSET, 0)
        // An Int times a Long gives a Long, so the product cannot overflow Int. For example, -1
        // gives now minus 86,400,000 ms.
        val day = Date(now.time + dayOffset * DAY)
        val prefs = PrefsHelper.getInstance(activity)
        val header = activity.binding.toplyoutTimer
        (header.gregorianDate as TextView).text =
            SimpleDateFormat("EEE, d MMMM yyyy", Locale.getDefault()).format(day)
        (header.islamicDate as TextView).text = hijriDate(day, prefs.hijriAdjustment)
        // With no stored place it stops here: the dates are shown, but the rows keep their old
        // text and no countdown starts.
        val times = prayerTimes(activity, methodName, day) ?: return
        // is24HourFormat chooses the pattern; for example, 18:05 shows as "18:05" or as "06:05 PM"
        // in an English locale.
        val format = SimpleDateFormat(if (prefs.is24HourFormat()) "HH:mm" else "hh:mm a", Locale.getDefault())
        val rows = with(activity.binding) {
            listOf(fajarly.time, sunrisely.time, duharly.time, asarly.time, margibly.time, ishaly.time)
        }
        // Same order as rows, so index i pairs each view with its time.
        val dates = listOf(times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha)
        rows.forEachIndexed { i, view -> view.text = format.format(dates[i]) }
        // Only today's view writes alarm times, so browsing other days never moves the alarms.
        if (dayOffset == 0) storeTimes(activity, times)
        (header.location as TextView).text = placeName(activity, prefs.latitude, prefs.longitude)
        // Counts from the real now, not the shown day, so the countdown always targets the actual
        // next prayer.
        startCountdown(activity, methodName, now)
    }

    /** Today's times become the alarm times. */
    @JvmStatic
    fun storeTimes(context: Context, times: PrayerTimes) {
        // Each time is written under AlarmReceiver.PRAYERS[i]. PRAYERS must therefore list fajr,
        // sunrise, dhuhr, asr, maghrib and isha in that order.
        val dao = PrayerTimeDatabase.getInstance(context).prayerTimeDao()
        // Locale.US keeps the stored "HH:mm" digits ASCII whatever the display locale.
        val format = SimpleDateFormat("HH:mm", Locale.US)
        listOf(times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha).forEachIndexed { i, time ->
            dao.setTime(AlarmReceiver.PRAYERS[i], format.format(time))
        }
    }

    private fun startCountdown(activity: MainActivity, methodName: String?, now: Date) {
        val today = prayerTimes(activity, methodName, now) ?: return
        var next = today.nextPrayer(now)
        var at = today.timeForPrayer(next)
        // After isha no prayer remains today, so it counts to tomorrow's fajr. The same stored
        // place makes the second call non-null.
        if (next == Prayer.NONE) {
            next = Prayer.FAJR
            at = prayerTimes(activity, methodName, Date(now.time + DAY))!!.fajr
        }
        // Listed in Prayer order. Prayer.NONE has ordinal 0, so ordinal - 1 maps FAJR to index 0.
        val names = with(activity.binding) {
            listOf(fajarly.title, sunrisely.title, duharly.labelText, asarly.title, margibly.title, ishaly.title)
        }
        val header = activity.binding.toplyoutTimer
        (header.prayerName as TextView).text = names[next.ordinal - 1].text
        countdown?.cancel()
        // Runs for the milliseconds left until the target and ticks each second.
        countdown = object : CountDownTimer(at.time - now.time, 1000) {
            override fun onTick(left: Long) {
                // Split into fields; for example, 3,725,000 ms left gives s = 3725, shown as
                // "01:02:05".
                val s = left / 1000
                (header.remainingTime as TextView).text =
                    String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
            }

            override fun onFinish() {
                // Not run while the activity is finishing. Otherwise it recomputes with a fresh
                // instant, which starts the next countdown, and the intent's day offset still
                // applies to the shown day.
                if (!activity.isFinishing) {
                    updatePrayerTimes(activity, methodName, Instant.now().toString())
                }
            }
        }.start()
    }

    private fun placeName(context: Context, latitude: Double, longitude: Double): String {
        // Asks for one result. Any exception, such as having no geocoder backend, gives null
        // instead.
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        // Tries the locality first, then the country, then the coordinates to four decimals, so
        // 12.34567 shows as 12.3457.
        return address?.locality ?: address?.countryName
        ?: String.format(Locale.US, "%.4f, %.4f", latitude, longitude)
    }

    @JvmStatic
    fun rescheduleAlarms(context: Context) {
        // Calls AlarmReceiver.schedule once for each prayer key.
        AlarmReceiver.PRAYERS.forEach { AlarmReceiver.schedule(context, it) }
    }

    /**
     * One icon of the row shows at a time. A tap moves to the next mode (the icons' order:
     * off, vibration, on, short adhan, full adhan), stores it and sets or cancels the alarm. A
     * mode that alerts needs the notification permission (1000 + row) and exact alarms
     * (1009 + row) first; the screen replays the tap when they come back.
     */
    @JvmStatic
    fun setupAlarmToggle(
        activity: MainActivity, host: ScreenStateProvider?, key: String, first: ImageView,
        vibration: ImageView, on: ImageView, shortAdhan: ImageView?, fullAdhan: ImageView?
    ) {
        // listOfNotNull drops missing adhan icons, so those rows cycle through three modes and the
        // others through five.
        val icons = listOfNotNull(first, vibration, on, shortAdhan, fullAdhan)
        // Gives each row its own request codes: row 2 uses 1002 for notifications and 1011 for
        // exact alarms.
        val row = AlarmReceiver.PRAYERS.indexOf(key)
        val dao = PrayerTimeDatabase.getInstance(activity).prayerTimeDao()
        // Makes only the icon at index mode visible.
        fun show(mode: Int) = icons.forEachIndexed { i, icon ->
            icon.visibility = if (i == mode) View.VISIBLE else View.GONE
        }
        // The stored mode is taken modulo the icon count, so a stored 4 on a three-icon row shows
        // index 1.
        show(dao.getAlarm(key) % icons.size)
        val listener = View.OnClickListener {
            // Taps are ignored while the host reports the screen inactive; a null host always lets
            // them through.
            if (host != null && !host.isScreenActive()) return@OnClickListener
            // Wraps around, so on three icons mode 2 goes back to 0, off.
            val next = (dao.getAlarm(key) + 1) % icons.size
            // Only modes that alert need permissions; switching to off always goes through.
            if (next != 0) {
                if (!MainActivity.isNotificationPermissionGranted(activity)) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1000 + row
                    )
                    // Stops before storing anything, so the mode stays as it was until the tap is
                    // replayed.
                    return@OnClickListener
                }
                // From Android 12 exact alarms need the user's consent, which is asked for on the
                // system settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !activity.alarmManager.canScheduleExactAlarms()) {
                    activity.startActivityForResult(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), 1009 + row)
                    return@OnClickListener
                }
            }
            // The mode is stored before AlarmReceiver.schedule runs, and schedule gets only the
            // context and the key.
            dao.setAlarm(key, next)
            show(next)
            AlarmReceiver.schedule(activity, key)
        }
        // Every icon shares the one listener; only the visible icon can be tapped.
        icons.forEach { it.setOnClickListener(listener) }
    }

    @JvmStatic
    fun fetchCurrentLocation(activity: MainActivity) {
        // Nothing happens when locationClient is null. lastLocation gives null when the device has
        // no cached fix.
        activity.locationClient?.lastLocation?.addOnSuccessListener { location ->
            (activity.binding.toplyoutTimer.progressBar as ProgressBar).visibility = View.GONE
            // With a null location the stored place stays as it was, though the progress bar is
            // still hidden.
            if (location != null) {
                val prefs = PrefsHelper.getInstance(activity)
                prefs.latitude = location.latitude
                prefs.longitude = location.longitude
                // Recomputes with the calculation method stored in PrefsHelper.
                updatePrayerTimes(activity, prefs.calculationMethod, Instant.now().toString())
            }
        }
    }

    @JvmStatic
    fun requestLocationPermission(activity: MainActivity, requestCode: Int) {
        // Asks for fine and coarse location together. The answer reaches the activity's
        // onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    @JvmStatic
    fun requestEnableLocation(activity: MainActivity, requestCode: Int) {
        // Opens the system location settings. Their result returns to the activity under
        // requestCode.
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }

    @JvmStatic
    fun showPermissionDeniedDialog(activity: MainActivity) {
        // The positive button opens this app's details page in system settings; cancel only
        // dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.location_permission_denied)
            .setPositiveButton(R.string.setting) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun showEnableLocationDialog(activity: MainActivity) {
        // The positive button goes through requestEnableLocation using
        // LocationPrompts.enableLocationPrompt as the request code.
        AlertDialog.Builder(activity)
            .setMessage(R.string.location_turn_on)
            .setPositiveButton(R.string.setting) { _, _ ->
                requestEnableLocation(activity, LocationPrompts.enableLocationPrompt)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
