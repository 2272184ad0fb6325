package app.bell;

import logging.Logger;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onDelete$4", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteErrorHandler extends ec.i_2 implements jc.q_2 {
    public Throwable L$0;
    public final BellViewModel this$0;

    public DeleteErrorHandler(BellViewModel viewModel, cc.d_2<? super DeleteErrorHandler> continuation) {
        super(3, (cc.d_2) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable cause = this.L$0;
        // Delete failures are logged under this tag before the error state is set.
        String title = "notiCheckGroup";
        Logger.logError(cause, title);
        this.this$0.stateFlow.setValue(this.this$0.getState().tryError(cause));
        return zb.o_2.a;
    }

    @Override
    public final Object h(Object cs, Object cause, Object continuation) {
        final DeleteErrorHandler notificationHandler = new DeleteErrorHandler(this.this$0, (cc.d_2) continuation);
        notificationHandler.L$0 = (Throwable) cause;
        return notificationHandler.q(zb.o_2.a);
    }
}
