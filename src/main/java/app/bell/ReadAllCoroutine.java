package app.bell;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onReadAll$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReadAllCoroutine extends ec.i_2 implements jc.p_2 {
    public final BellViewModel this$0;

    public ReadAllCoroutine(BellViewModel viewModel, cc.d_2<? super ReadAllCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new ReadAllCoroutine(this.this$0, (cc.d_2) continuation);
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        // Shows loading while the read-all request runs.
        this.this$0.stateFlow.setValue(this.this$0.getState().load());
        return zb.o_2.a;
    }

    @Override
    public final Object i(Object cs, Object continuation) {
        final ReadAllCoroutine notificationHandler = new ReadAllCoroutine(this.this$0, (cc.d_2) continuation);
        return notificationHandler.q(zb.o_2.a);
    }
}
