package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// onSuccess step of IxteVexViewModel.onAdd: emits the carer id and resets the state to idle
suspend fun <T> IxteVexViewModel.AddSuccessSuspendLambda(
    upstream: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>
) {
    upstream.collect {
        if (it is Result.Success) {
            // The event goes out before the state resets, so observers see the carer id while the
            // state is still not idle.
            events.emit(carerId)
            state.value = state.value.idle()
        }
        // The result is forwarded after the side effects, success or not.
        collector.emit(it)
    }
}
