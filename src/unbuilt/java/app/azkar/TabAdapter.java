package app.azkar;

import compass.ui.CompassMapFragment;
import compass.ui.CompassNeedleFragment;
import compass.ui.DigitalCompassFragment;

import e1.b0_2;

import app.qibla.compass.QiblaArrowFragment;
import app.qibla.compass.QiblaCompassFragment;
import app.qibla.compass.QiblaMapFragment;

import java.util.ArrayList;

public final class TabAdapter extends g2.e_2 {

    public final int variant;
    public final ArrayList fragments;

    /**
     * Any caller value other than 1 builds the general compass tabs; 1 builds the Qibla tabs. Both
     * lists hold three fragments in tab order.
     */
    public TabAdapter(b0_2 fragmentActivity, int caller) {
        super(fragmentActivity);
        this.variant = caller;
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
    public final int a() {
        // Fixed at 3 to match the three fragments each constructor branch adds; adding a fragment
        // means changing this too.
        return 3;
    }

}
