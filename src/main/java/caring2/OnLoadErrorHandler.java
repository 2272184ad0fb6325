/*
 * Error step of the load flow. It takes the thrown error, logs it under the tag goingCareDetail,
 * and sets the view model's stateFlow to the tryError form of the current CarIngState so the
 * screen can show the failure. It works the same way as the payment-cancel error handler.
 */
package caring2;

import com.zalrinex.garnevan.model.ui.protector.caring.CarIngState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.CarIngViewModel$onLoad$4", f = "CarIngViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final CarIngViewModel $viewModel;

    public OnLoadErrorHandler(CarIngViewModel carIngViewModel, Continuation<? super OnLoadErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.$viewModel = carIngViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each error gets a fresh instance holding the Throwable taken from the second argument;
        // the first argument is ignored.
        OnLoadErrorHandler onLoadErrorHandler = new OnLoadErrorHandler(this.$viewModel, (Continuation) obj3);
        onLoadErrorHandler.error = (Throwable) obj2;
        return onLoadErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.logError(th, "goingCareDetail");
        MutableStateFlow stateFlow = this.$viewModel.stateFlow;
        // Replacing the value of a MutableStateFlow notifies its collectors only when the new
        // state differs from the old one.
        stateFlow.setValue(((CarIngState) stateFlow.getValue()).tryError(th));
        return Unit.INSTANCE;
    }
}
