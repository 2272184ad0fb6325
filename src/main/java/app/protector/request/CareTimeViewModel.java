/*
 * Keeps the time form for the time screen in a LiveData seeded with the constructor's form. It
 * also offers three event streams, for time input, save and reset actions. Producers emit on the
 * mutable flows, and consumers collect the read-only SharedFlow views built from those same flows,
 * so both sides share one stream per action.
 */
package app.protector.request;

import com.zalrinex.garnevan.model.ui.common.form.CareTimeForm;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CareTimeViewModel extends BaseViewModel {
    public final MutableLiveData<CareTimeForm> formHolder;
    public final MutableSharedFlow<Object>      timeInputs;
    public final MutableSharedFlow<Object>      timeSaves;
    public final MutableSharedFlow<Object>      timeResets;
    public final MutableLiveData               formLive;
    public final SharedFlow<Object>             timeInputState;
    public final SharedFlow<Object>             timeSaveState;
    public final SharedFlow<Object>             timeResetState;

    public CareTimeViewModel(final CareTimeForm careTimeForm) {
        super();
        this.formHolder = new MutableLiveData<>(careTimeForm);

        final MutableSharedFlow<Object> timeInputFlow;
        // Replay 0 and buffer 0 with SUSPEND make emit wait for every active collector. With no
        // collector, the event is dropped immediately, and a collector that starts later never
        // sees earlier saves or resets.
        this.timeInputs      = (timeInputFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        final MutableSharedFlow<Object> timeSaveFlow;
        this.timeSaves       = (timeSaveFlow  = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        final MutableSharedFlow<Object> timeResetFlow;
        this.timeResets      = (timeResetFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));

        // formLive is the same object as formHolder, only typed without a generic parameter.
        this.formLive        = this.formHolder;
        this.timeInputState  = FlowKt.asSharedFlow(timeInputFlow);
        this.timeSaveState   = FlowKt.asSharedFlow(timeSaveFlow);
        this.timeResetState  = FlowKt.asSharedFlow(timeResetFlow);
    }

    /**
     * Returns the held form and throws if it is null; it is null only if null was passed to the
     * constructor or set later.
     */
    public final CareTimeForm currentForm() {
        final Object d = this.formHolder.getValue();
        Intrinsics.checkNotNull(d);
        return (CareTimeForm)d;
    }
}
