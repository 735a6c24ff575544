/*
 * Routes taps on home-screen buttons to other screens. Each listener holds a HomeActivity and a
 * fixed buttonIndex. On click, the index picks a launcher and an int argument, the launcher is
 * started from the HomeActivity, and then h6.f_2.D is called with that same activity. Indexes 0 to
 * 3 go to QiblaActivity.launcher, 4 to 6 to CompassActivity.launcher, and every other value to
 * DiscoverMoreLauncher.
 */
package app.ui;

import android.view.View;

import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;
import taltadex.qiblafinder.truenorthcompass.activities.DiscoverMoreActivity;
import taltadex.qiblafinder.truenorthcompass.activities.HomeActivity;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

import app.launch.DiscoverMoreLauncher;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener. Any value outside 0 to 9, negatives included, reaches
     * the default branch.
     */
    public final int buttonIndex;
    public final HomeActivity homeActivity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.buttonIndex = i;
        this.homeActivity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // index1 and index2 are just the constants 1 and 2, used as the launchers' second
        // argument. For example, buttonIndex 5 starts CompassActivity.launcher with 1.
        int index2 = 2;
        int index1 = 1;
        switch (this.buttonIndex) {
            // Cases 0 and 1 are identical, and both start QiblaActivity.launcher with 0. Each
            // branch returns, so nothing falls through.
            case 0:
                HomeActivity homeActivity = this.homeActivity;
                h6.f_2.m(homeActivity, "$this_initClicks");
                QiblaActivity.launcher.start(homeActivity, 0);
                // Every branch calls h6.f_2.D after its launcher call, on the same activity.
                h6.f_2.D(homeActivity);
                return;

            case 1:
                HomeActivity homeActivity2 = this.homeActivity;
                h6.f_2.m(homeActivity2, "$this_initClicks");
                QiblaActivity.launcher.start(homeActivity2, 0);
                h6.f_2.D(homeActivity2);
                return;

            // Cases 2 and 3 pass 1 and 2, so the Qibla argument for buttons 0 to 3 runs 0, 0, 1,
            // 2.
            case 2:
                HomeActivity homeActivity3 = this.homeActivity;
                h6.f_2.m(homeActivity3, "$this_initClicks");
                QiblaActivity.launcher.start(homeActivity3, index1);
                h6.f_2.D(homeActivity3);
                return;

            case 3:
                HomeActivity homeActivity4 = this.homeActivity;
                h6.f_2.m(homeActivity4, "$this_initClicks");
                QiblaActivity.launcher.start(homeActivity4, index2);
                h6.f_2.D(homeActivity4);
                return;

            // Buttons 4, 5 and 6 pass 0, 1 and 2 to CompassActivity.launcher, in that order.
            case 4:
                HomeActivity homeActivity5 = this.homeActivity;
                h6.f_2.m(homeActivity5, "$this_initClicks");
                CompassActivity.launcher.start(homeActivity5, 0);
                h6.f_2.D(homeActivity5);
                return;

            case 5:
                HomeActivity homeActivity6 = this.homeActivity;
                h6.f_2.m(homeActivity6, "$this_initClicks");
                CompassActivity.launcher.start(homeActivity6, index1);
                h6.f_2.D(homeActivity6);
                return;

            case 6:
                HomeActivity homeActivity7 = this.homeActivity;
                h6.f_2.m(homeActivity7, "$this_initClicks");
                CompassActivity.launcher.start(homeActivity7, index2);
                h6.f_2.D(homeActivity7);
                return;

            // Buttons 7, 8 and 9 pass 0, 1 and 2 to DiscoverMoreLauncher.start.
            case 7: {
                HomeActivity homeActivity8 = this.homeActivity;
                h6.f_2.m(homeActivity8, "$this_initClicks");
                DiscoverMoreLauncher.start(homeActivity8, 0);
                h6.f_2.D(homeActivity8);
                return;
            }

            case 8: {
                HomeActivity homeActivity9 = this.homeActivity;
                h6.f_2.m(homeActivity9, "$this_initClicks");
                DiscoverMoreLauncher.start(homeActivity9, index1);
                h6.f_2.D(homeActivity9);
                return;
            }

            case 9: {
                HomeActivity homeActivity10 = this.homeActivity;
                h6.f_2.m(homeActivity10, "$this_initClicks");
                DiscoverMoreLauncher.start(homeActivity10, index2);
                h6.f_2.D(homeActivity10);
                return;
            }

            // This is the only branch that passes 3. For example, buttonIndex 10 or -1 starts
            // DiscoverMoreLauncher with 3.
            default: {
                HomeActivity homeActivity11 = this.homeActivity;
                h6.f_2.m(homeActivity11, "$this_initClicks");
                DiscoverMoreLauncher.start(homeActivity11, 3);
                h6.f_2.D(homeActivity11);
                return;
            }
        }
    }
}
