/*
 * Resolves which file number a care note should reference and emits it as one Result. A missing
 * path gives success with null. A path holding the server base URL reuses selbeTraId. Any other
 * path is uploaded, and the first returned file number becomes the value.
 */
package app.repository.coroutines
import kotlinx.coroutines.flow.first

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.RegSelbeTraFileData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.garnevan.util.CryptConfig
import java.io.File

/**
 * 케어 노트 파일 등록 담당 접근처
 * @param filePath 선택된 이미지의 경로
 */
suspend fun FlowCollector<Result<Int?>>.regSelbeTraFileSuspend(
    filePath: String?,
    selbeTraId: Int?,
    careRepository: CareRepository
) {
    emit(
        when {
            // Null and empty paths both count as no image, so success with null is emitted rather
            // than a failure.
            filePath.isNullOrEmpty() -> Result.Success<Int?>(null)
            // already uploaded: no new upload needed
            filePath.contains(CryptConfig.baseUrl) -> Result.Success(selbeTraId)
            else -> {
                val file = File(filePath)
                val res = careRepository.api.uploadSelbeTraFile(
                    MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        file.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                )
                // Only result code 0 counts as success, and any other code is emitted as Failure
                // carrying that code.
                if(res.result == 0) {
                    // first() throws if selbeTraFileNoList is empty, and any further entries are
                    // ignored.
                    val noteFileNo = (res.data as RegSelbeTraFileData).selbeTraFileNoList.first()
                    Result.Success(noteFileNo.selbeTraFileNo)
                } else {
                    Result.Failure(res.result)
                }
            }
        }
                    )
}
