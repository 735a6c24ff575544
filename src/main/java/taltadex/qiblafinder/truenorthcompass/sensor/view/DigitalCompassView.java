/*
 * Everything is drawn in onDraw from three inputs: sensorValue.azimuth, state.locked and
 * coveredAngle. Only setCoveredAngle invalidates. Writes to the shared SensorValue or State
 * objects appear at the next redraw.
 */
package taltadex.qiblafinder.truenorthcompass.sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The digital compass dial: a ring with a tick every 10 degrees and the four cardinal letters,
 * turned so that north points north for the heading in sensorValue. While state.locked (the pin
 * on the compass screen) it also draws the angle turned since pinning as an arc.
 */
public class DigitalCompassView extends View {
    public static final class State {
        public boolean locked;
    }

    public static final class SensorValue {
        public float azimuth;
    }

    public final State state = new State();
    private final SensorValue sensorValue = new SensorValue();
    private float coveredAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DigitalCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the live object, not a copy, so callers write azimuth straight into it.
     */
    public SensorValue getSensorValue() {
        return sensorValue;
    }

    public void setCoveredAngle(float coveredAngle) {
        this.coveredAngle = coveredAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r leaves a 10% margin inside the smaller half-size, and every stroke width and the text
        // size scale with r.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 40);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, paint);
        // The arc is drawn before the canvas rotates, so it stays fixed to the screen and starts
        // at the top.
        if (state.locked && coveredAngle != 0) {
            paint.setColor(Color.GREEN);
            paint.setStrokeWidth(r / 12);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            // Negative sweep: a positive coveredAngle runs anticlockwise from the top. For
            // example, 45 draws an eighth of the circle toward the left.
            canvas.drawArc(oval, -90, -coveredAngle, false, paint);
        }
        canvas.save();
        // Turns the dial against the heading, so at azimuth 90 north is drawn on the left.
        canvas.rotate(-sensorValue.azimuth, cx, cy);
        paint.setStrokeWidth(r / 80);
        paint.setColor(Color.WHITE);
        for (int degree = 0; degree < 360; degree += 10) {
            // Ticks at multiples of 90 are longer, reaching 0.85r instead of 0.92r.
            canvas.drawLine(cx, cy - r, cx, cy - r * (degree % 90 == 0 ? 0.85f : 0.92f), paint);
            // 36 turns of 10 degrees complete a circle. This leaves the canvas as it was after the
            // azimuth turn, so the letters start with N at north.
            canvas.rotate(10, cx, cy);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 6);
        String[] letters = {"N", "E", "S", "W"};
        for (String letter : letters) {
            paint.setColor(letter.equals("N") ? Color.RED : Color.WHITE);
            canvas.drawText(letter, cx, cy - r * 0.65f, paint);
            // Each 90 degree turn places the next letter clockwise: E, S, then W.
            canvas.rotate(90, cx, cy);
        }
        // Drops every rotation so that the next frame starts unrotated.
        canvas.restore();
    }
}
