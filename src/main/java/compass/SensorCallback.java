/*
 * A contract of three abstract methods that every direct implementer must supply; the
 * sub-interfaces give defaults for some of them.
 */
package compass;

/**
 * Receives the readings of SensorListener: the heading in degrees from north, the magnetic field
 * strength in µT and the magnetometer's accuracy (SensorManager.SENSOR_STATUS_*).
 */
public interface SensorCallback {
    void onAzimuthChanged(float azimuth);

    void onMagneticFieldChanged(float magnitude);

    void onAccuracyChanged(int accuracy);
}
