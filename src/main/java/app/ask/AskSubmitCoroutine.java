/*
 * Runs when the ask action starts. It replaces the view model's AskState with the result of ask()
 * on the current state. create and invoke each build a fresh instance bound to the same view
 * model.
 */
package app.ask;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.my.ask.AskState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.my.ask.AskViewModel$onAsk$1",
        f = "AskViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AskSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AskViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow state = this.viewModel.state;
        // Reads the current value and writes the derived one as separate steps.
        state.setValue(((AskState) state.getValue()).ask());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Called by the coroutine machinery to get a new instance for a run. The incoming value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new AskSubmitCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        AskSubmitCoroutine coroutine = new AskSubmitCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public AskSubmitCoroutine(AskViewModel viewModel, Continuation<? super AskSubmitCoroutine> continuation) {
        // The arity of 2 matches Function2: a receiver value and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
