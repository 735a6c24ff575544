/*
 * Shows a full-screen loading view while an ActivityCountdownTimer runs. The timer starts in
 * onResume and is cancelled in onPause, so it only counts while the screen is in front. Pressing
 * back does nothing here.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.os.Bundle;
import android.view.Window;

import app.ui.ActivityCountdownTimer;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import taltadex.qiblafinder.truenorthcompass.R;

public final class AdLoadingActivity extends AppCompatActivity {
    public final ActivityCountdownTimer adTimer = new ActivityCountdownTimer(this);
    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_loading_dialog_view);
        Window window = this.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black_2));
        }

    }

    /**
     * Left empty so the back button cannot close the screen while the timer runs.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        this.adTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        this.adTimer.start();
    }

}
