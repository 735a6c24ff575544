/*
 * A pair of callbacks. On each connectivity change exactly one of them runs for each listener.
 */
package services;

/** Told by services.ConnectivityReceiver whether the device is online after each change. */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
