/*
 * Registers an inquiry through the repository's service, converts the response with toUnitResult
 * and emits one result that has no payload on success.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.inquiry.RegInqueryReq
import kotlinx.coroutines.flow.FlowCollector

class RegInquiryFlow(
    val repository: InquiryRepository,
    val request: RegInqueryReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        collector.emit(repository.toUnitResult(repository.service.regInquery(request)))
    }
}
