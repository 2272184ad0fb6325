/*
 * Intercepts send results: on success it posts a toast and hides the view model state, then passes
 * each result downstream unchanged.
 */
package estimate.write

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import kotlinx.coroutines.flow.FlowCollector

/** `emit` body for [EstWriteOnSendSuccess]. */
internal class EstWriteOnSendEmitter(
	private val downstream: FlowCollector<Result<Unit>>,
	private val viewModel: EstWriteViewModel,
) : FlowCollector<Result<Unit>> {
	override suspend fun emit(value: Result<Unit>) {
		if (value is Result.Success) {
			viewModel.eventChannel.emit(MessageUI.Toast(R.string.msg_est_edit_success))
			viewModel.state.value = viewModel.currentState().gone()
		}
		// Forwarding comes after the side effects, so downstream sees a success only after the
		// toast event has been emitted.
		downstream.emit(value)
	}
}
