/*
 * Float-valued animatable that turns its keyframes into an a2.c_2 animation; the no-argument form
 * starts with a single keyframe of 0.
 */
package animation.value;

import java.util.List;

public final class FloatAnimatableValue extends BaseAnimatableValue {
    public FloatAnimatableValue() {
        super(Float.valueOf(0.0f));
    }

    public FloatAnimatableValue(List<k2.a_2<Float>> list) {
        super(list);
    }

    @Override // animation.value.AnimatableValue
    public final a2.a_2<Float, Float> createAnimation() {
        return new a2.c_2((List) this.keyframes);
    }
}
