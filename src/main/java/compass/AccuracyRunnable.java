/*
 * A runnable carrying one accuracy reading to CompassActivity. When run, a low reading opens
 * calibration by clicking the calibration button, and hasPendingDialog keeps that from happening
 * again.
 */
package compass;

import android.hardware.SensorManager;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;

/**
 * Runs on the compass screen when the magnetometer's accuracy changes: the first time it drops
 * below medium, the calibration sheet opens as from the calibration button.
 */
public final class AccuracyRunnable implements Runnable {
    public final int accuracy;
    public final CompassActivity activity;

    public AccuracyRunnable(int accuracy, CompassActivity activity) {
        this.accuracy = accuracy;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Below medium covers SENSOR_STATUS_ACCURACY_LOW, UNRELIABLE and NO_CONTACT. The
        // isFinishing check keeps a closing activity from opening the sheet.
        if (accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM && !activity.hasPendingDialog && !activity.isFinishing()) {
            // Set before the click and never cleared here, so later low readings do nothing until
            // something else resets it.
            activity.hasPendingDialog = true;
            activity.findViewById(R.id.accuracyBtnID).performClick();
        }
    }
}
