/*
 * Sends a page request built from the item to the view model, ignoring the collector and any cause
 * it is given.
 */
package app.bell

import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.bell.BellAction
import com.zalrinex.garnevan.model.ui.bell.BellItem

class ReadItemActionInvoker(private val item: BellItem, private val viewModel: BellViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>, cause: Throwable?) {
        viewModel.pageRequests.emit(BellAction.from(item))
    }
}
