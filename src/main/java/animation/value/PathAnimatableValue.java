/*
 * Animatable value that builds an a2.e_2 animation from its keyframes when type is 0, and an
 * a2.i_2 for any other type.
 */
package animation.value;

import java.util.List;

public final class PathAnimatableValue extends BaseAnimatableValue {
    public final int type;

    @Override
    public final a2.a_2 createAnimation() {
        int type = this.type;
        if (type != 0) {
            return new a2.i_2((List) this.keyframes);
        }
        return new a2.e_2((List) this.keyframes);
    }

    public PathAnimatableValue(List list, int type) {
        super(list);
        this.type = type;
    }
}
