/*
 * Logs the member key, builds a MemberReq from it and forwards every Result of
 * notiRepository.flowOnServer wrapped around a cold flow that runs CheckMyNotiMapper.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import logging.Logger

internal class CheckMyNotiFetch(
    private val memKey: MemKey,
    private val notiRepository: NotiRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        Logger.log("checkMyNoti memKey->$memKey")
        val req = MemberReq.from(memKey)
        // The mapper runs only when that inner flow is collected, and emitAll suspends until the
        // outer flow ends.
        collector.emitAll(
            notiRepository.flowOnServer(
                flow<Result<*>> { CheckMyNotiMapper(notiRepository, req).invoke(this) }
            )
        )
    }
}
