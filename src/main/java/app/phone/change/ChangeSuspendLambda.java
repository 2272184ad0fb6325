/*
 * Publishes a prepared Loading state to the view model when the phone-change flow begins
 * collecting. The flow registers it with onStart, so the screen enters loading before the change
 * request emits anything. create clones the lambda with the same view model and Loading for a new
 * continuation. invoke and invokeSuspend both perform the same single assignment of that Loading
 * value to state.
 */
package app.phone.change;

import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.ui.my.phone.PhoneChangeViewModel$onChange$2$1", f = "PhoneChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhoneChangeViewModel viewModel;
    // The Loading value returned by PhoneChangeState.change. Its getPhone is the number the change
    // request sends.
    public final PhoneChangeState.Loading loading;

    public ChangeSuspendLambda(PhoneChangeViewModel phoneChangeViewModel, PhoneChangeState.Loading loading, kotlin.coroutines.Continuation<? super ChangeSuspendLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = phoneChangeViewModel;
        this.loading = loading;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ChangeSuspendLambda(this.viewModel, this.loading, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) collector;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        PhoneChangeViewModel phoneChangeViewModel;
        PhoneChangeState.Loading loading;
        // The constructed instance is not kept; the state update below uses the captured fields
        // directly.
        new ChangeSuspendLambda(phoneChangeViewModel = this.viewModel, loading = this.loading, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // Same assignment as invokeSuspend, done inline so the effect happens before invoke
        // returns Unit.
        phoneChangeViewModel.state.setValue(loading);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.state.setValue(this.loading);
        return kotlin.Unit.INSTANCE;
    }
}
