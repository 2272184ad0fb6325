/*
 * For a Success, builds a SelbeTraForm from the loaded detail data, stores it in the view model's
 * form and switches the state to view, then forwards every result downstream.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import kotlinx.coroutines.flow.FlowCollector

/** 일지 데이터 로드 성공 처리 */
class SelbeTraLoadSuccessCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val viewModel: SelbeTraAddEditViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            // The cast fails at runtime if T is not SelbeTraDetailData.
            val result = value.data as SelbeTraDetailData

            viewModel.form.value = SelbeTraForm.from(result)
            viewModel.state.value = viewModel.currentState.view()
        }

        // Failures skip the form update but still reach the downstream collector.
        downstream.emit(value)
    }
}
