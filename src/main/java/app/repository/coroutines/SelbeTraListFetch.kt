/*
 * Requests one page of SelbeTra list data through the care repository's API and emits the response
 * once, after the repository converts it to a typed result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.care.SelbeTraListData
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CarePagingReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<SelbeTraListData>>.selbeTraListFetch(
    repository: CareRepositoryImpl,
    pagingReq: CarePagingReq
) {
    repository.api.selbeTraList(pagingReq).run {
        emit(repository.toResult(this))
    }
}
