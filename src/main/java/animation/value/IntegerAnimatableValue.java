/*
 * Animatable value whose type picks the animation built from its keyframes: types 0 and 1 give
 * a2.d_2 with that type passed on, and any other type gives a2.l_2.
 */
package animation.value;

import java.util.List;

public final class IntegerAnimatableValue extends BaseAnimatableValue {
    public final int type;

    @Override
    public final a2.a_2 createAnimation() {
        switch (this.type) {
            case 0:
                return new a2.d_2((List) this.keyframes, 0);
            case 1:
                return new a2.d_2((List) this.keyframes, 1);
            default:
                return new a2.l_2((List) this.keyframes);
        }
    }

    public IntegerAnimatableValue(List list, int type) {
        super(list);
        this.type = type;
    }
}
