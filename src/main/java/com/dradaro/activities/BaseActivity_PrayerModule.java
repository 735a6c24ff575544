package com.dradaro.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;

import insets.InsetsListener;

import java.util.List;

public class BaseActivity_PrayerModule extends AppCompatActivity {

   @Override
   public final void onConfigurationChanged(Configuration config) {
      super.onConfigurationChanged(config);

      int t = config.uiMode;
      int theme = (t & Configuration.UI_MODE_NIGHT_MASK);

      // Both night and day count, so only an undefined night mode skips the callback.
      boolean nightModeKnown = switch (theme){
         case Configuration.UI_MODE_NIGHT_YES -> true;
         case Configuration.UI_MODE_NIGHT_NO -> true;
         default -> false;
      };

      if (nightModeKnown){
         onNightModeChanged();
      }
   }

   /**
    * Does nothing unless a subclass overrides it.
    */
   public void onNightModeChanged(){}

   public void setupRootView(Activity activity, ConstraintLayout root) {
      applyInsetsListener(this, activity, root);
   }

   public void setupToolbar(MaterialToolbar toolbar) {
      setSupportActionBar(toolbar);
   }

   public void cancelAlarms(AlarmManager manager, List<PendingIntent> alarms) {
      for (PendingIntent alarm : alarms) {
         manager.cancel(alarm);
      }
   }

   public static void applyInsetsListener(BaseActivity_PrayerModule activity,
                                           Context context,
                                           ConstraintLayout root) {
      int sdkInt = Build.VERSION.SDK_INT;
      InsetsListener listener = new InsetsListener(null, 1);

      // Strictly greater, so API 33 itself gets no listener; only API 34 and later do.
      if (sdkInt > Build.VERSION_CODES.TIRAMISU) {
         ViewCompat.setOnApplyWindowInsetsListener(root, listener);
      }

   }
}
