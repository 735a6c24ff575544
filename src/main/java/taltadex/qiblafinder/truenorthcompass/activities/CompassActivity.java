/*
 * Runs the compass screen: a three-position pager with a bottom navigation bar, a heading fed by a
 * SensorListener, and the device location shown as latitude and longitude. Every azimuth reading
 * is optionally corrected to true north using the last location, then published through
 * azimuthData. A ConnectivityReceiver calls onConnected and onDisconnected, which request a
 * location or show a no-internet sheet. Location updates store the fix, redraw the coordinates
 * and, on the map page, switch mapEnabledData on. Sensors register in onStart and unregister in
 * onStop, and the receiver is registered in onCreate and removed in onDestroy.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import android.view.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.CompassClickListener;
import app.ui.LocationBaseActivity;
import app.ui.MagneticAccuracyRunnable;
import app.ui.PagerTabListener;
import app.ui.SensorLambda;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.content.ContextCompat;

import app.azkar.TabAdapter;

import services.ConnectivityReceiver;

import listeners.LocationUpdateListener;

import compass.AccuracyRunnable;

import pager.ViewPagerCallback;

import kotlin.jvm.internal.Intrinsics;

import location.LocationInfo;


import location.LocationHelper;

import app.ui.screens.ActionClickListener;

import services.ConnectionListener;

import app.maps.helpers.MapUtils;

import compass.SensorCallback;
import compass.SensorListener;

import app.compass.CoordinateFormatter;
import app.compass.CoordinateTask;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.sensor.view.DigitalCompassView;

import menu.ToolbarMenuListener;

import contexts.LocaleContext;

import logging.AppLogger2;

import app.compass.handlers.AppUtils;

import app.launch.CompassScreenLauncher;
import helpers.PrefsHelper;

public final class CompassActivity extends LocationBaseActivity implements SensorCallback, LocationUpdateListener, ConnectionListener {
   public boolean trackingEnabled;
   public DigitalCompassView digitalCompViewID;
   public TextView azimuthValueID;
   public TextView magneticFieldText;
   public CheckBox accuracyCheckBox;
   public ViewPager2 viewPager;
   public BottomNavigationView bottomNavigation;
   public TextView latitudeText;
   public TextView longitudeText;
   public LocationInfo lastLocation;
   public float currentAzimuth;
   public boolean trueNorthEnabled;
   public SensorListener compassSensor;
   /**
    * Holds the heading shown on screen; it starts at 0 in onCreate and is replaced on every
    * azimuth reading.
    */
   public final MutableLiveData<Float> azimuthData = new MutableLiveData<>();
   public final MutableLiveData<Boolean> mapEnabledData = new MutableLiveData<>();
   public ConnectivityReceiver networkReceiver;
   /**
    * Stops onConnected from requesting a location more than once; onDisconnected sets it too when
    * a saved location exists.
    */
   public boolean locationRequested;
   public float lastAzimuth;
   public float coveredAngle;
   public static final CompassScreenLauncher launcher = new CompassScreenLauncher(19, 0);
   /**
    * Request code compared in onActivityResult to catch the return from the location settings
    * screen.
    */
   private static final int REQ_CHECK_SETTINGS = 322;
   public String lastMessage = "";
   public boolean hasPendingDialog;

   public CompassActivity() {
      new Handler();
   }

   /**
    * Starts a CoordinateTask through LocationHelper.runWhenReady and rewrites both coordinate
    * labels. Each label is HTML: a bold coloured title, a line break, then the value from
    * CoordinateFormatter.
    */
   public final void showCoordinates(LocationInfo location) {
      double latitude = location.latitude;
      double longitude = location.longitude;
      SensorLambda block = new SensorLambda(1, this);
      StringBuilder builder = new StringBuilder();
      LocationHelper.runWhenReady(this, new CoordinateTask(this, latitude, longitude, builder, this, block, 1));
      TextView latitudeView = this.latitudeText;
      String latitudeLabel = this.getString(R.string.latitude);
      latitudeView.setText(Html.fromHtml("<font color='#29BB89'><b>" + latitudeLabel + " : </b></font><br>" + CoordinateFormatter.formatLatitude(location.latitude)));
      TextView longitudeView = this.longitudeText;
      longitudeView.setText(Html.fromHtml("<font color='#29BB89'><b>" + this.getString(R.string.longitude) + " : </b></font><br>" + CoordinateFormatter.formatLongitude(location.longitude)));
   }

   @Override
   public final void onMagneticFieldChanged(float magnitude) {
      // runOnUiThread hands the reading to the view-updating runnable on the main thread.
      this.runOnUiThread(new MagneticAccuracyRunnable(magnitude, this, 0));
   }

   @Override
   public final void onAccuracyChanged(int accuracy) {
      this.runOnUiThread(new AccuracyRunnable(accuracy, this));
   }

   /**
    * Closes the dialog created in onCreate, if it exists.
    */
   @Override
   public final void onHandled() {
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   /**
    * Runs only while no location has been requested yet and location services are on. Online, a
    * location is requested straight away. Offline, a location is requested only if one is saved,
    * and the no-internet sheet is shown either way.
    */
   @Override
   public final void onConnected() {
      if (!this.locationRequested) {
         if (AppUtils.isLocationEnabled(this)) {
            if (CoordinateFormatter.isNetworkAvailable(this)) {
               LocationHelper.requestLocation(this);
               this.locationRequested = true;
            } else {
               if (PrefsHelper.getInstance(this).isLocationSaved()) {
                  LocationHelper.requestLocation(this);
                  this.locationRequested = true;
               }

               MapUtils.showBottomSheet(this, R.layout.bottom_sheet_internet_not_connected_green, ContextCompat.getColor(this, R.color.color_2));
            }
         }
      }
   }

   @Override
   public final void onDisconnected() {
      // Unlike onConnected, this does not check locationRequested, so each disconnect with a saved
      // location requests again; the sheet is always shown.
      if (PrefsHelper.getInstance(this).isLocationSaved()) {
         LocationHelper.requestLocation(this);
         this.locationRequested = true;
      }

      MapUtils.showBottomSheet(this, R.layout.bottom_sheet_internet_not_connected_green, ContextCompat.getColor(this, R.color.color_2));
   }

   @Override
   public final void onAzimuthChanged(float azimuth) {
      float adjustedAz;
      // With true north selected, the azimuth is corrected using the last known location
      if (this.trueNorthEnabled) {
         if (this.lastLocation != null) {
            float lat = (float)this.lastLocation.latitude;
            float lon = (float)this.lastLocation.longitude;
            float trueAzimuth = AppUtils.magneticDeclination(lat, lon, (float)this.lastLocation.altitude);
            // Adding 360 before the modulo keeps the result in 0–360 when the declination is
            // negative. Example: azimuth 5 and declination -10 give (5 - 10 + 360) % 360 = 355,
            // whereas Java's % would give -5 without it. Azimuth 350 with declination 15 gives 725
            // % 360 = 5.
            adjustedAz = (azimuth + trueAzimuth + 360) % 360;
         } else {
            // With no fix yet, the magnetic reading is shown unchanged even in true-north mode.
            adjustedAz = azimuth;
         }
      } else {
         adjustedAz = azimuth;
      }

      // LiveData.setValue must run on the main thread, so this callback has to be delivered there.
      this.azimuthData.setValue(adjustedAz);
      this.currentAzimuth = adjustedAz;
   }

   @Override
   public final void onBackPressed() {
      // Set before the parent call finishes the screen, which hands the caller the result set so far.
      this.setResult(666);
      super.onBackPressed();
      // Adds one to the stored rateCount, which starts from 0 when the key is missing, on every
      // back press.
      PrefsHelper.getInstance(this).setRateCount(PrefsHelper.getInstance(this).preferences.getInt("rateCount", 0) + 1);
      this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_compass);
      this.bottomNavigation = (BottomNavigationView)this.findViewById(R.id.compassActBottmNavID);
      this.viewPager = (ViewPager2)this.findViewById(R.id.viewPager);
      this.magneticFieldText = (TextView)this.findViewById(R.id.magneticFieldID);
      this.accuracyCheckBox = (CheckBox)this.findViewById(R.id.compassAccuracyID);
      this.latitudeText = (TextView)this.findViewById(R.id.latitudeTxtID);
      this.longitudeText = (TextView)this.findViewById(R.id.longitudeTxtID);
      this.azimuthValueID = (TextView)this.findViewById(R.id.azimuthValueID);
      Window window = this.getWindow();
      if (window != null) {
         window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_2));
      }

      SensorListener sensorListener = new SensorListener(this, new SensorLambda(0, this));
      this.compassSensor = sensorListener;
      sensorListener.sensorCallback = this;
      // The map state starts FALSE. onLocationUpdate switches it to TRUE once a location arrives while
      // the map tab is open.
      this.mapEnabledData.setValue(Boolean.FALSE);
      // A single dialog is made here and reused; onHandled and a denied permission result dismiss
      // it.
      dialog = new Dialog(this, R.style.MyAlertDialogStyle2);
      this.bottomNavigation.setItemIconTintList(null);

      Window statusWindow = this.getWindow();
      if (statusWindow != null) {
         statusWindow.setStatusBarColor(this.getResources().getColor(R.color.color_2));
      }

      TabAdapter adapter = new TabAdapter(this, 0);
      this.viewPager.setAdapter(adapter);
      // Keeps pages up to two positions away from the current one alive, so switching tabs does
      // not rebuild them.
      this.viewPager.setOffscreenPageLimit(2);
      this.azimuthData.setValue(0.0F);
      ViewPager2 pager = (ViewPager2)this.findViewById(R.id.viewPager);
      CheckBox northCheckBox = (CheckBox)this.findViewById(R.id.trueOrMagneticNorthID);
      MaterialToolbar toolbar = (MaterialToolbar)this.findViewById(R.id.topAppBarCompassActID);
      ((ImageButton)this.findViewById(R.id.accuracyBtnID)).setOnClickListener(new CompassClickListener(0, this));
      ((CheckBox)this.findViewById(R.id.compassMapID)).setOnClickListener(new CompassClickListener(1, this));
      ((CheckBox)this.findViewById(R.id.compassAccuracyID)).setOnClickListener(new CompassClickListener(2, this));
      ((CheckBox)this.findViewById(R.id.pinAzimuthID)).setOnClickListener(new ActionClickListener(pager, 1, this));
      northCheckBox.setOnClickListener(new ActionClickListener(this, 2, northCheckBox));
      toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this, 17));
      toolbar.setNavigationOnClickListener(new CompassClickListener(3, this));
      PagerTabListener tabListener = new PagerTabListener(this, pager);
      ((BottomNavigationView)this.findViewById(R.id.compassActBottmNavID)).setOnNavigationItemSelectedListener(tabListener);
      ViewPagerCallback pageChangeCallback = new ViewPagerCallback(this, 2);
      pager.registerOnPageChangeCallback(pageChangeCallback);

      // Opens the tab requested by the launching intent
      Bundle extras = this.getIntent().getExtras();
      // The launching intent must carry intExtraKey with an integer value. A missing extra becomes
      // the text "null", which parseInt rejects with NumberFormatException. Example: extra 2
      // becomes "2", then 2, and opens the third page.
      int tabIndex = Integer.parseInt(String.valueOf(extras != null ? extras.get("intExtraKey") : null));
      ViewPager2 startPager = (ViewPager2)this.findViewById(R.id.viewPager);
      // Values other than 0, 1 and 2 leave the pager on its default page; setCurrentItem is called
      // with false so the page switches without animation.
      switch (tabIndex) {
         case 0:
            startPager.setCurrentItem(0, false);
            break;
         case 1:
            startPager.setCurrentItem(1, false);
            break;
         case 2:
            startPager.setCurrentItem(2, false);
            break;
      }

      // The coordinate rows are visible only when a location is saved, otherwise gone.
      if (PrefsHelper.getInstance(this).isLocationSaved()) {
         LocationInfo location = this.lastLocation;
         // Coordinates are drawn here only if a fix already exists; onLocationUpdate draws later
         // ones.
         if (location != null) {
            this.showCoordinates(location);
         }

         this.latitudeText.setVisibility(View.VISIBLE);
         this.longitudeText.setVisibility(View.VISIBLE);
      } else {
         this.latitudeText.setVisibility(View.GONE);
         this.longitudeText.setVisibility(View.GONE);
      }

      ConnectivityReceiver receiver = new ConnectivityReceiver();
      this.networkReceiver = receiver;
      // The listener is added before the initial state is checked. A null isConnected calls
      // neither handler, and the first broadcast decides instead.
      receiver.listeners.add(this);

      Boolean status = receiver.isConnected;
      if (status != null) {
         if (status) {
            this.onConnected();
         } else {
            this.onDisconnected();
         }
      }

      // Paired with the unregister in onDestroy, which first removes this activity from the
      // receiver's listeners.
      this.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
   }

   @Override
   public final void onDestroy() {
      ConnectivityReceiver receiver = this.networkReceiver;
      if (receiver != null) {
         receiver.listeners.remove(this);
      }

      this.unregisterReceiver(this.networkReceiver);
      super.onDestroy();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Empty arrays mean the permission request ended with no answer, so nothing is done.
      if (!(permissions.length == 0) && !(grantResults.length == 0)) {
         if (MapUtils.isLocationPermissionGranted(permissions, grantResults)) {
            LocationHelper.requestLocation(this);
         } else {
            if (dialog != null) {
               dialog.dismiss();
            }

            // On denial the dialog is closed before the permission state is recorded.
            MapUtils.updatePermissionState(this, permissions);
         }
      }

   }

   @Override
   public final void onStop() {
      // The sensor listener is unregistered directly through its SensorManager, pairing with
      // register in onStart.
      SensorListener sensor = this.compassSensor;
      if (sensor != null) {
         SensorManager sensorManager = sensor.sensorManager;
         if (sensorManager != null) {
            sensorManager.unregisterListener(sensor);
         }
      }

      e4.g0_2 apiClient = googleApiClient;
      if (apiClient != null) {
         apiClient.f();
      }
      // Location updates stop together with the sensors whenever the screen leaves view.
      removeLocationUpdates();

      super.onStop();
   }

   @Override
   public final void onLocationUpdate(LocationInfo location) {
      AppLogger2.INSTANCE.log("onLocationUpdate-->>" + location.provider);
      this.lastLocation = location;
      this.showCoordinates(location);
      // Page 2 is the map page. The flag flips from FALSE to TRUE only once, and only for a fix
      // whose latitude and longitude are both non-zero. A fix at (0.0, 0.0) or on either zero line
      // leaves the map off.
      if (this.viewPager.getCurrentItem() == 2) {
         MutableLiveData<Boolean> mapData = this.mapEnabledData;
         if (Intrinsics.areEqual(mapData.getValue(), Boolean.FALSE)) {
            double latitude = location.latitude;
            if (latitude != 0.0D && location.longitude != 0.0D) {
               mapData.setValue(Boolean.TRUE);
            }
         }
      }
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      Context ctx;
      if (newBase != null) {
         ctx = LocaleContext.wrapContext(newBase);
      } else {
         ctx = null;
      }

      super.attachBaseContext(ctx);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A location is requested only when this request code returns and location services are now
      // on.
      if (requestCode == REQ_CHECK_SETTINGS && AppUtils.isLocationEnabled(this)) {
         LocationHelper.requestLocation(this);
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs on every start, including a return from another screen, so each entry slides in from
      // the right.
      this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      SensorListener sensor = this.compassSensor;
      if (sensor != null) {
         sensor.register();
      }

   }
}
