package app.protector.request;

@ec.e_2(
    c = "com.zalrinex.garnevan.ui.protector.quest.request.RequestViewModel$onSubmitPatient$2$3",
    f = "RequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitPatientErrorContinuation extends ec.i_2 implements jc.q_2 {

    public Throwable error;

    @Override
    public final Object q(final Object result) {
        // Rethrows if the incoming result carries a failure, before the state is touched.
        f.d_2.t(result);

        Throwable t = this.error;
        RequestViewModel vm = this.viewModel;
        vm.stateFlow.setValue(vm.getState().error(t));
        return zb.o_2.a;
    }

    public SubmitPatientErrorContinuation(RequestViewModel viewModel,
                                          cc.d_2<? super SubmitPatientErrorContinuation> continuation) {
        super(3, (cc.d_2) continuation);
        this.viewModel = viewModel;
    }

    // Creates a fresh instance for each throwable and runs it immediately. It returns Unit, so it
    // never suspends.
    @Override
    public final Object h(final Object o, final Object o2, final Object o3) {
        final af.f_2 collector = (af.f_2) o;
        Throwable thrown = (Throwable) o2;
        SubmitPatientErrorContinuation c = new SubmitPatientErrorContinuation(this.viewModel,
            (cc.d_2) o3);
        c.error = thrown;
        final zb.o_2 unit = zb.o_2.a;
        c.q(unit);
        return unit;
    }

    public final RequestViewModel viewModel;
}
