/*
 * Runs the home screen. onCreate applies the saved language before inflating the layout, colours
 * the navigation bar for night or day mode, shows a pending splash interstitial and starts prayer
 * notifications. Location fixes arrive through onLocationUpdate, which passes them to a background
 * CoordinateTask. On the first usable fix it also stores the coordinates and schedules
 * notifications, with stateLiveData acting as a once-only flag. Results from permissions and other
 * activities are routed by request code, and onResume handles widget and notification intents and
 * hides ads for premium users.
 */
package taltadex.qiblafinder.truenorthcompass.activities.homeScreen

import android.app.AlarmManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import adutils.showAdByKey
import app.compass.CoordinateTask

import base.BaseActivity

import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.remoteconfig.internal.iDI.APBVEQGzNCRs
import com.dradaro.activities.dQ.lHtgrl

import databinding.ActivityHomeBinding

import f3.hh.XDWGPZsg

import handlers.HomeActionHandler

import helpers.AppPrefs
import helpers.PremiumHelper

import i7.mo.PZlk

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listeners.LocationUpdateListener

import location.LocationInfo

import logging.AppLog

import notifications.noty
import notifications.prayerNotificationService
import notifications.setupPrayerNotifications

import helpers.PrefsHelper

import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R

import tasks.HomeCallback
import tasks.HomeTask

import adapters.CardAdapter

import utils.hasLocationPermission
import utils.isLocationOff
import utils.showRatingDialog

import widget.WidgetNavigator

class HomeActivity : BaseActivity(), LocationUpdateListener {
    lateinit var _binding: ActivityHomeBinding
    private var countDownTimer: CountDownTimer? = null
    var itemList: ArrayList<Any?>? = null
    lateinit var adapter: CardAdapter
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    var nextPrayerTimer: CountDownTimer? = null
    var sunriseTimer: CountDownTimer? = null
    private val stateLiveData = MutableLiveData(false)
    val menuClickListener = HomeActionHandler(this, 7)
    private val actionHandler = HomeActionHandler(this, 6)
    private var ratingShown = false
    private var popupShown = false


    /**
     * The locale is set before super.onCreate and inflation so the inflated views resolve strings
     * in the saved language. Setting it afterwards would leave the first layout in the previous
     * locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val locale = Locale(AppPrefs.getInstance(this).getLanguage())
        Locale.setDefault(locale)
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        super.onCreate(savedInstanceState)
        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        Log.e("--home", APBVEQGzNCRs.TlHZVazk)
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // In night mode the bar is dark. Otherwise it is transparent, and on API 26 and above
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR switches its icons to dark so they stay visible on a
        // light background.
        if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
            window?.navigationBarColor = ContextCompat.getColor(this, R.color.color_black_2)
        } else {
            window?.navigationBarColor = ContextCompat.getColor(this, R.color.colorTransparent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }
        }
        // The ad is requested only when CompassApp currently holds a non-null
        // splashInterstitialAd.
        if ((application as CompassApp).splashInterstitialAd != null) {
            showAdByKey(this, "splashInterstitialAd")
        }
        prayerNotificationService(this)
        // post queues HomeTask on the app bar's message queue, so it runs after onCreate returns
        // rather than inside it.
        _binding.appBar.post(HomeTask(this, 4))
    }

    override fun onResume() {
        super.onResume()
        // b is nullable only through intent?. The extra is removed after navigating, so a later
        // onResume with the same intent does not open the widget target again.
        val b: Boolean? = intent?.getBooleanExtra("isFromWidget", false)
        Log.d("onresume---", "onResume called-->>" + AppPrefs.getInstance(this).getStatus())
        if (b == true) {
            WidgetNavigator.open(this, 1, false)
            intent?.removeExtra("isFromWidget")
        }
        val wrokerId = intent?.getStringExtra("workerid")
        val isopenapp = intent.getBooleanExtra("openapp", false)
        Log.d("onresume---", "onResume called--" + wrokerId + "---" + isopenapp)
        // When a workerid extra is present, a DELETE_NOTIFICATION broadcast is sent. setPackage
        // limits its delivery to receivers inside this app.
        if (wrokerId != null) {
            val intent =
                Intent("com.prayername.DELETE_NOTIFICATION")
            intent.setPackage(applicationContext.packageName)
            sendBroadcast(intent)
            Log.d("onresume---1", "onResume called--" + wrokerId + "---" + isopenapp)
        }
        // This call also runs in onCreate, so notification setup repeats every time the screen
        // comes back to the front.
        prayerNotificationService(this)
        // For premium users both banner containers and the toolbar's premium item are hidden. Each
        // lookup uses ?., so a missing view or menu is skipped. For other users visibility is left
        // as it is.
        if (PremiumHelper.isPremium(this)) {
            findViewById<FrameLayout>(R.id.banner)?.visibility = View.GONE
            findViewById<FrameLayout>(R.id.bannerContainer)?.visibility = View.GONE
            findViewById<MaterialToolbar>(R.id.topAppBarHome)?.menu?.findItem(R.id.premiumID)?.isVisible =
                false;
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.info(XDWGPZsg.nJbmzyjEMltcWxv)
        AppLog.debug(AppPrefs.getInstance(this).prefs.getInt("rateCount", 0).toString())
        when (requestCode) {
            // location permission / settings request
            322 -> {
                // Updates start only when permission is granted and location services are on.
                // Otherwise this result changes nothing.
                if (hasLocationPermission(this) && !isLocationOff(this)) {
                    startLocationUpdates(this, this);
                    Consent(this)
                    fetchLocation()
                }
            }


            // rating prompt on every second count
            666 -> {
                // A stored rateCount of 0, 2 or 4 passes this check, but 3 does not. The dialog
                // also needs ratingCheck to be false and must not yet have been shown by this
                // activity instance. The count is reset to 0 before the dialog opens.
                if (AppPrefs.getInstance(this).prefs.getInt("rateCount", 0) % 2 == 0){
                    if (AppPrefs.getInstance(this).prefs.getBoolean("ratingCheck", false).not() &&
                        ratingShown.not()
                    ) {
                        AppPrefs.getInstance(this).setRateCount(0)
                        showRatingDialog(this)
                        ratingShown = true
                    }
                }
            }

            1021 -> {
                // A null data intent and a missing extra both give false. Notifications are
                // therefore rescheduled only when the caller explicitly returned DateChangedKey as
                // true.
                val b: Boolean =
                    data?.getBooleanExtra("DateChangedKey", false) ?: false
                Log.e(
                    lHtgrl.hOPAGntbB,
                    "onBackPressed:-->>1 " + data + "-->>" + b
                )
                if (b) {
                    prayerNotificationService(this)
                }
            }

            else -> {// do nothing
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("lifecycletest", "onDestroy: called")
    }

    override fun onLocationUpdate(location: LocationInfo) {

        latitude = location.latitude
        longitude = location.longitude
        val callback = HomeCallback(this, 3)
        val builder = StringBuilder()
        val task = CoordinateTask(this, latitude, longitude, builder, this, callback, 1)
        // runCatching covers only the launch call. task.run executes later on the IO dispatcher,
        // and because it is bound to lifecycleScope it is cancelled when the activity is
        // destroyed.
        runCatching {
            lifecycleScope.launch(Dispatchers.IO) {
                task.run()
            }
        }.onFailure {
            AppLog.debug("Exception While Background")
        }


        Log.e(
            "TAG",
            PZlk.epFqayoXXwdb + stateLiveData.value + "-->" + latitude + "---" + longitude
        )
        // stateLiveData starts false. The first fix with both coordinates non-zero saves them,
        // schedules notifications and sets the flag, so later fixes only feed CoordinateTask. For
        // example, a fix of (0.0, 39.8) is skipped because its latitude is exactly 0.0.
        if (stateLiveData.value == false && latitude != 0.0 && longitude != 0.0) {
            AppPrefs.getInstance(this).setLatitude(latitude)
            AppPrefs.getInstance(this).setLongitude(longitude)
            setupPrayerNotifications(this)
            stateLiveData.value = true
        }
    }

    private var adHelper: HomeTask? = null
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Three outcomes are possible. With permission and location on, updates start. With
        // permission but location off, noty is called. Without permission, nothing happens.
        if (requestCode == 322) {
            if (hasLocationPermission(this)) {
                if (!isLocationOff(this)) {
                    startLocationUpdates(this, this);
                    Consent(this)
                    fetchLocation()
                } else {
                    noty(this)
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // activeHandle is released each time the activity stops, but only if one is set.
        if (activeHandle != null) {
            activeHandle!!.release()
        }
    }

    private var alarmManager: AlarmManager? = null
    private var prefsHelper: PrefsHelper? = null

    /**
     * CompassApp's currentActivity is cleared. finishAffinity then closes this activity and those
     * below it in the task that share its affinity, so back leaves the app instead of returning to
     * an earlier screen.
     */
    override fun onBackPressed() {
        (application as CompassApp).currentActivity = null
        finishAffinity()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    override fun onHandled() {

    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
