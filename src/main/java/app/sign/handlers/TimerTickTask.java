/*
 * Advances the id-find timer by one tick each time a java.util.Timer runs this task, replacing the
 * view model state with currentState().tickTimer(). If the tick throws, the view model's
 * cancelTimer is called and the state becomes the error state for that exception. Catching here
 * keeps the exception out of run, where it would end the Timer's thread.
 */
package app.sign.handlers;

import java.util.TimerTask;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TimerTickTask extends TimerTask {
    public final IdFindViewModel viewModel;

    public TimerTickTask(IdFindViewModel viewModel) {
        this.viewModel  = viewModel;
    }

    @Override
    public void run() {
        Object result;

        try {
            viewModel.stateFlow.setValue(viewModel.currentState().tickTimer());

            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // exception held by a failed result, if any
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

        // Failure order is cancelTimer first, then the error state, which is built from the state
        // as it was before the failed tick.
        if (error != null) {
            viewModel.cancelTimer();

            viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));
        }
    }
}
