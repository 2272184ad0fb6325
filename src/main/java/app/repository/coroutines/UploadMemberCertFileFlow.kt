package app.repository.coroutines
import kotlinx.coroutines.flow.first

import app.util.CertFileLoader
import app.util.CryptConfig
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
    /**
     * Emits exactly one result: the certificate file number, the given number, or null.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        // No path means no file, so success with null rather than a failure.
        if (filePath.isNullOrEmpty()) {
            collector.emit(Result.Success(null))
        }
        else if (filePath.startsWith(CryptConfig.remotePrefix)) {
            // Path with the prefix: the given file number is reused without uploading.
            collector.emit(Result.Success(memberCertNo))
        }
        else {
            // Reached only for paths without the prefix, which are treated as local files.
            val file: File = CertFileLoader.load(filePath)
            // Multipart part from the file, sent as image/*
            val part: ef.y.c_2 = ef.y.c_2.c.b(file.name, ef.c0_2(ef.x_2.d.b("image/*"), file))
            val response: Response<MemberCertFileData> = repository.api.uploadMemberCertFile(part)
            // A result code of 0 means success; any other code is passed on as the failure value.
            if (response.result == 0) {
                // Only the first returned file number is used; an empty list or missing data
                // throws here.
                collector.emit(Result.Success(response.data!!.memberCertFileNoList.first().memberCertFileNo))
            }
            else {
                collector.emit(Result.Failure(response.result))
            }
        }
    }
}
