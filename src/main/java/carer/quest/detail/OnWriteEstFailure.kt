/*
 * Acts as a suspend function that, given a collector, passes each upstream result to it until the
 * first Result.Failure, which stops collection by throwing.
 */
package carer.quest.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnWriteEstFailure<T>(private val upstream: Flow<Result<T?>>) : suspend (FlowCollector<Result<T?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<T?>>) {
        upstream.collect(FailureEmitter(collector))
    }

    // Turns a failed result into an ApiException; any other result is passed downstream.
    private class FailureEmitter<T>(private val collector: FlowCollector<Result<T?>>) :
        FlowCollector<Result<T?>> {
        override suspend fun emit(value: Result<T?>) {
            if (value is Result.Failure) {
                // The thrown exception carries the failure's code and propagates to the downstream
                // collector, ending the flow.
                throw ApiException(value.code)
            } else {
                collector.emit(value)
            }
        }
    }
}
