/*
 * On a successful request, puts the state into its timer form with the returned encNumber and
 * replaces the view model's timer with a new one; every result is then forwarded downstream.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertChangePhoneNumData
import kotlinx.coroutines.flow.FlowCollector

internal class ReqAuthSuccessCollector(
    private val downstream: FlowCollector<Result<PhoneCertChangePhoneNumData>>,
    private val viewModel: PhoneChangeViewModel
) : FlowCollector<Result<PhoneCertChangePhoneNumData>> {
    override suspend fun emit(value: Result<PhoneCertChangePhoneNumData>) {
        if (value is Result.Success) {
            val data = value.data
            viewModel.state.value = viewModel.state.value.startTimer(data.encNumber)
            // Called before the timer field is overwritten, while the earlier timer is still
            // reachable.
            viewModel.cancelTimer()
            // Restart the countdown, ticking once per second
            viewModel.timer = java.util.Timer().apply {
                // A delay of 0 runs the first tick at once, then every 1000 ms on the timer's own
                // thread.
                this.schedule(
                    PhoneChangeTimerTask(
                        viewModel
                    ), 0, 1000
                )
            }
        }
        downstream.emit(value)
    }
}
