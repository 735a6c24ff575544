/*
 * Receives a broadcast and hands the work to WorkManager. onReceive reads an int extra and a
 * string extra through readIntExtra and readStringExtra, copies them into input Data under new
 * keys and enqueues one Ramadan_Noti_Worker run. Every other method is static and stateless and
 * either returns a constant or passes its arguments to a single platform, builder or logger call,
 * so callers need no instance. onReceive does not call super.onReceive, so it replaces whatever
 * the parent receiver's version does.
 */
package taltadex.qiblafinder.truenorthcompass;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradaro.AlarmReceiver;
import com.dradaro.services.Ramadan_Noti_Worker;

import logging.MessageLogger;

public final class RamadanBroadcastReceiver extends AlarmReceiver {

    public static int sdkIntValue() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Autoboxing true goes through Boolean.valueOf, so the result is the shared Boolean.TRUE
     * instance.
     */
    public static Boolean trueValue() {
        return true;
    }

    public static StringBuilder appendObject(StringBuilder sb, Object obj) {
        return sb.append(obj);
    }

    public static StringBuilder appendObjectSecond(StringBuilder sb, Object obj) {
        return sb.append(obj);
    }

    public static void logFormattedMessage(MessageLogger logger, String message, Object[] args) {
        logger.logFormatted(message, args);
    }

    public static void logFormattedEvent(MessageLogger logger, String message, Object[] args) {
        logger.logFormatted(message, args);
    }

    public static void logFormattedTrace(MessageLogger logger, String message, Object[] args) {
        logger.logFormatted(message, args);
    }

    public static boolean readBooleanExtra(Intent i, String key, boolean fallback) {
        return i.getBooleanExtra(key, fallback);
    }

    public static int readIntExtra(Intent i, String key, int fallback) {
        return i.getIntExtra(key, fallback);
    }

    public static long readLongExtra(Intent i, String key, long fallback) {
        return i.getLongExtra(key, fallback);
    }

    /**
     * Returns null when the intent has no extra under key, unlike the int and long readers above,
     * which return their fallback.
     */
    public static String readStringExtra(Intent i, String key) {
        return i.getStringExtra(key);
    }

    public static Object fetchSystemService(Context context, String name) {
        return context.getSystemService(name);
    }

    public static void logSingleMessage(MessageLogger logger, String text) {
        logger.logMessage(text);
    }

    /**
     * For a Long only the low 32 bits are kept, so 4294967297L becomes 1. For a Double the
     * fraction is dropped, so 2.9 becomes 2.
     */
    public static int numberToInt(Number number) {
        return number.intValue();
    }

    /**
     * Unboxing a null Long throws NullPointerException.
     */
    public static long unboxLong(Long value) {
        return value;
    }

    public static Intent putSerializableExtra(Intent intent, String key, java.io.Serializable value) {
        return intent.putExtra(key, value);
    }

    public static Intent putStringExtra(Intent intent, String key, String value) {
        return intent.putExtra(key, value);
    }

    public static Intent putSerializableExtraAgain(Intent intent, String key, java.io.Serializable value) {
        return intent.putExtra(key, value);
    }

    public static Intent putStringExtraAgain(Intent intent, String key, String value) {
        return intent.putExtra(key, value);
    }

    public static Intent putIntExtra(Intent intent, String key, int value) {
        return intent.putExtra(key, value);
    }

    /**
     * The alarm fires at triggerAtMillis even while the device is idle. This call exists only from
     * API 23, which sdkIntValue can check.
     */
    public static void scheduleExactAlarm(AlarmManager manager, int triggerType, long triggerAtMillis, PendingIntent op) {
        manager.setExactAndAllowWhileIdle(triggerType, triggerAtMillis, op);
    }

    public static long unboxLongAgain(Long value) {
        return value;
    }

    /**
     * Returns the started service's component, or null when no such service exists.
     */
    public static ComponentName startServiceIntent(Context context, Intent intent) {
        return context.startService(intent);
    }

    public static String builderToString(StringBuilder builder) {
        return builder.toString();
    }

    public static String builderToStringSecond(StringBuilder builder) {
        return builder.toString();
    }

    public static long unboxLongThird(Long value) {
        return value;
    }

    /**
     * A sehri (request code 1018) or iftar alarm: the Ramadan worker posts its notification with
     * the 30:00 timer and the beep.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The extras are stored under renamed keys: requestCodeKey becomes requestCodeKey1 and
        // azankey becomes azankey1, so the worker's input keys differ from the intent's. A missing
        // requestCodeKey extra becomes 0.
        Data input = new Data.Builder().putInt("requestCodeKey1", readIntExtra(intent, "requestCodeKey", 0))
                .putString("azankey1", readStringExtra(intent, "azankey")).build();
        // Enqueuing returns at once, and the worker runs later under WorkManager rather than
        // inside this call.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(Ramadan_Noti_Worker.class).setInputData(input).build());
    }
}
