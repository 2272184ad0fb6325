/*
 * Keeps the date form for the date screen in a LiveData seeded with the constructor's form. It
 * also offers two event streams, one for start-date input and one for end-date input. Code posts
 * events to the mutable flows and collects the read-only SharedFlow views built from those same
 * flows.
 */
package app.protector.request;

import com.zalrinex.garnevan.model.ui.common.form.CareDateForm;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CareDateViewModel extends BaseViewModel {
    public final MutableLiveData<CareDateForm> formHolder;
    public final MutableSharedFlow<Object>      startInputs;
    public final MutableSharedFlow<Object>      endInputs;
    public final MutableLiveData               formLive;
    public final SharedFlow<Object>             startInputState;
    public final SharedFlow<Object>             endInputState;

    public CareDateViewModel(final CareDateForm careDateForm) {
        super();
        this.formHolder = new MutableLiveData<>(careDateForm);

        final MutableSharedFlow<Object> startInputFlow;
        // Replay 0 and buffer 0 with SUSPEND mean emit waits until every active collector has
        // taken the value. With no collector, emit returns at once and the value is dropped, and
        // late subscribers see no earlier events.
        this.startInputs       = (startInputFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        final MutableSharedFlow<Object> endInputFlow;
        this.endInputs         = (endInputFlow   = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));

        // formLive is the same object as formHolder, only typed without a generic parameter.
        this.formLive          = this.formHolder;
        this.startInputState   = FlowKt.asSharedFlow(startInputFlow);
        this.endInputState     = FlowKt.asSharedFlow(endInputFlow);
    }

    /**
     * Returns the held form and throws if it is null. The constructor seeds it, so it is null only
     * if null was passed in or set later.
     */
    public final CareDateForm currentForm() {
        final Object d = this.formHolder.getValue();
        Intrinsics.checkNotNull(d);
        return (CareDateForm)d;
    }
}
