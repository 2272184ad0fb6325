package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the care note detail flow through SelbeTraLoadSuccessCollector, so the form is filled
 * before each result reaches the caller.
 */
class SelbeTraLoadSuccessContinuation(
    private val flow: Flow<Result<SelbeTraDetailData>>,
    private val viewModel: SelbeTraAddEditViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Result<SelbeTraDetailData>>) {
        flow.collect(
            SelbeTraLoadSuccessCollector(
                collector,
                viewModel
            )
        )
    }
}
