/*
 * Builds a password-change request from the new password and its kind, then sends it through the
 * member repository's API. It emits the single response once, after the repository converts it
 * into a unit result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.ChangeMemberPwReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Unit>>.changeMemberPwFetch(
    password: String,
    passwordKind: Int,
    repository: MemberRepository
) {
    ChangeMemberPwReq(password, passwordKind).run {
        repository.api.changeMemberPassword(this).run {
            emit(repository.toUnitResult(this))
        }
    }
}
