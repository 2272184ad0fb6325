/*
 * Publishes a given loading state to the FAQ view model at the start of the initial load flow.
 * invoke goes through create to get a fresh instance sharing the view model and the state, then
 * runs invokeSuspend on it. The body does no suspending work, so the call finishes in one step
 * with Unit.
 */
package app.faq;

import com.zalrinex.garnevan.model.ui.my.faq.FaqState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.faq.FaqViewModel$onLoad$2$1", f = "FaqViewModel.kt", l = {}, m = "invokeSuspend")
public final class FaqLoadingStateUpdate extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    // The same object is set on every run; create passes this reference on rather than building a
    // new state.
    public final FaqState.Loading loadingState;
    public final FaqViewModel viewModel;

    public FaqLoadingStateUpdate(FaqViewModel viewModel, FaqState.Loading loading, Continuation<? super FaqLoadingStateUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.loadingState = loading;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FaqLoadingStateUpdate(this.viewModel, this.loadingState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector collector, Continuation<? super Unit> continuation) {
        return ((FaqLoadingStateUpdate) (Continuation) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed resume value before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel._state.setValue(this.loadingState);
        return Unit.INSTANCE;
    }
}
