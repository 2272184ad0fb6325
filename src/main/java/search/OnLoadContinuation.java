/*
 * Suspend lambda, run in a coroutine scope, whose only work is to start a search on the held view
 * model. Each invoke goes through create, which builds a fresh instance bound to the same view
 * model. It then runs invokeSuspend once with Unit; nothing in it suspends, so it ends in one
 * step.
 */
package search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.search.SearchViewModel$onLoad$2$2$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnLoadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchViewModel viewModel;

    public OnLoadContinuation(SearchViewModel searchViewModel, Continuation<? super OnLoadContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnLoadContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OnLoadContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before onSearch is called.
        ResultKt.throwOnFailure(obj);
        this.viewModel.onSearch();
        return Unit.INSTANCE;
    }
}
