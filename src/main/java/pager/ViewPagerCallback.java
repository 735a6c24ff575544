/*
 * Pager callback that checks the bottom-navigation item for the page just selected. The kind picks
 * which of two navigation views the activity is searched for. The item at the page's position is
 * then checked, so pages and menu items must line up one-to-one in the same order.
 */
package pager;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import taltadex.qiblafinder.truenorthcompass.R;

/**
 * Keeps the bottom navigation on the page the pager shows (kind 3: the Qibla screen, else the
 * compass screen).
 */
public final class ViewPagerCallback extends ViewPager2.OnPageChangeCallback {
    public final Activity activity;
    public final int kind;

    public ViewPagerCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        BottomNavigationView navigation = activity.findViewById(kind == 3 ? R.id.qiblaActBottmNavID : R.id.compassActBottmNavID);
        navigation.getMenu().getItem(position).setChecked(true);
    }
}
