package app.protector.request

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

// Marks the view model state as succeeded on a successful result, then passes the result on.
class SuccessForwarder(
    private val collector: FlowCollector<Result<Unit>>,
    private val viewModel: RequestViewModel,
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value is Result.Success) {
            // Runs before the downstream emit, so collectors see the succeeded state already set.
            // Failure and other results leave state untouched.
            viewModel.stateHolder.value = viewModel.getState().success()
        }
        collector.emit(value)
    }
}
