/*
 * Hosts one of two fragments, a digital tasbih list or the Names of Allah screen, chosen by the
 * `positionfordiscover` extra, which defaults to 1. It titles the toolbar to match and pushes the
 * fragment onto the back stack. System back pops nested entries until only that first entry
 * remains. It then finishes with result code 666, increments the stored `rateCount` and resets
 * `AdCounter.count`. Share requests with view id 2 open a plain-text chooser, and a remote config
 * flag decides whether a native ad loads or the ad slot is hidden.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callbacks.ShareCallback
import common.text.LogMessages
import config.RemoteConfigManager
import counters.AdCounter
import di.AppContainer
import lansalor.NamesOfAllahFragment
import lansalor.DigitalLansalorFragment
import java.util.Locale
import logging.AppLogger
import nativeads.NativeAdHelper
import helpers.PrefsHelper
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.strings.ShareActions
import ui.StatusBarHelper
import viewmodel.TasbeehViewModel
import viewbinding.ActivityDiscoverMoreBinding
import viewmodel.ViewModelFactory

class DigiTasbihAllahNamesActivity : BaseActivity(), ShareCallback {
    /**
     * Stays null unless `selectedIndex` is 1 or 2.
     */
    var fragment: Fragment? = null
    /**
     * Holds -1 until `onCreate` reads the extra.
     */
    var selectedIndex = -1
    lateinit var binding: ActivityDiscoverMoreBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only view id 2 shares anything. The subject is fixed to "Daily Azkar" whichever fragment is
     * showing, and the body is the label and text separated by a blank line.
     */
    override fun shareText(viewId: Int, label: String, text: String) {
        when (viewId) {
            2 -> {

                var textToShare = "$label\n\n$text"

                val sendIntent = Intent(ShareActions.shareIntentAction)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Daily Azkar")
                sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)

                if (sendIntent.resolveActivity(packageManager) != null) {

                    (application as CompassApp).adManager?.enabled = false

                    val title = getString(R.string.share)
                    val chooser = Intent.createChooser(sendIntent, title)
                    startActivity(chooser)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.no_app_found_share),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * A count of 1 means only the fragment added in `onCreate` is left. Pushing one more entry
     * makes the count 2, and back then pops just the top entry with `popBackStack(null, 0)`.
     */
    override fun onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // The result is set before finish, which hands the result code to the caller.
            setResult(666)
            finish()
            // Reads `rateCount` with a default of 0 and stores one more, so the first exit stores
            // 1.
            PrefsHelper.getInstance(this)
                .setRateCount(PrefsHelper.getInstance(this).prefs.getInt("rateCount",0) + 1)
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )

            AdCounter.count = 0
        } else {
            supportFragmentManager.popBackStack(
                null, 0
            )
        }


    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var sharedName = PrefsHelper.getInstance(this).getLanguage()
        val myLocale = Locale(sharedName)
        Locale.setDefault(myLocale)
        val config = resources.configuration
        config.setLocale(myLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = ActivityDiscoverMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Enter slides in from the right, mirroring the left/right slide used on exit.
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )

        StatusBarHelper.setStatusBar(this,R.color.color_black_3,R.color.color_black_2,
            R.color.colorTransparent)


        try {
            BaseActivity.applyInsets(this, this, binding.root) }
        catch (e:Throwable){ }



        // A missing extra, or a missing key, falls back to 1, the tasbih list.
        selectedIndex = if (intent.extras != null && intent.extras?.containsKey("positionfordiscover")!!) {
            intent.extras?.getInt("positionfordiscover")!!
        } else {
            1
        }

        val factory = ViewModelFactory(AppContainer.get(this).repository(), AppContainer.get(this).dao())
        val _viewModel =
            ViewModelProvider(this, factory)[TasbeehViewModel::class.java]

        // Values other than 1 or 2 leave `fragment` null, so nothing is added to the container.
        when (selectedIndex) {
            1 -> {
                AppLogger.d("fragment")
                AppLogger.i(LogMessages.listSelectionMessage)
                fragment = DigitalLansalorFragment()
                binding.toolbar.title.setText(R.string.select_tasbih)
                // The tasbih list hides the share button, while the Names of Allah branch hides
                // the counter text instead.
                binding.toolbar.share.visibility = View.GONE
            }

            2 -> {
                AppLogger.d("goback")
                AppLogger.i("calling")
                fragment = NamesOfAllahFragment()
                binding.toolbar.title.setText(R.string.names_of_allah)
                binding.toolbar.counterTv.visibility = View.GONE
            }
        }
        // Inside `with`, the bare `id` refers to the container `FrameLayout`'s id, and that is
        // where the fragment goes.
        with(findViewById<FrameLayout>(R.id.contain)) {
            val supportFragmentManager = supportFragmentManager
            val ft = supportFragmentManager.beginTransaction()

            // A recreated activity gets its restored fragment back, so only a fresh start adds one.
            if (fragment != null && savedInstanceState == null) {
                // Adding to the back stack is what makes the count 1, which the back handling
                // depends on.
                ft.replace(id, fragment!!, null as String?)
                    .addToBackStack(null)
                    .commit()
            }

        }

        // When the flag is true, a non-collapsible native ad is loaded. When it is false, the
        // banner and divider are hidden.
        if(RemoteConfigManager.get().getBoolean("dua_azkar_lansalor_ad_priority")){

                NativeAdHelper.loadNativeAd(
                    this,
                    R.layout.native_ad_layout,
                    false
                )

        }
        else{
            findViewById<FrameLayout>(R.id.banner).visibility= View.GONE
            findViewById<View>(R.id.line).visibility= View.GONE
        }


        // The toolbar back button only finishes with the exit animation. It skips the result code,
        // the `rateCount` increment and the `AdCounter` reset done by system back.
        binding.toolbar.back.setOnClickListener {

            finish()
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )

        }


    }
}
