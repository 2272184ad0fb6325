/*
 * Handles a failure of the id-find phone certification chain that SignClickListener kind 0
 * launches: it logs the throwable under the tag "phoneCertFindId" and sets the view model's state
 * to the error state derived from the current one. invoke builds a fresh handler bound to the same
 * view model, stores the error and runs the body at once, so the instance passed in acts as a
 * template.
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
    c = "com.zalrinex.garnevan.ui.sign.idfind.IdFindViewModel$onReqAuth$2$4",
    f = "IdFindViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class PhoneCertErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public final IdFindViewModel viewModel;

    public PhoneCertErrorHandler(IdFindViewModel viewModel, Continuation<? super PhoneCertErrorHandler> completion) {
        super(3, (Continuation) completion);

        this.viewModel  = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is ignored, p2 must be a Throwable and p3 the continuation; a p2 of any other type
        // throws ClassCastException.
        PhoneCertErrorHandler handler = new PhoneCertErrorHandler(viewModel, (Continuation) p3);
        handler.error = (Throwable) p2;
        handler.invokeSuspend(Unit.INSTANCE);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only for a Result.Failure; invoke passes Unit, so on that path this never throws.
        ResultKt.throwOnFailure(result);

        Throwable error = this.error;

        Logger.logError(error, "phoneCertFindId");

        viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));

        return Unit.INSTANCE;
    }
}
