/*
 * Draws seven bead bitmaps along a shallow arc and turns horizontal drags or taps into count
 * changes reported to a TasbeehListener. onDraw builds the arc and its PathMeasure whenever
 * beadPositions is null, then places each bead by distance along the path, shifted by the shared
 * offsets beadMovementX and beadMovableX. onTouchEvent grows those offsets as the finger moves and
 * reports +1 or -1 once the dragged bead's drawn x passes a share of the width. resetState then
 * clears the offsets and nulls beadPositions, so the next draw starts over. A tap goes through
 * performClick to animateBeadToFinalPosition, which reports +1 and hands the motion to a
 * BeadAnimation coroutine; when currentCount equals totalCount, a completion toast is shown
 * instead.
 */
package taltadex.qiblafinder.truenorthcompass.activities.islamicActivities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import animations.BeadAnimation;

import kotlinx.coroutines.Dispatchers;

import callbacks.ResetCallback;

import com.google.firebase.provider.ZXVF.quKyPGSjXy;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import listeners.TasbeehListener;

import logging.format.LogFormat;

import taltadex.qiblafinder.truenorthcompass.R;

import runnables.ClickRunnable;

import strings.text.TextConstants;


public class LansalorView extends View {
    /**
     * Share of the width that a full drag spans; at 1.0 the drag ratio is the finger's x change
     * over the whole view width.
     */
    public final float widthPercent;
    /**
     * Raw pixels, not scaled by screen density.
     */
    public final int touchSlop;
    public float controlPointY;
    public float arcRadius;
    public Path path;
    public Paint pathPaint;
    public PathMeasure pathMeasure;
    /**
     * Seven {x, y} pairs filled by PathMeasure.getPosTan on each draw; null means the path must be
     * rebuilt, which resetState relies on.
     */
    public float[][] beadPositions;
    /**
     * The bead that also gets beadMovableX: 3 for a rightward drag or a tap, 4 for a leftward
     * drag, 0 after a reset.
     */
    public int movableBeadIndex;
    public float beadMovableX;
    public float beadSpacing;
    public Bitmap beadBitmap;
    /**
     * Offset added to every bead, so the whole string slides; beadMovableX is added on top to the
     * movable bead only.
     */
    public float beadMovementX;
    public float initialTouchX;
    public float initialTouchY;
    public float viewCenterX;
    /**
     * Boxed and null until the first touch; read through Boolean.TRUE.equals, so null counts as
     * false.
     */
    public Boolean userInteracting;
    public Boolean animating;
    public float endOffset;
    public float startOffset;
    public ValueAnimator animator;
    public boolean animated;
    public boolean clicked;
    public int currentCount;
    public int totalCount;
    public TasbeehListener listener;
    public int toastCounter;
    public View.OnClickListener clickListener;
    /**
     * 1 while the latest move went right, 2 while it went left.
     */
    public int direction;
    /**
     * Pixel x of the movable bead as drawn in the previous frame, not its distance along the path.
     */
    public float beadPositionX;
    public boolean directionLocked;
    public ResetCallback onResetCallback;

    /**
     * Stays true until the finger moves past touchSlop; on release it decides between a tap and
     * the end of a drag.
     */
    public boolean isTapPending = true;

    public LansalorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        widthPercent = 1.0f;
        touchSlop=10;
        // Loaded here so getBeadWidth is non-zero by the first draw, which needs it for the bead
        // spacing and offsets.
        loadBeadBitmap();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 300 px tall view this gives 200 and 120, so the path's left end sits lower than
        // its right end.
        controlPointY = 2.0f * h / 3.0f;
        arcRadius = h / 2.5f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs on the first draw and after every resetState, so a reset also rebuilds the path and
        // its measure.
        if (beadPositions==null){

            pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pathPaint.setColor(0xFF757575); // Path color
            pathPaint.setStyle(Paint.Style.STROKE);
            pathPaint.setStrokeWidth(5f);
            path = new Path();
            Point startPoint = new Point(0, (int) controlPointY);
            Point firstCornerPoint = new Point(getWidth() * 2, (int) (controlPointY * 1.5));
            Point secondCornerPoint = new Point(getWidth(), (int) arcRadius);
            double a = distance(secondCornerPoint, startPoint);
            double b = distance(startPoint, firstCornerPoint);
            double c = distance(firstCornerPoint, secondCornerPoint);
            // b cancels, leaving a·c / (2·(controlPointY − arcRadius)); with width 1000 and height
            // 300, a ≈ 1003.2, c ≈ 1016.1 and the radius ≈ 6371, a large circle that gives a
            // gentle curve.
            float adjustedRadius = (float) (a * b * c / ((controlPointY - arcRadius) * 2.0f * b));
            // Angle from the circle's centre, straight below secondCornerPoint, toward the start
            // point: atan2(6291, 1000) ≈ 81° in that example.
            float angle = (float) Math.toDegrees(Math.atan2((double) (secondCornerPoint.y +adjustedRadius ) - startPoint.y, (secondCornerPoint.x ) - startPoint.x));
            float startAngle = angle + 180;
            float sweepAngle = 90 - angle;
            // The circle's top touches secondCornerPoint, so an arc from about 261° sweeping about
            // 9° rises from the left edge to that top point at the right edge.
            RectF rect = new RectF(secondCornerPoint.x - adjustedRadius, (secondCornerPoint.y),
                    secondCornerPoint.x + adjustedRadius, adjustedRadius*2+(secondCornerPoint.y));
            // forceMoveTo true starts a new contour at the arc's start, so no line is drawn from
            // the origin.
            path.arcTo(rect, startAngle, sweepAngle,true);
            int numberOfBeads = 7;
            beadPositions = new float[numberOfBeads][];
            for (int i = 0; i < numberOfBeads; i++) {
                beadPositions[i] = new float[2];
            }
            pathMeasure = new PathMeasure(path, false);
            viewCenterX = pathMeasure.getLength();
            // Beads that are two widths in from either end bound a drag; with a path of about 1004
            // px and 90 px beads, startOffset is 180 and endOffset about 824.
            endOffset = pathMeasure.getLength()- (2 * getBeadWidth()) ;
            startOffset= 2 * getBeadWidth();
            Log.e("TAG", "animateBeadMovement:2 --- "+beadPositions);
        }
        Log.e("TAG", "animateBeadMovement:3 outer if called");
        canvas.drawPath(path, pathPaint);
        for (int i = 0; i <beadPositions.length; i++) {
            float pathLength = pathMeasure.getLength();
            float distance=0;
            if (i <= 3) {
                Log.e("TAG", "updateBeadPosition: loop1 "+i );
                // Beads 0 to 3 sit one bead width apart from the start of the path: 0, 90, 180 and
                // 270 with 90 px beads.
                distance = (i ) * getBeadWidth();

            }
            if (i >= 4) {
                // Beads 4 to 6 sit against the far end, bead 6 exactly at pathLength: about 824,
                // 914 and 1004 in that example.
                distance =  (pathLength-(6-i)*getBeadWidth());
                Log.e("TAG", "updateBeadPosition: if "+pathLength + "--" + getBeadWidth() +"--"+distance );
            }
            distance+=beadMovementX;
            Log.d("beadtag", "Bead index : " + i);
            if (i == movableBeadIndex) {
                distance+=beadMovableX;
            }
            // Wraps the distance into 0..pathLength, so a bead pushed off one end reappears at the
            // other.
            while (distance<0){
                distance+=pathLength;
            }
            while (distance>pathLength){
                distance-=pathLength;
            }
            Log.e("TAG", "updateBeadPosition--"+i+LogFormat.POSITION_LOG_PART+distance+"--"+i+"}" );
            if (distance<=pathLength){
                pathMeasure.getPosTan(distance, beadPositions[i],null);
            }
            // getPosTan overwrote the pair above; a bead is drawn only while its y is below the
            // view's top edge.
            if (beadPositions[i][1]>0){
                // Subtracting half the bitmap width centres the bead on the path point.
                canvas.drawBitmap(beadBitmap,beadPositions[i][0]-beadSpacing,beadPositions[i][1]-beadSpacing,null);
            }

        }
    }

    /**
     * Euclidean distance between two integer points, used for the triangle sides in onDraw.
     */
    public static double distance(Point a, Point b) {
        return Math.sqrt(Math.pow(a.y - b.y, 2) + Math.pow(a.x - b.x, 2));
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Each gesture starts as a possible tap, with no bead chosen yet and the completion
            // toast allowed once more.
            case MotionEvent.ACTION_DOWN:
                Log.e("TAG", "onTouchEvent: down");
                userInteracting = true;
                directionLocked = false;
                toastCounter = 0;
                initialTouchX = event.getX();
                initialTouchY = event.getY();
                isTapPending = true;

                break;

            case MotionEvent.ACTION_MOVE:
                // After a reset mid-drag, userInteracting is false, so later moves of the same
                // gesture do nothing until the next ACTION_DOWN.
                if (!Boolean.TRUE.equals(userInteracting)) return true;
                float dx = Math.abs(event.getX() - initialTouchX);
                float dy = Math.abs(event.getY() - initialTouchY);
                Log.e("TAG", "onTouchEvent: move " + dx + "--- " + touchSlop + "--" + dy);

                if (dx > touchSlop || dy > touchSlop) {
                    // 🚨 user real slide/drag kar raha hai
                    isTapPending = false; // ✅ ab tap ignore

                    // Drags only move beads while the count is not complete.
                    if (totalCount != currentCount) {
                        animating=true;

                        float cdr = event.getX() - initialTouchX;
                        // Path distance for the movable bead, scaled by the span between the
                        // offsets: a 50 px move on a 1000 px view with span 644 adds about 32.2.
                        float distance = ((cdr / (getWidth() * widthPercent)) * (endOffset - startOffset));
                        float ctr = event.getX() - initialTouchX;
                        // The same 50 px move slides every bead by 50/1000 × 90 = 4.5 px along the
                        // path.
                        beadMovementX += (ctr / (getWidth() * widthPercent)) * getBeadWidth();
                        Log.e("TAG", "onTouchEvent:idr " + distance + "---" + event.getX());
                        // A move past the slop that is purely vertical ends here, so no direction
                        // is set and nothing is redrawn.
                        if (ctr == 0) return true;

                        // The first horizontal move of a gesture picks the bead, 3 to the right or
                        // 4 to the left; later moves only update direction.
                        if (ctr > 0) {
                            if (!directionLocked) {
                                directionLocked = true;
                                movableBeadIndex = 3;
                            }
                            direction = 1;
                        } else {
                            if (!directionLocked) {
                                directionLocked = true;
                                movableBeadIndex = 4;
                            }
                            direction = 2;
                        }

                        beadMovableX += distance;
                        // Read from the previous frame's positions, so the thresholds below lag
                        // the drag by one draw.
                        beadPositionX = beadPositions[movableBeadIndex][0];
                        Log.e("", "onTouchEvent---1: " + beadPositionX + "----"
                                + endOffset + "----" + startOffset + "----"
                                + movableBeadIndex + "  -->> " + beadMovableX
                                + "---" + beadMovementX);

                        // On a 1000 px wide view, a rightward bead past x = 650 counts +1 and a
                        // leftward bead below x = 450 counts -1, before the finger is lifted.
                        if (beadPositionX >= getWidth() * 0.65 && direction == 1) {
                            resetState(true);
                            Log.e("TAG", "onTouchEvent: listener called");
                            TasbeehListener listener = getListener();
                            if (listener != null) listener.onCountChanged(1);
                        } else if (beadPositionX <= getWidth() * 0.45 && direction == 2) {
                            TasbeehListener listener = getListener();
                            if (listener != null) listener.onCountChanged(-1);
                            Log.e("TAG", "onTouchEvent: listener else if called");
                            resetState(true);
                        }

                        // Compares the bead's pixel x with the path-distance offsets and resets
                        // without a count change when it falls outside them.
                        if (beadPositionX > endOffset || beadPositionX < startOffset) {
                            resetState(true);
                        }

                        // Resets the reference each move, so each later move adds only the change
                        // since the previous event.
                        initialTouchX = event.getX();
                        invalidate();
                    } else {
                        // toastCounter limits the completion toast to one per gesture.
                        if (toastCounter == 0) {
                            Log.e("TAG", "counterValue: canvas --" + totalCount + "---" + currentCount);
                            toastCounter++;
                            Toast.makeText(getContext(), getContext().getString(R.string.completed_toast), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                Log.e("TAG", "onTouchEvent:up " + beadPositionX + "---" + (getWidth() * 0.6) + "--" + direction + "---" + animating);

                // No move passed the slop, so the release counts as a click.
                if (isTapPending) {
                    // ✅ sirf tap hai → performClick
                    performClick();
                } else {
                    // On release the thresholds are looser than during the move, 60% and 40% of
                    // the width; a shorter drag animates the beads back with no count change.
                    if (Boolean.TRUE.equals(animating)) {
                        if (beadPositionX >= getWidth() * 0.6 && direction == 1) {
                            resetState(true);
                            Log.e("TAG", "onTouchEvent: listener called");
                            TasbeehListener listener = getListener();
                            if (listener != null) listener.onCountChanged(1);
                        } else if (beadPositionX <= getWidth() * 0.4 && direction == 2) {
                            TasbeehListener listener = getListener();
                            if (listener != null) listener.onCountChanged(-1);
                            resetState(true);
                        } else {
                            resetState(false);
                        }
                        animating = false;
                    }
                    userInteracting = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A parent took the gesture: the beads go back as on a release short of a
                // threshold, and the drag ends.
                if (Boolean.TRUE.equals(animating)) {
                    resetState(false);
                }
                userInteracting = false;
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // A tap counts only while the total is not reached, and only once until clicked is cleared
        // again.
        if (currentCount != totalCount) {

            if (!clicked) {
                animateBeadToFinalPosition();
                // Set after the call because animateBeadToFinalPosition itself returns early while
                // clicked is true.
                clicked = true;
                // Posts a ClickRunnable with this view and 25, to run 300 ms later on the thread's
                // looper.
                new Handler().postDelayed(new ClickRunnable(this,25),300);
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.completed_toast), Toast.LENGTH_SHORT).show();
        }
        // setOnClickListener keeps the listener here instead of passing it to View, so it is
        // called from this spot on every click, even after completion.
        if (clickListener != null) {
            clickListener.onClick(LansalorView.this);
        }
        return super.performClick();
    }


    public void  animateBeadToFinalPosition(){


        Log.e(quKyPGSjXy.oQXSMSNIkkx, "animateBeadtoFinalPosition: called "+animated+TextConstants.ANIMATE_LOG_PART+animated);
        // Both flags must be false; setAnimated and setClicked are the only shown ways to clear
        // them.
        if (!animated&& !clicked){
            animated=true;
            TasbeehListener listener = getListener();
            if (listener!=null){
                // The +1 is reported before the bead check below and before any animation runs.
                listener.onCountChanged(1);
            }
            String tag=quKyPGSjXy.oQXSMSNIkkx;

            // beadPositions is null between a reset and the next draw, in which case the animation
            // is skipped and the guard is cleared.
            if (beadPositions == null || beadPositions.length == 0 || beadPositions.length <= movableBeadIndex) {
                Log.e(tag, "animateBeadtoFinalPosition: beadPositions or movableBead is invalid");
                animated = false;
                return;
            }
            // The offset span split over 30 frames: 644 / 30 ≈ 21.5 per frame in the earlier
            // example, with movableOffset 90/30 + 20 = 23.
            float finalOffset = endOffset - startOffset;
            float movableOffset = (getBeadWidth()/30+20);
            movableBeadIndex=3;
            // The animation runs on the main dispatcher in a new scope, given this view, the
            // per-frame step, movableOffset and 30L.
            int frame = 30;
            // start the bead animation in a new coroutine scope
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new BeadAnimation(this, finalOffset / (float) frame, movableOffset, 30L, null));
        }
    }



    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public TasbeehListener getListener() {
        return listener;
    }

    public void setListener(TasbeehListener listener) {
        this.listener = listener;
    }

    public int getToastCounter() {
        return toastCounter;
    }

    public void setToastCounter(int toastCounter) {
        this.toastCounter = toastCounter;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Paint getPathPaint() {
        return pathPaint;
    }

    public void setPathPaint(Paint pathPaint) {
        this.pathPaint = pathPaint;
    }

    public PathMeasure getPathMeasure() {
        return pathMeasure;
    }

    public void setPathMeasure(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public float[][] getBeadPositions() {
        return beadPositions;
    }

    public void setBeadPositions(float[][] beadPositions) {
        this.beadPositions = beadPositions;
    }

    public float getBeadMovableX() {
        return beadMovableX;
    }

    public void setBeadMovableX(float beadMovableX) {
        this.beadMovableX = beadMovableX;
    }

    public float getBeadSpacing() {
        return beadSpacing;
    }

    public void setBeadSpacing(float beadSpacing) {
        this.beadSpacing = beadSpacing;
    }

    public Bitmap getBeadBitmap() {
        return beadBitmap;
    }

    public void setBeadBitmap(Bitmap beadBitmap) {
        this.beadBitmap = beadBitmap;
    }

    public float getBeadMovementX() {
        return beadMovementX;
    }

    public void setBeadMovementX(float beadMovementX) {
        this.beadMovementX = beadMovementX;
    }

    public float getInitialTouchX() {
        return initialTouchX;
    }

    public void setInitialTouchX(float initialTouchX) {
        this.initialTouchX = initialTouchX;
    }

    public float getViewCenterX() {
        return viewCenterX;
    }

    public void setViewCenterX(float viewCenterX) {
        this.viewCenterX = viewCenterX;
    }

    public void setUserInteracting(Boolean userInteracting) {
        this.userInteracting = userInteracting;
    }

    public void setAnimating(Boolean animating) {
        this.animating = animating;
    }

    public float getWidhtPercentToBeMoved() {
        return widthPercent;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    /**
     * Clearing this and clicked lets the next tap animate and count again.
     */
    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public float getArcRadius() {
        return arcRadius;
    }

    public void setArcRadius(float arcRadius) {
        this.arcRadius = arcRadius;
    }

    public float getControlPointY() {
        return controlPointY;
    }

    public void setControlPointY(float controlPointY) {
        this.controlPointY = controlPointY;
    }

    public ResetCallback getOnResetCallback() {
        return onResetCallback;
    }

    public void setOnResetCallback(ResetCallback onResetCallback) {
        this.onResetCallback = onResetCallback;
    }
    /**
     * Renders the bead drawable into a square bitmap 45 dp on each side, for example 90 × 90 px at
     * density 2.
     */
    public void loadBeadBitmap() {
        Drawable drawable = getContext().getDrawable(R.drawable.beadimg);

        if (drawable != null) {
            float width = 45f * getContext().getResources().getDisplayMetrics().density;
            float height = 45f * getContext().getResources().getDisplayMetrics().density;
            beadBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(beadBitmap);

            int svgWidth = drawable.getIntrinsicWidth();
            int svgHeight = drawable.getIntrinsicHeight();

            float scaleX = width / svgWidth;
            float scaleY = height / svgHeight;
            // The smaller scale keeps the drawable's shape: a 30 × 20 drawable gives 3 and 4.5, so
            // it is drawn at 90 × 60 from the top-left corner.
            float scale = Math.min(scaleX, scaleY);  // maintain aspect ratio

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            drawable.setBounds(0, 0, (int) (svgWidth * scale), (int) (svgHeight * scale));
            drawable.draw(canvas);
        }

        // Half the bitmap width, used in onDraw to centre each bead on its path point.
        beadSpacing = beadBitmap.getWidth() / 2f;
    }
    /**
     * Zero when no bitmap exists, which places every bead at one spot and collapses the drag
     * offsets.
     */
    public float getBeadWidth() {
        return beadBitmap != null ? beadBitmap.getWidth() : 0;
    }
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
    /**
     * Ends any drag: it notifies onResetCallback, zeroes the bead offsets and forces onDraw to
     * rebuild the path on the next frame.
     */
    public void resetState(boolean isAnim) {
        // The callback runs before any state is cleared, so it still sees the offsets of the drag
        // that ended.
        if (onResetCallback != null) {
            onResetCallback.onReset(isAnim);
        }

        Log.e("TAG", "onTouchEvent---2: reset called");
        userInteracting = false;
        beadMovementX = 0;
        beadMovableX = 0;
        movableBeadIndex = 0;
        // Setting this to null is what makes the next onDraw rebuild the path, measure and
        // offsets.
        beadPositions = null;
        animating = false;
        // Rebuilds the bead bitmap on every reset, which also recomputes beadSpacing.
        loadBeadBitmap();
        invalidate();
    }
}
