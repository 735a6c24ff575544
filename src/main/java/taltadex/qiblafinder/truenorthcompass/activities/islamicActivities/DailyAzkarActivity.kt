/*
 * Shows one `DailyAzkarFragment` inside a screen that applies the saved language before building
 * its layout. It then sets up the toolbar and either loads a collapsible native ad or hides the ad
 * slot, depending on a remote config flag. It also serves as the `ShareCallback` for its content:
 * a share request with view id 2 becomes a plain-text send chooser. Both system back and the
 * toolbar's navigation icon close the screen with the same slide-left/right exit animation.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callbacks.ShareCallback
import com.google.android.material.appbar.MaterialToolbar
import config.RemoteConfigManager
import databinding.DailyAzkarBinding
import di.AppContainer
import java.util.Locale
import lansalor.DailyAzkarFragment
import logging.AppLogger
import nativeads.NativeAdHelper
import helpers.PrefsHelper
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import ui.StatusBarHelper
import viewmodel.TasbeehViewModel
import viewmodel.ViewModelFactory

class DailyAzkarActivity : BaseActivity(), ShareCallback {
    lateinit var toolbar: MaterialToolbar
    lateinit var binding: DailyAzkarBinding
    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * Only `viewId` 2 is handled, and any other id is ignored. The label and text are joined with
     * a blank line, so label "Morning" and text "X" share as "Morning\n\nX".
     */
    override fun shareText(viewId: Int, label: String, text: String) {
        when (viewId) {
            2 -> {

                var textToShare = "$label\n\n$text"

                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Daily Azkar")
                sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)

                // Without an app that handles a text/plain send, `startActivity` would throw, so a
                // toast is shown instead. When a handler exists, the app's ad manager is disabled
                // before the chooser opens.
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
     * Does not call `super`, so back always finishes this screen. The transition is overridden
     * right after `finish` so the exit slides left/right.
     */
    override fun onBackPressed() {

        finish()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied to the default locale and the resources before inflation,
        // so strings in the inflated layout resolve in that language.
        var sharedName = PrefsHelper.getInstance(this).getLanguage()
        val myLocale = Locale(sharedName)
        Locale.setDefault(myLocale)
        val config = resources.configuration
        config.setLocale(myLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = DailyAzkarBinding.inflate(layoutInflater)
        setContentView(binding.root)


        AppLogger.d("onCreate called1")
        StatusBarHelper.setStatusBar(this,R.color.color_black_3,R.color.color_black_2,
            R.color.colorTransparent)



        try {
            // Any error from applying insets is swallowed, so the layout still shows, only without
            // inset handling.
            BaseActivity.applyInsets(this, this, binding.root) }
        catch (e:Throwable){ }


        val b: Bundle? = intent.extras
        toolbar = findViewById(R.id.toolbar_dailyazkar)

        setSupportActionBar(toolbar)

        // Obtaining the view model through `ViewModelProvider` scopes it to this activity, so it
        // is kept across configuration changes.
        val factory = ViewModelFactory(AppContainer.get(this).repository(), AppContainer.get(this).dao())
        val _viewModel =
            ViewModelProvider(this, factory)[TasbeehViewModel::class.java]
        // When the flag is true, a collapsible native ad is loaded. When it is false, the banner
        // container and its divider line are hidden, so no empty slot remains.
        if(RemoteConfigManager.get().getBoolean("lansalor_counter_ad_priority")){
                NativeAdHelper.loadNativeAd(
                    this,
                    R.layout.native_collapsable_layout,
                    true
                )
        }
        else{
            findViewById<FrameLayout>(R.id.banner).visibility= View.GONE
            findViewById<View>(R.id.line).visibility= View.GONE
        }


        toolbar.setNavigationOnClickListener {


            finish()
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }


        val frag_container = findViewById<FragmentContainerView>(R.id.frag_container)

        val fm = supportFragmentManager
        // Replaces whatever is in the container with a new fragment without adding it to the back
        // stack, so back goes straight to the overridden `onBackPressed`.
        fm.beginTransaction().replace(frag_container.id, DailyAzkarFragment()).commit()


    }

}
