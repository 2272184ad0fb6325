/*
 * Collects the save flow through SaveSuccessCollector, so the message and the success state are
 * set before each result reaches the given collector.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveSuccessContinuation(
    private val flow: Flow<Result<Unit>>,
    private val viewModel: SelbeTraAddEditViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        flow.collect(SaveSuccessCollector(collector, viewModel))
    }
}
