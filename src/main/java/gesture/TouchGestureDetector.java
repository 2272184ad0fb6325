/*
 * Detects taps, long presses and double taps from a touch stream, posting delayed work to a
 * main-looper Handler. The constructor records which optional callbacks the listener supports.
 * handleMessage reacts to posted long-press and single-tap messages. reset cancels pending
 * messages and clears per-gesture flags, and isDoubleTap checks timing and distance between taps.
 */
package gesture;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.naver.maps.map.c0_2;

import java.util.Objects;

/**
 * Tap/long-press lifecycle detector with cancellation support.
 */
public final class TouchGestureDetector {

    public interface GestureListener {}

    public interface TapListener {
        void onSingleTap(MotionEvent e);

        boolean onUp(MotionEvent e);

        void onLongPress();
    }

    public interface RotateListener {
        boolean onRotate(MotionEvent from, float radians);

        boolean onRotateEnd(MotionEvent e);
    }

    private static final int LONG_PRESS_MESSAGE = 1;
    private static final int LONG_PRESS_MESSAGE_IF_SINGLE_TAP = 2;

    public final GestureListener listener;
    public TapListener tapListener;
    public RotateListener rotateListener;

    public int touchSlopSq;
    public int doubleTapSlopSq;
    public int maxTapDistanceSq;
    public int hairline;
    public int tallSize;
    public int largeSize;

    public MotionEvent currentDown;
    public MotionEvent previousUp;

    public boolean isMoving;
    public boolean isLongPress;
    public boolean inDoubleTap;
    public boolean doubleTapEnabled;
    public boolean isDragging;
    public boolean upPending;
    public boolean longPressTriggered;
    public boolean cancelled;

    public VelocityTracker velocityTracker;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;

    public final LongPressHandler handler = new LongPressHandler();

    public TouchGestureDetector(GestureDimens dimens, GestureListener listener) {
        this.listener = listener;
        // A listener may implement TapListener, RotateListener, both or neither; if it is not a
        // TapListener, tapListener stays null and handleMessage skips tap callbacks.
        if (listener instanceof TapListener) {
            tapListener = (TapListener) listener;
        }
        if (listener instanceof RotateListener) {
            rotateListener = (RotateListener) listener;
        }

        // This check runs after the instanceof tests, which are simply false for null, so a null
        // listener still ends with this NullPointerException.
        Objects.requireNonNull(listener, "OnGestureListener must not be null");

        int gapSize = dimens.gap;
        int innerGapSize = dimens.innerGap;
        int maxDistance = dimens.maxRadius;

        hairline = dimens.hairline;
        // Slops are squared so that callers can compare squared distances; at density 2, the 8 dp
        // gap gives 16² = 256.
        touchSlopSq = gapSize * gapSize;
        doubleTapSlopSq = innerGapSize * innerGapSize;
        maxTapDistanceSq = maxDistance * maxDistance;
        largeSize = dimens.largeSize;
        tallSize = dimens.tallSize;
    }

    @SuppressLint("HandlerLeak")
    public final class LongPressHandler extends Handler {
        public LongPressHandler() {
            // Bound to the main looper, so messages are handled on the UI thread wherever they
            // were posted.
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case LONG_PRESS_MESSAGE_IF_SINGLE_TAP:
                    if (tapListener != null) {
                        if (!isLongPress) {
                            tapListener.onSingleTap(currentDown);
                        } else {
                            // During a long press the single tap is not delivered; upPending
                            // records it instead.
                            upPending = true;
                        }
                    }

                    return;
                case LONG_PRESS_MESSAGE:
                    if (!cancelled) {
                        // reset() removes queued messages and clears the flags first, so the two
                        // flags set next are the only ones left raised.
                        reset();
                        isLongPress = true;
                        longPressTriggered = true;
                        c0_2 gestureHandler = (c0_2) listener;
                        // Only when no inertia or multi-touch gesture is in progress
                        if (!gestureHandler.g.isActive && !gestureHandler.f_4.isActive) {
                            gestureHandler.h = 7;
                            Objects.requireNonNull(gestureHandler.b);
                        }
                    }
            }
        }
    }

    public final void reset() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        // Requires a live velocityTracker: it is recycled and nulled here, so a second reset
        // before a new tracker is assigned throws NullPointerException. The cancelled flag, stored
        // events and coordinates are left unchanged.
        velocityTracker.recycle();
        velocityTracker = null;
        isMoving = false;
        isLongPress = false;
        inDoubleTap = false;
        doubleTapEnabled = false;
        isDragging = false;
        upPending = false;
        longPressTriggered = false;
    }

    public final boolean isDoubleTap(MotionEvent first, MotionEvent second, MotionEvent third) {
        if (!doubleTapEnabled) return false;
        long elapsed = third.getEventTime() - second.getEventTime();
        // The second-to-third gap must be 40 to 300 ms. Position is compared between the first and
        // third events, truncated to whole pixels, against maxTapDistanceSq: with 40000, a dx of
        // 100 and dy of 150 give 32500, which counts.
        if (elapsed <= 300L && elapsed >= 40L) {
            int dx = ((int) first.getX()) - (int) third.getX();
            int dy = ((int) first.getY()) - (int) third.getY();
            return dx * dx + dy * dy < this.maxTapDistanceSq;
        }
        return false;
    }
}
