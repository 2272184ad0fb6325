package app.bell;

import logging.Logger;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onRead$5", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReadErrorHandler extends ec.i_2 implements jc.q_2 {
    public Throwable L$0;
    public final BellViewModel this$0;

    public ReadErrorHandler(BellViewModel viewModel, cc.d_2<? super ReadErrorHandler> continuation) {
        super(3, (cc.d_2) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows if obj carries a failure result, before any state changes.
        f.d_2.t(obj);
        Throwable cause = this.L$0;
        String title = "notiCheckOne";
        // The tag names the failing call in the log, then the state moves to its error form with
        // the same cause.
        Logger.logError(cause, title);
        this.this$0.stateFlow.setValue(this.this$0.getState().tryError(cause));
        return zb.o_2.a;
    }

    @Override
    public final Object h(Object cs, Object cause, Object continuation) {
        // A fresh instance per failure keeps each cause in its own L$0.
        final ReadErrorHandler notificationHandler = new ReadErrorHandler(this.this$0, (cc.d_2) continuation);
        notificationHandler.L$0 = (Throwable) cause;
        return notificationHandler.q(zb.o_2.a);
    }
}
