/*
 * Timer task that advances the phone authentication countdown by one tick each time it runs. The
 * tick replaces authState with currentState().tickTimer(), and any Throwable from that step is
 * captured as a failed Result instead of escaping the timer thread.
 */
package app.join.observers;

import java.util.TimerTask;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TimerTickTask extends TimerTask
{
    public final PhoneAuthViewModel viewModel;

    public TimerTickTask(final PhoneAuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        Object a2;
        try {
            final PhoneAuthViewModel viewModel = this.viewModel;
            viewModel.authState.setValue(viewModel.currentState().tickTimer());
            a2 = Unit.INSTANCE;
        }
        catch (Throwable e) {
            a2 = ResultKt.createFailure(e);
        }
        // A failed tick stops the timer and shows the error
        final Throwable exceptionOrNull = a2 instanceof Result.Failure ? ((Result.Failure) a2).exception : null;
        if (exceptionOrNull != null) {
            // The timer is cancelled before the error state is set, so no later tick replaces the
            // error.
            this.viewModel.cancelTimer();
            final PhoneAuthViewModel viewModel2 = this.viewModel;
            viewModel2.authState.setValue(viewModel2.currentState().tryError(exceptionOrNull));
        }
    }
}
