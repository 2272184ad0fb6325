/*
 * Collects the care-list result flow, writing each success into the view model's state before
 * passing every result on to the collector.
 */
package app.protector.quest

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicCareListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun SuccessCollectCoroutine(
    flow: Flow<Result<MedicCareListData>>, viewModel: QuestViewModel, collector: FlowCollector<Result<MedicCareListData>>
) {
    flow.collect(SuccessResultCollector(collector, viewModel))
}
