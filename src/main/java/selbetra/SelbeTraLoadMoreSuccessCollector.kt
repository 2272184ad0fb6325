/*
 * Invoking it with a collector collects the upstream list results through a
 * SelbeTraLoadMoreSuccessEmitter, so each success updates the view model's paging state before
 * that collector receives it. The call suspends until upstream completes.
 */
package selbetra

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.SelbeTraListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collect body of the inlined `onSuccess` in [SelbeTraViewModel]'s `onLoadMore`. */
internal class SelbeTraLoadMoreSuccessCollector(
	private val upstream: Flow<Result<SelbeTraListData>>,
	private val viewModel: SelbeTraViewModel,
) {
	suspend operator fun invoke(collector: FlowCollector<Result<SelbeTraListData>>) {
		upstream.collect(
			SelbeTraLoadMoreSuccessEmitter(downstream = collector, viewModel = viewModel)
		)
	}
}
