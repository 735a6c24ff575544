/*
 * Shows the Dua and Azkar screen: a ViewPager2 filled by DuaAzkarPagerAdapter, a bottom navigation
 * bar, and a toolbar with an extra icon. The saved language is applied before the layout is
 * inflated. Each required view is checked and passed into ActivityDuaAndAzkarBinding, which the
 * rest of onCreate reads through getBinding(). A remote-config flag decides between showing a
 * native ad and hiding the banner and divider line. shareText lets the hosted pages send text to
 * the system share chooser.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import constants.strings.SharedStrings
import paging.PageChangeCallback
import common.ActivityDuaAndAzkarBinding
import common.NativeAdHelper
import ui.StatusBarHelper
import base.BaseActivity
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import listeners.NavClickListener
import listeners.NavItemSelectedListener
import remote.RemoteConfig
import adapters.DuaAzkarPagerAdapter
import callbacks.ShareCallback
import helpers.PrefsHelper
import di.AppContainer
import includes.ToolbarIconBinding
import viewmodel.ViewModelFactory
import viewmodel.TasbeehViewModel
import java.util.Locale

class DuaAndAzkarActivity : BaseActivity(), ShareCallback {
    private lateinit var _binding: ActivityDuaAndAzkarBinding

    /**
     * Valid only after onCreate has assigned _binding; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): ActivityDuaAndAzkarBinding = _binding

    /**
     * Built in onCreate with this activity and kept as a field while it is set on the pager.
     */
    private lateinit var adapter: DuaAzkarPagerAdapter

    companion object {
        const val NO_REQUEST =
            0
    }

    /**
     * Only shareType 2 is handled; other values do nothing. The subject comes from
     * SharedStrings.SHARE_SUBJECT instead of a literal string.
     */
    override fun shareText(shareType: Int, header: String, type: String) {

        when (shareType) {
            2 -> {
                // Header "Morning" and type "Ayat al-Kursi" give "Morning\n\nAyat al-Kursi".
                val shareContent = header + "\n\n" + type

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, SharedStrings.SHARE_SUBJECT)
                    putExtra(Intent.EXTRA_TEXT, shareContent)
                    this.type = "text/plain"
                }


                // Opens the chooser only when an app can handle text/plain; otherwise shows a
                // toast. The ad flag is cleared first, and a null adManager skips that.
                if (sendIntent.resolveActivity(packageManager) != null) {
                    val app = application as CompassApp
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is set before the layout is inflated, so the inflated views' text is in the
        // saved language too.
        val currentLanguage = PrefsHelper.getInstance(this)
            .getLanguage()
        val locale = Locale(currentLanguage)
        Locale.setDefault(locale)
        val config = this.resources.configuration
        config.setLocale(locale)
        this.resources.updateConfiguration(config, this.resources.displayMetrics)

        // Inflated detached; the root is attached by setContentView further down.
        val root = layoutInflater.inflate(R.layout.activity_dua_and_azkar, null, false)

        // Declared as Nothing so it can follow each elvis lookup below, throwing with the readable
        // resource name of the first missing ID.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        // Every view the layout must contain; the first missing one is reported
        val adLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ad_layout)
            ?: missingView(R.id.ad_layout)
        val banner = ViewBindings.findChildViewById<FrameLayout>(root, R.id.banner)
            ?: missingView(R.id.banner)
        val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.bannerContainer)
            ?: missingView(R.id.bannerContainer)
        val bottomNavigation =
            ViewBindings.findChildViewById<BottomNavigationView>(root, R.id.bottomnvigation)
                ?: missingView(R.id.bottomnvigation)
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.duaazkar_toolbar)
            ?: missingView(R.id.duaazkar_toolbar)
        val pager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.duandzikarviewpager)
            ?: missingView(R.id.duandzikarviewpager)
        val line = ViewBindings.findChildViewById<View>(root, R.id.line)
            ?: missingView(R.id.line)
        val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
            ?: missingView(R.id.toolbar)

        // The found views are passed in the constructor's order. The toolbar include is wrapped
        // through ToolbarIconBinding.bind so its icon can be reached as toolbarInclude.iconView.
        _binding = ActivityDuaAndAzkarBinding(
            root as ConstraintLayout, adLayout, banner, bannerContainer, bottomNavigation,
            toolbar, pager, line, ToolbarIconBinding.bind(toolbarView), 7
        )


        val mainBinding = getBinding()
        val mainLayout = when (mainBinding.variant) {
            6 -> mainBinding.root
            else -> mainBinding.root
        }

        // Views looked up by findViewById later in onCreate resolve only after this call.
        setContentView(mainLayout)

        StatusBarHelper.setColors(
            this, R.color.color_black_3,
            R.color.color_black_3,
            R.color.white_text
        )

        // If inset handling throws, the content is simply shown without insets instead of the
        // activity crashing.
        try {
            val contentBinding = getBinding()
            val contentRoot = when (contentBinding.variant) {
                6 -> contentBinding.root
                else -> contentBinding.root
            }

            BaseActivity.applyWindowInsets(this, this, contentRoot)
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

        // The toolbar navigation click and the toolbar icon click both use NavClickListener, with
        // 0 and 1 as their second arguments.
        getBinding().toolbar.setNavigationOnClickListener(NavClickListener(this, 0))
        // Clearing the tint list makes the bottom bar draw its menu icons in their own colors
        // instead of tinting them.
        getBinding().bottomNavigation.itemIconTintList = null

        adapter = DuaAzkarPagerAdapter(this, 1)
        getBinding().pager.adapter = adapter

        // The callback is registered after the adapter is set, so it follows page changes of the
        // populated pager.
        getBinding().pager.registerOnPageChangeCallback(PageChangeCallback(this, 4))

        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(NavItemSelectedListener(this))
        getBinding().toolbarInclude.iconView.setOnClickListener(
            NavClickListener(
                this,
                1
            )
        )

        // When the flag is true, a native ad is shown with showInterstitial = false. When it is
        // false, the banner and line are set to GONE so they take up no layout space.
        val showAd = RemoteConfig.instance()
            .getBoolean("dua_azkar_lansalor_ad_priority")
        if (showAd) {
            NativeAdHelper.show(
                this,
                R.layout.native_ad_layout,
                showInterstitial = false
            )
        } else {
            findViewById<View>(R.id.banner).visibility =
                View.GONE
            findViewById<View>(R.id.line).visibility =
                View.GONE
        }
    }
}
