package app.base;

import androidx.activity.n_2;
import androidx.lifecycle.ViewModel;

import xe.h0_2;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Scope tied to this ViewModel, with h0_2.a added to its context.
     */
    public final cc.f_2 scope = n_2.m(this).h().plus(h0_2.a);
}
