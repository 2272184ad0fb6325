/*
 * Turns the end of a map gesture into at most one animated camera update, driven by the fling
 * result of view.d. applyInertia does nothing unless isActive is set. Every active call clears
 * isActive and the zoom, tilt and rotate flags, so a gesture is finished once.
 */
package gesture;

import android.graphics.PointF;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.b_2;
import com.naver.maps.map.c0_2;
import com.naver.maps.map.c_2;

import util.MathUtil;

/**
 * Finishes a gesture with a fling camera update.
 */
public final class InertiaAnimator {

    public interface MapTarget {}

    public MapTarget target;

    public long startTime;
    public float pivotX;
    public float pivotY;

    public float decelX;
    public float decelY;
    public float translationX;
    public float translationY;

    public float negZoomVelocity;
    public float negTiltVelocity;

    public float startBearing;

    public float cachedMaxZoom;
    public float cachedMinTilt;
    public float cachedMaxTilt;
    public float minZoom;
    public float maxZoom;


    public float zoomVelocity;
    public float tiltVelocity;

    public float bearingVelocity;
    public float targetBearing;

    public float lastZoomDecel;
    public float focusX;
    public float focusY;
    public boolean isActive;
    public boolean isZooming;
    public boolean isTilting;
    public boolean isRotating;

    public int edgeMargin;
    public int minSize;
    public int iconSize;
    public int padding;
    public int snapRadiusSq;

    public int frameCount;
    public long lastEventTime;

    public InertiaAnimator(GestureDimens dimens, MapTarget mapTarget) {
        target = mapTarget;
        padding = dimens.smallPadding;
        // Pixel thresholds: edgeMargin is four times the small padding, and snapRadiusSq squares
        // twice the gap, so a 16 px gap gives 32² = 1024.
        edgeMargin = padding * 4;
        minSize = dimens.minTouchSize;
        iconSize = dimens.iconSize;
        int snapRadius = dimens.gap * 2;
        snapRadiusSq = snapRadius * snapRadius;
    }

    public final void applyInertia() {
        if (this.isActive) {
            // target must be a c0_2; any other MapTarget implementation fails this cast.
            c0_2 view = (c0_2)target;
            double bearingDiff = MathUtil.wrap(view.b.g().bearing, -180.0, 180.0);
            double absBearingDiff = Math.abs(bearingDiff);
            if (view.d.computeFling(this.lastEventTime)) {
                // A nonzero speedY below 10, negative values included, is replaced with NaN when
                // the wrapped bearing is within 10 of zero.
                double vSpeed = view.d.speedY != 0.0 && view.d.speedY < 10.0 && absBearingDiff < 10.0 ? Double.NaN : view.d.speedY;
                b_2 zoomCameraUpdate = view.f(this, vSpeed, view.d.speedX);
                // A null update from view.f means nothing is sent; otherwise its c is set to 3 and
                // its d to the fling duration before view.b.p receives it.
                if (zoomCameraUpdate != null) {
                    zoomCameraUpdate.c = 3;
                    zoomCameraUpdate.d = view.d.durationMs;

                    view.b.p(zoomCameraUpdate);
                }
            } else if (absBearingDiff != 0.0 && absBearingDiff < 10.0 && view.b.c.g) {
                c_2 params = new c_2();
                params.a();
                PointF pivot = b_2.h;
                b_2 rotateCameraUpdate = new b_2.c_2(params);
                rotateCameraUpdate.f();
                rotateCameraUpdate.e = -1;
                view.b.p(rotateCameraUpdate);
            }

            view.h = 13;
            this.isActive = false;
            this.isRotating = false;
            this.isZooming = false;
            this.isTilting = false;
        }

    }
}
