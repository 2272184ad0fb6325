package app.bell;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onDelete$1", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteCoroutine extends ec.i_2 implements jc.p_2 {
    public final BellViewModel this$0;

    public DeleteCoroutine(BellViewModel viewModel, cc.d_2<? super DeleteCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final cc.d_2<zb.o_2> o(Object obj, cc.d_2<?> continuation) {
        return (cc.d_2<zb.o_2>) (cc.d_2) new DeleteCoroutine(this.this$0, (cc.d_2) continuation);
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        // Shows loading before the delete request runs.
        this.this$0.stateFlow.setValue(this.this$0.getState().load());
        return zb.o_2.a;
    }

    @Override
    public final Object i(Object cs, Object continuation) {
        final DeleteCoroutine notificationHandler = new DeleteCoroutine(this.this$0, (cc.d_2) continuation);
        return notificationHandler.q(zb.o_2.a);
    }
}
