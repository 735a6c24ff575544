/*
 * Runs a WorkManager job that posts an ongoing alarm notification with a thirty-minute countdown,
 * plays a short beep, and keeps the worker waiting while the countdown runs. doWork creates the
 * channel, registers a receiver for the notification's delete broadcast, sets active, and posts
 * the notification, which starts the countdown on an IO coroutine. The receiver and the countdown
 * share the active flag: dismissing the notification clears it, and the loop then exits, cancels
 * the notification and calls stopAndCleanup, which releases the latch doWork waits on.
 */
package com.dradaro.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import strings.tags.TagStrings

import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity

@SuppressLint("MissingPermission", "UnspecifiedImmutableFlag")
class Ramadan_Noti_Worker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Stays null if building the open-app intent throws, and the notification then has no content
     * intent.
     */
    private var pendingAlarmIntent: PendingIntent? = null

    private var alarmType: Int? = null
    /**
     * Written by doWork, the delete receiver and stopAndCleanup, and read each second by the
     * countdown loop on another thread; false stops the loop at its next check.
     */
    private var active = false
    private val azanName: String = ""
    private var mediaPlayer: MediaPlayer? = null
    private val channelId = "ramadan_alarm"
    private val notificationId = 10
    private var deleteReceiver: BroadcastReceiver? = null

    /**
     * Has a count of one, so the first countDown from stopAndCleanup releases doWork and any later
     * countDown does nothing.
     */
    private val latch = CountDownLatch(1)

    override suspend fun doWork(): Result {
        return try {

            val requestCode = inputData.getInt("requestCodeKey1", 0)

            val keyaz = inputData.getString("azankey1")
            alarmType = inputData.getInt("alarmtype", 0)

            Log.d("ResourceDebug", "AZANKEY: $keyaz")
            Log.d("ResourceDebug", "AzanName: $azanName")
            Log.d("ResourceDebug", "AzanName: $alarmType")

            createNotificationChannel(applicationContext)

            // The receiver is registered and active is set before posting, so a dismissal right
            // after posting is already heard, and the loop does not start on a false flag.
            registerDeleteReceiver()
            active = true
            showNotification(requestCode)

            try {
                // await returns after a countDown or after four minutes, whichever comes first;
                // its boolean is ignored, so both paths lead to success.
                latch.await(4, TimeUnit.MINUTES)
            } catch (e: InterruptedException) {
                Log.d("workertest---0", "latch --catch called $e")
                return Result.failure()
            }
            return Result.success()
        } catch (e: Exception) {
            Log.d("workertest---3", "catch called $e")
            // On a failure the receiver is unregistered and the ongoing notification cancelled.
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
            stopAndCleanup()
            Result.failure()
        }


    }


    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Ramadan Alarm"
            val descriptionText = "Channel for Ramadan Alarm"
            val importance = NotificationManager.IMPORTANCE_HIGH


            val channel = NotificationChannel(channelId, name, importance)
            // Platform vibration patterns alternate off and on times in milliseconds, starting
            // with a wait: 100 off, 200 on, 300 off, 400 on, 500 off.
            channel.setVibrationPattern(
                longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                )
            )

            channel.description = descriptionText
            channel.enableVibration(true)
            channel.enableLights(true)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            Log.d(TagStrings.channelTag, "Notification channel created")
        }
    }

    private fun registerDeleteReceiver() {
        // The null check keeps a second call from registering another receiver; stopAndCleanup
        // resets the field to null after unregistering.
        if (deleteReceiver == null) {

            deleteReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Dismissing the notification ends the countdown, which then cleans up
                    active = false
                }
            }


            val intentFilter = IntentFilter().apply {
                addAction("com.prayername.DELETE_NOTIFICATION")
            }
            // From Android 13 a context-registered receiver must declare its export state; not
            // exported means other apps cannot send to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationContext.registerReceiver(
                    deleteReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                applicationContext.registerReceiver(deleteReceiver, intentFilter)
            }
        }
    }


    private fun showNotification(requestCode: Int) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val deleteIntent = Intent("com.prayername.DELETE_NOTIFICATION").apply {
            setPackage(applicationContext.packageName)
        }
        val deletePendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, deleteIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Request code 1018 picks the custom_notification layout; every other value, including the
        // default 0, picks the maghrib layout.
        val remoteViews = if (requestCode == 1018) {
            RemoteViews(applicationContext.packageName, R.layout.custom_notification)
        } else {
            RemoteViews(applicationContext.packageName, R.layout.custom_notification_maghrib)
        }
        // Matches the 1800000 ms countdown, so the first frame shows 30:00 before the loop's first
        // update.
        remoteViews.setTextViewText(R.id.timer_tv, "30:00")

        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.icon_noti)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
            .setDeleteIntent(deletePendingIntent)

        try {
            val openAppIntent = Intent(applicationContext, HomeActivity::class.java)
            openAppIntent.putExtra("workerid", id.toString())
            openAppIntent.putExtra("openapp", true)
            openAppIntent.putExtra("positionfordiscover", 1)
            openAppIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // Request code 0 with FLAG_UPDATE_CURRENT means a later run reuses the same
            // PendingIntent and replaces its extras, such as workerid, with this worker's.
            pendingAlarmIntent = PendingIntent.getActivity(
                applicationContext, 0,
                openAppIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            Log.d("onresume---", "openAppIntent1 called")

        } catch (e: Exception) {
            Log.d("servicetag--2", e.toString())
        }

        builder.setContentIntent(pendingAlarmIntent)
            .setOngoing(true)
            .setPriority(1)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.beep)
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
        // The countdown runs in a new scope that is not tied to the worker, so showNotification
        // returns at once and doWork goes on to wait on the latch.
        CoroutineScope(Dispatchers.IO).launch {
            runCountdown(notificationManager, builder, remoteViews)
        }
    }


    private suspend fun runCountdown(
        notificationManager: NotificationManager,
        builder: NotificationCompat.Builder,
        remoteViews: RemoteViews
    ) {
        val endTime = System.currentTimeMillis() + 1800000
        Log.e("TAG", "workertest: --> $active")
        while (System.currentTimeMillis() < endTime && this@Ramadan_Noti_Worker.active) {
            // With 65,400 ms left, integer division gives 65 s, shown as 01:05; with 1,799,900 ms
            // left it shows 29:59.
            val timeRemaining = (endTime - System.currentTimeMillis()) / 1000 // Time remaining in seconds

            val minutes = timeRemaining / 60
            val seconds = timeRemaining % 60
            val formattedTime = "%02d:%02d".format(minutes, seconds)


            // The builder's custom view is this same RemoteViews object, so each build picks up
            // the new text, and notify with the same id replaces the notification in place.
            withContext(Dispatchers.Main) {
                remoteViews.setTextViewText(R.id.timer_tv, formattedTime)
                notificationManager.notify(notificationId, builder.build())
            }


            delay(1000) // Wait for 1 second before the next update
        }
        // Reached both when time runs out and when active turns false, so either way the
        // notification is removed and the latch released.
        withContext(Dispatchers.Main) {
            notificationManager.cancel(notificationId)
            stopAndCleanup()
        }
    }


    /**
     * Ends the worker's wait. The receiver is unregistered only once, because it is
     * nulled afterwards.
     */
    private fun stopAndCleanup() {
        active = false
        mediaPlayer?.release()

        latch.countDown()

        deleteReceiver?.let {
            applicationContext.unregisterReceiver(it)
            deleteReceiver = null
        }
    }

}
