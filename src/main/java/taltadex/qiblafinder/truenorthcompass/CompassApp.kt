package taltadex.qiblafinder.truenorthcompass

import android.app.Activity
import android.app.Application
import android.util.Log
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
import java.util.Locale

class CompassApp : Application() {
    var splashInterstitialAd: InterAdPair? = null
    var backupInterstitialAd: InterAdPair? = null
    var nativeAd: NativeAdPair? = null
    var adManager: AppOpenManager? = null
    val adHandler: AppOpenManager? get() = adManager
    var currentActivity: Activity?
        get() = adManager?.currentActivity
        set(value) {
            adManager?.currentActivity = value
        }

    companion object {
        const val defaultIndex = 0
    }

    fun loadInterstitialAd(
        activity: SplashListener,
        positionAd: ADUnitPlacements
    ) {
        val onAdShown: () -> Unit = {}
        Timber.tag("intad--splash")
        Timber.d("InterstitialAdCall--1")
        // Any exception from loadInterAd is dropped here.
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
        // Language code and name are seeded from the device locale only until HomeActivity sets
        // "visited". After that, the stored choice is never overwritten here.
        if (!getPrefs().preferences.getBoolean("visited", false)) {
            val deviceLang = Locale.getDefault().language
            val deviceLang02 = Locale.getDefault().displayLanguage
            getPrefs().setLanguageCode(deviceLang)
            getPrefs().setLanguageName(deviceLang02)
            Log.e("mytage", "onCreate  $deviceLang: ")
            Log.e("mytage", "onCreate02  $deviceLang02: ")
        }
        try {
            // Failures are only printed. HomeActivity reads "in_app_interstitial_ad" without
            // waiting, so until a fetch activates it sees the previous or default values.
            val firebaseRemoteConfig = Firebase.remoteConfig
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // A failure constructing AppOpenManager is swallowed so app start-up continues.
        adManager = runCatching {
            AppOpenManager(
                this,
                this.getString(R.string.app_open_am)
            )
        }.getOrNull()
    }
}
