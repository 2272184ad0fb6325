/*
 * Handles a failure while loading another page of the care-note list. It logs the error under
 * "medicSelbeTraList" and sets the view model's state to tryError of the current state. As the
 * three-argument catch step of the load-more flow, invoke creates a new instance for the same view
 * model, stores the throwable on it, and runs invokeSuspend directly.
 */
package app.selbetra;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraViewModel$onLoadMore$2$4", f = "SelbeTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;
    public final SelbeTraViewModel viewModel;

    public LoadMoreErrorHandler(SelbeTraViewModel selbeTraViewModel, Continuation<? super LoadMoreErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = selbeTraViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) error;
        Continuation completion = (Continuation) continuation;
        LoadMoreErrorHandler loadMoreErrorHandler = new LoadMoreErrorHandler(this.viewModel, completion);
        loadMoreErrorHandler.throwable = th;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so logging and the state change finish before invoke
        // returns Unit.
        loadMoreErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returns normally for Unit and rethrows only if given a failure result.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.throwable;
        Logger.logError(th, "medicSelbeTraList");
        SelbeTraViewModel selbeTraViewModel = this.viewModel;
        selbeTraViewModel.state.setValue(selbeTraViewModel.getState().tryError(th));
        return Unit.INSTANCE;
    }
}
