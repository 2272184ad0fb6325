package app.repository.coroutines

import kotlinx.coroutines.flow.emitAll
import com.zalrinex.garnevan.model.data.member.ChangeMyProPwReq
import com.zalrinex.garnevan.model.ui.common.form.PwChangeForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// 마이페이지 - 비밀번호 변경
suspend fun FlowCollector<Any?>.ChangeMyProPwContinuation(memKey: MemKey, form: PwChangeForm, repository: MemberRepository) = emitAll(
    repository.flowOnServer(
        changeMyProPw(repository, ChangeMyProPwReq.from(memKey, form))
    )
)
