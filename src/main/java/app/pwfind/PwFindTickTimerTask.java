/*
 * Timer task that advances the password-find timer state by one tick each time it runs. A throw
 * from the tick, for example from tickTimer, is caught into a failed Result. In that case the
 * timer is cancelled, and the state becomes tryError of that exception.
 */
package app.pwfind;

import pwfind.PwFindViewModel;
import java.util.TimerTask;

import androidx.annotation.NonNull;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;

public final class PwFindTickTimerTask extends TimerTask {

	public final PwFindViewModel viewModel;

	@Override
	public final void run() {
		PwFindViewModel pwFindViewModel = viewModel;
		Object result;

		try {
			pwFindViewModel.state.setValue(pwFindViewModel.getState().tickTimer());
			result = Unit.INSTANCE;
		} catch (Throwable failure) {
			result = ResultKt.createFailure(failure);
		}

		Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;

		if (throwable != null) {
			// The timer is cancelled before the error state is set, so no further ticks follow the
			// failure.
			viewModel.cancelTimer();
			pwFindViewModel = viewModel;
			pwFindViewModel.state.setValue(pwFindViewModel.getState().tryError(throwable));
		}
	}

	public PwFindTickTimerTask(@NonNull PwFindViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
