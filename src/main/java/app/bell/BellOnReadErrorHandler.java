/*
 * Handles an error raised while a bell item is marked read: it logs the error under the
 * "notiCheckOne" tag and pushes an error state into the view model's state flow. invoke builds a
 * fresh instance for each error, stores the throwable, and runs the body at once.
 */
package app.bell;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

@DebugMetadata(
   c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onRead$10",
   f = "BellViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BellOnReadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final BellViewModel viewModel;

   public BellOnReadErrorHandler(BellViewModel viewModel, Continuation<? super BellOnReadErrorHandler> continuation) {
      super(3, (Continuation)continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object continuation) {
      BellOnReadErrorHandler handler = new BellOnReadErrorHandler(this.viewModel, (Continuation)continuation);
      handler.error = (Throwable)throwable;
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      // Throws the carried exception when data is a failure result, before any logging happens.
      ResultKt.throwOnFailure(data);
      Throwable e = this.error;
      Logger.logError(e, "notiCheckOne");
      BellViewModel viewModel = this.viewModel;
      viewModel.stateFlow.setValue(viewModel.getState().tryError(e));
      return Unit.INSTANCE;
   }
}
