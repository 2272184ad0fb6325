/*
 * Wraps a flow of paged care-list results so that collecting it ends with an ApiException carrying
 * the failure code, instead of passing a Result.Failure downstream. The flow is cold. Each call to
 * collect wraps the caller's collector and starts the delegate, so values move from the delegate
 * through the inner collector to the caller.
 */
package app.history

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadMoreFailureLambda(
    private val delegate: Flow<Result<MemberRunCareListData>>
) : Flow<Result<MemberRunCareListData>> {

    override suspend fun collect(collector: FlowCollector<Result<MemberRunCareListData>>) {

        val internalCollector = OnLoadMoreFailureCollector(collector)
        // Suspends until the delegate completes or an emit throws.
        delegate.collect(internalCollector)

    }

    // Turns a failed result into an ApiException; other results are passed on.
    private inner class OnLoadMoreFailureCollector(
        private val collector: FlowCollector<Result<MemberRunCareListData>>
    ) : FlowCollector<Result<MemberRunCareListData>> {

        override suspend fun emit(value: Result<MemberRunCareListData>) {

            if (value is Result.Failure) {
                // The exception leaves this emit and then leaves delegate.collect, which ends the
                // upstream collection. The caller receives no more values after a failure.
                throw ApiException(value.code)
            }

            collector.emit(value)

        }
        
    }

}
