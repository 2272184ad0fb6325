/*
 * Groups the animatable properties of a transform: anchor, position, scale, rotation, skew, skew
 * angle and three opacity values. Each is set once in the constructor and exposed as a public
 * final field. The no-argument constructor leaves all nine null, so readers must treat every
 * property as optional.
 */
package animation.value;

import android.graphics.PointF;

public final class AnimatableTransform implements e2.b_2 {
    public final c1.c_2 anchorPoint;
    public final FloatAnimatableValue endOpacity;
    public final AnimatableValue<PointF, PointF> position;
    public final FloatAnimatableValue rotation;
    public final PathAnimatableValue scale;
    public final PathAnimatableValue skew;
    public final FloatAnimatableValue skewAngle;
    public final FloatAnimatableValue startOpacity;
    public final FloatAnimatableValue opacity;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters arrive as anchor, position, scale, rotation, skew, skew angle, start opacity, end
     * opacity, opacity. Scale and rotation are swapped relative to the field declarations, so
     * callers must follow this parameter list.
     */
    public AnimatableTransform(c1.c_2 anchorPointValue, AnimatableValue<PointF, PointF> animatableValue, PathAnimatableValue pathAnimatableValue, FloatAnimatableValue floatAnimatableValue, PathAnimatableValue pathAnimatableValue2, FloatAnimatableValue floatAnimatableValue2, FloatAnimatableValue floatAnimatableValue3, FloatAnimatableValue floatAnimatableValue4, FloatAnimatableValue floatAnimatableValue5) {
        this.anchorPoint = anchorPointValue;
        this.position = animatableValue;
        this.scale = pathAnimatableValue;
        this.rotation = floatAnimatableValue;
        this.skew = pathAnimatableValue2;
        this.skewAngle = floatAnimatableValue2;
        this.startOpacity = floatAnimatableValue3;
        this.endOpacity = floatAnimatableValue4;
        this.opacity = floatAnimatableValue5;
    }

    // The transform is applied by its layer, so it produces no content of its own.
    @Override
    public final z1.b_2 a(x1.j_2 drawable, f2.b_2 layer) {
        return null;
    }
}
