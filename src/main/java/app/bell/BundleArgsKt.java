/*
 * Reports whether a Bundle holds a key, after first setting the Bundle's class loader to that of
 * the given class so that custom types can be read back.
 */
package app.bell;

import android.os.Bundle;

public final class BundleArgsKt {
    public static boolean containsArgument(Bundle $this$containsArgument, String key, Class dataClass, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$containsArgument, key);
        $this$containsArgument.setClassLoader(dataClass.getClassLoader());
        return $this$containsArgument.containsKey(tag);
    }
}
