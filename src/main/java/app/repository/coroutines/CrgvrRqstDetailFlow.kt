/*
 * Makes one crgvrRqstDetail call on the repository's api with the stored CareReq and emits the
 * response, converted by the repository's toResult, as a single Result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.FlowCollector

internal class CrgvrRqstDetailFlow(
    private val repository: CareRepository,
    private val request: CareReq,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<CrgvrRqstDetailData>>) {

        collector.emit(repository.toResult(repository.api.crgvrRqstDetail(request)))
    }
}
