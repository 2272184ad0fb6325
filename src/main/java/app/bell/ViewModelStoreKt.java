package app.bell;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

public final class ViewModelStoreKt {
    public static z0_2 requireViewModelStore(zb.f_2 provider, String description) {
        // The provider is created lazily and read here on first use.
        z0_2 viewModelStore = ((a1_2) provider.getValue()).getViewModelStore();
        vc.h_2.g(viewModelStore, description);
        return viewModelStore;
    }
}
