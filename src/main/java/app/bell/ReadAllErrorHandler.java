package app.bell;

import logging.Logger;

@ec.e_2(c = "com.zalrinex.garnevan.ui.bell.BellViewModel$onReadAll$4", f = "BellViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReadAllErrorHandler extends ec.i_2 implements jc.q_2 {
    public Throwable L$0;
    public final BellViewModel this$0;

    public ReadAllErrorHandler(BellViewModel viewModel, cc.d_2<? super ReadAllErrorHandler> continuation) {
        super(3, (cc.d_2) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        f.d_2.t(obj);
        Throwable cause = this.L$0;
        // Same tag as the delete error handler, so log entries from both calls share it.
        String title = "notiCheckGroup";
        Logger.logError(cause, title);
        // The error state keeps the cause for the screen to show.
        this.this$0.stateFlow.setValue(this.this$0.getState().tryError(cause));
        return zb.o_2.a;
    }

    @Override
    public final Object h(Object cs, Object cause, Object continuation) {
        final ReadAllErrorHandler notificationHandler = new ReadAllErrorHandler(this.this$0, (cc.d_2) continuation);
        notificationHandler.L$0 = (Throwable) cause;
        return notificationHandler.q(zb.o_2.a);
    }
}
