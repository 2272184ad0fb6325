/*
 * Two suspend function objects that each collect a wrapper over the given flow straight into the
 * collector they receive. Results therefore reach the downstream collector only through that
 * wrapper.
 */
package app.login

import com.zalrinex.garnevan.model.data.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body of the id/password login that runs [LoginSuccessCollector] (the success state is set
 * before each result goes on); the continuation argument is unused (always null).
 */
class LoginResultBlock<T>(
    private val flow: Flow<Result<T>>,
    completion: Continuation<*>?,
    private val viewModel: LoginViewModel,
) : suspend (FlowCollector<Result<T>>) -> Unit {
    /**
     * Whatever LoginSuccessCollector passes on goes unchanged to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Result<T>>) =
        LoginSuccessCollector(flow, viewModel).collect(collector)
}

/**
 * Flow body of the id/password login that runs [LoginFailureCollector] (a failed result ends the
 * flow with an ApiException); the continuation argument is unused (always null).
 */
class LoginCompleteBlock<T>(
    private val flow: Flow<Result<T>>,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Result<T>>) -> Unit {
    /**
     * A failure thrown by the wrapper ends this body and reaches the flow's catch.
     */
    override suspend fun invoke(collector: FlowCollector<Result<T>>) =
        LoginFailureCollector(flow).collect(collector)
}
