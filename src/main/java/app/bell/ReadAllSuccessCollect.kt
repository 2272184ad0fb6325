/*
 * Wraps a result flow so that each Result.Success first triggers the view model's read-all
 * follow-up and is then passed on. Every value, whether a success or not, reaches the given
 * collector afterwards.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadAllSuccessCollect<T>(private val flow: Flow<Result<T>>, private val viewModel: BellViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(ReadAllSuccessCollector(collector, viewModel))
    }

    class ReadAllSuccessCollector<T>(private val collector: FlowCollector<Result<T>>, private val viewModel: BellViewModel) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // These three steps run in order: a refresh request is emitted, state is replaced
                // by its readAll result, and then onLoad runs. All of them finish before the
                // collector sees the success, and because emit suspends, forwarding waits until
                // the refresh emission completes.
                viewModel.refreshRequests.emit(Unit)
                viewModel.state = viewModel.state.readAll()
                viewModel.onLoad()
            }
            collector.emit(value)
        }
    }
}
