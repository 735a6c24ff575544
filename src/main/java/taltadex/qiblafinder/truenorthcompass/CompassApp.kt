/*
 * Keeps app-wide state that the activities share: cached interstitial and native ad pairs, the
 * app-open ad manager, and a LiveData with the next prayer's start time. At launch it does three
 * things: on first run it copies the device language into prefs, it starts a remote config fetch,
 * and it builds the app-open manager. Activities read the cached ads and pass their current
 * activity through the manager. checkActivePeriod reads the calculation method and clock format
 * from prefs, gets today's times from PrayerUtils and posts a formatted string to libraryTime.
 */
package taltadex.qiblafinder.truenorthcompass

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.batoulapps.adhan.Prayer
import callbacks.InterAdCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import extensions.getPrefs
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterAdPair
import extra.blue.line.adsmanager.NativeAdPair
import extra.blue.line.adsmanager.loadInterAd
import app.ads.openad.AppOpenManager
import splash.SplashListener
import timber.log.Timber
import util.PrayerUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CompassApp : Application() {
    var splashInterstitialAd: InterAdPair? = null
    var backupInterstitialAd: InterAdPair? = null
    var nativeAd: NativeAdPair? = null
    var adManager: AppOpenManager? = null
    /**
     * Delegates to adManager, so while that is null, reads return null and writes are dropped.
     */
    var currentActivity: Activity?
        get() = adManager?.currentActivity
        set(value) {
            adManager?.currentActivity = value
        }

    /** The start of the next prayer, from the prayer-times library (the prayer screen's header). */
    val libraryTime = MutableLiveData<String>()

    companion object {
        const val defaultIndex = 0

        /** Finds the prayer period that is active now and posts the time the next prayer starts. */
        @JvmStatic
        fun checkActivePeriod(app: CompassApp) {
            val prefs = app.getPrefs()
            val now = Date()
            // If no prayer times exist for today, nothing is posted and libraryTime keeps its old
            // value.
            val today = PrayerUtils.prayerTimes(app, prefs.getCalculationMethod(), now) ?: return
            val next = today.nextPrayer(now)
            // Prayer.NONE means today's last prayer has passed, so the time shown is tomorrow's
            // fajr, found by adding 86,400,000 ms (24 hours) to now.
            val at = if (next == Prayer.NONE) {
                PrayerUtils.prayerTimes(app, prefs.getCalculationMethod(), Date(now.time + 86_400_000L))!!.fajr
            } else {
                today.timeForPrayer(next)
            }
            // A 17:05 start shows as 17:05 with the 24-hour setting, or else as 05:05 PM in the
            // default locale; setting value directly requires the caller to be on the main thread.
            val format = SimpleDateFormat(if (prefs.is24HourFormat()) "HH:mm" else "hh:mm a", Locale.getDefault())
            app.libraryTime.value = format.format(at)
        }
    }

    fun loadInterstitialAd(
        activity: SplashListener,
        positionAd: ADUnitPlacements
    ) {
        val onAdShown: () -> Unit = {}
        Timber.tag("intad--splash")
        Timber.d("InterstitialAdCall--1")
        // Any exception thrown while loading the ad is swallowed here.
        runCatching {
            loadInterAd(
                positionAd,
                isSync = false,
                onAdCallback = InterAdCallback(
                    this,
                    activity,
                    1
                ),
                onShowListener = { onAdShown() },
                onFinishedListener = { activity.onFinish() }
            )
        }

    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // The home screen sets 'visited', so only launches before it first opens copy the device
        // language into prefs.
        if (!getPrefs().preferences.getBoolean("visited", false)) {
            val deviceLang = Locale.getDefault().language
            val deviceLang02 = Locale.getDefault().displayLanguage
            getPrefs().setLanguageCode(deviceLang)
            getPrefs().setLanguageName(deviceLang02)
            Log.e("mytage", "onCreate  $deviceLang: ")
            Log.e("mytage", "onCreate02  $deviceLang02: ")
        }
        try {
            val firebaseRemoteConfig = Firebase.remoteConfig
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // If the manager cannot be built, adManager stays null.
        adManager = runCatching {
            AppOpenManager(
                this,
                this.getString(R.string.app_open_am)
            )
        }.getOrNull()
    }
}
