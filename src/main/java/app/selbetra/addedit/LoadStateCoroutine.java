/*
 * Start step of the add/edit load flow: it sets the view model's state LiveData to the state
 * captured at construction. invoke and invokeSuspend each perform that same single setValue and
 * return Unit. create returns a copy bound to a new continuation.
 */
package app.selbetra.addedit;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraAddEditState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditViewModel$onLoad$2$1", f = "SelbeTraAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelbeTraAddEditViewModel viewModel;
    // The state to publish, fixed per instance and carried over by create.
    public final SelbeTraAddEditState state;


    @Override
    public final Object invoke(Object o, Object o2) {
        FlowCollector collector = (FlowCollector) o;
        Continuation continuation = (Continuation) o2;
        SelbeTraAddEditViewModel selbeTraAddEditViewModel = this.viewModel;
        SelbeTraAddEditState state = this.state;
        // The new instance is not used. invoke sets the state itself from the captured fields, so
        // no suspension occurs.
        new LoadStateCoroutine(selbeTraAddEditViewModel, state, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // The state is published before the flow emits anything, so observers see it first.
        selbeTraAddEditViewModel.state.setValue(state);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.state.setValue(this.state);
        return Unit.INSTANCE;
    }

    public LoadStateCoroutine(SelbeTraAddEditViewModel selbeTraAddEditViewModel, SelbeTraAddEditState selbeTraAddEditState, Continuation<? super LoadStateCoroutine> continuation) {
        // Arity 2 matches Function2: the flow collector and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = selbeTraAddEditViewModel;
        this.state = selbeTraAddEditState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies viewModel and state into the new instance, so every collection publishes the same
        // state.
        return (Continuation<Unit>) (Continuation) new LoadStateCoroutine(this.viewModel, this.state, (Continuation) continuation);
    }

}
