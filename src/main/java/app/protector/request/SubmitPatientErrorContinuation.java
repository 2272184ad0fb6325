/*
 * Handles errors in the patient submit flow by setting the request view model's state to an error.
 * invoke receives the collector, the thrown error and a continuation, builds a fresh instance
 * holding that error and runs its body at once. The body never suspends, so invoke returns Unit
 * only after the state has been set.
 */
package app.protector.request;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.zalrinex.garnevan.ui.protector.quest.request.RequestViewModel$onSubmitPatient$2$3",
    f = "RequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitPatientErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public Throwable error;

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumed result is a failure; invoke passes Unit, so this call passes
        // straight through.
        kotlin.ResultKt.throwOnFailure(result);

        Throwable t = this.error;
        RequestViewModel vm = this.viewModel;
        vm.stateFlow.setValue(vm.getState().error(t));
        return kotlin.Unit.INSTANCE;
    }

    public SubmitPatientErrorContinuation(RequestViewModel viewModel,
                                          kotlin.coroutines.Continuation<? super SubmitPatientErrorContinuation> continuation) {
        // Arity 3 matches the three arguments of Function3.invoke.
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) o;
        Throwable thrown = (Throwable) o2;
        // Each call gets its own instance, so the captured error belongs to that call; the
        // receiving instance only supplies viewModel.
        SubmitPatientErrorContinuation c = new SubmitPatientErrorContinuation(this.viewModel,
            (kotlin.coroutines.Continuation) o3);
        c.error = thrown;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    public final RequestViewModel viewModel;
}
