/*
 * Marks the paid-detail state as loading. It works as a two-argument suspend block. invoke builds
 * a copy for the given continuation and runs it at once, and create builds the same copy when a
 * coroutine is started from it. The body replaces the view model's PayDetailState with the result
 * of its load method and never suspends.
 */
package app.paid.detail;

import com.zalrinex.garnevan.model.ui.my.paid.detail.PayDetailState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.paid.detail.PaidDetailViewModel$onLoad$1", f = "PaidDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class PaidDetailLoadCoroutine extends SuspendLambda implements Function2 {
    public final PaidDetailViewModel viewModel;

    public PaidDetailLoadCoroutine(PaidDetailViewModel paidDetailViewModel, Continuation<? super PaidDetailLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = paidDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaidDetailLoadCoroutine paidDetailLoadCoroutine = new PaidDetailLoadCoroutine(this.viewModel, (Continuation) obj2);
        // The body's return value is dropped and Unit is returned instead. Because the body never
        // suspends, no suspension marker is lost this way.
        paidDetailLoadCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<PayDetailState> mutableStateFlowHolder = this.viewModel.state;
        mutableStateFlowHolder.setValue(mutableStateFlowHolder.getValue().load());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaidDetailLoadCoroutine(this.viewModel, (Continuation) continuation);
    }
}
