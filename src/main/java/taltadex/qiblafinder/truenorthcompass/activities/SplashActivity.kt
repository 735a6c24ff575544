/*
 * Runs the splash screen. It applies the stored language, builds one entry per CompassSection,
 * reshuffles the list when the month changes, numbers it and starts background work. Online, it
 * requests a native ad for MM_HOME_NATIVE_AD and an interstitial load; offline, it posts
 * SplashTask after a delay. The continue button and the privacy text share SplashClickListener,
 * and a stored clickedbtn flag decides whether the button is shown or clicked at once. splashTimer
 * starts in onResume unless timerStarted is set, and stops in onPause.
 */
package taltadex.qiblafinder.truenorthcompass.activities

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.ads.ConsentManager
import app.ads.NativeBannerConfig
import compass.CompassSection
import androidx.core.content.ContextCompat
import db.LansalorEntry
import app.lansalor.db.LansalorViewModelFactory
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.AdsPriority
import app.widget.l_2
import app.compass.CoordinateFormatter
import contexts.LocaleContext
import h6.f_2
import handlers.CompassAdHandler
import app.compass.handlers.CompassCallback
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import logging.AppLogger2
import o4.n3_2
import o4.x_2
import o4.z0_2
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.AppUtils
import t3.d2_2
import app.ui.ActivityCountdownTimer
import app.ui.SplashClickListener
import ui.SplashCoroutine
import app.ui.SplashTask
import app.ui.LansalorLoadTask
import viewmodel.TasbeehViewModel

class SplashActivity : l_2() {

    /**
     * In onCreate this is assigned only when the stored day or month differs from today's.
     */
    lateinit var viewModel: TasbeehViewModel
    lateinit var adHelper: ConsentManager
    @JvmField
    var monthChanged = false
    @JvmField
    var adsPending = false
    /**
     * Read in onResume: while it is true, the timer is not started again.
     */
    @JvmField
    var timerStarted = false
    @JvmField
    var pendingFlag = false
    @JvmField
    var isResumed = false
    lateinit var list: ArrayList<LansalorEntry>
    /**
     * Built with this activity at construction, before onCreate runs; started in onResume and
     * cancelled in onPause.
     */
    @JvmField
    val splashTimer = ActivityCountdownTimer(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The code from f_2.z(this).a() becomes the JVM default locale and goes into the
        // resources' configuration before setContentView, so the layout inflates with that
        // language.
        val locale = Locale(f_2.z(this).a())
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        setContentView(R.layout.activity_splash)
        // Hide status and navigation bars (immersive sticky)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Hide the action bar
        supportActionBar?.hide()
        window?.run {
            navigationBarColor = ContextCompat.getColor(this@SplashActivity, R.color.color_black_2)
        }

        Log.e("TAG", "onCreate: "+f_2.z(this).a.getBoolean("visited",false)+"-->"+f_2.z(this).a()+"-->"+f_2.z(this).b() )

        val splashIconView = findViewById<View>(R.id.splashIconID) as ImageView
        val isVisited = f_2.z(this).a.getBoolean("visited",false)

        // The default locale was just set from the stored code, so this stores that locale's
        // normalized language code and its display name, shown in that same language, through f
        // and g.
        if(isVisited){
            val newLanguageCode: String = Locale.getDefault().language
            val newLanguage: String = Locale.getDefault().displayLanguage
            f_2.z(this).f( newLanguageCode)
            f_2.z(this).g( newLanguage)
        }

        adHelper = ConsentManager(this)
        // One LansalorEntry per CompassSection constant, in declaration order until the shuffle
        // below.
        list = ArrayList(CompassSection.values().map {
            LansalorEntry(
                it.title,
                it.subtitle,
                it.iconRes,
                it.colorRes,
                it.routeId,
                it.enabled
            )
        })

        val simpleDateFormatMonth = SimpleDateFormat("MM", Locale.getDefault())
        val simpleDateFormatDay = SimpleDateFormat("dd", Locale.getDefault())
        val date = Date()

        // Both patterns give zero-padded text, so toInt turns "04" into 4; the -1 defaults below
        // match no real month or day, so a first run counts as a change.
        val currentMonth=simpleDateFormatMonth.format(date).toInt()
        val currentDay=simpleDateFormatDay.format(date).toInt()

        val storedMonth=f_2.z(this).a.getInt("savedmonth11",-1)
        val storedDay = f_2.z(this).a.getInt("savedate",-1)

        val appScope1 = AppLogger2
        appScope1.h(message = "scope--222")
        appScope1.b(currentMonth.toString())

        // storedMonth was read before this write, so this test and the one below both compare
        // against the previous values.
        if (storedMonth != currentMonth) {


            f_2.z(this).a.edit().putInt("savedmonth11", currentMonth).apply()
            monthChanged = true


            // list1 refers to the same ArrayList, so the shuffle reorders list itself, before
            // positions are assigned below.
            val list1 = list
            Collections.shuffle(list1)
            val appScope11 = AppLogger2
            appScope11.h(message = "scope")
            appScope11.b("Shuffled")
        } else {
            val appScope = AppLogger2
            appScope.h(message = "date")
            appScope.b("same month")
        }

        // This is true on any day change, including a month change with the same day number, e.g.
        // stored month 3 day 15 and today month 4 day 15; the new day is then stored, the view
        // model is built and LansalorLoadTask runs on the IO dispatcher.
        if (!(storedDay == currentDay && storedMonth == currentMonth)) {
            f_2.z(this).a.edit().putInt("savedate", currentDay).apply()


            viewModel = ViewModelProvider(
                this,
                LansalorViewModelFactory(AppUtils.getDatabase(this).lansalorDao())
            ).get(TasbeehViewModel::class.java)
            GlobalScope.launch(Dispatchers.IO) { LansalorLoadTask(this@SplashActivity).run() }
        }

        val iterable = list
        val destination = iterable as Iterable<LansalorEntry>
        var index = 0
        // Assigns 1-based positions in the current, possibly shuffled, order: the first entry gets
        // 1, the second 2; the negative check catches overflow of the counter.
        for (item in destination) {
            val index2 = index++
            var position = 0
            if (index2 < 0) throw ArithmeticException("Index overflow has happened.") else position = index2
            item.position = position + 1
        }

        // Runs on every onCreate, unlike LansalorLoadTask above.
        GlobalScope.launch(Dispatchers.IO, block = SplashCoroutine(this, null))

        if (CoordinateFormatter.isNetworkAvailable(this)) {
            val adLogger = AppLogger2
            adLogger.h("NativeAd--home")
            adLogger.b("Native Ad Called")

            val adUnit2 = ADUnitPlacements.MM_HOME_NATIVE_AD
            val nativeAdRequest = CompassCallback(this,11)

            // The native request is made only when f_2.i is false, f_2.F accepts "home_native_ad",
            // and the priority is ADMOB or ADMOB_FACEBOOK; any other priority does nothing.
            if (!f_2.i(this) && f_2.F("home_native_ad")) {
                when (adUnit2.priority) {
                    // Each let runs only if the previous step gave non-null: adUnitIDAM is parsed
                    // as a resource id for getString, the builder from n3.d_2 gets options and two
                    // listeners, and a() builds the loader that receives the request.
                    AdsPriority.ADMOB, AdsPriority.ADMOB_FACEBOOK ->
                        adUnit2.adUnitIDAM
                            ?.let { getString(it.toInt()) }
                            ?.let {
                                n3.d_2(
                                    this,
                                    it
                                )
                            }
                            ?.let {
                                val mediaAspectRatio = adUnit2.mediaAspectRatio
                                val adChoicesPlacement = adUnit2.adChoicesPlacement
                                // A RemoteException from any of these setter calls is logged
                                // through n3_2.f, and the chain goes on with the same builder.
                                try {
                                    it.b.n0(
                                        x_2(
                                            4,
                                            false,
                                            -1,
                                            false,
                                            adChoicesPlacement,
                                            null,
                                            false,
                                            mediaAspectRatio,
                                            0,
                                            false, 0
                                        )
                                    )
                                } catch (e3: RemoteException) {
                                    n3_2.f(
                                        "Failed to specify native ad options",
                                        e3
                                    )
                                }
                                it
                            }
                            ?.let { builder ->
                                val nativeListener = NativeBannerConfig(
                                    this,
                                    nativeAdRequest
                                )
                                try {
                                    builder.b.x0(z0_2(nativeListener, 1))
                                } catch (e4: RemoteException) {
                                    n3_2.f(
                                        "Failed to add google native ad listener",
                                        e4
                                    )
                                }
                                val adListener = com.google.ads.mediation.e_2(null)
                                try {
                                    builder.b.b0(
                                        d2_2(adListener)
                                    )
                                } catch (e5: RemoteException) {
                                    n3_2.f("Failed to set AdListener.", e5)
                                }
                                builder.a()
                            }
                            ?.let { adLoader ->
                                runCatching {
                                    adLoader.a(
                                        n3.f_2(
                                            t7.c_2(18)
                                        )
                                    )
                                }
                            }
                    else -> {}
                }
            }
            // This cancel happens in onCreate, before onResume starts the timer unless
            // timerStarted is set.
            splashTimer.cancel()

            val appScope = AppLogger2
            appScope.h(message = "checking")
            appScope.b(message = "onclick if called")
            // A failure to start the interstitial load is caught and only its message is logged,
            // so the rest of onCreate still runs.
            try {
                val appScope1 = AppLogger2
                appScope1.h(message = "intad--splash")
                appScope1.b(message ="Interstitial Ad Called")

                (application as CompassApp).loadInterstitialAd(
                    CompassAdHandler(this,7),
                    ADUnitPlacements.INTER_SPLASH_AD
                )
            } catch (ex: Exception) {
                val appScope2 = AppLogger2
                appScope2.b(message = ex.message)
            }


        }else{
            // Offline, SplashTask is posted on the icon view and runs after
            // 2500 ms.
            splashIconView.postDelayed(SplashTask(this,1), 2500)
        }


        // Both views share SplashClickListener; the second argument, 0 or 1, selects which click
        // it handles.
        findViewById<View>(R.id.continueBtnID).setOnClickListener(SplashClickListener(this,0))
        findViewById<View>(R.id.privPolicyTxtID).setOnClickListener(SplashClickListener(this,1))

        // With clickedbtn false, the default, the button shows and the progress bar hides; with it
        // true, performClick fires the button's listener at once and the progress bar shows
        // instead.
        if (!f_2.z(this).a.getBoolean("clickedbtn", false)) {
            findViewById<View>(R.id.continueBtnID).visibility = View.VISIBLE
            findViewById<View>(R.id.hzProgBarID).visibility = View.GONE
        } else {
            findViewById<View>(R.id.continueBtnID).performClick()
            findViewById<View>(R.id.continueBtnID).visibility = View.GONE
            findViewById<View>(R.id.hzProgBarID).visibility = View.VISIBLE
        }
    }

    override fun attachBaseContext(base: Context?) {
        // The base context gets the stored language before attaching; a null base stays null.
        super.attachBaseContext(if (base != null) LocaleContext.wrapContext(base) else null)
    }

    /**
     * finishAffinity also closes the activities below this one that share its task affinity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onPause() {
        isResumed = false
        splashTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        isResumed = true

        if (!timerStarted) {
            splashTimer?.start()
        }
        super.onResume()
    }
}
