/*
 * Guard stage for find-member-id results: each item is passed to the downstream collector given at
 * invoke, unless it is a failure.
 */
package app.sign.handlers

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.FindMemberIdData
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnFindFailureCollector(
    private val flow: Flow<Result<FindMemberIdData>>,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<FindMemberIdData>>) {
        flow.collect(OnFindFailureGuard(collector))
    }

    private class OnFindFailureGuard(
        private val collector: FlowCollector<Result<FindMemberIdData>>,
    ) : FlowCollector<Result<FindMemberIdData>> {
        override suspend fun emit(value: Result<FindMemberIdData>) {
            // Throwing here aborts the whole collection, so items after a failure never reach the
            // downstream collector, and the caller sees ApiException with the failure code.
            if (value is Result.Failure) throw ApiException(value.code)

            collector.emit(value)
        }
    }
}
