/*
 * A catch handler for the load-more review request. It logs the error, then replaces the
 * IxteVexViewModel state with the result of currentState().tryError on that error. invoke creates
 * a fresh instance, stores the error and runs the body at once.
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
        c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onLoadMore$2$4",
        f = "IxteVexViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadMoreErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke on the new instance before its body runs.
    public Throwable error;
    public final IxteVexViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable e = this.error;
        // The error is logged under the same tag as the refresh error handler, so log lines do not
        // show which of the two paths failed.
        Logger.error(e, "medicMemberdetailReviewList");
        IxteVexViewModel viewModel = this.viewModel;
        viewModel.state.setValue(viewModel.currentState().tryError(e));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only the throwable and the continuation are used. The first argument is ignored.
        Throwable e = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        LoadMoreErrorCoroutine coroutine = new LoadMoreErrorCoroutine(this.viewModel, continuation);
        coroutine.error = e;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public LoadMoreErrorCoroutine(IxteVexViewModel viewModel, Continuation<? super LoadMoreErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
