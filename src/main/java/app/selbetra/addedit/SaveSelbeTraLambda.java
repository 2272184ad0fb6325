/*
 * Posts a fixed state to the add and edit view model's state LiveData when run. The state is
 * captured at construction, and create and invoke both pass the same view model and state to a new
 * instance. invokeSuspend sets that captured state as the new value without suspending, so
 * whatever was posted in between is overwritten by it.
 */
package app.selbetra.addedit;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraAddEditState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditViewModel$onSave$2$5", f = "SelbeTraAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveSelbeTraLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelbeTraAddEditViewModel viewModel;

    // The state captured at construction. It is posted unchanged, so it reflects the values at the
    // time this lambda was built, not at the time it runs.
    public final SelbeTraAddEditState state;

    public SaveSelbeTraLambda(SelbeTraAddEditViewModel viewModel, SelbeTraAddEditState selbeTraAddEditState, Continuation<? super SaveSelbeTraLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.state = selbeTraAddEditState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets its own instance, which shares the same view model and
        // captured state.
        return (Continuation<Unit>) (Continuation) new SaveSelbeTraLambda(this.viewModel, this.state, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // The collector argument is not used. The body only posts the captured state.
        return new SaveSelbeTraLambda(this.viewModel, this.state, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The captured state replaces any state set since this lambda was created.
        this.viewModel.state.setValue(this.state);
        return Unit.INSTANCE;
    }
}
