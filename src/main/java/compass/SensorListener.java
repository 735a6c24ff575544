/*
 * Combines accelerometer and magnetometer readings into a compass heading. Each event copies its
 * sensor's latest three values into gravity or geomagnetic. Once both sensors have reported at
 * least once, every later event from either one rebuilds the rotation matrix and reports a new
 * azimuth. Magnetometer events also report the field magnitude, and magnetometer accuracy changes
 * are forwarded. sensorCallback may be set or replaced at any time, and readings that arrive while
 * it is null are dropped.
 */
package compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function1;

/**
 * The compass sensor listener: the heading from the accelerometer and the magnetometer, and the
 * magnetic field strength, go to sensorCallback. register() first tells the availability callback
 * whether the device has both sensors.
 */
public class SensorListener implements SensorEventListener {
    public SensorManager sensorManager;
    public SensorCallback sensorCallback;
    /**
     * Told true or false on each register call, before any listener is registered.
     */
    private final Function1 availability;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * These stay false until each sensor's first event, so no heading is computed from the
     * zero-filled arrays.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    public SensorListener(Context context, Function1 availability) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.availability = availability;
    }

    public void register() {
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        boolean available = accelerometer != null && magnetometer != null;
        availability.invoke(available);
        if (available) {
            // SENSOR_DELAY_GAME asks for an update about every 20 ms, which keeps the heading
            // smooth.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Values are copied because the system may reuse the event's array after this call
            // returns.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
            if (sensorCallback != null) {
                // The magnitude is the vector length sqrt(x²+y²+z²); for example, readings of (30,
                // 0, 40) µT give 50 µT.
                sensorCallback.onMagneticFieldChanged((float) Math.sqrt(geomagnetic[0] * geomagnetic[0]
                        + geomagnetic[1] * geomagnetic[1] + geomagnetic[2] * geomagnetic[2]));
            }
        }
        // getRotationMatrix returns false, which skips the heading for this event, when it cannot
        // build a matrix, for example while the device is in free fall.
        float[] rotation = new float[9];
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // getOrientation gives the azimuth in radians from -π to π. Adding 360 and taking %
            // 360 maps it to 0–360: -90° becomes 270°, and 45° stays 45°.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
            if (sensorCallback != null) {
                sensorCallback.onAzimuthChanged(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only magnetometer accuracy is forwarded; accelerometer accuracy changes are ignored.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD && sensorCallback != null) {
            sensorCallback.onAccuracyChanged(accuracy);
        }
    }
}
