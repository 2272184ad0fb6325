/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener. Each
 * event goes first to a ScaleGestureDetector, whose onScale forwards usable factors with the focus
 * point. It then passes through a switch on the action. A down starts tracking one pointer and a
 * VelocityTracker. Moves report deltas once the touch slop is passed, an up may report a fling,
 * and a secondary pointer lifting hands tracking to another finger. State is kept in fields from
 * one onTouchEvent call to the next, so events must arrive in order from a single stream.
 */
package gesture2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * <p>description： 手势检测</p>
 */

public final class TouchGestureHandler {

    /**
     * Both thresholds come from ViewConfiguration already scaled to pixels; the fling one is in
     * pixels per second, matching computeCurrentVelocity(1000).
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    public final ScaleGestureDetector scaleDetector;

    public float lastFocusX;
    public float lastFocusY;
    public boolean isDragging;
    /**
     * -1 means no active pointer; activePointerIndex is that pointer's index in the latest event,
     * or -1 when findPointerIndex cannot find it.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public GestureListener listener;

    /**
     * Obtained on a down and recycled and cleared on up or cancel, so it is null outside a
     * gesture.
     */
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(@NonNull final Context context, @NonNull final GestureListener listener) {
        final ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();
        this.listener = listener;
        final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                final float scaleFactor = detector.getScaleFactor();

                // Returning false tells the detector to keep accumulating span change instead of
                // taking this event as its new baseline.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;

                // A negative factor is dropped but still reported as handled.
                if (scaleFactor >= 0) {
                    TouchGestureHandler.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
                // Returning true lets the detector go on to report onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * <p>description： 获取手势X方向上的坐标</p>
     */
    public float getPointerX(@NonNull MotionEvent event) {
        try {
            // getX(int) throws for an index outside the event, such as -1; the fallback reads the
            // first pointer.
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    /**
     * <p>description： 获取手势Y方向上的坐标</p>
     */
    public float getPointerY(@NonNull MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    /**
     * <p>description： 判定是否缩放中</p>
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }


    /**
     * <p>description： 处理onTouchEvent事件</p>
     */
    public void onTouchEvent(@NonNull MotionEvent event) {
        // The scale detector sees every event first, so isScaling reflects this event; a move is
        // still handled below while scaling.
        scaleDetector.onTouchEvent(event);
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }

                // activePointerIndex still holds the previous event's value here; it is recomputed
                // only at the end of this method.
                lastFocusX = getPointerX(event);
                lastFocusY = getPointerY(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(event);
                final float y = getPointerY(event);
                final float dx = x - lastFocusX;
                final float dy = y - lastFocusY;
                if (!isDragging) {
                    // Until the slop is crossed lastFocus is not moved, so distance is measured
                    // from the down point; e.g. touchSlop 8 with dx 6, dy 8 gives 10 and starts
                    // the drag, which then stays on until the next down.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    listener.onMove(dx, dy);
                    lastFocusX = x;
                    lastFocusY = y;
                    // Samples are added only while dragging, so the velocity reflects the dragged
                    // part of the gesture.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                if (isDragging && velocityTracker != null) {
                    // Finally, generate the fling velocity. Use the computed velocity if it is >= the fling threshold.
                    lastFocusX = getPointerX(event);
                    lastFocusY = getPointerY(event);
                    velocityTracker.addMovement(event);
                    // 1000 makes the velocities pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();
                    // Either axis alone may reach the threshold, and both velocities are negated;
                    // e.g. vX -1200, vY 300 with threshold 50 gives onFling(1200, -300).
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        listener.onFling(-vX, -vY);
                    }
                }
                if (velocityTracker != null) {
                    // A recycled tracker returns to a shared pool, so the field is cleared so that
                    // it is not used again.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends tracking without any fling.
                activePointerId = -1;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // The index of the lifting pointer is packed into the upper bits of the action.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    // Resetting lastFocus to the new finger keeps the next move from reporting the
                    // gap between the fingers as a drag.
                    lastFocusX = event.getX(newPointerIndex);
                    lastFocusY = event.getY(newPointerIndex);
                }
                break;
            }
        }
        // After an up or cancel the id is -1, so pointer id 0 is looked up instead; a -1 result
        // makes getPointerX and getPointerY fall back to the first pointer.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
    }
}
