/*
 * Uploads each String and optional Int pair in turn through careRepository.flowOnServer running
 * regSelbeTraFileSuspend, collects the returned ids and emits one Result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class RegSelbeTraFiles(
    private val files: List<Pair<String, Int?>>?,
    private val careRepository: CareRepository
) {
    // Uploads the files one at a time and stops at the first Failure.
    suspend operator fun invoke(collector: FlowCollector<Result<List<Int>?>>) {
        val fileIds = ArrayList<Int>()
        // A null list emits Success(null) without uploading anything.
        if (files == null) {
            collector.emit(Result.Success(null))
            return
        }
        for (pair in files) {
            val flow = careRepository.flowOnServer(
                flow<Result<*>> { regSelbeTraFileSuspend(pair.first, pair.second, careRepository) }
            )
            // Only the first Result of each upload flow is used.
            val first = flow.first()
            if (first is Result.Success) {
                val v = first.data as Int?
                if (v != null) fileIds.add(v)
            } else if (first is Result.Failure) {
                collector.emit(Result.Failure(first.code))
                return
            }
        }
        // For example, uploads returning 5, null and 7 emit Success([5, 7]); null ids are dropped,
        // and a run with no ids gives Success(null).
        collector.emit(Result.Success(if (fileIds.isEmpty()) null else fileIds.toList()))
    }
}
