/*
 * Coroutine body that publishes one fixed Loading state to the id-find view model's state flow.
 * create copies the captured view model and state into a new instance bound to the given
 * continuation, and invoke runs that copy's body straight away, so the constructed instance acts
 * only as a template. The body never suspends and returns Unit.
 */
package app.sign.handlers;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import com.zalrinex.garnevan.model.ui.sign.IdFindState;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(
    c = "com.zalrinex.garnevan.ui.sign.idfind.IdFindViewModel$onFind$2$1",
    f = "IdFindViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class FindLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdFindViewModel viewModel;

    public final IdFindState.Auth.Loading state;

    public FindLoadingCoroutine(IdFindViewModel viewModel, IdFindState.Auth.Loading state,
            Continuation<? super FindLoadingCoroutine> completion) {
        super(2, (Continuation) completion);

        this.viewModel  = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // value is ignored; copies differ only in the continuation they complete.
        return (Continuation<Unit>) (Continuation) new FindLoadingCoroutine(viewModel, state, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindLoadingCoroutine) (Continuation) this.create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        viewModel.stateFlow.setValue(state);

        return Unit.INSTANCE;
    }
}
