/*
 * Shows the compass magnetic-field reading and an accuracy rating on a CompassActivity. A kind 0
 * runnable changes no view itself. It posts a kind 1 copy with the same field value to a new
 * Handler, to run 500 ms later. Any other kind writes the truncated value into the activity's
 * magneticFieldText, coloured by band, and sets a matching drawable on accuracyCheckBox.
 */
package app.ui;

import android.os.Handler;
import android.text.Html;
import android.widget.CompoundButton;
import android.widget.TextView;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity;

public final class MagneticAccuracyRunnable implements Runnable {
    /**
     * 0 means defer by 500 ms, and every other value means update the views now.
     */
    public final int kind;
    /**
     * Shown in μT after a cast to int, which truncates toward zero. So 69.9 displays as 69 but
     * still rates excellent, because the band tests use the float.
     */
    public final float magneticField;
    public final CompassActivity compassActivity;

    public MagneticAccuracyRunnable(float magneticField, CompassActivity compassActivity, int kind) {
        this.kind = kind;
        this.magneticField = magneticField;
        this.compassActivity = compassActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                h6.f_2.m(this.compassActivity, "this$0");
                // The no-argument Handler constructor binds to the calling thread's looper and
                // throws if that thread has none. The delayed update then runs on that same
                // thread.
                Handler handler = new Handler();
                // The copy has kind 1, so when it runs it takes the view-updating branch instead
                // of posting again.
                MagneticAccuracyRunnable magneticAccuracyRunnable = new MagneticAccuracyRunnable(this.magneticField, this.compassActivity, 1);
                handler.postDelayed(magneticAccuracyRunnable, 500);
                return;

            default:
                float field = this.magneticField;
                float fieldValue = field;
                CompassActivity compassActivity = this.compassActivity;
                h6.f_2.m(compassActivity, "this$0");
                // Bands: below 20, and from 70 to below 90, are moderate (yellow); from 20 to below
                // 70 is excellent (green); anything else is low (red), so 90 and above and NaN
                // reach the last branch.
                if (field < 20.0f) {
                    // If either view field is still null, h6.f_2.O gets the view's label and the
                    // branch ends in an exception. So the update must run only after the activity
                    // has set both views.
                    TextView textView = compassActivity.magneticFieldText;
                    if (textView == null) {
                        h6.f_2.O("magneticFieldID");
                        throw null;
                    }
                    // Html.fromHtml turns the font tag into styling, so only the number is
                    // coloured. The label text comes from the magnetic_field string resource.
                    textView.setText(Html.fromHtml(compassActivity.getString(R.string.magnetic_field) + " : <font color='#F1B826'>" + ((int) fieldValue) + "</font> μT"));
                    CompoundButton accuracyButton = compassActivity.accuracyCheckBox;
                    if (accuracyButton == null) {
                        h6.f_2.O("compassAccuracyID");
                        throw null;
                    }
                    accuracyButton.setButtonDrawable(R.drawable.ic_moderate_accuracy_x);
                    return;
                } else if (fieldValue < 70.0f && fieldValue >= 20.0f) {
                    TextView textView2 = compassActivity.magneticFieldText;
                    if (textView2 == null) {
                        h6.f_2.O("magneticFieldID");
                        throw null;
                    }
                    textView2.setText(Html.fromHtml(compassActivity.getString(R.string.magnetic_field) + " : <font color='#29BB89'>" + ((int) fieldValue) + "</font> μT"));
                    CompoundButton accuracyButton2 = compassActivity.accuracyCheckBox;
                    if (accuracyButton2 == null) {
                        h6.f_2.O("compassAccuracyID");
                        throw null;
                    }
                    accuracyButton2.setButtonDrawable(R.drawable.ic_excellent_accuracy_x);
                    return;
                } else if (fieldValue >= 70.0f && fieldValue < 90.0f) {
                    TextView textView3 = compassActivity.magneticFieldText;
                    if (textView3 == null) {
                        h6.f_2.O("magneticFieldID");
                        throw null;
                    }
                    textView3.setText(Html.fromHtml(compassActivity.getString(R.string.magnetic_field) + " : <font color='#F1B826'>" + ((int) fieldValue) + "</font> μT"));
                    CompoundButton accuracyButton3 = compassActivity.accuracyCheckBox;
                    if (accuracyButton3 == null) {
                        h6.f_2.O("compassAccuracyID");
                        throw null;
                    }
                    accuracyButton3.setButtonDrawable(R.drawable.ic_moderate_accuracy_x);
                    return;
                } else {
                    TextView textView4 = compassActivity.magneticFieldText;
                    if (textView4 == null) {
                        h6.f_2.O("magneticFieldID");
                        throw null;
                    }
                    textView4.setText(Html.fromHtml(compassActivity.getString(R.string.magnetic_field) + " : <font color='#ED1D24'>" + ((int) fieldValue) + "</font> μT"));
                    CompoundButton accuracyButton4 = compassActivity.accuracyCheckBox;
                    if (accuracyButton4 == null) {
                        h6.f_2.O("compassAccuracyID");
                        throw null;
                    }
                    accuracyButton4.setButtonDrawable(R.drawable.ic_low_accuracy);
                    return;
                }
        }
    }
}
