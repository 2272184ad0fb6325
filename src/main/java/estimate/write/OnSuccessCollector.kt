/*
 * On a successful load of estimate detail data, fills the view model's form and moves its state
 * via view(). It then forwards every result downstream unchanged, failures included. It never
 * throws and is invoked directly as an operator rather than through a function type.
 */
package estimate.write

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.MedicEstimateDetailData
import com.zalrinex.garnevan.model.ui.common.form.EstimateForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnSuccessCollector(
    private val flow: Flow<Result<MedicEstimateDetailData>>,
    private val viewModel: EstWriteViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<MedicEstimateDetailData>>) {
        flow.collect(Emitter(collector, viewModel))
    }

    private class Emitter(
        private val collector: FlowCollector<Result<MedicEstimateDetailData>>,
        private val viewModel: EstWriteViewModel,
    ) : FlowCollector<Result<MedicEstimateDetailData>> {
        override suspend fun emit(value: Result<MedicEstimateDetailData>) {
            if (value is Result.Success) {
                val data = value.data

                // The form is set before the state switch, so code reacting to the new state reads
                // the loaded estimate.
                viewModel.formData.value = EstimateForm.from(data)
                viewModel.state.value = viewModel.currentState().view()
            }

            collector.emit(value)
        }
    }
}
