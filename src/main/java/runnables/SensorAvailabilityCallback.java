/*
 * Kotlin function type that receives whether the sensors are available. False opens the
 * sensor-missing sheet on the activity. Unit.INSTANCE is returned because a Function1 to Unit must
 * still return a value.
 */
package runnables;

import androidx.appcompat.app.AppCompatActivity;

import app.maps.helpers.MapUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sensor availability callback of the newer accuracy screen: without sensors the sensor-missing sheet opens. */
public final class SensorAvailabilityCallback implements Function1<Boolean, Unit> {
    public final AppCompatActivity activity;
    public final int kind;

    public SensorAvailabilityCallback(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean available) {
        if (!available) {
            MapUtils.showSensorNotFoundSheet(activity);
        }
        return Unit.INSTANCE;
    }
}
