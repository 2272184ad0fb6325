package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.LoginReq
import com.zalrinex.garnevan.model.ui.common.form.LoginForm
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

// Reads the saved token first, then requests the login with it.
suspend fun FlowCollector<Any?>.loginSuspend(form: LoginForm, repository: MemberRepository) {
    // A missing token becomes an empty string, so the login request is still sent without one;
    // first() waits for the single read.
    emitAll(
        repository.requestLogin(LoginReq.from(form, repository.readSavedToken().first() ?: "")),
    )
}
