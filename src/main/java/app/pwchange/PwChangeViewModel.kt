/*
 * Keeps the password-change form and screen state, and runs the change request. onChange stacks
 * flows: the repository call, then PwChangeOnChange, then PwChangeOnChangeCollector, whose
 * FailureHandler reacts to failure codes. ChangeErrorAction catches what the chain throws. Loading
 * and Error states feed stateLiveData and errorFlow.
 */
package app.pwchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.PwChangeForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.pw.PwChangeState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.changeMyProPw
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.ChangeMyProPwReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

class PwChangeViewModel(
    private val memKey: MemKey,
    private val memberRepository: MemberRepository
) : BaseViewModel() {

    /**
     * Written by FailureHandler on a 400 and by errorFlow's catchError step, and read by both
     * derived streams.
     */
    val stateFlow = MutableStateFlow(PwChangeState.init())

    val formLiveData = MutableLiveData(PwChangeForm())
    private val form = formLiveData as LiveData<PwChangeForm>

    val eventSharedFlow = MutableSharedFlow<Boolean>()
    val eventFlow = eventSharedFlow.asSharedFlow()

    /**
     * True only while the state is Loading; distinctUntilChanged stops repeated Loading or
     * non-Loading states from notifying observers again.
     */
    val stateLiveData = stateFlow.map { it is PwChangeState.Loading }.distinctUntilChanged().asLiveData(scope)

    /**
     * Every Error state is first replaced with its catchError result and then turned into a
     * message. Lazily starts upstream collection at the first subscriber.
     */
    val errorFlow = stateFlow.filterIsInstance<PwChangeState.Error>()
        .onEach { stateFlow.value = stateFlow.value.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Throws if the LiveData holds null; it starts with an empty PwChangeForm.
     */
    fun currentForm() = form.value!!

    /**
     * Sends the password change with the form as it is at click time: loading state, success
     * (event + done), failure handling, then the error state.
     */
    @Suppress("UNCHECKED_CAST")
    fun onChange() {
        val changed = memberRepository.flowOnServer(changeMyProPw(memberRepository, ChangeMyProPwReq.from(memKey, currentForm())))
            .onStart(ChangeSuspendAction(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
        val succeeded = flow { PwChangeOnChange(changed, this@PwChangeViewModel)(this) }
        // A 400 is handled inside FailureHandler; other codes throw ApiException, which reaches
        // this catch.
        flow { PwChangeOnChangeCollector(succeeded, this@PwChangeViewModel)(this) }
            .catch(ChangeErrorAction(this, null) as suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }
}
