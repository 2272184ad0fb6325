/*
 * Calls notiApi.checkNotiRead with the request and emits one Result<Unit> that toUnitResult builds
 * from the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun NotiRepository.notiCheckOneCoroutine(req: NotiReq, emitter: FlowCollector<Result<Unit>>) {
    val dataGet = notiApi.checkNotiRead(req)
    emitter.emit(toUnitResult(dataGet))
}
