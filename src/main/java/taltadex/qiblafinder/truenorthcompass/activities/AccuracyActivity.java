/*
 * Shows the live magnetic field strength and an accuracy level for the compass sensor. onCreate
 * applies the stored language, colours the system bars and builds a SensorListener that reports
 * back to this activity. The listener is registered in onStart and unregistered in onStop, so
 * readings arrive only while the screen is visible. Each field reading is handed to an
 * AccuracyUpdater, which runs on the UI thread with the two text views. Accuracy and azimuth
 * callbacks are ignored here.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import app.ui.AccuracyUpdater;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;


import java.util.Locale;

import compass.SensorCallback;
import compass.SensorListener;

import taltadex.qiblafinder.truenorthcompass.R;

import contexts.LocaleContext;

import app.compass.handlers.CompassCallback;
import helpers.PrefsHelper;

public final class AccuracyActivity extends AppCompatActivity implements SensorCallback {
    public SensorListener sensorListener;
    public static final int $stable = 0;

    @Override
    public final void onMagneticFieldChanged(float magnitude) {
        // The views are looked up on every reading, and runOnUiThread runs the updater at once if
        // already on the UI thread, otherwise it posts it there.
        final TextView magneticFieldText = findViewById(R.id.magneticFieldValueID);
        final TextView accuracyText = findViewById(R.id.accuracyLevlTxtID);
        runOnUiThread(new AccuracyUpdater(magnitude, magneticFieldText, accuracyText, this, 0));
    }

    @Override
    public final void onAccuracyChanged(int accuracy) { }

    @Override
    public final void onAzimuthChanged(float azimuth) { }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accuracy);
        // Locale.setDefault changes the default for the whole process, so later locale-sensitive
        // formatting anywhere in the app follows the stored language, not only this screen.
        String language = PrefsHelper.getInstance(this).getLanguage();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = this.getResources().getConfiguration();
        config.setLocale(locale);
        this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());

        Window window = getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_1));
        }
        Window statusWindow = this.getWindow();
        if (statusWindow != null) {
            statusWindow.setStatusBarColor(this.getResources().getColor(R.color.color_2));
        }

        MaterialToolbar toolbar = (MaterialToolbar)this.findViewById(R.id.topBarAccuracyActID);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The callback must be assigned before onStart registers the listener, so that the first
        // readings already reach onMagneticFieldChanged.
        SensorListener listener = new SensorListener(this, new CompassCallback(this, 10));
        this.sensorListener = listener;
        listener.sensorCallback = this;

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Called after finishing so the exit uses the slide-left/slide-right pair instead of the
        // default transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SensorListener listener = this.sensorListener;
        if (listener != null) {
            // Registered on every start and paired with the unregister in onStop.
            listener.register();
        }
    }

    @Override
    public final void onStop() {
        SensorListener listener = this.sensorListener;
        if (listener != null) {
            // The listener is unregistered through its own SensorManager; with no manager there is
            // nothing to unregister.
            SensorManager sensorManager = listener.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(listener);
            }
        }
        super.onStop();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context ctx;
        // A null base context is passed through unchanged; otherwise the context is wrapped so
        // resources follow the stored language.
        if (newBase != null) {
            ctx = LocaleContext.wrapContext(newBase);
        } else {
            ctx = null;
        }
        super.attachBaseContext(ctx);
    }

}
