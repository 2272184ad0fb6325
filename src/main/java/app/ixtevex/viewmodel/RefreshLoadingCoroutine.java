/*
 * An onStart action for the refresh request. Before the review list request starts, it publishes
 * the Loading state that the caller computed. That Loading state is the one whose page size the
 * request uses.
 */
package app.ixtevex.viewmodel;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.protector.review.profile.IxteVexViewModel$onRefresh$2$1",
        f = "IxteVexViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RefreshLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // ReviewPageList 새로고침 상태
    public final IxteVexState.Loading loadingState;
    // The view model whose state is replaced.
    public final IxteVexViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Sets the state to exactly the captured instance. The current state is not consulted.
        this.viewModel.state.setValue(this.loadingState);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the view model and the Loading state into a new instance for the coroutine
        // machinery.
        return (Continuation<Unit>) (Continuation) new RefreshLoadingCoroutine(this.viewModel, this.loadingState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        IxteVexViewModel viewModel;
        IxteVexState.Loading loadingState;
        // The net effect is the same as invokeSuspend: the state becomes the captured Loading
        // value.
        new RefreshLoadingCoroutine(viewModel = this.viewModel, loadingState = this.loadingState, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure, so this returns normally.
        ResultKt.throwOnFailure(unit);
        viewModel.state.setValue(loadingState);
        return unit;
    }

    public RefreshLoadingCoroutine(
            IxteVexViewModel cp,
            IxteVexState.Loading loadingState,
            Continuation<? super RefreshLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cp;
        this.loadingState = loadingState;
    }
}
