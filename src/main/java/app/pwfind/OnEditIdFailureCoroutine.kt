/*
 * Wraps a Result flow for an id edit: a Failure with code 103 stores the edited id as idNotFound
 * in the view model's form, and every value is then forwarded downstream unchanged.
 */
package app.pwfind

import pwfind.PwFindViewModel
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEditIdFailureCoroutine<T>(
    private val flow: Flow<Result<T>>,
    private val viewModel: PwFindViewModel,
    private val editedId: String
) {

    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(OnEditIdFailureCollector(collector, viewModel, editedId))
    }

    class OnEditIdFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: PwFindViewModel,
        private val editedId: String
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Other failure codes and all non-failure values leave the form untouched.
            when (value) {
                is Result.Failure -> {
                    // Only failure code 103 writes the edited id back into the form
                    if (value.code == 103) viewModel.form.value =
                        viewModel.getForm().copy(idNotFound = editedId)
                }
                else -> {}
            }
            // Forwarding comes after the form write, so downstream sees the updated form.
            collector.emit(value)
        }
    }
}
