/*
 * Cold flow that calls loadMedicMain each time it is collected and emits its toResult value once.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.flow

fun mdMyproMain(repository: MemberRepository, request: MemberReq) = flow {
    emit(repository.toResult(repository.api.loadMedicMain(request)))
}
