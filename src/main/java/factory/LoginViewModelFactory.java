/*
 * Tests the requested class against each known view model in turn with isAssignableFrom, and hands
 * all three the same repository instance.
 */
package factory;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.login.LoginViewModel;
import app.repository.coroutines.MemberRepository;
import app.sign.handlers.IdFindViewModel;
import pwfind.PwFindViewModel;

/**
 * Builds the sign screens' view models (login, id find, pw find) on the member repository.
 */
public final class LoginViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final MemberRepository repository;

    public LoginViewModelFactory(MemberRepository repository, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
        this.repository = repository;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle handle) {
        // Order matters only for a requested supertype: ViewModel itself, for example, would be
        // served a LoginViewModel.
        if (cls.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(repository);
        } else if (cls.isAssignableFrom(IdFindViewModel.class)) {
            return (T) new IdFindViewModel(repository);
        } else if (cls.isAssignableFrom(PwFindViewModel.class)) {
            return (T) new PwFindViewModel(repository);
        }
        // Any class that none of the three fit fails here, with the class name in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + cls.getName());
    }
}
