package app.bell;

import android.os.Bundle;

import androidx.lifecycle.w0_2;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.repository.coroutines.NotiRepository;

public final class BellViewModelFactory extends androidx.lifecycle.a_2 {
    public final NotiRepository notiRepository;

    public BellViewModelFactory(NotiRepository notiRepository, l1.c_2 owner, Bundle bundle) {
        super(owner, bundle);
        this.notiRepository = notiRepository;
    }

    @Override // androidx.lifecycle.a_2
    public final <T extends w0_2> T e(String key, Class<T> modelClass, androidx.lifecycle.q0_2 state) {
        vc.h_2.h(state, "handle");
        if (modelClass.isAssignableFrom(BellViewModel.class)) {
            // The saved state must already hold memKey; a null value fails the check on the next
            // line.
            Object obj = state.a.get("memKey");
            vc.h_2.e(obj);
            return (T) new BellViewModel((MemKey) obj, this.notiRepository, state);
        }
        StringBuilder append = android.support.v4.media.b_2.a("Unknown ViewModel class: ");
        append.append(modelClass.getName());
        // Only BellViewModel can be built, and any other class is an error.
        throw new IllegalArgumentException(append.toString());
    }
}
