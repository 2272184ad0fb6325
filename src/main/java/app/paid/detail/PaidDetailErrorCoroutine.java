/*
 * Moves the paid-detail screen into its error state when its load flow fails. A flow catch step
 * calls invoke with the collector, the error and a continuation. invoke makes a copy for that
 * call, stores the error on it and runs the body right away. The body reads the view model's
 * current PayDetailState and writes back the result of tryError for that error. It does no
 * logging.
 */
package app.paid.detail;

import com.zalrinex.garnevan.model.ui.my.paid.detail.PayDetailState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.detail.PaidDetailViewModel$onLoad$4", f = "PaidDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class PaidDetailErrorCoroutine extends SuspendLambda implements Function3 {
    // Set only on the per-call copy made in invoke; it is null on the constructed instance.
    public Throwable error;
    public final PaidDetailViewModel viewModel;

    public PaidDetailErrorCoroutine(PaidDetailViewModel paidDetailViewModel, Continuation<? super PaidDetailErrorCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = paidDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaidDetailErrorCoroutine paidDetailErrorCoroutine = new PaidDetailErrorCoroutine(this.viewModel, (Continuation) obj3);
        paidDetailErrorCoroutine.error = (Throwable) obj2;
        return paidDetailErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        MutableStateFlow<PayDetailState> mutableStateFlowHolder = this.viewModel.state;
        mutableStateFlowHolder.setValue(mutableStateFlowHolder.getValue().tryError(th));
        return Unit.INSTANCE;
    }
}
