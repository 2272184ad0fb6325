/*
 * Makes one checkMyNoti call on notiRepository's API with the stored request and emits its
 * toResult conversion, so each invoke emits one value unless the call throws.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

internal class CheckMyNotiMapper(
    private val notiRepository: NotiRepository,
    private val memberReq: MemberReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(notiRepository.toResult(notiRepository.notiApi.checkMyNoti(memberReq)))
    }
}
