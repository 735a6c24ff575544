/*
 * Shows a tasbih counter screen. onCreate applies the saved app language, inflates the layout,
 * checks that each required view is present, and then puts a new LansalorCounterFragment into
 * container1. The fragment reaches the activity through ShareCallback.shareText, which sends text
 * to the system share chooser. The activity slides in from the right and slides back out on back
 * press.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import ui.StatusBarHelper
import base.BaseActivity
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import views.DividerLineBinding
import callbacks.ShareCallback
import helpers.PrefsHelper
import di.AppContainer
import binding.ActivityTasbeehCounterBinding
import lansalor.LansalorCounterFragment
import viewmodel.ViewModelFactory
import remote.RemoteConfig
import viewmodel.TasbeehViewModel
import java.util.Locale

/**
 * Hosts a LansalorCounterFragment in container1 and opens the system share sheet when the fragment asks to
 * share text.
 */
class DigiTasbihCounterActivity : BaseActivity(), ShareCallback {
    /**
     * Created fresh in every onCreate and put into container1, even when savedInstanceState holds
     * a restored fragment.
     */
    private var counterFragment: LansalorCounterFragment? = null

    /**
     * Assigned in onCreate just before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityTasbeehCounterBinding

    private lateinit var toolbar_Lansalor_Activity: MaterialToolbar

    companion object {
        const val NO_REQUEST = 0
    }

    /**
     * Only shareType 2 does anything; any other value is ignored. The body is header, a blank
     * line, then type: header "Dhikr" and type "SubhanAllah" give "Dhikr\n\nSubhanAllah".
     */
    override fun shareText(shareType: Int, header: String, type: String) {
        when (shareType) {
            2 -> {
                val shareContent = header + "\n\n" + type

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, "Daily Azkar")
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                    this.type = "text/plain"
                }

                // The chooser is started only if some installed activity can take a text/plain
                // ACTION_SEND; otherwise a short toast is shown.
                if (sendIntent.resolveActivity(packageManager) != null) {
                    val app = application as CompassApp
                    // Turned off before the chooser starts, so the flag is already off while this
                    // activity is in the background. A null adManager skips this.
                    app.adManager?.enabled = false
                    val shareTitle = getString(R.string.share)
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            shareTitle
                        )
                    )
                } else {
                    Toast.makeText(
                        /* context = */ this,
                        /* text = */ getString(R.string.no_app_found_share),
                        /* duration = */ Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is changed before inflation so that strings resolved while inflating come out
        // in the saved language.
        val currentLanguage = PrefsHelper.getInstance(this).getLanguage()

        val locale = Locale(currentLanguage)
        Locale.setDefault(locale)
        val config = this.resources.configuration
        config.setLocale(locale)
        this.resources.updateConfiguration(config, this.resources.displayMetrics)

        // Inflated with no parent and not attached; setContentView attaches it later.
        val root = layoutInflater.inflate(R.layout.activity_lansalor_counter, null, false)

        // Returns Nothing, so it can follow the elvis operator in each lookup below and report the
        // missing ID by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        // Every view the layout must contain; the first missing one is reported
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ad_layout)
            ?: missingView(R.id.ad_layout)
        ViewBindings.findChildViewById<FrameLayout>(root, R.id.banner)
            ?: missingView(R.id.banner)
        ViewBindings.findChildViewById<FrameLayout>(root, R.id.bannerContainer)
            ?: missingView(R.id.bannerContainer)
        ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.container1)
            ?: missingView(R.id.container1)
        val line = ViewBindings.findChildViewById<View>(root, R.id.line)
            ?: missingView(R.id.line)
        DividerLineBinding.bind(line)
        ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar_discover1)
            ?: missingView(R.id.toolbar_discover1)

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        _binding = ActivityTasbeehCounterBinding(root as ConstraintLayout, 1)
        setContentView(_binding.root)

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        StatusBarHelper.setColors(
            this, R.color.color_black_3,
            R.color.color_black_2,
            whiteText = R.color.colorTransparent
        )

        try {
            val mainContent = _binding.root
            BaseActivity.applyWindowInsets(this, this, mainContent)
        } catch (e: Throwable) {
            // Failures here are ignored
        }

        // Obtain ViewModel
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                AppContainer.get(this).repository(),
                AppContainer.get(this).dao()
            )
        )[TasbeehViewModel::class.java]

        RemoteConfig.instance()
            .getBoolean("lansalor_counter_ad_priority")

        // This lookup works only because setContentView has already run.
        toolbar_Lansalor_Activity = findViewById(R.id.toolbar_discover1)
        setSupportActionBar(toolbar_Lansalor_Activity)
        toolbar_Lansalor_Activity.setNavigationOnClickListener {
            finish()
        }

        counterFragment = LansalorCounterFragment()
        val container2 = findViewById<FragmentContainerView>(R.id.container1)

        // replace() swaps out whatever container1 holds. commit() is asynchronous, so the fragment
        // is attached after onCreate returns.
        supportFragmentManager.beginTransaction()
            .apply {
                counterFragment?.let {
                    replace(container2.id, it)
                    addToBackStack(null)
                    commit()
                }
            }
    }
}
