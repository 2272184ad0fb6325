/*
 * Fetches one page of medic list data for the given paging request through the care repository's
 * API. It emits the response once, after the repository converts it to a typed result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.care.MedicSelbeTraListData
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CarePagingReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<MedicSelbeTraListData>>.medicSelbeTraListFetch(
    repository: CareRepositoryImpl,
    pagingReq: CarePagingReq
) {
    repository.api.medicSelbeTraList(pagingReq).run {
        emit(repository.toResult(this))
    }
}
