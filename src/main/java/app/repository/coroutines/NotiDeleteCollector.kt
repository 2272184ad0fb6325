/*
 * Sends a delete request to the notification API and emits the response after the repository's
 * toUnitResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Unit>>.NotiDeleteCollector(
    repository: NotiRepository,
    request: NotiReq
) {
    val response = repository.notiApi.deleteNoti(request)
    emit(repository.toUnitResult(response))
}
