/*
 * Runs a screen that applies the language saved in preferences to its context and resources.
 * Depending on a remote-config boolean, it then either shows a native ad or hides the banner area.
 * It overrides hooks inherited from MainActivity: a night-mode change restarts from
 * SplashActivity, and a notification-permission change calls CompassApp.checkActivePeriod. A
 * location-state change opens AlarmSettingActivity for a result, while exact-alarm and settings
 * changes observe the application's libraryTime with this activity as lifecycle owner.
 */
package taltadex.qiblafinder.truenorthcompass.activities.prayerTimeActivities

import ads.AdsHelper
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dradaro.activities.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import helpers.PrefsHelper
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity

class AlarmActivity : MainActivity() {

    override fun onNightModeChanged() {
        val intent = Intent(this,SplashActivity::class.java)
        // Clearing the task makes SplashActivity the new root, and finish() ends this instance as
        // well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onNotificationPermissionUpdated() {
        val app = application as CompassApp
        CompassApp.checkActivePeriod(app)
    }

    override fun onLocationStateChanged() {
        // The result comes back to this activity tagged with request code 1017.
        startActivityForResult(Intent(this, AlarmSettingActivity::class.java), 1017)
    }

    override fun onExactAlarmPermissionChanged() {
        val app = application as CompassApp
        Log.d("methodcalled", "Updated librarytime: observer1 ${app.libraryTime.value}")
        // Each call registers a new observer tied to this activity's lifecycle, so repeated calls
        // log every change once per registration.
        app.libraryTime.observe(this@AlarmActivity) { time ->
            Log.d("methodcalled", "Updated librarytime: observer1 $time")
        }
    }

    override fun onSettingsChanged() {
        (binding.headerLayout.headerText as TextView).textSize = 48f
        val timeData = (application as CompassApp).libraryTime
        timeData?.observe(this@AlarmActivity) { time ->
            (binding.headerLayout.headerText as TextView).text = time.toString()
        }
    }

    override fun attachBaseContext(context: Context?) {
        // Apply the saved app language to the base context
        val newContext = context?.let {
            val defaultLanguage = Locale.getDefault().language
            val get = PrefsHelper.get(it).language
            PrefsHelper.get(it).language = get
            // A saved code such as ar yields a locale for which setLayoutDirection below switches
            // the layout to right-to-left.
            val locale = Locale(get)
            Locale.setDefault(locale)
            val config = it.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            it.createConfigurationContext(config)
        }
        // When the incoming context is null, null is passed on to the superclass unchanged.
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val language: String = PrefsHelper.get(this).language
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        // This runs before super.onCreate, so resources loaded during that call already use the
        // saved locale.
        resources.updateConfiguration(config, resources.displayMetrics)
        super.onCreate(savedInstanceState)
        // getBoolean yields false when the key has no remote or default value, which leads to the
        // branch that hides the banner.
        if (FirebaseRemoteConfig.getInstance().getBoolean("prayertimes_ad_priority")) {
            AdsHelper.showNativeAd(this@AlarmActivity, R.layout.native_ad_layout, false)
        } else {
            findViewById<FrameLayout>(R.id.banner).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE
        }
    }

}
