/*
 * Connects a bottom navigation bar to a ViewPager2 on either CompassActivity or QiblaActivity. The
 * constructor sets kind to 0 for the compass screen or 1 for the qibla screen and stores the
 * activity. The selection handler reads neither of them and only moves the pager.
 */
package app.ui;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

public final class PagerTabListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final ViewPager2 viewPager;
    public final LocationBaseActivity activity;

    public PagerTabListener(CompassActivity compassActivity, ViewPager2 viewPager2) {
        this.kind = 0;
        this.activity = compassActivity;
        this.viewPager = viewPager2;
    }

    public PagerTabListener(ViewPager2 viewPager2, QiblaActivity qiblaActivity) {
        this.kind = 1;
        this.viewPager = viewPager2;
        this.activity = qiblaActivity;
    }

    /** The bottom-navigation items are ordered as the pages: a tap shows that item's page. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // ViewPager2 clamps the index to its adapter's range, so an order beyond the last page
        // shows the last page.
        this.viewPager.setCurrentItem(item.getOrder());
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }
}
