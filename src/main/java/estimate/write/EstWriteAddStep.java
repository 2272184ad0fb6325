/*
 * A two-argument suspend lambda that publishes a captured EstWriteState to the view model's state
 * holder. The coroutine runtime calls create to get a fresh copy tied to a new continuation, then
 * runs invokeSuspend. invoke chains the two so the lambda can be called directly as a Function2.
 * The body has no suspension points, so it finishes in one call.
 */
package estimate.write;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstWriteState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteViewModel$onSend$2$1", f = "EstWriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class EstWriteAddStep extends SuspendLambda implements Function2<Object, Object, Object> {

    // Captured at construction and copied into every instance made by create.
    public final EstWriteViewModel viewModel;
    public final EstWriteState state;

    // The resume value goes through throwOnFailure first; after that the captured state replaces
    // viewModel.state.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.state.setValue(state);
        return Unit.INSTANCE;
    }

    public EstWriteAddStep(EstWriteViewModel viewModel2, EstWriteState state2, Continuation<? super EstWriteAddStep> continuation) {
        // Arity 2 matches the two parameters of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel2;
        this.state = state2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the continuation changes between copies, while the
        // view model and state carry over.
        return (Continuation<Unit>) (Continuation) new EstWriteAddStep(viewModel, state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorScope, Object continuation) {
        // Unit is passed as the resume value, so throwOnFailure lets it through and the body runs
        // at once.
        return ((EstWriteAddStep) (Continuation) create(collectorScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
