/*
 * Holds an f2_2 implementation and two static helpers. Both walk an e_2 and call i_2.a with the
 * evaluator for each index where array.y is true, passing a list that ends with the index as an
 * h_2 double and the array. filterArray stores the chosen results in a new e_2, and reduceArray
 * threads one accumulator through the calls.
 */
package app.util2;

import app.script.e4_2;
import app.script.e_2;
import app.script.g_2;
import app.script.h_2;
import app.script.i_2;
import app.script.p9_2;
import app.script.p_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import v7.f2_2;
import v7.h2_2;
import v7.i2_2;

/**
 * The parts of IntentFactory that belong to the measurement library's script runtime and flag
 * supplier (R8 merged them into it). Their classes are internals that no served library exposes,
 * so this file stays out of the build.
 */
public final class ScriptArrays implements f2_2 {
    @Override
    public Object a() {
        h2_2 valueTag_ = i2_2.b;

        return p9_2.p.a().D();
    }

    /**
     * Indices where array.y(index) is false are skipped. The callback gets array.q(index), the
     * index as a double and the array itself. A result equal to stopValue ends the loop and is not
     * kept. With keepValue null every result is kept. Results keep their original index, so the
     * output can be sparse.
     */
    public static e_2 filterArray(final e_2 array, s.c_2 evaluator, i_2 callback, Boolean stopValue, Boolean keepValue) {
        final e_2 filtered = new e_2();
        Iterator iterator = array.s();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (array.y(index)) {
                p_2 result = callback.a(evaluator, Arrays.asList(new p_2[]{array.q(index), new h_2((double) index), array}));
                // equals against a null stopValue is always false, so passing null never stops the
                // loop early.
                if (result.k().equals(stopValue)) {
                    break;
                }
                if (keepValue == null || result.k().equals(keepValue)) {
                    filtered.w(index, result);
                }
            }
        }
        return filtered;
    }

    /**
     * A true z reduces from left to right and a false z from right to left. Without an initial
     * value, an empty array throws. Otherwise the element at the start index becomes the seed and
     * the loop begins one step later.
     */
    public static p_2 reduceArray(e_2 array, s.c_2 evaluator, List list, boolean z) {
        p_2 accumulator;
        e4_2.i("reduce", 1, list);
        e4_2.j("reduce", 2, list);

        // The first argument is evaluated, and only an i_2 result can be used as the callback.
        p_2 callbackValue = evaluator.b((p_2) list.get(0));

        if (!(callbackValue instanceof i_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }

        // Exactly two arguments means the second is the initial value. Any other count takes the
        // seed-from-array path.
        if (list.size() == 2) {
            accumulator = evaluator.b((p_2) list.get(1));

            if (accumulator instanceof g_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (!(array.p() == 0)) {
                accumulator = null;
            } else {
                throw new IllegalStateException("Empty array with no initial value error");
            }
        }
        i_2 callback = (i_2) callbackValue;
        int length = array.p();
        // Example with length 4: z true gives i 0, end 3 and step 1, while z false gives i 3, end
        // 0 and step -1.
        int i = z ? 0 : length - 1;
        final int end = z ? length - 1 : 0;
        final int step = true == z ? 1 : -1;
        if (accumulator == null) {
            accumulator = array.q(i);
            i += step;
        }
        // (end - i) * step >= 0 covers both directions. Example: length 3 with z false visits 1,
        // then 0, and stops at -1.
        while ((end - i) * step >= 0) {
            if (array.y(i)) {
                accumulator = callback.a(evaluator, Arrays.asList(new p_2[]{accumulator, array.q(i), new h_2((double) i), array}));
                // A g_2 from any callback call aborts the whole reduce instead of being passed to
                // the next step.
                if (accumulator instanceof g_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += step;
        }
        // With an initial value and length 0, z true gives i 0 and end -1, so (end - i) * step is
        // -1. The loop never runs and the initial value is returned.
        return accumulator;
    }
}
