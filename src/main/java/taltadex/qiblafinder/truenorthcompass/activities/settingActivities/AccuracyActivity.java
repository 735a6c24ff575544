/*
 * Shows the measured magnetic field strength and its accuracy level. onCreate applies the saved
 * locale, then inflates the layout and binds each view by hand, throwing a NullPointerException
 * that names the resource when a view is absent. It then creates a SensorListener whose callback
 * is this activity. onStart calls register() on it and onStop unregisters it through its
 * SensorManager. Each magnetic reading reaches onMagneticFieldChanged and is handed to an
 * AccuracyUpdater on the UI thread together with the two text views; azimuth and accuracy-change
 * callbacks are ignored.
 */
package taltadex.qiblafinder.truenorthcompass.activities.settingActivities;

import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.StringConstants;

import base.BaseActivity;

import bindings.ActivityAccuracyBinding;

import com.google.android.material.appbar.MaterialToolbar;

import compass.AccuracyCallback;
import compass.SensorListener;

import helpers.PrefsHelper;

import java.util.Locale;

import layoutbindings.AccuracyValuesBinding;

import taltadex.qiblafinder.truenorthcompass.R;

import runnables.SensorAvailabilityCallback;

import ui.StatusBarHelper;

import app.ui.AccuracyUpdater;

import androidx.viewbinding.ViewBindings;

public final class AccuracyActivity extends BaseActivity implements AccuracyCallback {
    public static final int DEFAULT_ID = 0;
    /**
     * Created in onCreate; onStart and onStop check it for null before they use it.
     */
    public SensorListener compassListener;
    /**
     * Root binding assembled in onCreate; its root is the content view.
     */
    public ActivityAccuracyBinding binding;


    /**
     * Heading values are ignored; this screen shows only field strength.
     */
    @Override
    public final void onSensorValue(float azimuth) {}

    @Override
    public final void onMagneticFieldChanged(float value) {
        // Both views sit inside accuracyLay1 and are looked up by ID again on every reading.
        TextView magneticFieldTxt = findViewById(R.id.magneticFieldValueID);
        TextView magneticFieldAccuracy = findViewById(R.id.accuracyLevlTxtID);
        // runOnUiThread runs the update at once if called on the UI thread and posts it otherwise,
        // so the TextViews are only touched from the main thread.
        runOnUiThread(new AccuracyUpdater(value, magneticFieldTxt, magneticFieldAccuracy, this, 0));
    }

    @Override
    public final void onAccuracyChanged(int accuracy) {}

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish(), this plays the slide-out-to-the-right exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the prayer screens, the locale is set after super.onCreate, but still before this
        // layout is inflated below, so these views pick it up.
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        String lang = prefsHelper.getLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Bind the layout by hand; a missing view fails with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_accuracy, null, false);
        // Each missing-view message is this prefix followed by the resource name of the absent ID.
        String missingViewPrefix = StringConstants.missingViewIdMessage;

        // Children of each group are searched inside that group rather than in root, because line1
        // exists in both groups and a root search could return the wrong one.
        View accuracyLay1 = ViewBindings.findChildViewById(root, R.id.accuracyLay1ID);
        if (accuracyLay1 == null) {
            throw missingView(missingViewPrefix, root, R.id.accuracyLay1ID);
        }
        TextView accuracyTxt = (TextView) ViewBindings.findChildViewById(accuracyLay1, R.id.accuracyID);
        if (accuracyTxt == null) {
            throw missingView(missingViewPrefix, accuracyLay1, R.id.accuracyID);
        }
        TextView accuracyLevelTxt = (TextView) ViewBindings.findChildViewById(accuracyLay1, R.id.accuracyLevlTxtID);
        if (accuracyLevelTxt == null) {
            throw missingView(missingViewPrefix, accuracyLay1, R.id.accuracyLevlTxtID);
        }
        View lay1Line1 = ViewBindings.findChildViewById(accuracyLay1, R.id.line1);
        if (lay1Line1 == null) {
            throw missingView(missingViewPrefix, accuracyLay1, R.id.line1);
        }
        TextView magneticFieldTitle = (TextView) ViewBindings.findChildViewById(accuracyLay1, R.id.magneticFieldID);
        if (magneticFieldTitle == null) {
            throw missingView(missingViewPrefix, accuracyLay1, R.id.magneticFieldID);
        }
        TextView magneticFieldValue = (TextView) ViewBindings.findChildViewById(accuracyLay1, R.id.magneticFieldValueID);
        if (magneticFieldValue == null) {
            throw missingView(missingViewPrefix, accuracyLay1, R.id.magneticFieldValueID);
        }
        AccuracyValuesBinding accuracyLay1Binding = new AccuracyValuesBinding((ConstraintLayout) accuracyLay1,
                accuracyTxt, accuracyLevelTxt, lay1Line1, magneticFieldTitle, magneticFieldValue, 8);

        View accuracyLay2 = ViewBindings.findChildViewById(root, R.id.accuracyLay2ID);
        if (accuracyLay2 == null) {
            throw missingView(missingViewPrefix, root, R.id.accuracyLay2ID);
        }
        // Looked up in accuracyLay2, so this is that group's line1, not the one already bound for
        // accuracyLay1.
        View lay2Line1 = ViewBindings.findChildViewById(accuracyLay2, R.id.line1);
        if (lay2Line1 == null) {
            throw missingView(missingViewPrefix, accuracyLay2, R.id.line1);
        }
        View lay2Line2 = ViewBindings.findChildViewById(accuracyLay2, R.id.line2);
        if (lay2Line2 == null) {
            throw missingView(missingViewPrefix, accuracyLay2, R.id.line2);
        }
        View lay2Line3 = ViewBindings.findChildViewById(accuracyLay2, R.id.line3);
        if (lay2Line3 == null) {
            throw missingView(missingViewPrefix, accuracyLay2, R.id.line3);
        }
        TextView text1 = (TextView) ViewBindings.findChildViewById(accuracyLay2, R.id.text1ID);
        if (text1 == null) {
            throw missingView(missingViewPrefix, accuracyLay2, R.id.text1ID);
        }
        TextView text2 = (TextView) ViewBindings.findChildViewById(accuracyLay2, R.id.text2ID);
        if (text2 == null) {
            throw missingView(missingViewPrefix, accuracyLay2, R.id.text2ID);
        }
        TextView text3 = (TextView) ViewBindings.findChildViewById(accuracyLay2, R.id.text3ID);
        if (text3 == null) {
            throw missingView(missingViewPrefix, accuracyLay2, R.id.text3ID);
        }
        // Binding for the second group only; it is nested into the root binding below.
        ActivityAccuracyBinding accuracyLay2Binding = new ActivityAccuracyBinding((ConstraintLayout) accuracyLay2,
                lay2Line1, lay2Line2, lay2Line3, text1, text2, text3);

        TextView accuracyTitle = (TextView) ViewBindings.findChildViewById(root, R.id.accuracyTitleID);
        if (accuracyTitle == null) {
            throw missingView(missingViewPrefix, root, R.id.accuracyTitleID);
        }
        TextView calibrateTitle = (TextView) ViewBindings.findChildViewById(root, R.id.calibrateTitleID);
        if (calibrateTitle == null) {
            throw missingView(missingViewPrefix, root, R.id.calibrateTitleID);
        }
        TextView iconTitle = (TextView) ViewBindings.findChildViewById(root, R.id.iconTitleID);
        if (iconTitle == null) {
            throw missingView(missingViewPrefix, root, R.id.iconTitleID);
        }
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.topBarAccuracyActID);
        if (toolbar == null) {
            throw missingView(missingViewPrefix, root, R.id.topBarAccuracyActID);
        }

        // The root binding combines the two group bindings with the four top-level views.
        binding = new ActivityAccuracyBinding((ConstraintLayout) root, accuracyLay1Binding, accuracyLay2Binding,
                accuracyTitle, calibrateTitle, iconTitle, toolbar);
        setContentView((ConstraintLayout) binding.root);

        StatusBarHelper.setStatusBarColors(this, R.color.color_black_3, R.color.color_black_2, R.color.colorTransparent );
        // Any failure while applying window insets is swallowed, so the screen still shows, just
        // without inset padding.
        try {
            ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
            BaseActivity.applyWindowInsets(this, this, rootLayout);
        }catch (Throwable ignored){}

        // Finds by ID the same toolbar view that was bound above and gives its navigation icon a
        // back action.
        MaterialToolbar toolbarAccuracy = findViewById(R.id.topBarAccuracyActID);
        toolbarAccuracy.setNavigationOnClickListener(new BackClickListener(this, 7));
        // The listener is constructed first; sensorCallback is then pointed at this activity so
        // readings are delivered here.
        compassListener = new SensorListener(this, new SensorAvailabilityCallback(this, 12));
        compassListener.sensorCallback = this;
    }

    /**
     * Returns rather than throws, so each caller writes throw missingView(...); getResourceName
     * gives a name of the form package:type/entry, and an unknown ID makes it throw.
     */
    private static NullPointerException missingView(String prefix, View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException(prefix.concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (compassListener != null) {
            compassListener.register();
        }
    }



    /**
     * The listener is removed before super.onStop; nothing is removed when the listener or its
     * SensorManager is null.
     */
    @Override
    public final void onStop() {
        if (compassListener != null) {
            SensorManager sensorManager = compassListener.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(compassListener);
            }
        }
        super.onStop();
    }
}
