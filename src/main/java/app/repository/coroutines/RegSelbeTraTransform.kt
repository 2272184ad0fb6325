/*
 * Registers a care note after a file upload by transforming each upload result: a success triggers
 * the server call, and a failure passes straight through.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.RegSelbeTraReq
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/**
 * - 돌봄 노트 등록
 */
fun CareRepositoryImpl.regSelbeTra(key: MemKey, type : Int, form: SelbeTraForm, uploadResult : Flow<Result<List<Int>?>>) = uploadResult.transform<Result<List<Int>?>, Result<Unit>> {

        // A result that is neither Success nor Failure emits nothing.
        if(it is Result.Success){
            // it.data holds the uploaded file numbers and may be null.
            val data = RegSelbeTraReq.from(key,type, form, it.data)

            // Each successful upload result starts one registration call, whose results are
            // relayed in place.
            emitAll(flowOnServer(flow { regSelbeTraCoroutine(this@regSelbeTra, data) }))

        } else if(it is Result.Failure){
            // The upload failure is re-emitted unchanged, so no registration is attempted.
            emit(it)
        }

}
