/*
 * Start action for the initial history load, with the same shape as the load-more variant. invoke
 * goes through create to obtain an instance tied to the caller's continuation, and invokeSuspend
 * writes the captured Loading state into the view model's state. There is no suspension point, so
 * the update happens within the call.
 */
package app.history.protector;

import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.history.protector.UseHistoryViewModel$onLoad$2$1", f = "UseHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadStateContinuation
    extends SuspendLambda implements Function2<Object, Object, Object> {

  // Loading state captured when the load was prepared; it is written to the view model unchanged.
  public final UseHistoryState.Loading loading;

  public final UseHistoryViewModel viewModel;

  @Override
  public final Object invoke(Object collector,
      Object continuation) {
    return ((OnLoadStateContinuation)
        create(collector,
            (Continuation) continuation)).
        invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object
  invokeSuspend(Object result) {
    UseHistoryState.Loading loading;
    // Only a failed resume value throws here, and invoke resumes with Unit.
    kotlin.ResultKt.throwOnFailure(result);
    UseHistoryViewModel viewModel = this.viewModel;
    loading = this.loading;
    viewModel.state.setValue(loading);
    return Unit.INSTANCE;
  }

  public OnLoadStateContinuation(
      UseHistoryViewModel viewModel,
      UseHistoryState.Loading loading,
      Continuation<? super OnLoadStateContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.loading = loading;
  }

  @Override
  public final Continuation<Unit>
      create(Object collector, Continuation<?> continuation) {
    // The copy keeps the same view model and state, leaving the instance held by the flow
    // untouched.
    return new
        OnLoadStateContinuation(this.viewModel,
        this.loading, (Continuation) continuation);
  }
}
