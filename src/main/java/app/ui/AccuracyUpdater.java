/*
 * Shows a magnetic field reading as a colored value and status label in two TextViews. Each
 * instance carries one reading, its two views, the activity used for string lookups, and an action
 * code. Action 0 only schedules a copy of itself with action 1 half a second later. Any other
 * action draws the reading, picking the color and the localized status word from the band the
 * strength falls in.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import helpers.AppHelpers;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.AccuracyActivity;

public final class AccuracyUpdater implements Runnable {

    /**
     * 0 means defer by 500 ms; every other value means draw now.
     */
    public final int action;
    public final float signalStrength;
    public final Activity activity;
    public final TextView valueView;
    public final TextView statusView;

    public AccuracyUpdater(float signalStrength, TextView valueView, TextView statusView, Activity activity, int action) {
        this.action = action;
        this.signalStrength = signalStrength;
        this.valueView = valueView;
        this.statusView = statusView;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        Activity activity = this.activity;
        switch (action) {
            case 0: {
                float signalStrength = this.signalStrength;
                TextView valueView = this.valueView;
                TextView statusView = this.statusView;
                AppHelpers.checkNotNullParameter(activity, "this$0");
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one, normally the main thread, where the delayed redraw
                // touches the views.
                new Handler().postDelayed(new AccuracyUpdater(signalStrength, valueView, statusView, activity, 1), 500L);
                return;
            }
            default: {
                AppHelpers.checkNotNullParameter(activity, "this$0");
                float signalStrength = this.signalStrength;
                TextView valueView = this.valueView;
                TextView statusView = this.statusView;
                // Bands in microtesla: below 20 is weak, 20 to below 70 is excellent, 70 to below
                // 90 is moderate, and anything else is unreliable.
                if (signalStrength < 20.0f) {
                    // The value is cast to int, which truncates toward zero, so a reading of 19.9
                    // shows as 19 in the weak band.
                    valueView.setText(Html.fromHtml("<font color='#F1B826'>" + ((int) signalStrength) + " \u03bcT</font>"));
                    statusView.setText(Html.fromHtml("<font color='#F1B826'>" + activity.getString(R.string.weak) + "</font>"));
                    return;
                }
                if (signalStrength >= 20.0f && signalStrength < 70.0f) {
                    valueView.setText(Html.fromHtml("<font color='#29BB89'>" + ((int) signalStrength) + " \u03bcT</font> "));
                    statusView.setText(Html.fromHtml("<font color='#29BB89'>" + activity.getString(R.string.excellent) + "</font>"));
                    return;
                }
                if (signalStrength >= 70.0f && signalStrength < 90.0f) {
                    valueView.setText(Html.fromHtml("<font color='#F1B826'>" + ((int) signalStrength) + " \u03bcT</font>"));
                    statusView.setText(Html.fromHtml("<font color='#F1B826'>" + activity.getString(R.string.moderate) + "</font>"));
                    return;
                }
                // A NaN reading fails every comparison above and also ends up here, as does any
                // reading of 90 or more.
                statusView.setText(Html.fromHtml("<font color='#ED1D24'>" + activity.getString(R.string.unreliable) + "</font>"));
                valueView.setText(Html.fromHtml("<font color='#ED1D24'>" + ((int) signalStrength) + " \u03bcT</font>"));
            }
        }
    }
}
