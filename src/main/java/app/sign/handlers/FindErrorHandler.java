/*
 * Handles a failure of the id lookup by logging the throwable under the tag "findMemberId" and
 * moving the view model's state to the error state derived from the current one. Each call to
 * invoke builds a fresh handler bound to the same view model, stores the error on it and runs its
 * body at once. One instance can therefore serve as a template for repeated failures.
 */
package app.sign.handlers;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import logging.Logger;
import kotlin.Unit;

@DebugMetadata(
    c = "com.zalrinex.garnevan.ui.sign.idfind.IdFindViewModel$onFind$2$4",
    f = "IdFindViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class FindErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public final IdFindViewModel viewModel;

    public FindErrorHandler(IdFindViewModel viewModel, Continuation<? super FindErrorHandler> completion) {
        super(3, (Continuation) completion);

        this.viewModel  = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is ignored, p2 must be a Throwable and p3 the continuation; a p2 of any other type
        // throws ClassCastException.
        FindErrorHandler handler = new FindErrorHandler(viewModel, (Continuation) p3);
        handler.error = (Throwable) p2;
        handler.invokeSuspend(Unit.INSTANCE);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only when result is a Result.Failure; invoke passes Unit, so on that path this
        // never throws.
        ResultKt.throwOnFailure(result);

        Throwable error = this.error;

        Logger.logError(error, "findMemberId");

        viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));

        return Unit.INSTANCE;
    }
}
