package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// onFailure step of IxteVexViewModel.onAdd: turns a failed result into an ApiException
suspend fun <T> IxteVexViewModel.AddFailureSuspendLambda(
    upstream: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>
) {
    upstream.collect {
        if (it is Result.Failure) {
            // Throwing ends collection here, so nothing after a failure is emitted and the error
            // propagates to the caller.
            throw ApiException(it.code)
        }
        // Only non-failure results reach downstream.
        collector.emit(it)
    }
}
