/*
 * Resolves the profile image file number to emit. A missing path gives null, a path under
 * CryptConfig.baseUrl keeps the given default, and a local path is uploaded as a multipart part.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.UploadProfileData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.garnevan.util.CryptConfig

suspend fun FlowCollector<Result<Int?>>.uploadProfileCoroutine(
    filePath: String?,
    default: Int?,
    repository: MemberRepository
) {
    // A null or empty path means no image, so Success(null) is emitted and nothing is uploaded.
    val result = if (filePath == null || filePath.isEmpty()) {
        Result.Success(null)
    } else if (filePath.startsWith(CryptConfig.baseUrl)) {
        // 이미지 변경사항 없음
        Result.Success(default)
    } else {
        val file = java.io.File(filePath)
        val name = file.name
        val body = file.asRequestBody("image/*".toMediaType())
        val part = MultipartBody.Part.createFormData("file", name, body)


        val res = repository.api.uploadProfileImage(part)
        // A result code of 0 means success; any other code is emitted as a Failure carrying that
        // code.
        if (res.result == 0) {
            val fileNo = (res.data as UploadProfileData).memberPrFileNo
            Result.Success(fileNo)
        } else {
            Result.Failure(res.result)
        }
    }

    emit(result)
}
