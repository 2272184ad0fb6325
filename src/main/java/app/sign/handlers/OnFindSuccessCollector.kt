/*
 * Pass-through stage for find-member-id results. It records each success in the view model, then
 * hands every item, success or not, to the downstream collector.
 */
package app.sign.handlers

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.FindMemberIdData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnFindSuccessCollector(
    private val flow: Flow<Result<FindMemberIdData>>,
    private val viewModel: IdFindViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<FindMemberIdData>>) {
        flow.collect(OnFindSuccessSink(collector, viewModel))
    }

    private class OnFindSuccessSink(
        private val collector: FlowCollector<Result<FindMemberIdData>>,
        private val viewModel: IdFindViewModel,
    ) : FlowCollector<Result<FindMemberIdData>> {
        override suspend fun emit(value: Result<FindMemberIdData>) {
            if (value is Result.Success) {
                val data = value.data

                // The state is built from the current state plus id and regDate. It is set before
                // the downstream emit, so observers of stateFlow see the result first.
                viewModel.stateFlow.value =
                    viewModel.currentState()
                        .result(data.id, data.regDate)
            }

            collector.emit(value)
        }
    }
}
