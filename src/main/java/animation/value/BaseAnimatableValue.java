/*
 * Shared base for animatable values whose one collection plays a role fixed by the constructor. In
 * mode 0 it is the keyframe list read by getKeyframes, isStatic and toString. In mode 1 it is a
 * queue of at most 20 reusable animations, served by obtainAnimation and refilled by
 * recycleAnimation.
 */
package animation.value;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

public abstract class BaseAnimatableValue implements AnimatableValue {
    public int mode;
    public final Collection keyframes;

    // Mode 1: the collection is a bounded pool of reusable objects.
    public BaseAnimatableValue() {
        this.mode = 1;
        char[] chars = j3.l_2.a_5;
        this.keyframes = new ArrayDeque(20);
    }

    // Mode 0: the collection holds the keyframes.
    public BaseAnimatableValue(List list) {
        this.mode = 0;
        this.keyframes = list;
    }

    /**
     * Wraps one constant value as a single keyframe in an immutable singleton list.
     */
    public BaseAnimatableValue(Object obj) {
        this(Collections.singletonList(new k2.a_2<>(obj)));
        this.mode = 0;
    }

    public abstract q2.k_2 newAnimation();

    /**
     * Reuses a pooled animation when the queue has one, otherwise builds a fresh one through
     * newAnimation.
     */
    public final q2.k_2 obtainAnimation() {
        q2.k_2 pooled = (q2.k_2) ((Queue) this.keyframes).poll();
        return pooled == null ? newAnimation() : pooled;
    }

    /**
     * With 19 queued the object is kept and the pool reaches 20; from then on each recycled object
     * is discarded until one is polled again.
     */
    public final void recycleAnimation(q2.k_2 pooled) {
        if (((Queue) this.keyframes).size() < 20) {
            ((Queue) this.keyframes).offer(pooled);
        }
    }

    @Override // animation.value.AnimatableValue
    public final boolean isStatic() {
        // Static when there are no keyframes, or exactly one keyframe whose c() returns true.
        return ((List) this.keyframes).isEmpty() || (((List) this.keyframes).size() == 1 && ((k2.a_2) ((List) this.keyframes).get(0)).c());
    }

    @Override // animation.value.AnimatableValue
    public final List getKeyframes() {
        return (List) this.keyframes;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // Mode 0 prints values= followed by the keyframes, or an empty string when there
                // are none.
                StringBuilder sb = new StringBuilder();
                if (!((List) this.keyframes).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) this.keyframes).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
