/*
 * Turns a prayer-time alarm into a notification with sound or vibration, and books the next day's
 * alarm. onCreate registers the notification channel. Each onStartCommand reads the prayer key and
 * request code from the intent, picks the message text, and runs AzanCoroutine 3 s later. It then
 * books the alarm through AlarmReceiver, and either handles the STOP_SERVICE / OPEN_APP actions
 * that its own notification sends back or builds and posts the notification. contentText,
 * stopIntent, mediaPlayer and notificationManager stay on the instance between starts, so a later
 * STOP_SERVICE start can stop audio that an earlier start began.
 */
package com.telbetia.services

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.Vibrator
import android.util.Log

import androidx.core.graphics.drawable.IconCompat

import c0.k_2
import c0.n_2

import com.dradaro.AlarmReceiver
import com.dradaro.utils.ReceiverOnNotiDestroy

import ra.b_2
import ra.d_2

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import p.Tek.rInGAg

import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.HomeActivity

import s1.tnIZ.YeFatedROPeZ

class CustomNotification : Service() {

    /**
     * One channel id and one notification id are used for every prayer, so each notify replaces
     * the previous notification instead of stacking a new one.
     */
    private val channelId = "ForegroundServiceChannel"
    private val notificationId = 1
    private var notificationManager: NotificationManager? = null
    /**
     * Keeps its value between starts: an unknown prayer key leaves the previous start's text in
     * place.
     */
    var contentText = ""
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Nothing in this class assigns it. When it is null, no sound or vibration is started in
     * onStartCommand.
     */
    var soundResId: Int? = null

    /**
     * release() and the null assignment run even when nothing is playing, so a second call finds a
     * null player and does nothing.
     */
    private fun stopMusic() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
            Log.d("servicestop1", "stopMusic if called")
        }
        mediaPlayer?.release()
        mediaPlayer = null
        Log.d("servicestop2", "stopMusic else called")
    }

    /**
     * Assigned in onStartCommand before the notification is built. The STOP_SERVICE and OPEN_APP
     * paths return before they reach it.
     */
    private lateinit var stopIntent: PendingIntent
    private var contentIntent: PendingIntent? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channels exist only on API 26+. Importance, vibration pattern, badge and Do Not
            // Disturb bypass are fixed here, because a channel's settings are fixed once it is
            // created.
            val serviceChannel = NotificationChannel(
                channelId,
                "Prayer Notification Service",
                NotificationManager.IMPORTANCE_HIGH
            )
            serviceChannel.enableVibration(true)
            serviceChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            serviceChannel.setShowBadge(true)
            serviceChannel.setBypassDnd(true)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(serviceChannel)

        }
        Log.d("service", "oncreate called")
    }

    override fun onDestroy() {
        try {
            // stopForeground(true) also removes the notification. Any throwable is printed so that
            // super.onDestroy() still runs.
            stopForeground(true)
            stopMusic()
            stopSelf()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        Log.d("servicetag--3", "ondestroy called")
        super.onDestroy()
    }


    @SuppressLint("NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("alarm>>>1", "${intent.toString()}")
        // Intents sent back by the notification carry no extras, so this defaults to 0 and the
        // rescheduling block below is skipped for them.
        val requestCodeString = intent?.getIntExtra("requestCodeKey1", 0)
        val azann = intent?.getStringExtra("azankey1")
        if (azann != null) {
            Log.d("alarm>>>", azann.toString())
        }
        Log.d(rInGAg.mPhDfQZpKNiTXhY, requestCodeString.toString())

        // Any value other than the listed keys leaves contentText as it was.
        azann?.let { azan ->
            when(azan) {
                                 "duhar" -> {
                                     val calendar = java.util.Calendar.getInstance()
                                     // Calendar.FRIDAY is 6, so the Friday noon prayer shows the
                                     // jumatimestart text instead of duhartimestart.
                                     if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
                                         contentText = this.getString(R.string.jumatimestart)
                                     } else {
                                         contentText = this.getString(R.string.duhartimestart)
                                     }
                                 }
                          YeFatedROPeZ.rcLpo -> {
                                     contentText = this.getString(R.string.fajartimestart)
                                 }
                            "asar" -> {
                                     contentText = this.getString(R.string.asartimestart)

                                 }
                             "magrib" -> {
                                    contentText = this.getString(R.string.magribtimestart)

                                }
                           "isha" -> {
                                    contentText = this.getString(R.string.ishatimestart)

                                }
                          "sunrise" -> {
                                   contentText = this.getString(R.string.sunrisetimestart)

                                }
                else -> {

                                }
            }

        }

        // This runs on every start, including STOP_SERVICE and OPEN_APP starts, where azann is
        // null. After the 3 s delay the call is moved to the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            delay(3000)

            // Switch to the main thread
            withContext(Dispatchers.Main) {
                AzanCoroutine(azann, this@CustomNotification)
            }
        }


        // A null request code (null intent) also enters this block, but no PendingIntent is then
        // created, so nothing is scheduled.
        if (requestCodeString != 0) {
            Log.d("alarm>>>3", "${requestCodeString.toString()}")

            // Schedule next day's alarm
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

            val nextAlarmIntent = Intent(this, AlarmReceiver::class.java)
            nextAlarmIntent.putExtra("requestCodeKey", requestCodeString)
            nextAlarmIntent.putExtra("azankey", azann)
            var nextAlarmPendingIntent: PendingIntent? = null
            if (requestCodeString != null) {
                // The request code doubles as the PendingIntent request code, so each prayer keeps
                // its own alarm. FLAG_UPDATE_CURRENT replaces the extras of an existing one. For
                // example, code 3 always replaces the earlier alarm 3.
                nextAlarmPendingIntent = PendingIntent.getBroadcast(
                    this,
                    requestCodeString,
                    nextAlarmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            // The time is taken from now, not from the original alarm time. A start delivered 2
            // minutes late moves the next alarm 2 minutes later (now + 86,400,000 ms).
            val nextAlarmTimeInMillis = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
            try {
                nextAlarmPendingIntent?.let {
                    alarmManager.setExactAndAllowWhileIdle(

                        AlarmManager.RTC_WAKEUP,
                        nextAlarmTimeInMillis,
                        it
                    )
                }
            } catch (e: SecurityException) {
                // Exact alarms can be refused on newer Android versions without the exact-alarm
                // permission. The exception is logged and the next day's alarm is not set.
                Log.d("securityexception", "catch: $e")
            }
            Log.d("alarm>>>4", "${requestCodeString.toString()}")
        }

        val isStopServiceIntent = intent?.action == "STOP_SERVICE"

        // Stops audio and removes the notification but leaves the service running.
        // notificationManager is null until a notification has been posted, in which case nothing
        // is cancelled.
        if (isStopServiceIntent) {
            Log.d("service--if", "onstartcommand if")
            stopMusic()

            notificationManager?.cancel(notificationId)
            return START_STICKY
        }

        // Check for the open app intent
        val isOpenAppIntent = intent?.action == "OPEN_APP"
        if (isOpenAppIntent) {
            Log.d("servicetag--if", "onstartcommand if")

            // The explicit broadcast reaches ReceiverOnNotiDestroy directly by class.
            sendBroadcast(Intent(applicationContext, ReceiverOnNotiDestroy::class.java))

            notificationManager?.cancel(notificationId)
            return START_STICKY
        }

        val stopIntent = Intent(this, CustomNotification::class.java)
        stopIntent.action = "STOP_SERVICE"

        // Request codes 1 and 2, together with distinct actions, keep the stop and open-app
        // PendingIntents from replacing each other.
        this.stopIntent = PendingIntent.getService(
            this,
            1,
            stopIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Create a PendingIntent for the open app intent
        val openAppIntent2 = Intent(this, CustomNotification::class.java)
        openAppIntent2.action = "OPEN_APP"
        PendingIntent.getService(
            this,
            2,
            openAppIntent2,
            PendingIntent.FLAG_IMMUTABLE
        )

        val myLogo = BitmapFactory.decodeResource(resources, R.drawable.ic111)

        val stopp = getString(R.string.stop)
        val pn = packageName
        val openAppIntent: Intent?
        openAppIntent = packageManager?.getLaunchIntentForPackage(pn)
        openAppIntent?.setPackage(null)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context,
        // not from an activity.
        openAppIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        startActivity(openAppIntent)
        Log.d("servicestop", "openAppIntent called")
        val pendingIntent =
            PendingIntent.getActivity(this, 0, openAppIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val action =
            k_2(R.drawable.ic111, stopp, this.stopIntent)

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val builder = n_2(this, channelId)
        // The stop button (the builder's action list).
        builder.b.add(action)
        builder.r.icon = R.drawable.ic_launcher_foreground

        builder.e = n_2.b("prayer time")

        builder.i = 1
        builder.m = "alarm"
        // Swiping the notification away sends the same STOP_SERVICE intent as the stop action, so
        // the sound stops either way.
        builder.r.deleteIntent = this.stopIntent
        builder.e = n_2.b(contentText)

        builder.r.icon = R.drawable.icon_noti

        var largeIcon: IconCompat? = null
        if (null != myLogo) {
            var logo: Bitmap = myLogo
            if (Build.VERSION.SDK_INT < 27) {
                // Before API 27 the large icon is scaled down to the supported maximum size
                val res = builder.a.resources
                val maxWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
                val maxHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
                // For example, if the maximum is 128×128 px and the logo is 256×192, scale =
                // min(0.5, 0.667) = 0.5, giving 128×96. Math.max(1, …) guards against a zero-sized
                // bitmap.
                if (logo.width > maxWidth || logo.height > maxHeight) {
                    val scale = Math.min(
                        maxWidth.toDouble() / Math.max(1, logo.width),
                        maxHeight.toDouble() / Math.max(1, logo.height)
                    )
                    logo = Bitmap.createScaledBitmap(
                        logo,
                        Math.ceil(logo.width * scale).toInt(),
                        Math.ceil(logo.height * scale).toInt(),
                        true
                    )
                }
            }
            largeIcon = IconCompat.createWithBitmap(logo)
        }
        builder.h = largeIcon
        builder.c()
        builder.r.vibrate = longArrayOf(100, 200, 300, 400, 500)

        try {
            val i = Intent(this, HomeActivity::class.java)

            // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward instead of
            // stacking a new one.
            i.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            contentIntent =
                PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } catch (e: Exception) {
            Log.d("servicetag--2", e.toString())
        }

        builder.g = contentIntent

        builder.r.sound = null
        builder.r.audioStreamType = -1
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        builder.r.audioAttributes = attributes


        builder.o = 1
        val icon = soundResId

        if (icon != null) {
            Log.d("alarm>>--play", "${icon.toString()}")

            // The vibration resource is used as a marker: it triggers a 1 s device vibration
            // instead of being played as audio.
            if (icon == R.raw.vibration) {

                val vibrator =
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                // Without a vibrator the calls below run instead, and no sound is played in its
                // place.
                if (vibrator.hasVibrator()) { // Vibrator availability checking
                    vibrator.vibrate(1000)
                } else {
                    val tree: b_2 = d_2.a
                    tree.h("vibration")
                    tree.d("device dont have vibrator")
                }
            } else {
                // MediaPlayer.create returns null when the resource cannot be prepared. The safe
                // calls then skip playback. The player stays in mediaPlayer until stopMusic
                // releases it.
                mediaPlayer = MediaPlayer.create(this, icon)
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }

        } else {
            Log.d("musictest", "alarm type is null {else called")

        }

        val notification = builder.a()
        notificationManager?.notify(notificationId, notification)
        Log.d("timeinmili", "onstartcommand called")
        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // start may get a null intent, which takes the null paths above.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d("service--if", "ontaskremoved called")
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }


}
