/*
 * Builds BellViewModel from a SavedStateHandle, passing in the NotiRepository given at
 * construction. The member key is read from the handle under "memKey" and must be present there.
 */
package app.bell;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.savedstate.SavedStateRegistryOwner;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.repository.coroutines.NotiRepository;

public final class BellViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final NotiRepository notiRepository;

    public BellViewModelFactory(NotiRepository notiRepository, SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
        this.notiRepository = notiRepository;
    }

    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "handle");
        // Accepts any requested class that BellViewModel can be assigned to. Every other class
        // ends in an IllegalArgumentException that names it.
        if (modelClass.isAssignableFrom(BellViewModel.class)) {
            Object obj = state.get("memKey");
            // A missing or null "memKey" fails here with NullPointerException, before any view
            // model is built.
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
            return (T) new BellViewModel((MemKey) obj, this.notiRepository, state);
        }
        StringBuilder append = new StringBuilder("Unknown ViewModel class: ");
        append.append(modelClass.getName());
        throw new IllegalArgumentException(append.toString());
    }
}
