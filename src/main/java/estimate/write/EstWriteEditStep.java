/*
 * A two-argument suspend lambda that, when run, sets the view model's state to an EstWriteState
 * captured when it was built. The coroutine runtime obtains a copy bound to a new continuation
 * through create, and invoke does the same before calling invokeSuspend directly. The body never
 * suspends, so each call completes immediately and returns Unit.
 */
package estimate.write;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstWriteState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteViewModel$onSend$2$5", f = "EstWriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class EstWriteEditStep extends SuspendLambda implements Function2<Object, Object, Object> {

    // Both fields are fixed at construction, so every copy publishes the same state object.
    public final EstWriteViewModel viewModel;
    public final EstWriteState state;

    // After throwOnFailure on the resume value, the captured state is set on viewModel.state.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.state.setValue(state);
        return Unit.INSTANCE;
    }

    public EstWriteEditStep(EstWriteViewModel viewModel2, EstWriteState state2, Continuation<? super EstWriteEditStep> continuation) {
        // Arity 2 matches invoke's two parameters: a scope or value, and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel2;
        this.state = state2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the continuation differs in the new instance; obj is not stored.
        return (Continuation<Unit>) (Continuation) new EstWriteEditStep(viewModel, state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorScope, Object continuation) {
        // Passing Unit as the resume value means throwOnFailure never throws on this path.
        return ((EstWriteEditStep) (Continuation) create(collectorScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
