/*
 * Builds a notification-setting request from the member key and notification type and obtains the
 * repository's setNotiFlow for it. It wraps that in flowOnServer and forwards every result to the
 * collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.noti.NotiSetReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SetNotiCall(
    private val memKey: MemKey,
    private val notiType: Int,
    private val repository: NotiRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        val request = NotiSetReq.from(memKey, notiType)
        // emitAll suspends until the wrapped flow completes.
        collector.emitAll(repository.flowOnServer(repository.setNotiFlow(request)))
    }
}
