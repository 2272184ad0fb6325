/*
 * Fetches a page of received estimates for a member: the public lstesRcvd builds the request, and
 * a private overload calls the estimate API and emits its converted result.
 */
package app.repository.coroutines

import app.api2.EstimateApi
import app.base.BaseRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdData
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EstimateRepository(
    val estimateApi: EstimateApi
) : BaseRepository() {

    /** 받은 견적 목록 */
    fun lstesRcvd(
        memKey: MemKey,
        type: Int,
        page: Int,
        size: Int
    ): Flow<Result<LstesRcvdData>> = flow {
        val request = LstesRcvdReq.from(memKey, type, page, size)
        // This call goes to the private overload because its argument is an LstesRcvdReq, so it is
        // not recursion; flowOnServer wraps that inner flow.
        emitAll(lstesRcvd(request).flowOnServer())
    }

    private fun lstesRcvd(
        request: LstesRcvdReq
    ) = flow {
        val response = estimateApi.lstesRcvd(request)

        val result = response.toResult()
        emit(result)
    }

}
