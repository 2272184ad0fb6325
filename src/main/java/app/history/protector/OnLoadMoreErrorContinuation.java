/*
 * Error handler attached to the load-more flow built by LoadMoreScrollListener. Each call copies
 * the handler with the received throwable, logs the throwable with the memberUseMdList tag, and
 * sets the view model state to getState().tryError of that throwable. The work completes
 * synchronously and Unit is returned.
 */
package app.history.protector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.history.protector.UseHistoryViewModel$onLoadMore$2$4", f = "UseHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadMoreErrorContinuation
    extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  // Per-call throwable; it stays null on the instance the scroll listener creates.
  public Throwable error;

  public final UseHistoryViewModel viewModel;

  @Override
  public final Object invoke(Object collector,
      Object throwable, Object
      continuation) {
    // The listener builds this handler with a null continuation, so invoke makes a copy bound to
    // the caller's continuation.
    OnLoadMoreErrorContinuation x = new
        OnLoadMoreErrorContinuation(this.viewModel,
        (Continuation) continuation);
    x.error = (Throwable) throwable;
    Unit unit = Unit.INSTANCE;
    x.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object
  invokeSuspend(Object result) {
    // Passes because invoke resumes with Unit rather than a failure.
    kotlin.ResultKt.throwOnFailure(result);
    Throwable x = this.error;
    logging.Logger.logError(x, "memberUseMdList");
    UseHistoryViewModel viewModel = this.viewModel;
    // The error state is derived from whatever state is current when the error arrives, not from
    // the state when the request began.
    viewModel.state.setValue(
       (viewModel).getState().tryError(x));
    return Unit.INSTANCE;
  }

  public OnLoadMoreErrorContinuation(
      UseHistoryViewModel viewModel,
      Continuation<? super OnLoadMoreErrorContinuation> continuation) {
    super(3, (Continuation) continuation);
    this.viewModel = viewModel;
  }
}
