/*
 * Maps onAzimuthChanged to onSensorValue. Implementers still supply onMagneticFieldChanged and
 * onAccuracyChanged, which have no defaults here.
 */
package compass;

/** The newer accuracy screen's name for the sensor callback: the heading arrives as onSensorValue. */
public interface AccuracyCallback extends SensorCallback {
    void onSensorValue(float azimuth);

    @Override
    default void onAzimuthChanged(float azimuth) {
        onSensorValue(azimuth);
    }
}
