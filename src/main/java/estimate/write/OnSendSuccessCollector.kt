/*
 * On each successful send result, emits a success toast event through the view model and moves its
 * state via gone(), then forwards the value. Failures pass through untouched. It is typed as a
 * suspend collector function.
 */
package estimate.write

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnSendSuccessCollector(
    private val flow: Flow<Result<Unit>>,
    private val viewModel: EstWriteViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        flow.collect(Emitter(collector, viewModel))
    }

    private class Emitter(
        private val collector: FlowCollector<Result<Unit>>,
        private val viewModel: EstWriteViewModel,
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            if (value is Result.Success) {
                val data = value.data

                // The toast and the state change both happen before forwarding, so downstream sees
                // the value only after these side effects.
                viewModel.eventChannel.emit(MessageUI.Toast(R.string.msg_est_addedit_success))

                viewModel.state.value = viewModel.currentState().gone()
            }

            collector.emit(value)
        }
    }
}
