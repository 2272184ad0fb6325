/*
 * Intercepts results on their way to a downstream collector, recording the submitted id in the
 * view model's form when the id-in-use failure arrives.
 */
package app.join.observers

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector

class EditAccountIdFailureCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val viewModel: AccountViewModel,
    private val newId: String,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Failure -> {
                // Error code 105 marks the submitted id as in use
                if (value.code == 105)
                    viewModel.formLiveData.value = viewModel.currentForm().copy(idInUse = newId)
            }
            else -> {}
        }
        // Runs for every result, failures included, so downstream still sees the error.
        collector.emit(value)
    }
}
