/*
 * Supplies the three pages of a FragmentStateAdapter pager, either the Qibla set or the compass
 * set, chosen by the caller flag. The constructor builds all three fragments at once, and
 * createFragment hands them out by position.
 */
package app.azkar;

import compass.ui.CompassMapFragment;
import compass.ui.CompassNeedleFragment;
import compass.ui.DigitalCompassFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.qibla.compass.QiblaArrowFragment;
import app.qibla.compass.QiblaCompassFragment;
import app.qibla.compass.QiblaMapFragment;

import java.util.ArrayList;

public final class TabAdapter extends FragmentStateAdapter {

    public final int variant;
    public final ArrayList fragments;

    public TabAdapter(FragmentActivity fragmentActivity, int caller) {
        super(fragmentActivity);
        this.variant = caller;
        // Any value other than 1 selects needle, digital and map compass fragments; 1 selects the
        // Qibla compass, arrow and map fragments.
        if (caller != 1) {
            this.fragments = new ArrayList<>();
            CompassNeedleFragment needleFragment = new CompassNeedleFragment();
            this.fragments.add(needleFragment);
            this.fragments.add(new DigitalCompassFragment());
            this.fragments.add(new CompassMapFragment());
        } else {
            this.fragments = new ArrayList<>();
            QiblaCompassFragment compassFragment = new QiblaCompassFragment();
            this.fragments.add(compassFragment);
            this.fragments.add(new QiblaArrowFragment());
            this.fragments.add(new QiblaMapFragment());

        }
    }

    @Override
    public final int getItemCount() {
        // Fixed at 3 to match the three fragments each branch adds; positions 0 to 2 index
        // fragments.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the same prebuilt instance each time for a position instead of creating a new
        // one.
        return (Fragment) this.fragments.get(position);
    }
}
