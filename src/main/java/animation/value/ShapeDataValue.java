/*
 * Animatable value that builds an a2.b_2 animation from its keyframes when type is 0, and an
 * a2.j_2 for any other type.
 */
package animation.value;

import java.util.List;

public final class ShapeDataValue extends BaseAnimatableValue {
    public final int type;

    @Override
    public final a2.a_2 createAnimation() {
        switch (this.type) {
            case 0:
                return new a2.b_2((List) this.keyframes);
            default:
                return new a2.j_2((List) this.keyframes);
        }
    }

    public ShapeDataValue(List list, int type) {
        super(list);
        this.type = type;
    }
}
