/*
 * Contract for a keyframed value: its keyframes, whether it is static, and a new animation built
 * from it.
 */
package animation.value;

import java.util.List;

public interface AnimatableValue<K, A> {
    a2.a_2<K, A> createAnimation();

    List<k2.a_2<K>> getKeyframes();

    boolean isStatic();
}
