/*
 * Collects the given flow through ReqAuthFailureCollector, so a failure result ends collection
 * with an ApiException.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Result<T>>.reqAuthFailure(
    flow: Flow<Result<T>>
) {
    flow.collect(ReqAuthFailureCollector(this))
}
