/*
 * Requests the medic-care list with a member paging request and emits the converted result once.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.flow

fun CareRepository.careMedicCareList(request: MemberPagingReq) = flow {
    val response = api.listMedicCare(request)
    val result = response.toResult()
    emit(result)
}
