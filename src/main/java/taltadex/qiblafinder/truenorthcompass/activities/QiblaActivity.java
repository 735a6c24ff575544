/*
 * Runs the qibla screen: a three-page ViewPager2 switched by a bottom navigation bar and fed by a
 * compass sensor listener, location updates and a connectivity receiver. The results are shared
 * through MutableLiveData fields. onCreate loads the saved qiblaDegree and qiblaVib values, wires
 * the click and page listeners, and opens the page named by intExtraKey. It then either shows the
 * permission bottom sheet or calls showNoInternetOrLocation. Location updates store the
 * coordinates, resolve an address and may mark locationReady; permission and settings results
 * switch into qibla mode. The sensor is registered in onStart and released in onStop, and the
 * receiver lives from onCreate to onDestroy.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.azkar.TabAdapter;

import callbacks.HeadingListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import compass.CompassListener;

import config.AdFlags;

import listeners.LocationUpdateListener;

import helpers.AddressResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.launch.CompassScreenLauncher;

import app.ui.screens.ActionClickListener;

import app.maps.helpers.MapUtils;

import menu.ToolbarMenuListener;

import location.LocationInfo;

import model.CityEntry;

import compass.SensorListener;

import pager.ViewPagerCallback;

import qibla.ui.QiblaUiKt;

import taltadex.qiblafinder.truenorthcompass.R;

import services.ConnectivityReceiver;

import app.ui.ActivityCallbackLambda;
import app.ui.BooleanLambda;
import app.ui.LocationBaseActivity;
import app.ui.PagerTabListener;
import app.ui.QiblaClickListener;

import app.compass.handlers.AppUtils;
import androidx.core.content.ContextCompat;

public final class QiblaActivity extends LocationBaseActivity implements CompassListener,
        LocationUpdateListener, HeadingListener {

    public static final CompassScreenLauncher launcher =
            new CompassScreenLauncher(21, 0);
    /**
     * Set FALSE in onCreate; while it holds TRUE, onLocationUpdate ignores every update.
     */
    public final MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>();
    /**
     * Set FALSE in onCreate and switched to TRUE once, on the first non-zero fix that arrives
     * while page 2 is showing.
     */
    public final MutableLiveData<Boolean> locationReady = new MutableLiveData<>();
    public ViewPager2 viewPager;
    public CheckBox vibrationButton;
    public View locationAndVibratLay;
    public SensorListener compassSensor;
    /**
     * Both stay 0.0 until the first update; onLocationUpdate treats a zero coordinate as no fix
     * when deciding locationReady.
     */
    public double longitude, latitude;
    public String address = "";
    public String previousAddress = "";
    public final List<CityEntry> cities = new ArrayList<>();
    public String locationName = "";
    public LocationInfo locationInfo;
    public boolean compassVisible;
    public ConnectivityReceiver connectivityReceiver;
    public ArrayList<Object> pendingItems = new ArrayList<>();
    public final ArrayList<Object> listenerList =
            new ArrayList<>();
    /**
     * While true, onSensorReady does nothing.
     */
    public boolean locationPaused;
    public final MutableLiveData<Float> heading = new MutableLiveData<>();
    /**
     * Loaded from the qiblaDegree preference, default 0, in onCreate and again on every accepted
     * location update; this class only reads that preference.
     */
    public final MutableLiveData<Float> qiblaDegree = new MutableLiveData<>();
    /** Any value makes the map draw its markers and line again. */
    public final MutableLiveData<Float> rotationAngle = new MutableLiveData<>();

    @Override
    public final void onAccuracyChanged(int sensor) {
    }

    /**
     * Dismisses whichever shared dialog the latest onCreate created, if one still exists.
     */
    @Override
    public final void onHandled() {
        if (LocationBaseActivity.dialog != null) {
            LocationBaseActivity.dialog.dismiss();
        }
    }

    /**
     * Also called directly from onCreate when the receiver already reports a connection; it acts
     * only when location updates are not paused and location is enabled.
     */
    @Override
    public final void onSensorReady() {
        if (!locationPaused && AppUtils.isLocationEnabled(this)) {
            QiblaUiKt.showNoInternetOrLocation(this);
        }
    }

    @Override
    public final void onSensorRotation(float degree) {
    }

    @Override
    public final void onHeadingChanged(float degree) {
        heading.setValue(degree);
    }

    @Override
    public final void onSensorStopped() {
    }

    @Override
    public final void onBackPressed() {
        // Set before the parent call finishes the screen, which hands the caller the result set so far.
        setResult(666);
        super.onBackPressed();
        // Each back exit adds one to rateCount, so a stored 4 becomes 5.
        h6.f_2.z(this).setRateCount(h6.f_2.z(this).preferences.getInt("rateCount", 0) + 1);
        overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Here the locale is applied before setContentView, so the inflated layout already uses
        // the stored language.
        Locale locale = new Locale(h6.f_2.z(this).getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_qibla);
        final View findViewById = findViewById(R.id.viewPagerQibla);
        h6.f_2.l(findViewById, "findViewById(...)");
        viewPager = (ViewPager2) findViewById;
        final View findViewById2 = findViewById(R.id.vibrationButtonID);
        h6.f_2.l(findViewById2, "findViewById(...)");
        vibrationButton = (CheckBox) findViewById2;
        final View findViewById3 = findViewById(R.id.locationAndVibratLayID);
        h6.f_2.l(findViewById3, "findViewById(...)");
        setLocationAndVibratLayID(findViewById3);

        final View viewById = findViewById(R.id.addressLayID);
        final LinearLayout linearLayout = (LinearLayout) viewById;
        final View viewById2 = findViewById(R.id.accuracyBtnID);
        final View viewById3 = findViewById(R.id.locationAndVibratLayID);
        final BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(
                R.id.qiblaActBottmNavID);
        final CompoundButton checkBox = findViewById(R.id.vibrationButtonID);
        final Window window = getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_black_3));
        final Window window2 = getWindow();
        if (window2 != null) {
            window2.setStatusBarColor(getResources().getColor(R.color.color_black_3));
        }
        // Initial values are set before any listener is attached, so the first readers see heading
        // 0, not ready, not granted and the saved qibla angle.
        heading.setValue(0.0f);
        linearLayout.setClipToOutline(true);
        locationReady.setValue(Boolean.FALSE);
        permissionGranted.setValue(Boolean.FALSE);
        qiblaDegree.setValue(h6.f_2.z(this).preferences.getFloat("qiblaDegree", 0.0f));
        viewById2.bringToFront();
        viewById3.bringToFront();
        bottomNavigationView.setItemIconTintList(null);
        // Replaced on every create. onHandled and the permission-denied path dismiss whichever
        // instance is current.
        LocationBaseActivity.dialog = new Dialog(this, R.style.MyAlertDialogStyle);
        final TabAdapter adapter = new TabAdapter(this, 1);
        final ViewPager2 viewPager = this.viewPager;
        if (viewPager == null) {
            h6.f_2.O("viewPagerQibla");
            throw null;
        }
        viewPager.setAdapter(adapter);
        final ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            h6.f_2.O("viewPagerQibla");
            throw null;
        }
        // With three pages, a limit of 2 keeps every page created from any current page, for
        // example pages 0 and 1 stay alive while page 2 shows.
        viewPager2.setOffscreenPageLimit(2);
        // The vibration box starts checked when qiblaVib has never been saved.
        checkBox.setChecked(h6.f_2.z(this).preferences.getBoolean("qiblaVib", true));
        compassSensor = new SensorListener(this,
                new ActivityCallbackLambda(this, 2));
        // Besides the lambda passed to the constructor, the sensor reports to this activity
        // through sensorCallback, which is how onHeadingChanged fills heading.
        compassSensor.sensorCallback = this;
        final View viewById4 = findViewById(R.id.accuracyBtnID);
        final ImageButton imageButton = (ImageButton) viewById4;
        final View viewById5 = findViewById(R.id.vibrationButtonID);
        final CheckBox checkBox2 = (CheckBox) viewById5;
        final View viewById6 = findViewById(R.id.addressLayID);
        final LinearLayout linearLayout2 = (LinearLayout) viewById6;
        final View viewById7 = findViewById(R.id.topAppBarQiblaAct);
        final MaterialToolbar materialToolbar = (MaterialToolbar) viewById7;
        final View viewById8 = findViewById(R.id.qiblaActBottmNavID);
        final BottomNavigationView bottomNavigationView2 = (BottomNavigationView) viewById8;
        final View viewById9 = findViewById(R.id.viewPagerQibla);
        final ViewPager2 viewPager3 = (ViewPager2) viewById9;
        imageButton.setOnClickListener(new QiblaClickListener(this, 0));
        checkBox2.setOnClickListener(new ActionClickListener(this, 3, checkBox2));
        linearLayout2.setOnClickListener(new QiblaClickListener(this, 1));
        materialToolbar.setOnMenuItemClickListener(new ToolbarMenuListener(
                this, 19));
        materialToolbar.setNavigationOnClickListener(new QiblaClickListener(this, 2));
        bottomNavigationView2.setOnNavigationItemSelectedListener(
                new PagerTabListener(viewPager3, this));
        final ViewPagerCallback viewPagerCallback = new ViewPagerCallback(
                this, 3);
        viewPager3.registerOnPageChangeCallback(viewPagerCallback);
        final Bundle extras = getIntent().getExtras();
        // The extra is converted through its string form, so an Integer 1 and a String "1" both
        // open page 1.
        final int startPage = Integer.parseInt(String.valueOf(
                (extras != null) ? extras.get("intExtraKey") : null));
        final View viewById10 = findViewById(R.id.viewPagerQibla);
        final ViewPager2 viewPager4 = (ViewPager2) viewById10;
        // Only 0, 1 and 2 move the pager, without animation; any other number leaves it on the
        // adapter's first page.
        if (startPage != 0) {
            if (startPage != 1) {
                if (startPage == 2) {
                    viewPager4.setCurrentItem(2, false);
                }
            } else {
                viewPager4.setCurrentItem(1, false);
            }
        } else {
            viewPager4.setCurrentItem(0, false);
        }
        // With location services off, the labels are reset and the permission bottom sheet is
        // shown; with them on, the screen goes straight to showNoInternetOrLocation.
        if (!AppUtils.isLocationEnabled(this)) {
            QiblaUiKt.resetLocationLabels(this);
            MapUtils.showPermissionBottomSheet(this, BooleanLambda.FIRST);
        } else {
            QiblaUiKt.showNoInternetOrLocation(this);
        }
        connectivityReceiver = new ConnectivityReceiver();
        final ConnectivityReceiver connectivityReceiver = this.connectivityReceiver;
        // The activity joins the listeners before the first check, so later connectivity changes
        // reach it as well.
        connectivityReceiver.listeners.add(this);
        // isConnected is a nullable Boolean; null, like false, skips the immediate onSensorReady
        // call.
        final Boolean connected = connectivityReceiver.isConnected;
        if (connected != null && connected) {
            onSensorReady();
        }
        // The receiver stays registered until onDestroy, which removes this activity from its
        // listeners and unregisters it.
        registerReceiver(this.connectivityReceiver,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final ConnectivityReceiver connectivityReceiver = this.connectivityReceiver;
        if (connectivityReceiver != null) {
            connectivityReceiver.listeners.remove(this);
        }
        unregisterReceiver(this.connectivityReceiver);
        // The static dialog holds this activity; the next create builds a new one.
        LocationBaseActivity.dialog = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        h6.f_2.m(permissions, "permissions");
        h6.f_2.m(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty result arrays are ignored; only a non-empty result leads to qibla mode or to the
        // denied path.
        if (!(permissions.length == 0) && !(grantResults.length == 0)) {
            if (MapUtils.isLocationPermissionGranted(permissions, grantResults)) {
                QiblaUiKt.showQiblaMode(this);
            } else {
                // On denial the shared dialog is dismissed before MapUtils records the permission
                // state for the denied permissions.
                if (LocationBaseActivity.dialog != null) {
                    LocationBaseActivity.dialog.dismiss();
                }
                MapUtils.updatePermissionState(this, permissions);
            }
        }
    }


    @Override
    public final void onStop() {
        // The sensor and location updates stop while the screen is not visible; onStart registers
        // the sensor again, so each stop is paired with a start.
        final SensorListener compassSensor = this.compassSensor;
        if (compassSensor != null) {
            final SensorManager sensorManager = compassSensor.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(compassSensor);
            }
        }
        removeLocationUpdates();
        super.onStop();
    }


    @Override
    public final void onLocationUpdate(LocationInfo locationInfo) {
        final Object granted = permissionGranted.getValue();
        // Updates are handled only while permissionGranted is not TRUE; both null and FALSE let
        // them through.
        if (!h6.f_2.c(granted, Boolean.TRUE)) {
            this.locationInfo = locationInfo;
            latitude = locationInfo.latitude;
            longitude = locationInfo.longitude;
            // The address is resolved from the new coordinates, and its result is delivered to the
            // third ActivityCallbackLambda variant.
            AddressResolver.resolveAddress(this, this, latitude, longitude,
                    new ActivityCallbackLambda(this, 3));
            qiblaDegree.setValue(h6.f_2.z(this).preferences.getFloat("qiblaDegree", 0.0f));
            ra.d_2.a.b(
                    "flow66-->" + latitude + "---" + longitude + "---" + locationName);
            QiblaUiKt.updateLocationLabels(this);
            final ViewPager2 viewPager = this.viewPager;
            if (viewPager == null) {
                h6.f_2.O("viewPagerQibla");
                throw null;
            }
            // locationReady changes only while page 2 is showing: a fix such as 21.4, 39.8 sets it
            // TRUE, while a fix with latitude 0.0 leaves it FALSE, and once TRUE it is never set
            // again here.
            if (viewPager.getCurrentItem() == 2) {
                final boolean notReadyYet = h6.f_2.c(locationReady.getValue(), Boolean.FALSE);
                final boolean hasLatitude = latitude != 0.0;
                final boolean hasLongitude = longitude != 0.0;
                if (notReadyYet && hasLatitude && hasLongitude) {
                    locationReady.setValue(Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context != null ? AdFlags.wrapContext(context)
                : null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is acted on only for request 322, and only if location is enabled now, so
        // returning with location still off changes nothing.
        if (requestCode == 322 && AppUtils.isLocationEnabled(this)) {
            QiblaUiKt.showQiblaMode(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left);
        final SensorListener compassSensor = this.compassSensor;
        if (compassSensor != null) {
            // Re-registers the sensor that onStop released; onCreate must already have created it,
            // otherwise this step is skipped.
            compassSensor.register();
        }
    }

    public final void setLocationAndVibratLayID(final View locationAndVibratLay) {
        h6.f_2.m(locationAndVibratLay, "<set-?>");
        this.locationAndVibratLay = locationAndVibratLay;
    }
}
