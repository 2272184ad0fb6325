/*
 * Relays the upstream auth results into the given collector, starting the countdown state and tick
 * timer on each success first.
 */
package app.sign.handlers

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.PhoneCertFindPIdData
import java.util.Timer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * On a successful id-find auth request, starts the countdown state and a one-second tick timer;
 * every result is passed on.
 */
internal class IdReqAuthSuccessLambda(
    private val flow: Flow<Result<*>>,
    private val viewModel: IdFindViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        flow.collect { value ->
            if (value is Result.Success) {
                // The success data must be PhoneCertFindPIdData; any other type throws
                // ClassCastException before the state changes.
                val data = value.data as PhoneCertFindPIdData
                viewModel.stateFlow.value = viewModel.currentState().startTimer(data.memberNo, data.encNumber)
                // cancelTimer runs before the new timer is stored, so it acts on the previous one.
                viewModel.cancelTimer()
                // The first tick fires at once, with a delay of 0, and then every 1000 ms.
                viewModel.timer = Timer().also { it.schedule(TimerTickTask(viewModel), 0L, 1000L) }
            }
            // Successes are emitted only after the state and timer are set, so downstream steps
            // see the countdown already running.
            collector.emit(value)
        }
    }
}
