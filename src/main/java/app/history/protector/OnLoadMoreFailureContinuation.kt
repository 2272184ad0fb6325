package app.history.protector

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberUseMdListData
import com.zalrinex.garnevan.model.exception.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Turns a failure into an ApiException; any other result is passed on unchanged.
fun Flow<Result<MemberUseMdListData>>.onLoadMoreFailure(): Flow<Result<MemberUseMdListData>> = flow {
    collect {
        if (it is Result.Failure) {
            // Throwing ends the flow with an ApiException carrying the failure code, and no later
            // results are emitted.
            throw ApiException(it.code)
        }
        // Only non-failure results reach this emit.
        emit(it)
    }
}

/** The Java scroll listener's form of [onLoadMoreFailure] (the continuation slot is unused). */
class OnLoadMoreFailureContinuation(
    private val source: Flow<Result<MemberUseMdListData>>,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Result<MemberUseMdListData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<MemberUseMdListData>>) {
        source.onLoadMoreFailure().collect(collector)
    }
}
