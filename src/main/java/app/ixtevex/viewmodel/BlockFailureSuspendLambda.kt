package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// onFailure step of IxteVexViewModel.onBlock: turns a failed result into an ApiException
suspend fun <T> IxteVexViewModel.BlockFailureSuspendLambda(
    upstream: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>
) {
    upstream.collect {
        if (it is Result.Failure) {
            // A failure aborts the flow with its code; later results are never collected.
            throw ApiException(it.code)
        }
        // Only non-failure results are emitted.
        collector.emit(it)
    }
}
