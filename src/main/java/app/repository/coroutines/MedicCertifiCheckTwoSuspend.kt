/*
 * Cold flow that calls medicCertifiCheckTwo on each collection and emits one toUnitResult value.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.flow

fun medicCertifiCheckTwo(repository: CareRepository, request: CareReq) = flow {
    emit(repository.toUnitResult(repository.api.medicCertifiCheckTwo(request)))
}
