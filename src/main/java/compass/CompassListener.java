/*
 * Implementers supply only the three sensor methods. The two ConnectionListener methods forward to
 * the first two by default, and onSensorRotation is tied to neither.
 */
package compass;

import services.ConnectionListener;

/** The Qibla screen's connection callbacks: ready when online, stopped when offline. */
public interface CompassListener extends ConnectionListener {
    void onSensorReady();

    void onSensorStopped();

    void onSensorRotation(float degree);

    @Override
    default void onConnected() {
        onSensorReady();
    }

    @Override
    default void onDisconnected() {
        onSensorStopped();
    }
}
