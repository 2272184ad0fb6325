/*
 * Publishes a prepared loading state to the view model's state flow when loading more estimate
 * entries begins. The loading value is captured when the instance is built. invoke goes through
 * create to copy both captured references into a fresh instance that holds the caller's
 * continuation. It then runs invokeSuspend, which writes $loading and returns Unit without
 * suspending.
 */
package app.estimate.out;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.estimate.out.EstOutViewModel$onLoadMore$2$1", f = "EstOutViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadMoreLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Published exactly as given; it is not rebuilt from the current state.
    public final EstOutState.Loading $loading;
    public final EstOutViewModel this$0;

    public OnLoadMoreLoadingContinuation(EstOutViewModel viewModel, EstOutState.Loading loading, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$loading = loading;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        this.this$0.stateFlow.setValue(this.$loading);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation<?> continuation) {
        // The first argument is not used; only the continuation differs between copies.
        OnLoadMoreLoadingContinuation onLoadMoreLoadingContinuation = new OnLoadMoreLoadingContinuation(this.this$0, this.$loading, continuation);
        return onLoadMoreLoadingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        Continuation continuation = (Continuation) object;
        return ((OnLoadMoreLoadingContinuation) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
