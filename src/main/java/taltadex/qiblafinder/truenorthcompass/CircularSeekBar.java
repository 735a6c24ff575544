/*
 * Draws the ring from progress and max alone. Both setters invalidate, so the next frame shows the
 * change. Touches reach View's default handling only while touch is enabled, and no touch ever
 * changes progress.
 */
package taltadex.qiblafinder.truenorthcompass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The counter ring: a grey track with a green arc for progress out of max.
 */
public class CircularSeekBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int max = 100;
    private boolean touchEnabled = true;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, for example 36 px at density 3.
        float width = 12 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(Color.parseColor("#FF9E9E9E"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        // Rounded ends only on the progress arc; the track is drawn as a closed oval.
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.parseColor("#FF2E7D32"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setIsTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled it returns false, so the event is not consumed.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke width so that the stroke stays inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        if (max > 0) {
            // Starts at -90 degrees, the top, and sweeps clockwise, with progress capped at max.
            // For example, 25 of 100 gives a 90 degree arc and 150 of 100 a full ring. A max of 0
            // or less draws only the track and never divides.
            canvas.drawArc(bounds, -90, 360f * Math.min(progress, max) / max, false, arc);
        }
    }
}
