/*
 * Checks each Result before passing it on. Failures with codes 150, 906 or 907 update the view
 * model's uiState and emit a message id on its eventChannel. Other failure codes abort collection
 * with ApiException, and non-failures pass straight through.
 */
package app.ralnolia

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaLoadFailureCollector(
    private val collector: FlowCollector<Result<*>>,
    private val viewModel: RalnoLiaViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        if (value is Result.Failure) {
            // Known codes hide the content and post a message; any other code is thrown
            when (value.code) {
                // Example: code 906 replaces uiState with its gone() form, emits msg_qst_none2,
                // then still forwards the failure below.
                150, 906 -> viewModel.run {
                    uiState.value = uiState.value.gone()
                    eventChannel.emit(R.string.msg_qst_none2)
                }
                907 -> viewModel.run {
                    uiState.value = uiState.value.gone()
                    eventChannel.emit(R.string.msg_qst_none3)
                }
                else -> throw ApiException(value.code)
            }
        }
        // Thrown codes never get here, so downstream only sees non-failures and the three handled
        // codes.
        collector.emit(value)
    }
}
