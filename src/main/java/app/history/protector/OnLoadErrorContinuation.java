/*
 * Error handler for the initial history load. When invoked with a collector and a throwable, it
 * builds a fresh instance holding that throwable and logs it under the tag memberUseMdList. It
 * then replaces the view model's state with tryError applied to the current state. Nothing
 * suspends, so the work finishes inside invoke, which returns Unit.
 */
package app.history.protector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.history.protector.UseHistoryViewModel$onLoad$2$4", f = "UseHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorContinuation
    extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  // Throwable to report; invoke sets it on the new instance before invokeSuspend reads it.
  public Throwable error;

  public final UseHistoryViewModel viewModel;

  @Override
  public final Object invoke(Object collector,
      Object throwable, Object
      continuation) {
    // A new instance per call gives each invocation its own error field.
    OnLoadErrorContinuation x = new
        OnLoadErrorContinuation(this.viewModel,
        (Continuation) continuation);
    x.error = (Throwable) throwable;
    Unit unit = Unit.INSTANCE;
    x.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object
  invokeSuspend(Object result) {
    // Throws only if the resume value is a failure; invoke passes Unit, so execution continues.
    kotlin.ResultKt.throwOnFailure(result);
    Throwable x = this.error;
    logging.Logger.logError(x, "memberUseMdList");
    UseHistoryViewModel viewModel = this.viewModel;
    viewModel.state.setValue(
       (viewModel).getState().tryError(x));
    return Unit.INSTANCE;
  }

  public OnLoadErrorContinuation(
      UseHistoryViewModel viewModel,
      Continuation<? super OnLoadErrorContinuation> continuation) {
    // Arity 3 matches the collector, throwable and continuation arguments of invoke.
    super(3, (Continuation) continuation);
    this.viewModel = viewModel;
  }
}
