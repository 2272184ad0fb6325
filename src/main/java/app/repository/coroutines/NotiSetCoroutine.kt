/*
 * Saves notification settings through notiApi and emits the toResult value once, without
 * flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.noti.NotiSetReq
import kotlinx.coroutines.flow.flow

fun NotiRepository.setNotiFlow(request: NotiSetReq) = flow {
    val response = notiApi.setNotiSettings(request)
    val result = response.toResult()
    emit(result)
}
