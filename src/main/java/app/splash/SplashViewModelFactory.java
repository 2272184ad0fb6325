/*
 * Saved-state ViewModel factory that builds SplashViewModel from an app repository and a member
 * repository supplied at construction.
 */
package app.splash;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.AppRepository;

public final class SplashViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final AppRepository repository;
    public final MemberRepository useCase;

    public SplashViewModelFactory(AppRepository appRepository, MemberRepository memberRepository, SavedStateRegistryOwner viewModelStoreOwner, Bundle bundle) {
        super(viewModelStoreOwner, bundle);
        this.repository = appRepository;
        this.useCase = memberRepository;
    }

    /**
     * Accepts any requested class that SplashViewModel can be assigned to, so asking for
     * ViewModel.class also yields a SplashViewModel. The handle must be non-null but is not passed
     * on. Any other class, such as an unrelated subclass, throws IllegalArgumentException with
     * "Unknown ViewModel class: " followed by its name.
     */
    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        if (cls.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(this.repository, this.useCase);
        }
        StringBuilder message = new StringBuilder("Unknown ViewModel class: ");
        message.append(cls.getName());
        throw new IllegalArgumentException(message.toString());
    }
}
