/*
 * Start action for the load-more flow, passed to onStart. Whenever collection starts, it publishes
 * the Loading state captured when the scroll listener asked for more. invoke creates a fresh copy
 * through create and runs invokeSuspend immediately with Unit. That call sets the view model's
 * state and returns without suspending.
 */
package app.history.protector;

import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.history.protector.UseHistoryViewModel$onLoadMore$2$1", f = "UseHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadMoreStateContinuation
    extends SuspendLambda implements Function2<Object, Object, Object> {

  // Loading state returned by loadMore; its page list is also what the next-page request was
  // computed from.
  public final UseHistoryState.Loading loading;

  public final UseHistoryViewModel viewModel;

  @Override
  public final Object invoke(Object collector,
      Object continuation) {
    // create binds the copy to the caller's continuation, because the instance held by the flow
    // was built with a null one.
    return ((OnLoadMoreStateContinuation) (Continuation)
        create(collector,
            (Continuation) continuation)).
        invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object
  invokeSuspend(Object result) {
    UseHistoryState.Loading loading;
    kotlin.ResultKt.throwOnFailure(result);
    UseHistoryViewModel viewModel = this.viewModel;
    loading = this.loading;
    // Setting state here, before any emission, exposes the Loading state while the repository call
    // is pending.
    viewModel.state.setValue(loading);
    return Unit.INSTANCE;
  }

  public OnLoadMoreStateContinuation(
      UseHistoryViewModel viewModel,
      UseHistoryState.Loading loading,
      Continuation<? super OnLoadMoreStateContinuation> continuation) {
    // Arity 2 covers the flow collector and the continuation.
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.loading = loading;
  }

  @Override
  public final Continuation
      create(Object collector, Continuation<?> continuation) {
    // Copies both captured fields, so every run writes the same Loading state.
    return new
        OnLoadMoreStateContinuation(this.viewModel,
        this.loading, (Continuation) continuation);
  }
}
