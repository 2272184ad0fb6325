/*
 * Relays the upstream sign-out results into the given collector. On each Success, it first moves
 * the view model's state forward using the SnsType carried in the result.
 */
package app.signout

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Result step of the sign-out flow: a Success moves the state from AppOut to SnsOut with the
 * member's SNS type; every result is passed on.
 */
class OnOutTransformCoroutine(
    private val flow: Flow<Result<*>>,
    continuation: Continuation<*>?,
    private val viewModel: SignOutViewModel,
) : suspend (FlowCollector<Result<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        flow.collect { result ->
            if (result is Result.Success) {
                // The success data must be an SnsType, or the cast throws before the state
                // changes. The new state comes from done on the current state.
                viewModel.state.value = viewModel.currentState().done(result.data as SnsType)
            }
            // Emitted after the state update, so downstream steps already see the finished state.
            collector.emit(result)
        }
    }
}
