/*
 * Passes each Result from the source flow to a downstream collector. On a Success it first fires a
 * Unit on the view model's effect channel and applies gone() to its state, then forwards the
 * value.
 */
package caring2

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelPaySuccessCollector<T>(
    private val source: Flow<Result<T>>,
    private val stateHolder: CarIngViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<T>>
    ) {
        source.collect(CancelPaySuccessEmitter(collector, stateHolder))
    }

    class CancelPaySuccessEmitter<T>(
        private val collector: FlowCollector<Result<T>>,
        private val stateHolder: CarIngViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Success -> {
                    // The effect is emitted before the state change, and both finish before the
                    // Success goes downstream.
                    stateHolder.effectChannel.emit(Unit)
                    stateHolder.stateFlow.value = stateHolder.stateFlow.value.gone()
                }

                else -> {}
            }

            collector.emit(value)
        }
    }
}
