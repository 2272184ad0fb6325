/*
 * Resolves a member certificate file number for a path and emits it as one result. A null or empty
 * path gives success with null. A path starting with CryptConfig.baseUrl reuses memberCertNo. Any
 * other path is uploaded as a multipart file.
 */
package app.repository.coroutines
import kotlinx.coroutines.flow.first

import app.garnevan.util.CryptConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MemberCertFileData
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class UploadMemberCertFileFlow(
    val filePath: String?,
    val memberCertNo: Int?,
    val repository: MemberRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        // The branches are chained, so exactly one value is emitted per call.
        if (filePath.isNullOrEmpty()) {
            collector.emit(Result.Success(null))
        }
        else if (filePath.startsWith(CryptConfig.baseUrl)) {
            // Path with the prefix: the given file number is reused without uploading.
            collector.emit(Result.Success(memberCertNo))
        }
        else {
            val file: File = File(filePath)
            // Multipart part from the file, sent as image/*
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
            val response: Response<MemberCertFileData> = repository.api.uploadMemberCertFile(part)
            // A result code of 0 counts as success, and any other code becomes a Failure that
            // carries that code.
            if (response.result == 0) {
                // data must be non-null and its list non-empty, because !! and first() throw
                // otherwise.
                collector.emit(Result.Success(response.data!!.memberCertFileNoList.first().memberCertFileNo))
            }
            else {
                collector.emit(Result.Failure(response.result))
            }
        }
    }
}
