package app.protector.request;

import com.zalrinex.garnevan.model.ui.common.form.CareDateForm;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.script.FlowCollectKt;

/**
 * Holds the care date form plus paired start and end input streams, each exposed as an emitter and
 * as a read-only shared view.
 */
public final class CareDateViewModel extends BaseViewModel {
    public final MutableLiveData<CareDateForm> formHolder;
    public final af.k0_2                       startInputs;
    public final af.k0_2                       endInputs;
    public final MutableLiveData               formLive;
    public final af.g0_2                       startInputState;
    public final af.g0_2                       endInputState;

    public CareDateViewModel(final CareDateForm careDateForm) {
        super();
        this.formHolder = new MutableLiveData<>(careDateForm);

        final af.e0_2 startInputFlow;
        // Both streams are built with the same factory arguments, so they share identical
        // buffering.
        this.startInputs       = (af.k0_2) (startInputFlow = af.l0_2.c(0, null, 7));
        final af.e0_2 endInputFlow;
        this.endInputs         = (af.k0_2) (endInputFlow   = af.l0_2.c(0, null, 7));

        this.formLive          = this.formHolder;
        this.startInputState   = (af.g0_2) FlowCollectKt.asSharedFlow(startInputFlow);
        this.endInputState     = (af.g0_2) FlowCollectKt.asSharedFlow(endInputFlow);
    }

    /**
     * Requires a non-null form in the holder. It fails if the value was cleared.
     */
    public final CareDateForm currentForm() {
        final Object d = this.formHolder.getValue();
        vc.h_2.e(d);
        return (CareDateForm)d;
    }
}
