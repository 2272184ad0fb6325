/*
 * Relays each Result from the source flow to the given collector. For a Success, it first replaces
 * the view model's state with gone() of its current value, so the state change lands before the
 * emit.
 */
package app.talveza

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The carer twin of [LogoutSuccessObserver]: on Success the state turns Out, then every result goes on. */
class CarerLogoutSuccess(
    private val flow: Flow<Result<Any>>,
    private val viewModel: MyCarerViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) = flow.collect { result ->
        if (result is Result.Success) viewModel.state.value = viewModel.state.value.gone()
        collector.emit(result)
    }
}
