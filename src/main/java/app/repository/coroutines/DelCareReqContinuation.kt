/*
 * Deletes a care request through the API and emits one Unit result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.flow

/**
 * - 돌봄 요청 삭제
 */
fun CareRepository.delCareReq(req: CareReq)
= flow<Result<Unit>> {

    emit(toUnitResult(api.deleteCare(req)))
}
