/*
 * A catch handler for a flow. It receives the thrown error and replaces the view model's AskState
 * with the result of tryError on that error. invoke builds a new instance, stores the error in it
 * and runs the body at once.
 */
package app.ask;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.my.ask.AskState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.my.ask.AskViewModel$onAsk$4",
        f = "AskViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AskErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Filled in by invoke on the new instance just before invokeSuspend reads it.
    public Throwable error;
    public final AskViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. invoke passes Unit, so on that
        // path it returns normally.
        ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        MutableStateFlow state = this.viewModel.state;
        // The state is read, transformed and written in separate steps.
        state.setValue(((AskState) state.getValue()).tryError(e));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is not used. Only the throwable and the continuation are read.
        Throwable e = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        AskErrorCoroutine coroutine = new AskErrorCoroutine(this.viewModel, continuation);
        coroutine.error = e;
        Unit unit = Unit.INSTANCE;
        // The body runs straight through with no suspension point, so invoke returns Unit rather
        // than a suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public AskErrorCoroutine(AskViewModel viewModel, Continuation<? super AskErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
