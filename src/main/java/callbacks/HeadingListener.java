/*
 * Sends the heading to onHeadingChanged and drops field strength, so implementers write
 * onHeadingChanged and onAccuracyChanged, which still has no default.
 */
package callbacks;

import compass.SensorCallback;

/**
 * The Qibla screen's name for the sensor callback: it takes the heading and ignores the field
 * strength.
 */
public interface HeadingListener extends SensorCallback {
    void onHeadingChanged(float degree);

    @Override
    default void onAzimuthChanged(float azimuth) {
        onHeadingChanged(azimuth);
    }

    @Override
    default void onMagneticFieldChanged(float magnitude) {
    }
}
