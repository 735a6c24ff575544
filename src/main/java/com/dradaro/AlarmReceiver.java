package com.dradaro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradaro.DATABASE.PrayerTimeDatabase;
import com.dradaro.services.NotificationWorker;

import dao.PrayerDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import taltadex.qiblafinder.truenorthcompass.R;

/**
 * Besides receiving broadcasts, this class carries static one-line helpers that pass their
 * arguments straight through to the platform or library call.
 */
public class AlarmReceiver extends BroadcastReceiver {

   /** The prayers in row order; a prayer's alarm request code is its place here plus one. */
   public static final String[] PRAYERS = {"fajar", "sunrise", "duhar", "asar", "magrib", "isha"};

   /**
    * Both are boxed, so each is null until assigned; unboxing either before that throws
    * NullPointerException.
    */
   public Integer requestCode;
   public Boolean alarmEnabled;

   /**
    * A prayer's alarm: unless its row is off or muted, the azan worker posts the notification,
    * plays the row's sound and re-arms the alarm for the next day.
    */
   @Override
   public void onReceive(Context context, Intent intent) {
      requestCode = getIntExtra(intent, "requestCodeKey", 0);
      String azanKey = getStringExtra(intent, "azankey");
      PrayerDao dao = PrayerTimeDatabase.getInstance(context).prayerTimeDao();
      int mode = azanKey == null ? 0 : dao.getAlarm(azanKey);
      alarmEnabled = mode != 0 && dao.getNotificationMode(azanKey) != 3;
      if (!alarmEnabled) {
         return;
      }
      Data input = new Data.Builder().putInt("requestCodeKey1", requestCode).putString("azankey1", azanKey)
              .putInt("alarmtype", sound(mode, dao.getNotificationMode(azanKey))).build();
      WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(NotificationWorker.class).setInputData(input).build());
   }

   /** Row modes: 1 vibration, 2 on (beep, or the clip when chosen), 3 short adhan, 4 full adhan. */
   public static int sound(int mode, int notificationMode) {
      switch (mode) {
         case 1: return R.raw.vibration;
         case 3: return R.raw.adhan_short;
         case 4: return R.raw.adhan_full;
         default: return notificationMode == 2 ? R.raw.clip : R.raw.beep;
      }
   }

   /** Sets the prayer's exact alarm at its stored time (the next one to come), or cancels it when off or muted. */
   public static void schedule(Context context, String key) {
      PrayerDao dao = PrayerTimeDatabase.getInstance(context).prayerTimeDao();
      int code = Arrays.asList(PRAYERS).indexOf(key) + 1;
      Intent intent = new Intent(context, AlarmReceiver.class);
      putSerializableExtra(intent, "requestCodeKey", code);
      putStringExtra(intent, "azankey", key);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, code, intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      AlarmManager manager = (AlarmManager) getSystemService(context, Context.ALARM_SERVICE);
      String time = dao.getTime(key);
      if (time == null || dao.getAlarm(key) == 0 || dao.getNotificationMode(key) == 3) {
         manager.cancel(pendingIntent);
         return;
      }
      String[] hourMinute = time.split(":");
      Calendar at = Calendar.getInstance();
      at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinute[0]));
      at.set(Calendar.MINUTE, Integer.parseInt(hourMinute[1]));
      at.set(Calendar.SECOND, 0);
      at.set(Calendar.MILLISECOND, 0);
      if (at.getTimeInMillis() <= System.currentTimeMillis()) {
         at.add(Calendar.DAY_OF_YEAR, 1);
      }
      try {
         setExactAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), pendingIntent);
      } catch (SecurityException e) {
         Log.d("securityexception", "catch: " + e);
      }
   }

   /**
    * Passes the three values to attach in the same order and returns its Handle unchanged.
    */
   public static DisposableHandle delegateR(Job alarmScheduler,
                                   boolean enabled,
                                   boolean zero,
                                   Function1<Throwable, Unit> setPending) {
      return alarmScheduler.invokeOnCompletion(enabled, zero, setPending);
   }

   // Static forwarding helpers.
   public static Boolean trueValue() {
      return Boolean.TRUE;
   }

   public static StringBuilder appendObject(StringBuilder builder, Object o) {
      return builder.append(o);
   }

   public static StringBuilder appendString(StringBuilder builder, String s) {
      return builder.append(s);
   }

   public static StringBuilder appendValue(StringBuilder builder, Object o) {
      return builder.append(o);
   }

   public static StringBuilder appendItem(StringBuilder builder, Object o) {
      return builder.append(o);
   }

   /**
    * Returns z when the extra is absent.
    */
   public static boolean getBooleanExtra(Intent intent, String s, boolean z) {
      return intent.getBooleanExtra(s, z);
   }

   public static int getIntExtra(Intent intent, String s, int i) {
      return intent.getIntExtra(s, i);
   }

   /**
    * Returns null when the key is absent.
    */
   public static String getStringExtra(Intent intent, String s) {
      return intent.getStringExtra(s);
   }

   public static Object getSystemService(Context context, String s) {
      return context.getSystemService(s);
   }

   /**
    * Fractions are truncated; a null number throws NullPointerException.
    */
   public static int intValue(Number number) {
      return number.intValue();
   }

   public static Intent putSerializableExtra(Intent intent, String s, Serializable serializable) {
      return intent.putExtra(s, serializable);
   }

   public static Intent putStringExtra(Intent intent, String s, String s1) {
      return intent.putExtra(s, s1);
   }

   /**
    * Needs API 23 or later; the alarm can fire even while the device is idle.
    */
   public static void setExactAndAllowWhileIdle(AlarmManager manager, int i, long l, PendingIntent intent) {
      manager.setExactAndAllowWhileIdle(i, l, intent);
   }

   public static String builderToString(StringBuilder builder) {
      return builder.toString();
   }

   public static String intentToString(Intent intent) {
      return intent.toString();
   }

   public static String buildString(StringBuilder builder) {
      return builder.toString();
   }
}
