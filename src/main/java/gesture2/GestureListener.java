/*
 * Implementations get movement deltas, fling velocities and a scale factor with its focus
 * coordinates, each as a separate call.
 */
package gesture2;

/**
 * Receives the drag, fling and pinch-scale gestures that TouchGestureHandler detects.
 */
public interface GestureListener {
    void onMove(float dx, float dy);

    void onFling(float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
