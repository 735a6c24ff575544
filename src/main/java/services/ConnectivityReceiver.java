/*
 * On each broadcast it asks ConnectivityManager for the active network and stores the result in
 * isConnected. It then calls onConnected or onDisconnected on every registered listener.
 */
package services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Registered for connectivity changes: on each one it stores whether the device is online and
 * tells every listener.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final Set<ConnectionListener> listeners = new HashSet<>();
    /**
     * Null until the first broadcast arrives, and true or false after that.
     */
    public Boolean isConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as offline. A network that is still connecting counts as
        // online.
        isConnected = info != null && info.isConnectedOrConnecting();
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (ConnectionListener listener : new HashSet<>(listeners)) {
            if (isConnected) {
                listener.onConnected();
            } else {
                listener.onDisconnected();
            }
        }
    }
}
