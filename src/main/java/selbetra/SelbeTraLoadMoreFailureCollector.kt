package selbetra

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collect body of the inlined `onFailure` in [SelbeTraViewModel]'s `onLoadMore`. */
internal class SelbeTraLoadMoreFailureCollector<T>(
	private val upstream: Flow<Result<T>>,
) {
	/**
	 * Each call collects the upstream anew, so a failure ends that collection with an exception.
	 */
	suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
		upstream.collect(SelbeTraLoadMoreFailureEmitter(downstream = collector))
	}
}
