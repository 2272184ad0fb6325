/*
 * Drives the password-find screen from a single state flow. Derived flows watch that flow, map it
 * to LiveData or one-shot events, and some write back into the state or the form when they see a
 * state. A phone-auth success copies the auth id and phone into the form and then moves the state
 * on with auth(). An auth success resets the state to init(), and an error is turned into a
 * MessageUI after catchError() is applied.
 */
package pwfind

import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.PwFindForm
import com.zalrinex.garnevan.model.ui.sign.PwFindState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import java.util.Timer

/**
 * 비밀번호 찾기
 */
class PwFindViewModel(
    val memberRepository: MemberRepository,
) : BaseViewModel() {

    /**
     * Cancelled and set to null by cancelTimer(), which onCleared() calls.
     */
    var timer: Timer? = null

    @JvmField val state = MutableStateFlow(PwFindState.init())
    /** 입력폼 */
    @JvmField val form = MutableLiveData(PwFindForm())
    /** 액션채널 */
    @JvmField val actionChannel = MutableSharedFlow<Any>()

    @JvmField val job = Job()

    val formFlow: LiveData<PwFindForm> = form
    val actionFlow = actionChannel.asSharedFlow()
    /**
     * Gives null in any state other than AuthIng, and distinctUntilChanged skips repeats of the
     * same string.
     */
    val durationLive = state
        .map { (it as? PwFindState.UnAuth.AuthIng)?.durationStr }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Eagerly starts collecting at once, so the form and state updates run even with no
     * subscriber; each success emits Unit.
     */
    val authSuccessPopup = state
        .filterIsInstance<PwFindState.UnAuth.Success>()
        .onEach {
            form.value = form.value!!.copy(
                authId = it.authId,
                phoneAuth = form.value!!.phoneAuth.copy(authPhone = it.authPhone)
            )
            // The form is updated before the state changes, so the copied authId is already in
            // place when the new state is seen.
            state.value = state.value.auth()
        }
        .map { }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    val successBackTo = state
        .filterIsInstance<PwFindState.Auth.Success>()
        .onEach {
            // Resets to the initial state so the flow can start over.
            state.value = PwFindState.init()
        }
        .map { }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    val loadingLive = state.map { it is PwFindState.UnAuth.ReqIng || it is PwFindState.Auth.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Lazily means catchError() only runs once something first collects this flow.
     */
    val error: SharedFlow<MessageUI> = state
        .filter { it is PwFindState.UnAuth.Error || it is PwFindState.Auth.Error }
        .onEach {
            state.value = state.value.catchError()
        }.mapNotNull {
            // mapNotNull gets the original error value, not the state set by catchError(). The
            // else branch cannot match after the filter.
            when (it) {
                is PwFindState.UnAuth.Error -> MessageUI.from(it.throwable)
                is PwFindState.Auth.Error -> MessageUI.from(it.throwable)
                else -> null
            }
        }.shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        // 인증 진행중 여부를 입력폼에 반영
        state.onEach {
            val f = form.value!!
            // Runs for every state, including the initial one, so authIng is false outside
            // AuthIng.
            form.value = f.copy(phoneAuth = f.phoneAuth.copy(authIng = it is PwFindState.UnAuth.AuthIng))
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        cancelTimer()
        job.cancel()
    }

    fun getForm(): PwFindForm = form.value!!

    fun getState(): PwFindState = state.value

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
