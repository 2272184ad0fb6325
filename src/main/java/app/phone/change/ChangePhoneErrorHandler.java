/*
 * Handles a failure in the phone-number change flow by logging it under the tag "changePhoneNum"
 * and replacing the view model's state with what tryError returns for the current state. It is a
 * three-argument suspend lambda used as the catch step of that flow. invoke builds a fresh
 * instance bound to the same view model, stores the throwable on it, and runs invokeSuspend
 * directly.
 */
package app.phone.change;

import logging.Logger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.my.phone.PhoneChangeViewModel$onChange$2$4", f = "PhoneChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangePhoneErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable throwable;
    public final PhoneChangeViewModel viewModel;

    public ChangePhoneErrorHandler(PhoneChangeViewModel phoneChangeViewModel, kotlin.coroutines.Continuation<? super ChangePhoneErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = phoneChangeViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) collector;
        Throwable th = (Throwable) error;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        ChangePhoneErrorHandler changePhoneErrorHandler = new ChangePhoneErrorHandler(this.viewModel, completion);
        changePhoneErrorHandler.throwable = th;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend contains no suspension point, so calling it directly finishes logging and
        // the state update before invoke returns Unit.
        changePhoneErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resume value is a failure; with Unit it returns normally.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.throwable;
        Logger.logError(th, "changePhoneNum");
        PhoneChangeViewModel phoneChangeViewModel = this.viewModel;
        phoneChangeViewModel.state.setValue(phoneChangeViewModel.getState().tryError(th));
        return kotlin.Unit.INSTANCE;
    }
}
