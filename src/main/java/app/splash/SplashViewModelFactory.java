package app.splash;

import android.os.Bundle;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.w0_2;

import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.MemberServiceHolder;

/**
 * Builds SplashViewModel with the repositories it needs, bound to a saved-state owner and default
 * arguments.
 */
public final class SplashViewModelFactory extends androidx.lifecycle.a_2 {
    public final MemberServiceHolder repository;
    public final MemberRepository useCase;

    public SplashViewModelFactory(MemberServiceHolder memberServiceHolder, MemberRepository memberRepository, l1.c_2 viewModelStoreOwner, Bundle bundle) {
        super(viewModelStoreOwner, bundle);
        this.repository = memberServiceHolder;
        this.useCase = memberRepository;
    }

    @Override
    public final <T extends w0_2> T e(String key, Class<T> cls, q0_2 handle) {
        vc.h_2.h(handle, "handle");
        // Accepts any requested type that SplashViewModel can be assigned to, so a supertype
        // request also gets a SplashViewModel.
        if (cls.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(this.repository, this.useCase);
        }
        // Any other class is rejected with its name, so a wrong factory fails at creation rather
        // than later.
        StringBuilder message = new StringBuilder("Unknown ViewModel class: ");
        message.append(cls.getName());
        throw new IllegalArgumentException(message.toString());
    }
}
