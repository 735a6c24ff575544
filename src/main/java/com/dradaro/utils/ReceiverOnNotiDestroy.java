package com.dradaro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stops the azan notification service; the static helpers only pass calls through.
 */
public final class ReceiverOnNotiDestroy extends BroadcastReceiver {

   // Static forwarding helpers.
   public static StringBuilder appendObject(StringBuilder builder, Object o) {
      return builder.append(o);
   }

   public static StringBuilder appendString(StringBuilder builder, String s) {
      return builder.append(s);
   }

   public static StringBuilder appendValue(StringBuilder builder, Object o) {
      return builder.append(o);
   }

   /**
    * True only if a matching running service was found and stopped.
    */
   public static boolean stopService(Context context, Intent intent) {
      return context.stopService(intent);
   }

   public static String builderToString(StringBuilder builder) {
      return builder.toString();
   }

   /** The azan notification was opened: its service stops. */
   @Override public final void onReceive(Context context, Intent intent) {
      stopService(context, new Intent().setClassName(context, "com.telbetia.services.CustomNotification"));
   }
}
