/*
 * Wraps a flow of Result values so that each Result.Success first updates the login view model's
 * state with the member built from its data, then goes to the downstream collector. All other
 * results pass on unchanged.
 */
package app.login

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginData
import com.zalrinex.garnevan.model.ui.common.member.Member
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginSuccessCollector<T>(private val flow: Flow<Result<T>>, private val viewModel: LoginViewModel) {

    suspend fun collect(collector: FlowCollector<Result<T>>) {
        flow.collect(LoginSuccessEmitter(collector, viewModel))
    }

    class LoginSuccessEmitter<T>(private val collector: FlowCollector<Result<T>>, private val viewModel: LoginViewModel) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // The data is cast to LoginData, so a success carrying another type throws
                // ClassCastException and ends collection.
                viewModel.state.value = viewModel.currentState.success(Member.from(value.data as LoginData))
            }
            collector.emit(value)
        }
    }
}
