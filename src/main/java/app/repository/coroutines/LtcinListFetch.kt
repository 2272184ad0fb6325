/*
 * Calls getLtcinList on ltcinRepository's service with the search request and emits its toResult
 * conversion once; unlike the fetch classes here, it adds no flowOnServer wrapping itself.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchReq
import kotlinx.coroutines.flow.FlowCollector

internal class LtcinListFetch(
    private val ltcinRepository: LtcinRepository,
    private val searchReq: SearchReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(ltcinRepository.toResult(ltcinRepository.service.getLtcinList(searchReq)))
    }
}
