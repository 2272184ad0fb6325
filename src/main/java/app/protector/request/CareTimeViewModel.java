package app.protector.request;

import com.zalrinex.garnevan.model.ui.common.form.CareTimeForm;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.script.FlowCollectKt;

/**
 * Holds the care time form and three event streams (input, save, reset). Each stream is exposed
 * twice: once as the mutable emitter and once as a read-only shared view of the same flow.
 */
public final class CareTimeViewModel extends BaseViewModel {
    public final MutableLiveData<CareTimeForm> formHolder;
    public final af.k0_2                       timeInputs;
    public final af.k0_2                       timeSaves;
    public final af.k0_2                       timeResets;
    public final MutableLiveData               formLive;
    public final af.g0_2                       timeInputState;
    public final af.g0_2                       timeSaveState;
    public final af.g0_2                       timeResetState;

    public CareTimeViewModel(final CareTimeForm careTimeForm) {
        super();
        this.formHolder = new MutableLiveData<>(careTimeForm);

        final af.e0_2 timeInputFlow;
        // Each stream is built by the same factory call, so all three have identical buffering.
        // Emitters and their read-only views must stay paired with the same flow instance.
        this.timeInputs      = (af.k0_2) (timeInputFlow = af.l0_2.c(0, null, 7));
        final af.e0_2 timeSaveFlow;
        this.timeSaves       = (af.k0_2) (timeSaveFlow  = af.l0_2.c(0, null, 7));
        final af.e0_2 timeResetFlow;
        this.timeResets      = (af.k0_2) (timeResetFlow = af.l0_2.c(0, null, 7));

        this.formLive        = this.formHolder;
        this.timeInputState  = (af.g0_2) FlowCollectKt.asSharedFlow(timeInputFlow);
        this.timeSaveState   = (af.g0_2) FlowCollectKt.asSharedFlow(timeSaveFlow);
        this.timeResetState  = (af.g0_2) FlowCollectKt.asSharedFlow(timeResetFlow);
    }

    /**
     * Assumes the holder was seeded with a non-null form. It fails on the check if the value was
     * ever cleared.
     */
    public final CareTimeForm currentForm() {
        final Object d = this.formHolder.getValue();
        vc.h_2.e(d);
        return (CareTimeForm)d;
    }
}
