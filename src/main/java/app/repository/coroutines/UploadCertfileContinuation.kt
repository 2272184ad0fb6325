/*
 * Uploads certificate files one at a time and gathers the returned file numbers; the first failure
 * ends the flow as its only emission.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * 자격증 업로드
 */
fun MemberRepository.uploadMemberCertfile(fileList: List<Pair<String, Int>>?) = flow<Result<List<Int>?>> {

    val result = mutableListOf<Int>()
    // A null list skips the loop and yields Success(null).
    fileList?.let {
        for (file in it) {

            // first() takes only the first result of each upload, so files run in list order.
            when (val r = flowOnServer(flow<Result<*>> { UploadMemberCertFileFlow(file.first, file.second, this@uploadMemberCertfile)(this) }).first()) {
                is Result.Success<*> -> {
                    // A success with null data adds nothing.
                    r.data?.let { fileNo ->
                        result.add(fileNo as Int)
                    }
                }
                is Result.Failure -> {
                    emit(Result.Failure(r.code))
                    // Returning here skips the final Success.
                    return@flow
                }
            }
        }
    }

    // When nothing was collected, the list becomes null, so the flow emits Success(null).
    emit(Result.Success(result.ifEmpty { null }?.toList()))
}
