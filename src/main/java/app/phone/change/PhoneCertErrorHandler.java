/*
 * Handles a failure in the flow that requests an auth number for the phone change. It logs the
 * error under the tag "phoneCertChangePhoneNum" and sets the view model's state to tryError of the
 * current state. It is the catch step of that flow. invoke makes a fresh instance bound to the
 * same view model, stores the throwable on it, and runs invokeSuspend at once.
 */
package app.phone.change;

import logging.Logger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.my.phone.PhoneChangeViewModel$onReqAuthNo$2$4", f = "PhoneChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhoneCertErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable throwable;
    public final PhoneChangeViewModel viewModel;

    public PhoneCertErrorHandler(PhoneChangeViewModel phoneChangeViewModel, kotlin.coroutines.Continuation<? super PhoneCertErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = phoneChangeViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) collector;
        Throwable th = (Throwable) error;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        PhoneCertErrorHandler phoneCertErrorHandler = new PhoneCertErrorHandler(this.viewModel, completion);
        phoneCertErrorHandler.throwable = th;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // No suspension point exists in invokeSuspend, so the log and the state change are
        // complete when invoke returns.
        phoneCertErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returns normally for a Unit value and rethrows only a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.throwable;
        Logger.logError(th, "phoneCertChangePhoneNum");
        PhoneChangeViewModel phoneChangeViewModel = this.viewModel;
        phoneChangeViewModel.state.setValue(phoneChangeViewModel.getState().tryError(th));
        return kotlin.Unit.INSTANCE;
    }
}
