/*
 * Runs as a WorkManager job that raises a prayer-time alert. It reads a request code, a prayer key
 * and a sound resource id from the input data, sets a broadcast alarm for the same time the next
 * day, then posts a high-priority notification while playing the sound or a vibration. doWork
 * fixes the order: scheduleAzanAlarm sets azanName before showNotification uses it as the text,
 * the channel exists before the post, and the stop receiver is registered before the notification
 * can be dismissed. The worker then waits up to four minutes on workLatch, and stopMusic in the
 * finally block releases the player and the receiver however doWork ends.
 */
package com.dradaro.services

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.background.systemalarm.zyaI.tJVmlnaiCiNy
import androidx.core.app.NotificationCompat
import com.google.firebase.provider.ZXVF.quKyPGSjXy
import com.dradaro.AlarmReceiver
import android.app.NotificationManager.IMPORTANCE_HIGH
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity
import x5.yImE.VCWYvqT
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class NotificationWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    /**
     * Set in showNotification and used as the content intent; it stays null if building it throws,
     * and the notification then has no tap action.
     */
    private var openAppIntent: PendingIntent? = null
    /**
     * Notification text; it stays empty unless scheduleAzanAlarm matches the prayer key, because
     * its else branch keeps the current value.
     */
    private var azanName = ""
    /**
     * A fixed id, so each run's notify replaces the last run's notification instead of adding
     * another.
     */
    private val notificationId = 5
    private val channelId = "foregroundchannel"
    /**
     * With a count of one, await in doWork returns as soon as code in the module counts it down
     * once, or else at the timeout.
     */
    internal val workLatch = CountDownLatch(1)
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Read in doWork as a raw resource id; 0 means neither sound nor vibration.
     */
    private var alarmType: Int? = null
    /**
     * Non-null only while registered; register and unregister both check it, so each happens at
     * most once per registration.
     */
    private var receiver: AzanStopReceiver? = null
    override suspend fun doWork(): ListenableWorker.Result {
        Log.d("workertest---1", "dowork called")
        return try {
            Log.d("workertest---2", "return called")
            // A value not stored as an Int becomes 0, and scheduleAzanAlarm then sets no alarm.
            val requestCode = inputData.keyValueMap["requestCodeKey1"] as? Int ?: 0
            val azanKey = inputData.getString("azankey1")
            alarmType = inputData.keyValueMap["alarmtype"] as? Int ?: 0
            Log.d("ResourceDebug", "AZANKEY: $azanKey")
            Log.d("ResourceDebug", "AzanName: $azanName")
            Log.d("ResourceDebug", "AzanName: $alarmType")

            scheduleAzanAlarm(azanKey, requestCode)
            createChannel(applicationContext)
            registerStopReceiver()
            showNotification()

            // Wait for either the 4 minute timeout or latch countdown
            try {
                // The Boolean result is ignored, so a countdown and the four-minute timeout both
                // end in success.
                workLatch.await(4, TimeUnit.MINUTES)
            }
            catch (e : InterruptedException){
                Log.d("workertest---0", "latch --catch called $e")
                return Result.failure()
            }
            Result.success()
        } catch (e: Exception) {
            Log.d("workertest---3", "${quKyPGSjXy.YLDGsjGJyi}$e")
            Result.failure()
        } finally {
            Log.d("workertest---4", "finally called")
            // Runs after success, failure and exceptions alike, so playback ends and the receiver
            // is removed on every path.
            stopMusic()
        }
    }

    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets the alert appear as a heads-up notification; below Android O
            // there are no channels, and the builder's priority, defaults and lights apply
            // instead.
            val channel = NotificationChannel(channelId, applicationContext.getString(R.string.prayer_time), IMPORTANCE_HIGH)

            // The values alternate off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 300, vibrate 400, wait 500.
            val vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L)
            channel.vibrationPattern = vibrationPattern

            channel.description = applicationContext.getString(R.string.prayer_time)
            channel.enableVibration(true)
            channel.enableLights(true)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
            Log.d("workertest---createNotificationChannel", "Notification channel created")
        }
    }

    private fun scheduleAzanAlarm(azankey: String?, requestCode: Int) {
        // Schedule alarming way
        if (azankey != null) {
            // On a Friday, going by the device's current Calendar day, "duhar" uses
            // R.string.jumatimestart instead; a key that matches no branch leaves azanName as it
            // was.
            azanName = when (azankey) {
                "fajar" -> applicationContext.getString(R.string.fajartimestart)
                "duhar" -> if (Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY) applicationContext.getString(
                    R.string.jumatimestart)
                else applicationContext.getString(R.string.duhartimestart)
                VCWYvqT.XzvmTumCZboln -> applicationContext.getString(R.string.asartimestart)
                "magrib" -> applicationContext.getString(R.string.magribtimestart)
                "isha" -> applicationContext.getString(R.string.ishatimestart)
                "sunrise" -> applicationContext.getString(R.string.sunrisetimestart)
                else -> azanName
            }
        }
        // A request code of 0 means there is no alarm to set for the next day.
        if (requestCode != 0) {
            Log.d("alarm>>>3", requestCode.toString())
            val context = applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val azanAlarmIntent = Intent(context, AlarmReceiver::class.java)
            azanAlarmIntent.putExtra(tJVmlnaiCiNy.VCNQ, requestCode)
            azanAlarmIntent.putExtra("azankey", azankey)
            // An Intent that matches an earlier one in component and request code gives back the
            // same PendingIntent, so AlarmManager replaces that alarm instead of adding a second
            // one.
            val azanPendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                azanAlarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            try {
                if (azanPendingIntent != null) {
                    // 86400000 ms is 24 hours, so the next alert fires at this same moment
                    // tomorrow, even when the device is idle.
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 86400000,
                        azanPendingIntent
                    )
                }
            } catch (e: SecurityException) {
                // Exact alarms can be refused with SecurityException when the app lacks
                // exact-alarm permission; no next-day alarm is then set, and the run goes on.
                Log.d("securityexception", "catch: $e")
            }
            Log.d("alarm>>>4", requestCode.toString())

        }
    }

    private fun registerStopReceiver() {
        // The null check keeps the receiver from being registered twice. unregisterStopReceiver
        // resets it to null, so the repeated calls in stopMusic do no harm.
        if (receiver == null) {
            receiver = AzanStopReceiver(this, 3)
            val intentFilter = IntentFilter()
            // The system volume broadcast shares the filter with the app's own actions;
            // DELETE_NOTIFICATION is the action that showNotification's delete intent sends.
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
            intentFilter.addAction("com.prayername.SEND_BROADCAST")
            intentFilter.addAction("com.prayername.DELETE_NOTIFICATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later need an explicit export flag for runtime receivers;
                // NOT_EXPORTED keeps other apps from sending the app's own actions here.
                applicationContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                applicationContext.registerReceiver(receiver, intentFilter)
            }
        }
    }

    private fun showNotification() {
        val m = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent("com.prayername.DELETE_NOTIFICATION")
        // setPackage limits delivery of the dismissal broadcast to this app's own receivers.
        intent.setPackage(applicationContext.packageName)
        val deleteIntent = PendingIntent.getBroadcast(
            applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mBuilder = NotificationCompat.Builder(
            applicationContext, channelId
        ).apply {
            setContentTitle(
                applicationContext.getString(R.string.prayer_time)
            )
            setContentText(azanName)
            setSmallIcon(R.drawable.ic_launcher_foreground)
            setDeleteIntent(deleteIntent)
            try {
                val openAppIntent1 = Intent(applicationContext, HomeActivity::class.java)
                openAppIntent1.putExtra("workerid", id.toString())
                openAppIntent1.putExtra("openapp", true)
                openAppIntent1.putExtra("positionfordiscover", 1)
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and hands it
                // the extras, instead of stacking a new copy.
                openAppIntent1.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // UPDATE_CURRENT: a later run's notification carries its own worker id, not the
                // extras of the PendingIntent an earlier run left.
                this@NotificationWorker.openAppIntent = PendingIntent.getActivity(
                    applicationContext,
                    0, openAppIntent1, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                Log.d("onresume---", "openAppIntent1 called")
            } catch (e: Exception) {
                Log.d("servicetag--2", e.toString() + "")
            }
            setContentIntent(openAppIntent)
            setPriority(Notification.PRIORITY_HIGH)
            setCategory(Notification.CATEGORY_ALARM)
            // DEFAULT_ALL asks for the default sound, vibration and lights; on Android O and later
            // the channel's settings govern these instead.
            setDefaults(Notification.DEFAULT_ALL)
            setLights(0xFFFFFFFF.toInt(), 1000, 1000)
            setAutoCancel(true)
        }
        val notification = mBuilder.build()

        //play music logic
        if(alarmType  != 0){
            // alarmType holds a raw resource id, and R.raw.vibration selects vibration instead of
            // playback.
            val soundResId = alarmType as Int
            Log.d("alarm>>--play", soundResId.toString())
            if (soundResId == R.raw.vibration) {
                // Wait 0 ms, vibrate 500, pause 200, vibrate 300; a repeat index of -1 plays the
                // pattern once.
                val pattern = longArrayOf(0, 500, 200, 300)
                val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                Log.e("TAG", "performVibration: called $vibrator---")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createWaveform(pattern, -1),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build(),
                    )
                } else {
                    vibrator.vibrate(pattern, -1)
                }
            } else {
                // MediaPlayer.create returns a prepared player or null, and on null the ?. calls
                // skip playback; the clip plays through once unless stopMusic stops it first.
                mediaPlayer = MediaPlayer.create(applicationContext, soundResId)
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }
        }
        else{
            Log.d("musictest", "alarm type is null {else called")
        }



        // On Android O and later, the post relies on the channel made in createChannel.
        m.notify(notificationId, notification)
    }

    /**
     * Internal so other code in the module can end playback; once the player and the receiver are
     * null, further calls do nothing.
     */
    internal fun stopMusic() {
        try {
            mediaPlayer?.apply {
                // Only a playing player is stopped; one that has finished goes straight to release
                // in the finally block.
                if(isPlaying) {
                    stop()
                    unregisterStopReceiver()
                    Log.d("workertest---stopMusic", "Music stopped")
                }
            }
        } catch (e: IllegalStateException) {
            Log.e("workertest---stopMusic", "Error stopping music: ${e.message}")
        } finally {
            mediaPlayer?.apply {
                release()
                Log.d("workertest---stopMusic", "MediaPlayer released")
            }
            // Cleared so a later call does not release the same player again.
            mediaPlayer = null
            unregisterStopReceiver()

        }
    }

    private fun unregisterStopReceiver() {
        if (receiver != null) {
            // unregisterReceiver throws for a receiver that isn't registered, so clearing the
            // field right after keeps a second call from reaching it.
            applicationContext.unregisterReceiver(receiver)
            receiver = null
        }
    }
}
