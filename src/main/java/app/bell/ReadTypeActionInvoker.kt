/*
 * Emits a page request built from a type and an optional reference number, then removes three
 * navigation entries from the view model's handle.
 */
package app.bell

import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.bell.BellAction
import com.zalrinex.garnevan.model.ui.bell.BellType

class ReadTypeActionInvoker(private val type: BellType, private val refNumber: Int?, private val viewModel: BellViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>, cause: Throwable?) {
        viewModel.pageRequests.emit(BellAction.from(type, refNumber))
        // Clear nav params
        viewModel.handle.remove<Any?>("notiNo")
        viewModel.handle.remove<Any?>("type")
        viewModel.handle.remove<Any?>("refNo")
    }
}
