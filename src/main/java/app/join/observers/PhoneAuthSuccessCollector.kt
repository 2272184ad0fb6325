/*
 * On a successful phone-certification result, starts the view model's countdown with the returned
 * encNumber and schedules a fresh one-second TimerTickTask, then forwards every result downstream.
 */
package app.join.observers

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertData
import kotlinx.coroutines.flow.FlowCollector

class PhoneAuthSuccessCollector <T>(
    private val collector: FlowCollector<Result<T>>,
    private val viewModel: PhoneAuthViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            // Success data must be PhoneCertData, since any other type throws ClassCastException
            // from this cast.
            val data = value.data as PhoneCertData
            viewModel.authState.value = viewModel.currentState().startTimer(data.encNumber)
            // Replace any running timer with a new one ticking every second
            viewModel.cancelTimer()
            val timer = java.util.Timer().also {
                it.schedule(
                    TimerTickTask(viewModel),
                    0,
                    1_000
                )
            }
            viewModel.timer = timer
        }
        collector.emit(value)
    }
}
