package app.notice

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns a failed result into an ApiException; any other result is passed on.
class OnLoadMoreFailureContinuation<T>(
    private val flow: Flow<Result<T>>
) : suspend (FlowCollector<Result<T>>) -> Unit {

    /** The Java hub's form, with the unused continuation slot last. */
    constructor(flow: Flow<Result<T>>, continuation: Continuation<*>?) : this(flow)
    /**
     * Each call collects the source flow again, forwarding every non-failure result in order.
     */
    override suspend fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(OnLoadMoreFailureCollector(collector))
    }

    private class OnLoadMoreFailureCollector<T>(
        private val downstream: FlowCollector<Result<T>>
    ) : FlowCollector<Result<T>> {
        /**
         * A failure ends collection by throwing, so downstream never receives it.
         */
        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Failure -> throw ApiException(value.code)
                else -> downstream.emit(value)
            }
        }
    }
}
