/*
 * Forces a lazily provided ViewModelStoreOwner and returns its ViewModelStore. If the store is
 * null, it throws NullPointerException with the given description in the message.
 */
package app.bell;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreKt {
    public static ViewModelStore requireViewModelStore(kotlin.Lazy provider, String description) {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, description);
        return viewModelStore;
    }
}
