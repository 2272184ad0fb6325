/*
 * Runs as the onStart step of the delete flow. Before the delete emits anything, it replaces the
 * view model's state with currentState().delete(). invoke builds a fresh instance for the same
 * view model and runs its body directly; the collector it receives is not used.
 */
package app.selbetra.detail;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailViewModel$onDelete$1", f = "SelbeTraDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelbeTraContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelbeTraDetailViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteSelbeTraContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector collector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        DeleteSelbeTraContinuation lambda = new DeleteSelbeTraContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Writes the state that delete() derives from the current one, before any element of the
        // delete flow is produced.
        this.viewModel.state.setValue(this.viewModel.currentState().delete());
        return Unit.INSTANCE;
    }

    public DeleteSelbeTraContinuation(SelbeTraDetailViewModel selbeTraDetailViewModel, Continuation<? super DeleteSelbeTraContinuation> continuation) {
        // Arity 2 matches the Function2 signature of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = selbeTraDetailViewModel;
    }
}
