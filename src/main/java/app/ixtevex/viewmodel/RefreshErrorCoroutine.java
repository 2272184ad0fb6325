/*
 * A catch handler for the review refresh request. It logs the error under
 * "medicMemberdetailReviewList", then sets the IxteVexViewModel state to currentState().tryError
 * on that error. invoke creates a new instance, stores the error and runs the body immediately.
 */
package app.ixtevex.viewmodel;

import logging.Logger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onRefresh$2$4",
        f = "IxteVexViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RefreshErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Assigned by invoke before invokeSuspend reads it.
    public Throwable error;
    public final IxteVexViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        Logger.error(e, "medicMemberdetailReviewList");
        IxteVexViewModel viewModel = this.viewModel;
        // Reading currentState happens after logging, so the error state is derived from whatever
        // state is current at that moment.
        viewModel.state.setValue(viewModel.currentState().tryError(e));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is ignored, and the body never suspends.
        Throwable e = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        RefreshErrorCoroutine coroutine = new RefreshErrorCoroutine(this.viewModel, continuation);
        coroutine.error = e;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public RefreshErrorCoroutine(IxteVexViewModel viewModel, Continuation<? super RefreshErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
