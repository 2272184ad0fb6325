/*
 * Wraps a result flow so that collecting it through invoke forwards each result to the given
 * collector until the first failure. That failure ends collection by throwing.
 */
package app.pwfind

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Rethrows a failed result as ApiException and passes every other result downstream.
class ReqAuthFailureLambda(private val source: Flow<Result<Any>>,
    public val collector: FlowCollector<Result<Any>>
) {
    suspend operator fun invoke() {
        source.collect(ReqAuthFailureCollector(collector))
    }

    internal class ReqAuthFailureCollector(private val collector: FlowCollector<Result<Any>>) : FlowCollector<Result<Any>> {
        override suspend fun emit(`value`: Result<Any>) {
            // The ApiException propagates out of collect and invoke, so any later results in the
            // source are never delivered.
            if (`value` is Result.Failure) {
                val code: Int = (`value` as Result.Failure).code
                throw ApiException(code)
            } else {
                collector.emit(`value`)
            }
        }
    }
}
