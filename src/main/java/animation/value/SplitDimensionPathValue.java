/*
 * Point value animated as two independent float values, one per axis. createAnimation builds an
 * animation from each axis and combines them into one a2.k_2. The value counts as static only when
 * both axes are static.
 */
package animation.value;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatAnimatableValue xAnimatable;
    public final FloatAnimatableValue yAnimatable;

    public SplitDimensionPathValue(FloatAnimatableValue floatAnimatableValue, FloatAnimatableValue floatAnimatableValue2) {
        this.xAnimatable = floatAnimatableValue;
        this.yAnimatable = floatAnimatableValue2;
    }

    @Override // animation.value.AnimatableValue
    public final a2.a_2<PointF, PointF> createAnimation() {
        return new a2.k_2(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override // animation.value.AnimatableValue
    public final List<k2.a_2<PointF>> getKeyframes() {
        // There is no single keyframe list to return, since the keyframes live separately in the x
        // and y values.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // animation.value.AnimatableValue
    public final boolean isStatic() {
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
