/*
 * Builds a report request from member key, reason and report type, then relays the Result of
 * regReviewSingoFetch through flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.review.RegReviewSingoReq
import com.zalrinex.garnevan.model.ui.common.ReportType
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Result<Unit?>>.regReviewSingoFlow(memKey: MemKey, reason: Int, reportType: ReportType, repository: ReviewRepository) {
    val request = RegReviewSingoReq.from(memKey, reason, reportType)

    // The fetch sits inside a flow builder, so reportReview runs only when that inner flow is
    // collected.
    val serverFlow = repository.flowOnServer(flow { regReviewSingoFetch(repository, request) })
    serverFlow.collect(this)      // emit each from the child Flow
}
