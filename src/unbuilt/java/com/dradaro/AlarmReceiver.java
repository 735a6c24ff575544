package com.dradaro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import functions.ResetCallback;

import java.io.Serializable;

import jobs.Handle;
import jobs.Task;

/**
 * Besides receiving broadcasts, this class carries static one-line helpers that pass their
 * arguments straight through to the platform or library call.
 */
public final class AlarmReceiver extends BroadcastReceiver {

   /**
    * Both are boxed, so each is null until assigned; unboxing either before that throws
    * NullPointerException.
    */
   public Integer requestCode;
   public Boolean alarmEnabled;

   @Override
   public final void onReceive(Context context, Intent intent) {
   }

   /**
    * Passes the three values to attach in the same order and returns its Handle unchanged.
    */
   public static Handle delegateR(Task alarmScheduler,
                                   boolean enabled,
                                   boolean zero,
                                   ResetCallback setPending) {
      return alarmScheduler.attach(enabled, zero, setPending);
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
