/*
 * Advances the view model's countdown: each run replaces the state with getState().tickTimer(). If
 * that step throws, it cancels the view model's timer and sets the state to tryError of the
 * failure.
 */
package app.phone.change;

import java.util.TimerTask;

public final class PhoneChangeTimerTask extends TimerTask {
    public final PhoneChangeViewModel viewModel;

    public PhoneChangeTimerTask(PhoneChangeViewModel phoneChangeViewModel) {
        super();
        this.viewModel = phoneChangeViewModel;
    }

    @Override
    public final void run() {
        Object result;
        try {
            this.viewModel.state.setValue(this.viewModel.getState().tickTimer());
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error != null) {
            // The timer is cancelled before the error state is set, so no further tick runs
            // against the failed state.
            this.viewModel.cancelTimer();
            PhoneChangeViewModel phoneChangeViewModel = this.viewModel;
            phoneChangeViewModel.state.setValue(phoneChangeViewModel.getState().tryError(error));
        }
    }
}
