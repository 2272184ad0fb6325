/*
 * Requests one page of notifications through the notify repository's API and emits the converted
 * response once. NotifyRepository.notifyList runs this inside its server wrapper.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.notify.NotifyListData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<NotifyListData>>.notifyListPagingFetch(
    repository: NotifyRepository,
    pagingReq: MemberPagingReq
) {
    repository.api.listNotifications(pagingReq).run {
        emit(repository.toResult(this))
    }
}
