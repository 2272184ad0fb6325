/*
 * Calls the repository's checkVersion service with the stored request, turns the response into a
 * result via toResult, and emits that one value to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.app.CheckVersionReq
import kotlinx.coroutines.flow.FlowCollector

class CheckVersionFlow(
    private val repository : AppRepository,
    private val request : CheckVersionReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val result = with(repository) {
            service.checkVersion(request).toResult()
        }
        collector.emit(result)
    }
}
