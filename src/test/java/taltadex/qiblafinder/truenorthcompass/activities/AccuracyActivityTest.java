/*
 * Drives both accuracy screens with fake magnetometer readings and checks the number and quality
 * word each one shows. addSensors registers an accelerometer and a magnetometer with the shadow
 * sensor manager and must run before the activity is set up, so the screen finds them. reading
 * then pushes one event, lets the delayed screen update run and joins the two text views into one
 * string.
 */
package taltadex.qiblafinder.truenorthcompass.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import taltadex.qiblafinder.truenorthcompass.R;

@RunWith(RobolectricTestRunner.class)
public class AccuracyActivityTest {

    /** Reports a field of `microtesla` and returns the value and word the screen shows after it. */
    private String reading(Activity activity, Sensor magnetometer, float microtesla) {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Only y is non-zero, so the field magnitude equals microtesla; 45.5 is shown as "45", so
        // the fraction is dropped rather than rounded.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, microtesla, 0f}).build());
        // Idling 600 ms lets an update posted up to half a second after the event reach the text
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ((TextView) activity.findViewById(R.id.magneticFieldValueID)).getText().toString().trim() + " "
                + ((TextView) activity.findViewById(R.id.accuracyLevlTxtID)).getText().toString().replaceAll("\\s+", " ");
    }

    private Sensor addSensors() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(magnetometer);
        return magnetometer;
    }

    @Test
    public void showsFieldStrengthAndItsQuality() {
        Sensor magnetometer = addSensors();
        Activity activity = Robolectric.setupActivity(AccuracyActivity.class);
        // Unqualified, this is the AccuracyActivity in the activities package; the next test uses
        // the one in settingActivities, which has the same simple name.
        assertEquals("45 μT Excellent", reading(activity, magnetometer, 45.5f));
    }

    @Test
    public void newerScreenGradesEveryBand() {
        Sensor magnetometer = addSensors();
        Activity activity = Robolectric.setupActivity(
                taltadex.qiblafinder.truenorthcompass.activities.settingActivities.AccuracyActivity.class);
        // One activity walks through every band, because each call sends a fresh event: 10 is
        // Weak, 45 Excellent, 80 Moderate and 120 Unreliable.
        assertEquals("10 μT Weak", reading(activity, magnetometer, 10f));
        assertEquals("45 μT Excellent", reading(activity, magnetometer, 45f));
        assertEquals("80 μT Moderate", reading(activity, magnetometer, 80f));
        assertEquals("120 μT Unreliable", reading(activity, magnetometer, 120f));
    }
}
