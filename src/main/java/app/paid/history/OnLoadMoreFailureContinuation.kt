package app.paid.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every result of the source flow, turning a failure into an ApiException carrying its code.
class OnLoadMoreFailureContinuation<T> constructor(
    private val source: Flow<Result<T>>
) : suspend (FlowCollector<Result<T>>) -> Unit {

    /** The Java hub's form, with the unused continuation slot last. */
    constructor(source: Flow<Result<T>>, continuation: Continuation<*>?) : this(source)

    override suspend fun invoke(scope: FlowCollector<Result<T>>) {
        source.collect(OnLoadMoreFailureCollector(scope))
    }

    class OnLoadMoreFailureCollector<T> constructor(
        private val downstream: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Failure -> {
                    // Throwing ends collection of the source, so nothing after a failure reaches
                    // downstream. Callers must catch ApiException to handle it.
                    throw ApiException(value.code)
                }
                else -> {}
            }

            // Only non-failure results get this far.
            downstream.emit(value)
        }
    }
}
