/*
 * Handles each result from the source and then forwards it unchanged to the downstream collector.
 * A success must carry PhoneCertFindPwData, whose memberNo and encNumber are passed to startTimer
 * on the view model state. Any other data type throws ClassCastException.
 */
package app.pwfind

import pwfind.PwFindViewModel
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertFindPwData
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// On a successful auth request, starts the countdown state and a one-second tick timer.
class ReqAuthSuccessLambda(private val source: Flow<Result<Any>>,
    public val vm: PwFindViewModel,
    public val collector: FlowCollector<Result<Any>>
) {
    suspend operator fun invoke() {
        source.collect(ReqAuthSuccessCollector(collector, vm))
    }

    internal class ReqAuthSuccessCollector(private val collector: FlowCollector<Result<Any>>, private val vm: PwFindViewModel) : FlowCollector<Result<Any>> {
        override suspend fun emit(`value`: Result<Any>) {
            if (`value` is Result.Success) {
                val data: Any = (`value` as Result.Success).data
                vm.state.value = vm.getState().startTimer((data as PhoneCertFindPwData).memberNo, data.encNumber)
                // Stops any earlier timer so that repeated successes don't leave two timers
                // running.
                vm.cancelTimer()
                val timer: Timer = Timer()
                val task: TimerTask = PwFindTickTimerTask(vm)
                // The first tick runs at once, then one runs every 1000 ms on the timer's own
                // thread.
                timer.schedule(task, 0L, 1000L)
                vm.timer = timer
            }
            collector.emit(`value`)
        }
    }
}
