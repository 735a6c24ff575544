/*
 * Every broadcast it receives, whatever its action, stops the worker's sound and then counts down
 * workLatch, releasing any thread that waits on it.
 */
package com.dradaro.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The azan worker's receiver: a volume key, the stop broadcast or the dismissed notification
 * stops the sound and ends the worker's wait.
 */
class AzanStopReceiver(private val worker: NotificationWorker, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        worker.stopMusic()
        worker.workLatch.countDown()
    }
}
