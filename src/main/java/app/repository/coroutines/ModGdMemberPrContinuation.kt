/*
 * Updates the guardian's basic profile through the API and emits the toUnitResult conversion as
 * its single result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.ModGdMemberPrReq
import kotlinx.coroutines.flow.flow

/**
 * - 보호자 기본정보 수정
 */
fun MemberRepository.modGdMemberPr(data : ModGdMemberPrReq) = flow<Result<Unit>>{

    emit(toUnitResult(api.modifyGuardianProfile(data)))

}
