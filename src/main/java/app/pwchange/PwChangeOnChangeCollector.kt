/*
 * Collects results through a FailureHandler that wraps the given collector: a 400 updates the view
 * model's form, and any other failure code throws.
 */
package app.pwchange

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PwChangeOnChangeCollector(
    private val flow: Flow<Result<Any?>>,
    private val viewModel: PwChangeViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Any?>>
    ) {
        flow.collect(FailureHandler(collector, viewModel))
    }
}
