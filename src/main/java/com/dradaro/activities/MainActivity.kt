/*
 * Drives the prayer-times main screen. onCreate applies the saved language, inflates activity_main
 * and builds ActivityMainBinding by hand from looked-up child views, then sets up the view model,
 * alarms, location checks, click listeners and the per-prayer alarm toggles. Results from
 * permission dialogs and launched screens come back through onRequestPermissionsResult and
 * onActivityResult, keyed by integer request codes. Each code either recomputes prayer times
 * through PrayerUtils, replays a toggle click, or posts a DelayedRunnable with an index. binding
 * and alarmManager are set in onCreate and read by every callback, and PrefsHelper's notification
 * request count decides the banner's Allow or Setting label.
 */
package com.dradaro.activities

import actions.ButtonClickListener
import actions.DelayedRunnable
import actions.LocationPrompts
import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.datatransport.runtime.scheduling.jobscheduling.oZ.HWZvdTixG
import com.google.android.material.appbar.MaterialToolbar
import com.dradaro.AlarmReceiver
import com.dradaro.DATABASE.PrayerTimeDatabase
import databinding.ActivityMainBinding
import databinding.PrayerRowBinding
import databinding.SunriseRowBinding
import datetime.TimeStamp
import misc.strings.MiscStrings
import h8.oRyR.DfqWJeOPOCQ
import t4.d_2
import java.text.SimpleDateFormat
import java.time.Clock
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import l7.IO.hHXU
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import menu.MenuItemClickListener
import notification.NotificationBannerBinding
import p.Tek.rInGAg
import permissions.PermissionUtil
import prayer.PrayerViewModel
import prayer.PrayerViewModelFactory
import helpers.PrefsHelper
import taltadex.qiblafinder.truenorthcompass.R
import setup.FirstLaunchTask
import state.ScreenStateProvider
import util.PrayerUtils
import androidx.lifecycle.ViewModelProvider
import views.TimerViewHolder
import views.ViewFinder
import x5.yImE.VCWYvqT

/**
 * Implements ScreenStateProvider by returning the resumed field from isScreenActive. Subclasses
 * can override the four open hooks, but the lifecycle and result callbacks are final.
 */
open class MainActivity : BaseActivity_PrayerModule(), ScreenStateProvider {

    var currentLocationName: String? = null
    lateinit var dateFormat: SimpleDateFormat
    /**
     * Assigned once in onCreate, constructed with this activity; nothing else in this class reads
     * it.
     */
    var locationClient: d_2? = null
    /**
     * Assigned in onCreate. The 1007 branches, the 1009–1014 branch and onResume call
     * canScheduleExactAlarms on it, so any of those running before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var alarmManager: AlarmManager
    /**
     * Filled in onCreate from ViewModelProvider, so it is null only before that point.
     */
    var viewModel: PrayerViewModel? = null
    /**
     * Built by hand in onCreate from views found by ID. Every result and lifecycle callback below
     * reaches the UI only through this field.
     */
    lateinit var binding: ActivityMainBinding
    var latitude = 0.0
    var longitude = 0.0
    val locationLiveData = MutableLiveData<Location>()
    var timesList = ArrayList<String>()
    var dateFormatText = ""
    var statusText: String = ""
    val exactAlarmLiveData = MutableLiveData<Boolean>()
    val dateLiveData = MutableLiveData<Boolean>()
    val observers = ArrayList<MutableLiveData<*>>()
    /**
     * Starts true and is returned by isScreenActive. The result handlers only log it.
     */
    var resumed = true

    companion object {

        const val defaultRequestCode: Int = 0

        /**
         * Static, so callers without an activity instance can use it with any Context.
         */
        @JvmStatic
        fun isNotificationPermissionGranted(context: Context): Boolean {
            // Below API 33 (TIRAMISU) POST_NOTIFICATIONS is not a runtime permission, so the
            // short-circuit returns true without asking PermissionUtil. On API 33 or later the
            // result is true only when the check equals PERMISSION_GRANTED.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || PermissionUtil.checkPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Empty hooks for subclasses. This class calls onNotificationPermissionUpdated (request 1017)
     * and onSettingsChanged (request 1016); DelayedRunnable calls the other two after the location
     * and exact-alarm results.
     */
    open fun onNotificationPermissionUpdated() {

    }

    open fun onLocationStateChanged() {

    }

    open fun onSettingsChanged() {
    }

    open fun onExactAlarmPermissionChanged() {

    }

    //Checking if Location is Enabled on Device
    fun isLocationEnabled(): Boolean {
        // Asks the system LocationManager about two providers and returns true when either one is
        // enabled. Only both off gives false.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(MiscStrings.gpsProvider) || locationManager.isProviderEnabled(
            DfqWJeOPOCQ.OabzlAwVlSdEWc
        )
    }

    /**
     * Reports the resumed field as the screen state for ScreenStateProvider callers.
     */
    final override fun isScreenActive(): Boolean {
        return resumed
    }

    /**
     * Dispatches on requestCode. 765 and 986 handle location, 1006 and 1017 recompute times after
     * a settings screen, 1007 and 1008 handle notification and exact-alarm access, 1016 calls the
     * settings hook, and 1009 to 1014 replay a row's alarm toggle. Any other code is only logged.
     * Several branches post a DelayedRunnable whose second argument picks the follow-up work.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("locationtest", " onactresult called-->${resumed}" + "--" + requestCode)
        // The posted runnable (index 0) runs on the main thread at least 100 ms later, after this
        // method returns. The permission checks below run right away.
        if (requestCode == 765) {
            binding.banner.postDelayed(DelayedRunnable(this, 0), 100)
            Log.d("locationtest--1", " onactresult called-->${resumed}")
            // Denied coarse location shows the denied dialog. Granted with location services off
            // shows the enable dialog. Only granted and enabled reaches the refresh.
            if (PermissionUtil.checkPermission(
                    this@MainActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                PrayerUtils.showPermissionDeniedDialog(this@MainActivity)
            } else {
                Log.d("locationtest", " onactresult called--1>${resumed}")
                if (!isLocationEnabled()) {
                    PrayerUtils.showEnableLocationDialog(this@MainActivity)
                } else {
                    (binding.toplyoutTimer.remainingTime as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    (binding.toplyoutTimer.location as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.location_ic1,
                        0,
                        0,
                        0
                    )

                    (binding.toplyoutTimer.location as TextView).setSelected(true)
                    // The location fetch is started before the prayer times are recomputed.
                    PrayerUtils.fetchCurrentLocation(this@MainActivity)
                    // Recomputes with the stored calculation method and the current UTC instant
                    // wrapped in a TimeStamp and passed as a string. The same call appears in
                    // every refresh path in this class.
                    PrayerUtils.updatePrayerTimes(
                        this@MainActivity,
                        PrefsHelper.getInstance(this@MainActivity).getCalculationMethod(),
                        TimeStamp(Clock.systemUTC().instant()).toString()
                    )
                    Log.d("permtest", "if onactresult called")
                }
            }
        } else if (requestCode == 986) {

            // Unlike 765, this path does not check the location permission; it only checks whether
            // location services are on.
            binding.banner.postDelayed(DelayedRunnable(this, 1), 100)
            Log.d("locationtest--2", " onactresult called-->${resumed}")
            if (!isLocationEnabled()) {
                PrayerUtils.showEnableLocationDialog(this@MainActivity)
            } else {
                Log.d(HWZvdTixG.wGxAOQe, "wahi se chala hai")
                // Starts a location fetch, shows the timer's progress bar, then posts
                // DelayedRunnable index 2 to the fajar row's queue to run at least 2000 ms later.
                PrayerUtils.fetchCurrentLocation(this@MainActivity)
                (binding.toplyoutTimer.progressBar as ProgressBar).setVisibility(View.VISIBLE)
                binding.fajarly.root.postDelayed(DelayedRunnable(this, 2), 2000)
                Log.d(HWZvdTixG.wGxAOQe, "true")
            }
        } else if (requestCode == 1006) {
            // data may be null when the launched screen returns no Intent. Each extra is then
            // null, and the later "== true" comparison treats null the same as false.
            val isSelectMethodChanged = data?.getBooleanExtra("isSelectMethodChanged", false)
            val isFiqaChange = data?.getBooleanExtra("isFiqaChange", false)
            val isDatechanged = data?.getBooleanExtra("isDateChanged", false)
            Log.d("requestcodetest", "${isFiqaChange}")
            // Prayer times are recomputed whatever the extras say. Only the isDateChanged flag
            // adds the alarm reschedule.
            PrayerUtils.updatePrayerTimes(
                this@MainActivity,
                PrefsHelper.getInstance(this@MainActivity).getCalculationMethod(),
                TimeStamp(Clock.systemUTC().instant()).toString()
            )
            if (isDatechanged == true) {
                PrayerUtils.rescheduleAlarms(this@MainActivity)
            }
        } else if (requestCode == 1017) {
            // Same handling as 1006, except that the onNotificationPermissionUpdated hook runs
            // before the recompute.
            val isDatechanged = data?.getBooleanExtra("isDateChanged", false)
            onNotificationPermissionUpdated()
            PrayerUtils.updatePrayerTimes(
                this@MainActivity,
                PrefsHelper.getInstance(this@MainActivity).getCalculationMethod(),
                TimeStamp(Clock.systemUTC().instant()).toString()
            )
            if (isDatechanged == true) {
                PrayerUtils.rescheduleAlarms(this@MainActivity)
            }
        } else if (requestCode == 1007) {
            // Posts DelayedRunnable index 3. The launch below happens only when notifications are
            // granted, the device is on API 31 or later, and exact alarms are still not allowed.
            binding.banner.postDelayed(DelayedRunnable(this, 3), 100)
            Log.d(
                "permissiontest--->>001",
                "onRequestPermissionsResult ${resumed}"
            )
            if (isNotificationPermissionGranted(this@MainActivity)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!alarmManager.canScheduleExactAlarms()) {
                        // The screen started here answers with request code 1008, which posts
                        // DelayedRunnable index 4.
                        startActivityForResult(
                            Intent(VCWYvqT.WwN),
                            1008
                        )
                    }
                }
            }

            // The count goes up by one on every 1007 result, granted or not. It is a read then a
            // write through PrefsHelper. For example, count 1 becomes 2, and the label below
            // switches to the Setting text.
            PrefsHelper.getInstance(this@MainActivity)
                .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
            // Two or more requests select the Setting label, fewer select Allow. onCreate,
            // onResume and onRequestPermissionsResult apply the same rule.
            if (PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() >= 2) {
                binding.notiPermBanner.allowText.setText(getString(R.string.setting))
            } else {
                binding.notiPermBanner.allowText.setText(getString(R.string.allow))

            }
            Log.d(
                "permissiontest--->>002",
                "onRequestPermissionsResult ${PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount()}"
            )
        } else if (requestCode == 1008) {
            binding.banner.postDelayed(DelayedRunnable(this, 4), 100)
        } else if (requestCode == 1016) {
            // Only the overridable hook runs; this class does nothing more for 1016.
            onSettingsChanged()
        } else if (requestCode == 1009 || requestCode == 1010 || requestCode == 1011 ||
            requestCode == 1012 || requestCode == 1013 || requestCode == 1014
        ) {
            // Codes 1009 to 1013 map to fajar, sunrise, duhar, asar and magrib, and 1014 (the else
            // branch) maps to isha. On API 31 or later, once exact alarms are allowed, the
            // matching icon is clicked so the toggle listener from setupAlarmToggle runs again.
            // Below API 31, or while exact alarms are still refused, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Log.d("alarmtest---", "1")
                if (alarmManager.canScheduleExactAlarms()) {
                    // The when expression returns the ImageView and performClick is called on that
                    // result. Each icon is the first icon passed to setupAlarmToggle for its row:
                    // fullAdhanIcon for fajar, offIcon for the rest.
                    when (requestCode) {
                        1009 -> {
                            binding.fajarly.fullAdhanIcon
                        }

                        1010 -> {
                            binding.sunrisely.offIcon
                        }

                        1011 -> {
                            binding.duharly.offIcon
                        }

                        1012 -> {
                            binding.asarly.offIcon
                        }

                        1013 -> {
                            binding.margibly.offIcon
                        }

                        else -> {
                            binding.ishaly.offIcon
                        }
                    }.performClick()
                }
            }
        } else {
            // Codes not listed above are only logged.
            Log.d(hHXU.UQqGDnDifjdNbBE, " onactresult called-->$resumed")
        }
        Log.d("locationtest", " onactresult called-->${resumed}")

    }

    /**
     * The locale is applied before super.onCreate and before inflation, so strings and layouts
     * resolved below use the saved language. The views are then bound, services and the view model
     * set up, location state checked, and listeners attached. binding and alarmManager must be
     * assigned here before any callback can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored value is passed to Locale as a language code. Locale.setDefault also changes
        // the default for locale-aware formatting anywhere in the process.
        val languagePrefferec = PrefsHelper.getInstance(this).getLanguage()
        val myLocal = Locale(languagePrefferec)
        Locale.setDefault(myLocal)
        val myConf: Configuration = resources.configuration
        myConf.setLocale(myLocal)
        // Mutates this activity's Resources in place so that getString and inflate below pick up
        // the chosen locale.
        resources.updateConfiguration(myConf, resources.displayMetrics)
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater

        // Bind the views of activity_main; a missing view fails with its resource name
        fun missingViewError(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Inflated with no parent and not attached; nothing is on screen until setContentView
        // receives binding.root.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        // The result is discarded; the lookup only makes onCreate fail early when ad_layout is
        // absent. The same applies to bannerContainer, line and each row's iconParent.
        ViewFinder.findChildViewById<ConstraintLayout>(rootView, R.id.ad_layout)
            ?: throw missingViewError(rootView, R.id.ad_layout)

        // Each row is found under the root first, and its children are then found under that row.
        // IDs such as iconParent and title1ID repeat in every row and resolve to the copy inside
        // the row being bound.
        val asarView = ViewFinder.findChildViewById<View>(rootView, R.id.asarly)
            ?: throw missingViewError(rootView, R.id.asarly)
        val asarText = ViewFinder.findChildViewById<TextView>(asarView, R.id.asar)
            ?: throw missingViewError(asarView, R.id.asar)
        val asarFullAthan = ViewFinder.findChildViewById<ImageView>(asarView, R.id.asarfullathan)
            ?: throw missingViewError(asarView, R.id.asarfullathan)
        val asarOff = ViewFinder.findChildViewById<ImageView>(asarView, R.id.asaroff)
            ?: throw missingViewError(asarView, R.id.asaroff)
        val asarOn = ViewFinder.findChildViewById<ImageView>(asarView, R.id.asaron)
            ?: throw missingViewError(asarView, R.id.asaron)
        val asarShortAdhan = ViewFinder.findChildViewById<ImageView>(asarView, R.id.asarshortadhan)
            ?: throw missingViewError(asarView, R.id.asarshortadhan)
        val asarVibration = ViewFinder.findChildViewById<ImageView>(asarView, R.id.asarvibration)
            ?: throw missingViewError(asarView, R.id.asarvibration)
        ViewFinder.findChildViewById<ConstraintLayout>(asarView, R.id.iconParent)
            ?: throw missingViewError(asarView, R.id.iconParent)
        // An unchecked cast: a row whose root is not a ConstraintLayout throws ClassCastException
        // here.
        val asarLayout = asarView as ConstraintLayout
        val asarTitle = ViewFinder.findChildViewById<TextView>(asarView, R.id.title1ID)
            ?: throw missingViewError(asarView, R.id.title1ID)
        // Arguments are positional. The binding's parameter order decides which view ends up as
        // fullAdhanIcon, offIcon and so on, and all later code reaches these views only through
        // those binding fields.
        val asarRow = PrayerRowBinding(
            asarLayout, asarText, asarFullAthan, asarOff, asarOn, asarShortAdhan, asarVibration,
            asarTitle, 0
        )

        val bannerLayout = ViewFinder.findChildViewById<FrameLayout>(rootView, R.id.banner)
            ?: throw missingViewError(rootView, R.id.banner)
        ViewFinder.findChildViewById<FrameLayout>(rootView, R.id.bannerContainer)
            ?: throw missingViewError(rootView, R.id.bannerContainer)

        val duharView = ViewFinder.findChildViewById<View>(rootView, R.id.duharly)
            ?: throw missingViewError(rootView, R.id.duharly)
        val duharText = ViewFinder.findChildViewById<TextView>(duharView, R.id.duhar)
            ?: throw missingViewError(duharView, R.id.duhar)
        val duharFullAdhan = ViewFinder.findChildViewById<ImageView>(duharView, R.id.duharfulladhan)
            ?: throw missingViewError(duharView, R.id.duharfulladhan)
        val duharOff = ViewFinder.findChildViewById<ImageView>(duharView, R.id.duharoff)
            ?: throw missingViewError(duharView, R.id.duharoff)
        val duharOn = ViewFinder.findChildViewById<ImageView>(duharView, R.id.duharon)
            ?: throw missingViewError(duharView, R.id.duharon)
        val duharShortAdhan = ViewFinder.findChildViewById<ImageView>(duharView, R.id.duharshortadhan)
            ?: throw missingViewError(duharView, R.id.duharshortadhan)
        // duhartv is handed to the duhar binding; onCreate later sets that row's labelText to the
        // Jumma or Duhar string depending on the weekday.
        val duharLabel = ViewFinder.findChildViewById<TextView>(duharView, R.id.duhartv)
            ?: throw missingViewError(duharView, R.id.duhartv)
        val duharVibration = ViewFinder.findChildViewById<ImageView>(duharView, R.id.duharvibration)
            ?: throw missingViewError(duharView, R.id.duharvibration)
        ViewFinder.findChildViewById<ConstraintLayout>(duharView, R.id.iconParent)
            ?: throw missingViewError(duharView, R.id.iconParent)
        val duharLayout = duharView as ConstraintLayout
        val duharRow = PrayerRowBinding(
            duharLayout, duharText, duharFullAdhan, duharOff, duharOn, duharShortAdhan, duharLabel,
            duharVibration
        )

        val fajarView = ViewFinder.findChildViewById<View>(rootView, R.id.fajarly)
            ?: throw missingViewError(rootView, R.id.fajarly)
        val fajarText = ViewFinder.findChildViewById<TextView>(fajarView, R.id.fajar)
            ?: throw missingViewError(fajarView, R.id.fajar)
        val fajarOff = ViewFinder.findChildViewById<ImageView>(fajarView, R.id.fajarOff)
            ?: throw missingViewError(fajarView, R.id.fajarOff)
        val fajarOn = ViewFinder.findChildViewById<ImageView>(fajarView, R.id.fajarOn)
            ?: throw missingViewError(fajarView, R.id.fajarOn)
        val fajarFullAthan = ViewFinder.findChildViewById<ImageView>(fajarView, R.id.fajarfullathan)
            ?: throw missingViewError(fajarView, R.id.fajarfullathan)
        val fajarShortAdhan = ViewFinder.findChildViewById<ImageView>(fajarView, R.id.fajarshortadhan)
            ?: throw missingViewError(fajarView, R.id.fajarshortadhan)
        val fajarVibration = ViewFinder.findChildViewById<ImageView>(fajarView, R.id.fajarvibration)
            ?: throw missingViewError(fajarView, R.id.fajarvibration)
        ViewFinder.findChildViewById<ConstraintLayout>(fajarView, R.id.iconParent)
            ?: throw missingViewError(fajarView, R.id.iconParent)
        val fajarLayout = fajarView as ConstraintLayout
        val fajarTitle = ViewFinder.findChildViewById<TextView>(fajarView, R.id.title1ID)
            ?: throw missingViewError(fajarView, R.id.title1ID)
        val fajarRow = PrayerRowBinding(
            fajarLayout, fajarText, fajarOff, fajarOn, fajarFullAthan, fajarShortAdhan, fajarVibration,
            fajarTitle, 2
        )

        val ishaView = ViewFinder.findChildViewById<View>(rootView, R.id.ishaly)
            ?: throw missingViewError(rootView, R.id.ishaly)
        ViewFinder.findChildViewById<ConstraintLayout>(ishaView, R.id.iconParent)
            ?: throw missingViewError(ishaView, R.id.iconParent)
        val ishaText = ViewFinder.findChildViewById<TextView>(ishaView, R.id.isha)
            ?: throw missingViewError(ishaView, R.id.isha)
        val ishaFullAthan = ViewFinder.findChildViewById<ImageView>(ishaView, R.id.ishafullathan)
            ?: throw missingViewError(ishaView, R.id.ishafullathan)
        val ishaOff = ViewFinder.findChildViewById<ImageView>(ishaView, R.id.ishaoff)
            ?: throw missingViewError(ishaView, R.id.ishaoff)
        val ishaOn = ViewFinder.findChildViewById<ImageView>(ishaView, R.id.ishaon)
            ?: throw missingViewError(ishaView, R.id.ishaon)
        val ishaShortAdhan = ViewFinder.findChildViewById<ImageView>(ishaView, R.id.ishashortadhan)
            ?: throw missingViewError(ishaView, R.id.ishashortadhan)
        val ishaVibration = ViewFinder.findChildViewById<ImageView>(ishaView, R.id.ishavibration)
            ?: throw missingViewError(ishaView, R.id.ishavibration)
        val ishaLayout = ishaView as ConstraintLayout
        val ishaTitle = ViewFinder.findChildViewById<TextView>(ishaView, R.id.title1ID)
            ?: throw missingViewError(ishaView, R.id.title1ID)
        val ishaRow = PrayerRowBinding(
            ishaLayout, ishaText, ishaFullAthan, ishaOff, ishaOn, ishaShortAdhan, ishaVibration,
            ishaTitle, 3, 0
        )

        ViewFinder.findChildViewById<View>(rootView, R.id.line)
            ?: throw missingViewError(rootView, R.id.line)

        val magribView = ViewFinder.findChildViewById<View>(rootView, R.id.margibly)
            ?: throw missingViewError(rootView, R.id.margibly)
        ViewFinder.findChildViewById<ConstraintLayout>(magribView, R.id.iconParent)
            ?: throw missingViewError(magribView, R.id.iconParent)
        val magribText = ViewFinder.findChildViewById<TextView>(magribView, R.id.magrib)
            ?: throw missingViewError(magribView, R.id.magrib)
        val magribFullAthan = ViewFinder.findChildViewById<ImageView>(magribView, R.id.magribfullathan)
            ?: throw missingViewError(magribView, R.id.magribfullathan)
        val magribOff = ViewFinder.findChildViewById<ImageView>(magribView, R.id.magriboff)
            ?: throw missingViewError(magribView, R.id.magriboff)
        val magribOn = ViewFinder.findChildViewById<ImageView>(magribView, R.id.magribon)
            ?: throw missingViewError(magribView, R.id.magribon)
        val magribShortAdhan = ViewFinder.findChildViewById<ImageView>(magribView, R.id.magribshortadhan)
            ?: throw missingViewError(magribView, R.id.magribshortadhan)
        val magribVibration = ViewFinder.findChildViewById<ImageView>(magribView, R.id.magribvibration)
            ?: throw missingViewError(magribView, R.id.magribvibration)
        val magribLayout = magribView as ConstraintLayout
        val magribTitle = ViewFinder.findChildViewById<TextView>(magribView, R.id.title1ID)
            ?: throw missingViewError(magribView, R.id.title1ID)
        val magribRow = PrayerRowBinding(
            magribLayout, magribText, magribFullAthan, magribOff, magribOn, magribShortAdhan,
            magribVibration, magribTitle, 4, 0
        )

        val notiView = ViewFinder.findChildViewById<View>(rootView, R.id.noti_perm_banner)
            ?: throw missingViewError(rootView, R.id.noti_perm_banner)
        val bellIcon = ViewFinder.findChildViewById<ImageView>(notiView, R.id.bell_icon)
            ?: throw missingViewError(notiView, R.id.bell_icon)
        val notiIconParent = ViewFinder.findChildViewById<ConstraintLayout>(notiView, R.id.iconParent)
            ?: throw missingViewError(notiView, R.id.iconParent)
        val notiLayout = notiView as ConstraintLayout
        val notiTitle = ViewFinder.findChildViewById<TextView>(notiView, R.id.title1ID)
            ?: throw missingViewError(notiView, R.id.title1ID)
        val notiAllow = ViewFinder.findChildViewById<TextView>(notiView, R.id.tv_allow)
            ?: throw missingViewError(notiView, R.id.tv_allow)
        // notiLayout fills two slots of the banner binding. bell_icon, tv_allow and title1ID are
        // looked up inside the banner, not the root.
        val notiBanner = NotificationBannerBinding(
            notiLayout, bellIcon, notiIconParent, notiLayout, notiTitle, notiAllow, 7
        )

        val sunriseView = ViewFinder.findChildViewById<View>(rootView, R.id.sunrisely)
            ?: throw missingViewError(rootView, R.id.sunrisely)
        val sunriseIconParent = ViewFinder.findChildViewById<ConstraintLayout>(sunriseView, R.id.iconParent)
            ?: throw missingViewError(sunriseView, R.id.iconParent)
        val sunriseLayout = sunriseView as ConstraintLayout
        val sunriseText = ViewFinder.findChildViewById<TextView>(sunriseView, R.id.sunrise)
            ?: throw missingViewError(sunriseView, R.id.sunrise)
        val sunriseOff = ViewFinder.findChildViewById<ImageView>(sunriseView, R.id.sunriseOff)
            ?: throw missingViewError(sunriseView, R.id.sunriseOff)
        val sunriseOn = ViewFinder.findChildViewById<ImageView>(sunriseView, R.id.sunriseon)
            ?: throw missingViewError(sunriseView, R.id.sunriseon)
        val sunriseVibration = ViewFinder.findChildViewById<ImageView>(sunriseView, R.id.sunrisevibration)
            ?: throw missingViewError(sunriseView, R.id.sunrisevibration)
        val sunriseTitle = ViewFinder.findChildViewById<TextView>(sunriseView, R.id.title1ID)
            ?: throw missingViewError(sunriseView, R.id.title1ID)
        // The sunrise row has no short or full adhan views. This matches setupAlarmToggle
        // receiving null for its last two icons.
        val sunriseRow = SunriseRowBinding(
            sunriseLayout, sunriseIconParent, sunriseLayout, sunriseText, sunriseOff, sunriseOn,
            sunriseVibration, sunriseTitle, 4
        )

        val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar_prayerTimes)
            ?: throw missingViewError(rootView, R.id.toolbar_prayerTimes)

        val timerView = ViewFinder.findChildViewById<View>(rootView, R.id.toplyoutTimer)
            ?: throw missingViewError(rootView, R.id.toplyoutTimer)
        val gregorianDate = ViewFinder.findChildViewById<TextView>(timerView, R.id.gdate)
            ?: throw missingViewError(timerView, R.id.gdate)
        val islamicDate = ViewFinder.findChildViewById<TextView>(timerView, R.id.islamicdate)
            ?: throw missingViewError(timerView, R.id.islamicdate)
        val locationText = ViewFinder.findChildViewById<TextView>(timerView, R.id.location)
            ?: throw missingViewError(timerView, R.id.location)
        val dateContainer = ViewFinder.findChildViewById<ConstraintLayout>(timerView, R.id.ly1)
            ?: throw missingViewError(timerView, R.id.ly1)
        val nextDay = ViewFinder.findChildViewById<ImageView>(timerView, R.id.next_day)
            ?: throw missingViewError(timerView, R.id.next_day)
        val prayerName = ViewFinder.findChildViewById<TextView>(timerView, R.id.prayerName)
            ?: throw missingViewError(timerView, R.id.prayerName)
        val previousDay = ViewFinder.findChildViewById<ImageView>(timerView, R.id.prev_day)
            ?: throw missingViewError(timerView, R.id.prev_day)
        val progressBar = ViewFinder.findChildViewById<ProgressBar>(timerView, R.id.progressbar)
            ?: throw missingViewError(timerView, R.id.progressbar)
        val remainingTime = ViewFinder.findChildViewById<TextView>(timerView, R.id.rem_time)
            ?: throw missingViewError(timerView, R.id.rem_time)
        val timerLayout = timerView as ConstraintLayout
        // The holder is filled by assignment. Later code casts these fields back to TextView,
        // ProgressBar, ImageView and ConstraintLayout, so each must keep a view of that type.
        val timerViews = TimerViewHolder()
        timerViews.root = timerLayout
        timerViews.gregorianDate = gregorianDate
        timerViews.islamicDate = islamicDate
        timerViews.location = locationText
        timerViews.dateContainer = dateContainer
        timerViews.nextDay = nextDay
        timerViews.prayerName = prayerName
        timerViews.previousDay = previousDay
        timerViews.progressBar = progressBar
        timerViews.remainingTime = remainingTime

        // The root view must be a ConstraintLayout, or this cast throws before anything is shown.
        binding = ActivityMainBinding(
            rootView as ConstraintLayout, asarRow, bannerLayout, duharRow, fajarRow, ishaRow,
            magribRow, notiBanner, sunriseRow, toolbar, timerViews
        )
        // Must follow the binding's creation, since binding.root is the inflated tree.
        setContentView(binding.root)
        PrayerUtils.setSystemBarColors(
            this,
            R.color.color_black_3,
            R.color.color_black_2, R.color.colorTransparent
        )
        try {
            // Any Throwable thrown while installing the insets listener is caught and ignored, so
            // onCreate carries on without it.
            BaseActivity_PrayerModule.applyInsetsListener(this, this, binding.root)
        } catch (e: Throwable) { }
        locationClient = d_2(this)
        // Assigned before any listener is attached. The result callbacks and onResume depend on
        // it.
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // The factory passes the DAO from the database singleton into the view model.
        // ViewModelProvider hands back the same instance to this activity across configuration
        // changes.
        viewModel = ViewModelProvider(
            this,
            PrayerViewModelFactory(PrayerTimeDatabase.getInstance(this).prayerTimeDao())
        ).get(PrayerViewModel::class.java)
        val intent = Intent(this, AlarmReceiver::class.java)
        // Alarms are rescheduled on every creation of this activity, including after rotation.
        PrayerUtils.rescheduleAlarms(this)
        // Runs only while the "isalreadyadded" preference is false or missing. The coroutine is
        // dispatched to the main thread, so it starts after the current main-thread work, not
        // inline. GlobalScope ties it to no lifecycle.
        if (!PrefsHelper.getInstance(this).sharedPreferences.getBoolean("isalreadyadded", false)) {
            GlobalScope.launch(Dispatchers.Main) { FirstLaunchTask(this@MainActivity, null).run() }
        }
        // Uses the device's current day in the default time zone, and only at creation time. On
        // Friday the duhar row's label shows the Jumma string instead of Duhar.
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            binding.duharly.labelText.setText(getString(R.string.jumma))
        } else {
            binding.duharly.labelText.setText(getString(R.string.duhar))

        }
        // Computes times from whatever is stored before any location check, so the rows have
        // values even when the permission is missing.
        PrayerUtils.updatePrayerTimes(
            this@MainActivity,
            PrefsHelper.getInstance(this@MainActivity).getCalculationMethod(),
            TimeStamp(Clock.systemUTC().instant()).toString()
        )

        //location access condition
        if (PermissionUtil.checkPermission(
                this@MainActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With the permission granted, enabled location recomputes again. Disabled location
            // prompts only when both saved coordinates are exactly 0.0. For example, a saved
            // latitude of 24.8 with location off takes neither branch and keeps the stored times.
            if (isLocationEnabled()) {
                PrayerUtils.updatePrayerTimes(
                    this@MainActivity,
                    PrefsHelper.getInstance(this@MainActivity).getCalculationMethod(),
                    TimeStamp(Clock.systemUTC().instant()).toString()
                )
            } else if (PrefsHelper.getInstance(this@MainActivity).getLatitude() == 0.0 && PrefsHelper.getInstance(this@MainActivity).getLongitude() == 0.0) {
                PrayerUtils.requestEnableLocation(this@MainActivity, LocationPrompts.enableLocationPrompt)
            }
        } else {
            // Without the coarse location permission, the permission request runs with the prompt
            // taken from LocationPrompts.
            PrayerUtils.requestLocationPermission(this@MainActivity, LocationPrompts.permissionPrompt)
        }

        (binding.toplyoutTimer.dateContainer as ConstraintLayout).setOnClickListener(ButtonClickListener(this,1))

        // Sets the banner's starting label with the same threshold of two used in the result
        // handlers.
        if (PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() >= 2) {
            binding.notiPermBanner.allowText.setText(getString(R.string.setting))
        } else {
            binding.notiPermBanner.allowText.setText(getString(R.string.allow))

        }

        // The integer tells ButtonClickListener which control was tapped: 0 is the toolbar
        // navigation, 1 the date container, 2 the notification banner, 3 and 4 the next-day and
        // previous-day arrows.
        binding.notiPermBanner.getRoot().setOnClickListener(ButtonClickListener(this,2))

        (binding.toplyoutTimer.nextDay as ImageView).setOnClickListener(ButtonClickListener(this,3))
        (binding.toplyoutTimer.previousDay as ImageView).setOnClickListener(ButtonClickListener(this,4))
        // Indices 5 to 10 go to the six row roots in display order: fajar, sunrise, duhar, asar,
        // magrib, isha.
        binding.fajarly.root.setOnClickListener(ButtonClickListener(this,5))


        binding.sunrisely.root.setOnClickListener(ButtonClickListener(this,6))


        binding.duharly.root.setOnClickListener(ButtonClickListener(this,7))


        binding.asarly.root.setOnClickListener(ButtonClickListener(this,8))

        binding.margibly.root.setOnClickListener(ButtonClickListener(this,9))

        binding.ishaly.root.setOnClickListener(ButtonClickListener(this,10))

        // The first icon passed for each row is the one that onRequestPermissionsResult
        // (1000–1005) and onActivityResult (1009–1014) click to replay the toggle. For fajar that
        // is fullAdhanIcon; every other row passes offIcon first.
        PrayerUtils.setupAlarmToggle(
            this@MainActivity,
            this,
            "fajar",
            binding.fajarly.fullAdhanIcon,
            binding.fajarly.vibrationIcon,
            binding.fajarly.offIcon,
            binding.fajarly.shortAdhanIcon,
            binding.fajarly.onIcon
        )
        // Sunrise takes only three icons; the two trailing nulls stand for the adhan views that
        // row lacks.
        PrayerUtils.setupAlarmToggle(
            this@MainActivity,
            this,
            "sunrise",
            binding.sunrisely.offIcon,
            binding.sunrisely.vibrationIcon,
            binding.sunrisely.onIcon,
            null,
            null
        )
        PrayerUtils.setupAlarmToggle(
            this@MainActivity,
            this,
            "duhar",
            binding.duharly.offIcon,
            binding.duharly.vibrationIcon,
            binding.duharly.onIcon,
            binding.duharly.shortAdhanIcon,
            binding.duharly.fullAdhanIcon
        )
        PrayerUtils.setupAlarmToggle(
            this@MainActivity,
            this,
            "asar",
            binding.asarly.offIcon,
            binding.asarly.vibrationIcon,
            binding.asarly.onIcon,
            binding.asarly.shortAdhanIcon,
            binding.asarly.fullAdhanIcon
        )
        PrayerUtils.setupAlarmToggle(
            this@MainActivity,
            this,
            "magrib",
            binding.margibly.offIcon,
            binding.margibly.vibrationIcon,
            binding.margibly.onIcon,
            binding.margibly.shortAdhanIcon,
            binding.margibly.fullAdhanIcon
        )

        PrayerUtils.setupAlarmToggle(
            this@MainActivity,
            this,
            "isha",
            binding.ishaly.offIcon,
            binding.ishaly.vibrationIcon,
            binding.ishaly.onIcon,
            binding.ishaly.shortAdhanIcon,
            binding.ishaly.fullAdhanIcon
        )

        // The toolbar becomes the action bar, so onCreateOptionsMenu inflates into it. Navigation
        // taps use listener index 0, and menu item taps go to MenuItemClickListener.
        val toolbar2 = binding.toolbarPrayerTimes
        setSupportActionBar(toolbar2)
        toolbar2.setNavigationOnClickListener(ButtonClickListener(this,0))

        binding.toolbarPrayerTimes.setOnMenuItemClickListener(MenuItemClickListener(this))
        // && binds tighter than ||, so this reads (location on and permission granted) or
        // longitude not 0.0 or latitude not 0.0. For example, a denied permission with a saved
        // latitude of 24.8 still gets the normal icons. Only no usable location and no saved
        // coordinates reach the red icons and the 24sp centered message.
        if (isLocationEnabled() && PermissionUtil.checkPermission(
                this@MainActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            PrefsHelper.getInstance(this@MainActivity).getLongitude() != 0.0 || PrefsHelper.getInstance(this@MainActivity).getLatitude() != 0.0
        ) {
            (binding.toplyoutTimer.remainingTime as TextView).setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            (binding.toplyoutTimer.location as TextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.location_ic1,
                0,
                0,
                0
            )
            (binding.toplyoutTimer.location as TextView).setSelected(true)
        } else {
            (binding.toplyoutTimer.remainingTime as TextView).setText(getString(R.string.location_permissionreq))
            (binding.toplyoutTimer.remainingTime as TextView).setTextSize(24f)
            (binding.toplyoutTimer.remainingTime as TextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.location_icon_red,
                0,
                0,
                0
            )
            (binding.toplyoutTimer.remainingTime as TextView).setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

            (binding.toplyoutTimer.location as TextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.location_ic1_red,
                0,
                0,
                0
            )
        }

    }

    /**
     * Inflates prayer_settings into the menu, then returns the superclass result, which decides
     * whether the menu is shown.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.prayer_settings, menu)
        return super.onCreateOptionsMenu(menu)
    }

    final override fun onPause() {
        super.onPause()
        // Pairs with onResume, which sets the flag back to true as its last step.
        PrefsHelper.isScreenVisible = false
    }

    /**
     * Codes 1000 to 1005 stand for the six rows, fajar to isha. Granted notifications click that
     * row's first toggle icon; a refusal raises the request count. 1007 raises the count, updates
     * the label and may open the exact-alarm screen, but unlike onActivityResult it posts no
     * DelayedRunnable. 765 is handled after the when, since the when has no branch for it.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("permissiontest--->>001","onRequestPermissionsResult called")


        when (requestCode) {

            1000 -> {

                // On API below 33 the check is always true, so the icon is clicked at once.
                if (isNotificationPermissionGranted(this@MainActivity)) {
                    binding.fajarly.fullAdhanIcon.performClick()
                } else {
                    PrefsHelper.getInstance(this@MainActivity)
                        .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                }
            }

            1001 -> {

                if (isNotificationPermissionGranted(this@MainActivity)) {
                    binding.sunrisely.offIcon.performClick()
                } else {
                    PrefsHelper.getInstance(this@MainActivity)
                        .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                }
            }

            1002 -> {

                if (isNotificationPermissionGranted(this@MainActivity)) {
                    binding.duharly.offIcon.performClick()
                } else {
                    PrefsHelper.getInstance(this@MainActivity)
                        .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                }
            }

            1003 -> {

                if (isNotificationPermissionGranted(this@MainActivity)) {
                    binding.asarly.offIcon.performClick()
                } else {
                    PrefsHelper.getInstance(this@MainActivity)
                        .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                }
            }

            1004 -> {

                if (isNotificationPermissionGranted(this@MainActivity)) {
                    binding.margibly.offIcon.performClick()
                } else {
                    PrefsHelper.getInstance(this@MainActivity)
                        .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                }
            }

            1005 -> {

                if (isNotificationPermissionGranted(this@MainActivity)) {
                    binding.ishaly.offIcon.performClick()
                } else {
                    PrefsHelper.getInstance(this@MainActivity)
                        .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                }
            }

            1007 -> {

                if (isNotificationPermissionGranted(this@MainActivity)) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!alarmManager.canScheduleExactAlarms()) {
                            // Opens the standard exact-alarm settings screen. Its result comes
                            // back to onActivityResult as 1008.
                            startActivityForResult(
                                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM),
                                1008
                            )
                        }
                    }

                }

                // The count rises on every 1007 result, whatever the user chose, so two 1007
                // results in a row switch the label to Setting.
                PrefsHelper.getInstance(this@MainActivity)
                    .setNotificationRequestCount(PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() + 1)
                if (PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() >= 2) {
                    binding.notiPermBanner.allowText.setText(getString(R.string.setting))
                } else {
                    binding.notiPermBanner.allowText.setText(getString(R.string.allow))

                }
                Log.d(
                    "permissiontest--->>002",
                    "onRequestPermissionsResult ${PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount()}"
                )
            }


        }
        // Runs after the when for every request code, but acts only on 765.
        if (requestCode == 765) {
            if (PermissionUtil.checkPermission(
                    this@MainActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isLocationEnabled()) {
                    // The fetch starts before the saved coordinates are cleared. Whether it
                    // finishes before the recompute below depends on PrayerUtils.
                    PrayerUtils.fetchCurrentLocation(this@MainActivity)
                    (binding.toplyoutTimer.remainingTime as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                    (binding.toplyoutTimer.location as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.location_ic1,
                        0,
                        0,
                        0
                    )
                    (binding.toplyoutTimer.location as TextView).setSelected(true)
                    // Both coordinates are reset to 0.0, the pair that onCreate treats as "no
                    // saved location" when it decides whether to prompt for location.
                    PrefsHelper.getInstance(this@MainActivity).setLatitude(0.0)
                    PrefsHelper.getInstance(this@MainActivity).setLongitude(0.0)
                    PrayerUtils.updatePrayerTimes(
                        this@MainActivity,

                        PrefsHelper.getInstance(this@MainActivity).getCalculationMethod(),
                        TimeStamp(Clock.systemUTC().instant()).toString()
                    )
                    Log.d(
                        "permtest",
                        "nechy wala if onreq called"
                    )

                    Log.d("permission", "onrequestpermresult if")
                } else {
                    // Granted permission with location services off shows the enable dialog; a
                    // refused permission shows the denied dialog instead.
                    PrayerUtils.showEnableLocationDialog(this@MainActivity)
                }
            } else {
                PrayerUtils.showPermissionDeniedDialog(this@MainActivity)
            }
        }
    }

    /**
     * On API 33 or later, the banner label and the banner's visibility are refreshed each time the
     * screen returns. Granted notifications with exact alarms allowed hide the banner. Granted
     * notifications without exact alarms show it with the exact-alarm title. Refused notifications
     * show it with whatever title it already had. Below API 33 the banner is left as it is.
     */
    final override fun onResume() {
        super.onResume()
        Log.d("onresume---","onResume called")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("permtest--<<<1", rInGAg.YJo)


            if (PrefsHelper.getInstance(this@MainActivity).getNotificationRequestCount() >= 2) {
                binding.notiPermBanner.allowText.setText(getString(R.string.setting))
            } else {
                binding.notiPermBanner.allowText.setText(getString(R.string.allow))

            }
            if (isNotificationPermissionGranted(this@MainActivity)) {
                Log.d("permtest--<<<2", "notificationPermissionReq1 if2 called")

                binding.notiPermBanner.titleText.setText(getString(R.string.alarm_exact_notification))
                // Safe to call here because this block runs only on API 33 or later, above the API
                // 31 level where the method exists.
                if (alarmManager.canScheduleExactAlarms()) {
                    binding.notiPermBanner.getRoot().setVisibility(View.GONE)
                    Log.d("permtest--<<<3", "notificationPermissionReq1 if3 called")
                } else {
                    binding.notiPermBanner.getRoot().setVisibility(View.VISIBLE)
                }
            } else {
                Log.d("permtest--<<<4", "notificationPermissionReq1 else called")
                binding.notiPermBanner.getRoot().setVisibility(View.VISIBLE)
            }
        }

        // Set after the banner update, and on every API level.
        PrefsHelper.isScreenVisible = true
    }

}
