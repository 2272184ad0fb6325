/*
 * Calls mdMainView on the repository's api for the given member request and emits its toResult
 * conversion once; MdMainViewFlow runs it inside flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

class MdMainViewCollector(
    private val repository: CareRepository,
    private val request: MemberReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val data = with(repository) {
            api.mdMainView(request).toResult()
        }
        collector.emit(data)
    }
}
