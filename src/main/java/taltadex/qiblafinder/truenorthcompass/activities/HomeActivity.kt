/*
 * Main menu screen that applies the language code stored in prefs before inflating its layout,
 * then marks the app as visited so later launches keep that language. It shows the splash
 * interstitial cached on CompassApp and reflows the tile labels onto two lines. It attaches a
 * HomeClickListener with its own index to each tile and the background, and either fills the
 * native ad slot from the app's cached ad or hides it. A remote config flag can start an
 * interstitial preload; onResume hides ads for premium users, and a result for request 666 may
 * open the rate-us sheet.
 */
package taltadex.qiblafinder.truenorthcompass.activities

import adutils.showAdByKey
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import callbacks.InterAdCallback
import app.ui.HomeClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import contexts.LocaleContext
import extensions.getPrefs
import extensions.isPremium
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.loadInterAd
import app.ui.AppOpenAdScreen
import menus.MenuClickListener
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import app.compass.RateUsDialogFragment
import timber.log.Timber
import utils.AppUtils
import java.util.Locale

class HomeActivity : AppCompatActivity(), AppOpenAdScreen {

    var rateDialogPending = false
    /**
     * Set once the rate sheet is shown so it opens at most once per activity instance; it is not
     * saved, so a recreated activity starts at false again.
     */
    var rateDialogShown = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.tag("rateus")
        Timber.d(getPrefs().preferences.getInt(
            "rateCount",
            0
        ).toString())
        // Only results for request 666 count. The sheet opens when rateCount is even (0 included),
        // ratingCheck is not true and it has not been shown yet; rateCount is then reset to 0. For
        // example, rateCount 4 opens it and 3 does not.
        if (requestCode == 666) {
            if (getPrefs().preferences.getInt("rateCount", 0) % 2 == 0 && getPrefs().preferences.getBoolean("ratingCheck", false) != true && !rateDialogShown) {
                getPrefs().setRateCount(0)
                val rateFragment = RateUsDialogFragment()
                    rateFragment.show(supportFragmentManager, "RateUsBottomSheet")
                    rateDialogShown = true
            }

        }
    }

    override fun onBackPressed() {
        (application as CompassApp).nativeAd = null
        finishAffinity()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale must be set before super.onCreate and setContentView so that the inflated
        // views take their strings in the chosen language.
        val languageToLoad = getPrefs().getLanguageCode() // your language
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // CompassApp.onCreate copies the device language into prefs only while this flag is false,
        // so from here on the stored choice survives relaunches.
        getPrefs().preferences.edit().putBoolean("visited", true).apply()
        Timber.tag("splashtest--home")
        Timber.d(getPrefs().preferences.getBoolean(
            "islanguage",
            false
        ).toString())

        val application = application as CompassApp

        // Runs showAdByKey with the splash key only when a splash interstitial was cached on the
        // application.
        if (application.splashInterstitialAd !== null) showAdByKey(
            this,
            "splashInterstitialAd"
        )

        val window = window
        if (window != null) {
            window.navigationBarColor = ContextCompat.getColor(
                this@HomeActivity,
                R.color.color_black_2
            )
        }

        val compassview = findViewById<TextView>(R.id.compassQiblaID)
        val arrowview = findViewById<TextView>(R.id.arrowQiblaID)
        val mapview = findViewById<TextView>(R.id.mapQiblaID)
        // Clipping to the outline makes each view's content follow its background outline.
        compassview.clipToOutline = true
        arrowview.clipToOutline = true
        mapview.clipToOutline = true
        val azkar = findViewById<TextView>(R.id.dailyazkar)
        val dua = findViewById<TextView>(R.id.dailydua)
        val lansalor = findViewById<TextView>(R.id.digitaltasbeeh)
        val namesofallah = findViewById<TextView>(R.id.namesofallah)
        val digital = findViewById<TextView>(R.id.simpleCompassID)
        val simple = findViewById<TextView>(R.id.simpleCompassID222)
        val maptext = findViewById<TextView>(R.id.maptext)
        val azkartext: String = azkar.text.toString()
        val duatext: String = dua.text.toString()
        val tasbeehtext: String = lansalor.text.toString()
        val nameofallhtext: String = namesofallah.text.toString()
        val digitaltext: String = digital.text.toString()
        val simpletext: String = simple.text.toString()
        val maptexttext: String = maptext.text.toString()
        // Each label is split on single spaces, so two spaces in a row give an empty word and
        // change the count. Two words go one per line. With three words, azkar and dua break
        // before the last word while the others break after the first, so 'Names Of Allah' becomes
        // 'Names' over 'Of Allah'. Only the tasbeeh label handles four words, as the first word
        // over the rest; any other count leaves the text unchanged.
        val str1: List<String?> = azkartext.split(" ")
        val str2: List<String?> = duatext.split(" ")
        val str3: List<String?> = tasbeehtext.split(" ")
        val str4: List<String?> = nameofallhtext.split(" ")
        val str5: List<String?> = digitaltext.split(" ")
        val str6: List<String?> = simpletext.split(" ")
        val str7: List<String?> = maptexttext.split(" ")
        if (str1.size == 2) {
            azkar.text = str1[0].toString() + "\n" + str1[1].toString()
        }
        if (str1.size == 3) {
            azkar.text =
                str1[0].toString() + " " + str1[1].toString() + "\n" + str1[2].toString()
        }
        if (str2.size == 2) {
            dua.text = str2[0].toString() + "\n" + str2[1].toString()
        }
        if (str2.size == 3) {
            dua.text =
                str2[0].toString() + " " + str2[1].toString() + "\n" + str2[2].toString()
        }
        if (str3.size == 2) {
            lansalor.text = str3[0].toString() + "\n" + str3[1].toString()
        }
        if (str3.size == 3) {
            lansalor.text =
                str3[0].toString() + "\n" + str3[1].toString() + " " + str3[2].toString()
        }
        if (str3.size == 4) {
            lansalor.text =
                str3[0].toString() + "\n" + str3[1].toString() + " " + str3[2].toString() + " " + str3[3].toString()
        }
        if (str4.size == 2) {
            namesofallah.text = str4[0].toString() + "\n" + str4[1].toString()
        }
        if (str4.size == 3) {
            namesofallah.text =
                str4[0].toString() + "\n" + str4[1].toString() + " " + str4[2].toString()
        }
        if (str5.size == 2) {
            digital.text = str5[0].toString() + "\n" + str5[1].toString()
        }
        if (str5.size == 3) {
            digital.text =
                str5[0].toString() + "\n" + str5[1].toString() + " " + str5[2].toString()
        }
        if (str6.size == 2) {
            simple.text = str6[0].toString() + "\n" + str6[1].toString()
        }
        if (str6.size == 3) {
            simple.text =
                str6[0].toString() + "\n" + str6[1].toString() + " " + str6[2].toString()
        }
        if (str7.size == 2) {
            maptext.text = str7[0].toString() + "\n" + str7[1].toString()
        }
        if (str7.size == 3) {
            maptext.text =
                str7[0].toString() + "\n" + str7[1].toString() + " " + str7[2].toString()
        }

        // Each tile gets its own index for HomeClickListener, 0 and 2 to 10, and 1 goes to the
        // background below; the compass, arrow and map tiles are the same views relabelled above.
        val compass = findViewById<View>(R.id.compassQiblaID)
        compass.setOnClickListener(HomeClickListener(this, 0))
        val arrow = findViewById<View>(R.id.arrowQiblaID)
        arrow.setOnClickListener(HomeClickListener(this, 2))
        val map = findViewById<View>(R.id.mapQiblaID)
        map.setOnClickListener(HomeClickListener(this, 3))
        val simpleCompass = findViewById<View>(R.id.simpleCompassicon)
        simpleCompass.setOnClickListener(HomeClickListener(this, 4))
        val digitalCompass = findViewById<View>(R.id.digitalCompassID)
        digitalCompass.setOnClickListener(HomeClickListener(this, 5))
        val mapCompass = findViewById<View>(R.id.mapCompassID)
        mapCompass.setOnClickListener(HomeClickListener(this, 6))
        // Azkaar
        val dailyazkar = findViewById<View>(R.id.dailyazkar)
        dailyazkar.setOnClickListener(HomeClickListener(this, 7))
        //dua
        val dailydua = findViewById<View>(R.id.dailydua)
        dailydua.setOnClickListener(HomeClickListener(this, 8))
        //lansalor
        val digitaltasbeeh = findViewById<View>(R.id.digitaltasbeeh)
        digitaltasbeeh.setOnClickListener(HomeClickListener(this, 9))
        //names of allah
        val namesofallahView = findViewById<View>(R.id.namesofallah)
        namesofallahView.setOnClickListener(HomeClickListener(this, 10))


        val toolbar = findViewById<MaterialToolbar>(R.id.topAppBarHome )
        // Toolbar menu taps, including the premium item that onResume may hide, go to
        // MenuClickListener with code 18.
        toolbar.setOnMenuItemClickListener(MenuClickListener(this, 18))

        val homeBack = findViewById<View>(R.id.home_background)
        homeBack.setOnClickListener(HomeClickListener(this, 1))
        // A native ad cached on CompassApp is drawn into ad_native with the fb_native_banner_ad
        // layout; without one, the native_blank placeholder is set to GONE.
        if ((applicationContext as? CompassApp)?.nativeAd != null) {
            Timber.tag("natviead")
            Timber.d("nativeadtest")
            val appContext = applicationContext
            val nativeAd = if (appContext is CompassApp) appContext else null
            nativeAd?.nativeAd
                ?.populate(
                    this,
                    findViewById(R.id.ad_native),
                    R.layout.fb_native_banner_ad
                )
        } else (findViewById<View>(R.id.native_blank) as FrameLayout).visibility =
            View.GONE
        // runCatching discards any exception from the remote config read or the ad load; the
        // preload needs both the in_app_interstitial_ad flag and AppUtils.canShowAd to be true.
        runCatching {
            if (FirebaseRemoteConfig.getInstance().getBoolean("in_app_interstitial_ad") && AppUtils.canShowAd(this)){
                Timber.tag("intad--inApp")
                Timber.d("Interstitial Ad Called")
                (application as CompassApp).apply {
                    val onAdClosed: () -> Unit = {}
                    Timber.d("Inter 123 OnAdLoaded Open before")
                    loadInterAd(
                        ADUnitPlacements.INTER_OPEN_PDF_AD,
                        isSync = false,
                        onAdCallback = InterAdCallback(
                            this,
                            onAdClosed,
                            0
                        ),
                        onFinishedListener = onAdClosed
                    )
                }
            }
        }


    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context through LocaleContext lets the chosen locale reach resources
        // resolved from it; a null context is passed through as null.
        super.attachBaseContext(newBase?.let { LocaleContext.wrapContext(it) })
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so premium bought on another screen hides the native ad
        // container and the premium menu item on return. Nothing is shown again for non-premium
        // users, and the null checks cover a missing view or menu item.
        if (isPremium()) {
            Timber.tag("pre1")
            Timber.d(isPremium().toString())
            val nativeHome = findViewById<FrameLayout>(R.id.ad_native)
            if (nativeHome != null) {
                nativeHome.visibility = View.GONE
            }
            val toolbar = findViewById<MaterialToolbar>(R.id.topAppBarHome)
            val menu: Menu? = toolbar?.menu
            val premium: MenuItem? = menu?.findItem(R.id.premiumID)
            if (premium != null) {
                premium.setVisible(false)
            }

        }
    }
}
