/*
 * Wraps a collector so each successful care-list result first updates the view model's state flow;
 * every result, success or not, is then forwarded unchanged.
 */
package app.protector.quest

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicCareListData
import com.zalrinex.garnevan.model.ui.protector.quest.QuestItem
import kotlinx.coroutines.flow.FlowCollector

class SuccessResultCollector(
    private val collector: FlowCollector<Result<MedicCareListData>>,
    private val viewModel: QuestViewModel,
) : FlowCollector<Result<MedicCareListData>> {
    override suspend fun emit(value: Result<MedicCareListData>) {
        if (value is Result.Success) {
            val resultData = value.data
            val state = viewModel.state
            // The new state is built from total count, page and the care entries QuestItem.from
            // maps, skipping nulls.
            viewModel.stateFlow.value = state.view(
                resultData.pagingList.totalCnt,
                resultData.pagingList.page,
                resultData.careList.mapNotNull {
                    QuestItem.from(it)
                }
            )
        }
        collector.emit(value)
    }
}
