/*
 * Foreground service for a Ramadan alarm. Each start reads a request code, a key and an alarm type
 * from the intent. It then makes sure the notification channel and the broadcast receiver exist,
 * and builds a custom-layout notification with a stop button, a delete intent and a tap intent to
 * HomeActivity. After that it goes to the foreground and plays a beep. A start with the
 * "stopservice" action only stops the service. onDestroy releases the player, unregisters the
 * receiver and removes the notification; the receiver field is shared with
 * registerReceiverIfNeeded to track whether it is registered.
 */
package com.dradaro.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import base.ActionReceiver;

import channels.ChannelConfig;

import checks.NullChecks;

import compat.ForegroundCompat;

import core.Trio;

import java.util.List;

import labels.player.PlayerLabels;

import logging.LogTree;
import logging.Logger;

import notify.NotificationBuilder;
import notify.NotificationStyle;

import parsing.Splitter;

import platform.ServiceApi;

import taltadex.qiblafinder.truenorthcompass.R;
import taltadex.qiblafinder.truenorthcompass.activities.homeScreen.HomeActivity;

import texts.notify.NotifyTexts;

public final class Ramadan_Noti_Service extends Service {
    /**
     * Null means no receiver is registered; it is set on registering and cleared on unregistering.
     */
    public ActionReceiver receiver;
    public Integer alarmType;
    /**
     * The same id is used both to create the channel and for the builder, so the notification
     * posts to that channel.
     */
    public final String channelId = "ramadan_alarm";
    public NotificationBuilder notificationBuilder;
    public String azanKey;
    /**
     * Id passed to startForeground.
     */
    public final int notificationId = 10;
    public RemoteViews remoteViews;
    public MediaPlayer mediaPlayer;
    /**
     * A value of 1018 selects the custom_notification layout; any other value selects the maghrib
     * layout.
     */
    public int requestCode;

    /**
     * Splits the text on ':' and returns the first three parts as strings. It expects at least
     * three parts, and any extra parts are ignored.
     */
    public static Trio parseTime(String time) {
        NullChecks.checkParameter(time, "time");
        List parts = Splitter.split(time, new String[]{":"});
        String hours = (String) parts.get(0);
        String minutes = (String) parts.get(1);
        String seconds = (String) parts.get(2);
        return new Trio(hours, minutes, seconds);
    }

    /**
     * The null check makes this safe to call twice, once from onCreate and again from
     * onStartCommand, without registering twice.
     */
    public final void registerReceiverIfNeeded() {
        if (this.receiver == null) {
            Log.e("TAG", "onReceive: broadcastReceiver");
            this.receiver = new ActionReceiver(this, 4);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.prayername.DELETE_NOTIFICATION");
            intentFilter.addAction("com.telbetia.constants.ACTION_COUNTER");
            // From API 33 on, registration goes through the ServiceApi helper instead of the plain
            // Context call.
            if (Build.VERSION.SDK_INT >= 33) {
                ServiceApi.registerReceiver(this, this.receiver, intentFilter);
            } else {
                registerReceiver(this.receiver, intentFilter);
            }
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs through start commands.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        registerReceiverIfNeeded();
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        Log.d("ServiceDebug", "onDestroy called");
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so that case is logged instead of crashing onDestroy.
        try {
            ActionReceiver registered = this.receiver;
            if (registered != null) {
                unregisterReceiver(registered);
                this.receiver = null;
            }
        } catch (IllegalArgumentException e) {
            Log.e("Ramadan_Noti_Service", "Receiver was not registered: " + e);
        }
        // true also removes the foreground notification.
        stopForeground(true);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves requestCode at 0, the key null and the alarm type null.
        this.requestCode = intent != null ? intent.getIntExtra("requestCodeKey1", 0) : 0;
        this.azanKey = intent != null ? intent.getStringExtra("azankey1") : null;
        this.alarmType = intent != null ? Integer.valueOf(intent.getIntExtra("alarmtype", 0)) : null;
        // The stop action is checked after the fields are read but before any notification or
        // sound work.
        if (NullChecks.areEqual(intent != null ? intent.getAction() : null, "stopservice")) {
            stopSelf();
            // 2 is Service.START_NOT_STICKY, so the system does not restart the service after it
            // is killed; every other path returns this too.
            return 2;
        }
        StringBuilder logBuilder = new StringBuilder();
        String key = this.azanKey;
        String prefix = NotifyTexts.azanKeyPrefix;
        logBuilder.append(prefix);
        logBuilder.append(key);
        Log.d("ServiceDebug", logBuilder.toString());
        Log.d("ServiceDebug", "Alarmtype: " + this.alarmType);
        // Notification channels exist only from API 26 on.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelConfig.prepare();
            NotificationChannel channel = ServiceApi.createChannel(this.channelId);
            ChannelConfig.configure(channel);
            ChannelConfig.adjust(channel);
            ChannelConfig.complete(channel);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        registerReceiverIfNeeded();
        try {
            Intent deleteIntent = new Intent("com.prayername.DELETE_NOTIFICATION");
            deleteIntent.setPackage(getPackageName());
            // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (0x04000000 | 0x08000000); the
            // same flags are used for all three PendingIntents.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, deleteIntent, 201326592);
            if (this.requestCode == 1018) {
                this.remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification);
            } else {
                this.remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification_maghrib);
            }
            ComponentName componentName = new ComponentName(this, (Class<?>) Ramadan_Noti_Service.class);
            // The component is set explicitly, so tapping stop sends "stopservice" back to this
            // service's onStartCommand.
            Intent stopIntent = new Intent("stopservice");
            stopIntent.setComponent(componentName);
            PendingIntent service = PendingIntent.getService(this, 0, stopIntent, 201326592);
            RemoteViews remoteViews = this.remoteViews;
            if (remoteViews != null) {
                // The timer text starts at "30:00" on each new notification.
                remoteViews.setTextViewText(R.id.timer_tv, "30:00");
            }
            RemoteViews remoteViews2 = this.remoteViews;
            if (remoteViews2 != null) {
                remoteViews2.setOnClickPendingIntent(R.id.stop, service);
            }
            NotificationBuilder builder = new NotificationBuilder(this, this.channelId);
            Notification notification = builder.notification;
            notification.icon = R.drawable.icon_noti;
            builder.contentTitle = NotificationBuilder.limitText(getString(R.string.qiblaCompas));
            builder.contentView = this.remoteViews;
            notification.deleteIntent = broadcast;
            builder.setStyle(new NotificationStyle());
            LogTree tree = Logger.tree;
            tree.tag("appopentest");
            tree.debug("app opened");
            int stable = HomeActivity.$stable;
            Intent homeIntent = new Intent(this, (Class<?>) HomeActivity.class);
            // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP (0x04000000 |
            // 0x20000000), which brings an existing HomeActivity to the front instead of stacking
            // another.
            homeIntent.setFlags(603979776);
            builder.contentIntent = PendingIntent.getActivity(this, 0, homeIntent, 201326592);
            builder.priority = 0;
            builder.category = "alarm";
            builder.visibility = 1;
            builder.prepare();
            this.notificationBuilder = builder;
            try {
                // On API 33 and later, the built notification is checked for null before going
                // through ForegroundCompat.
                if (Build.VERSION.SDK_INT >= 33) {
                    Notification built = builder.build();
                    if (built != null) {
                        ForegroundCompat.startForeground(this, this.notificationId, built);
                    }
                } else {
                    startForeground(this.notificationId, builder.build());
                }
                MediaPlayer mediaPlayerCreate = MediaPlayer.create(this, R.raw.beep);
                NullChecks.checkExpression(mediaPlayerCreate, "create(...)");
                // A start while running replaces the player of the start before, released first.
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = mediaPlayerCreate;
                // Starts the sound from the beginning.
                mediaPlayerCreate.seekTo(0);
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return 2;
                }
                NullChecks.throwUninitialized(PlayerLabels.mediaPlayerName);
                throw null;
            } catch (Exception e) {
                Log.e("TAG", "buildNotification: " + e);
                return 2;
            }
        } catch (Exception error) {
            Log.e("TAG", "buildNotification: " + error);
            return 2;
        }
    }
}
