/*
 * Relays a flow of Result values while applying successful loads to ProfileEditViewModel. invoke
 * collects upstream through LoadSuccessChecker. On a Result.Success, the checker rebuilds the form
 * from the data, publishes it to formLiveData and moves the state to view. It then passes every
 * value on unchanged, successes included.
 */
package app.profile.edit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MdMemberPrDetailData
import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadSuccessCollector<T>(
    private val upstream: Flow<Result<T>>,
    private val viewModel: ProfileEditViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<T>>) =
        upstream.collect(
            LoadSuccessChecker(
                collector = collector,
                viewModel = viewModel
            )
        )

    class LoadSuccessChecker<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: ProfileEditViewModel,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // This cast assumes the success payload is MdMemberPrDetailData, whatever T is.
                // Any other payload type throws ClassCastException here.
                val d = value.data as MdMemberPrDetailData
                viewModel.form =
                    IxteVexForm.from(d)

                // LiveData.setValue must run on the main thread, so emissions have to arrive
                // there.
                viewModel.formLiveData.setValue(viewModel.form)
                viewModel.stateFlow.value = viewModel.getState().view()
            }
            collector.emit(value)
        }

    }
}
