/*
 * Suspend flow body that collects upstream send results through an EstWriteOnSendEmitter bound to
 * the given collector, so success side effects run before each result reaches it.
 */
package estimate.write

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collect body of the inlined `onSuccess` in [EstWriteViewModel]'s `onSend`. */
internal class EstWriteOnSendSuccess(
	private val upstream: Flow<Result<Unit>>,
	private val viewModel: EstWriteViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
	override suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
		upstream.collect(EstWriteOnSendEmitter(downstream = collector, viewModel = viewModel))
	}
}
