/*
 * Handles a failed area search by logging the throwable under the tag "searchArea" and then
 * replacing the view model's state with the result of tryError on its current state. Each call
 * builds a fresh instance that holds the throwable and runs its body at once, so the handler
 * finishes within the call and never suspends.
 */
package app.areasearch;

import logging.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.common.area.AreaSearchViewModel$onSearch$2$4", f = "AreaSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSearchErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final AreaSearchViewModel viewModel;

    public OnSearchErrorHandler(AreaSearchViewModel areaSearchViewModel, Continuation<? super OnSearchErrorHandler> continuation) {
        // The arity of 3 matches the collector, throwable and continuation that invoke receives.
        super(3, (Continuation) continuation);
        this.viewModel = areaSearchViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance is made for each failure, so repeated failures never overwrite each
        // other's stored error.
        OnSearchErrorHandler onSearchErrorHandler = new OnSearchErrorHandler(this.viewModel, (Continuation) continuation);
        onSearchErrorHandler.error = (Throwable) throwable;
        return onSearchErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only if the resumed value is a failure result, and invoke always passes
        // Unit.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        Logger.logError(throwable, "searchArea");
        this.viewModel.state.setValue(this.viewModel.getState().tryError(throwable));
        return Unit.INSTANCE;
    }
}
