/*
 * Holds two-finger gesture state and size thresholds. shouldIgnoreEvent compares a two-pointer
 * event against the recorded start event, and cancel clears that start so later events pass
 * through.
 */
package gesture;

import android.view.MotionEvent;

import com.naver.maps.map.c0_2;

/**
 * Two-finger gesture state.
 */
public final class MultiTouchDetector {

    public interface ZoomTarget {}

    public interface RotateTarget {}

    private static final long TWO_FINGER_TIMEOUT_MS = 500L;

    public RotateTarget rotateTarget;
    public ZoomTarget zoomTarget;

    public float pivotX = 0f;
    public float pivotY = 0f;
    public boolean isActive;
    public float angle = 0f;

    public MotionEvent lastEvent;
    public MotionEvent startEvent;
    public boolean hasStart;
    public boolean isTwoFinger;

    public float lastSpan;
    public float startSpan;
    public long startTime;
    public long lastStamp;

    public final int cornerRadiusSq;
    public final int hairlineWidth;
    public final int wideSize;
    public final int iconSizeSq;
    public final int borderWidth;

    public MultiTouchDetector(GestureDimens dimens) {
        hairlineWidth = dimens.strokeWidth;
        int radius = dimens.cornerRadius;
        // Radii are stored squared, so distance checks compare dx² + dy² without a square root.
        cornerRadiusSq = radius * radius;
        wideSize = dimens.wideSize;
        int shadowPad = dimens.iconSize;
        iconSizeSq = shadowPad * shadowPad;
        borderWidth = dimens.borderWidth;
    }

    public final void reset() {
        // The zoom target is notified through g() only when a gesture was active, and before the
        // state is cleared.
        if (isActive) {
            ((c0_2) zoomTarget).g();
        }
        pivotX = 0f;
        pivotY = 0f;
        isActive = false;
        angle = 0f;
        lastEvent = null;
    }

    public final boolean shouldIgnoreEvent(MotionEvent event) {
        if (event.getPointerCount() == 2 && hasStart) {
            // startEvent must be set whenever hasStart is true; an event more than 500 ms after
            // the start is ignored whatever its movement.
            if (event.getEventTime() - startEvent.getEventTime() > TWO_FINGER_TIMEOUT_MS) {
                return true;
            }

            int actionIndex = event.getActionIndex();
            float dx = event.getX(actionIndex) - startEvent.getX(actionIndex);
            float dy = event.getY(actionIndex) - startEvent.getY(actionIndex);
            // The same pointer index is read in both events; a cornerRadius of 8 px gives 64, so a
            // move of 6 and 6 (72) is ignored.
            return dx * dx + dy * dy > this.cornerRadiusSq;
        }
        return false;
    }

    public final void cancel() {
        hasStart = false;
        startEvent = null;
    }
}
