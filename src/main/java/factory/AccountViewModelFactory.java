/*
 * Maps a requested view model class to a new instance, each built on the one MemberRepository
 * handed in. The branches are tried in order with isAssignableFrom, so a request for a supertype
 * shared by several of them gets the first match: asking for ViewModel itself, for example, yields
 * a JoinViewModel. A class that no branch fits ends in IllegalArgumentException.
 */
package factory;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.zalrinex.garnevan.model.ui.common.member.SnsType;

import app.join.observers.AccountViewModel;
import app.join.observers.IxteVexViewModel;
import app.join.observers.PhoneAuthViewModel;
import app.join.observers.ProtectorProfileViewModel;
import app.repository.coroutines.MemberRepository;
import join.JoinViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the join screens' view models on the member repository; the shared JoinViewModel reads
 * snsType and snsId from the default arguments.
 */
public final class AccountViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final MemberRepository repository;

    /**
     * The bundle becomes the default contents of each SavedStateHandle that the base class passes
     * to create.
     */
    public AccountViewModelFactory(MemberRepository repository, SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
        this.repository = repository;
    }

    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        if (cls.isAssignableFrom(JoinViewModel.class)) {
            // A missing key reaches the constructor as null, and a value of another type fails its
            // cast with ClassCastException.
            return (T) new JoinViewModel((SnsType) handle.get("snsType"), (String) handle.get("snsId"), this.repository);
        } else if (cls.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(this.repository);
        } else if (cls.isAssignableFrom(PhoneAuthViewModel.class)) {
            return (T) new PhoneAuthViewModel(this.repository);
        } else if (cls.isAssignableFrom(ProtectorProfileViewModel.class)) {
            return (T) new ProtectorProfileViewModel();
        } else if (cls.isAssignableFrom(IxteVexViewModel.class)) {
            return (T) new IxteVexViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + cls.getName());
    }
}
