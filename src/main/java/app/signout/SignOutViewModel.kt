/*
 * Keeps sign-out progress in one StateFlow and derives every screen-facing stream from it: SNS
 * type, finish signal, signed-out flag and error messages. signOut advances the state with
 * success(), and error states are reset with catchError once they are turned into messages.
 */
package app.signout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.SignOutForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.model.ui.my.signout.SignOutState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import app.repository.coroutines.MemberRepository

class SignOutViewModel(
    @JvmField val memKey: MemKey?,
    @JvmField val memberRepository: MemberRepository,
) : BaseViewModel() {

    @JvmField val state: MutableStateFlow<SignOutState> = MutableStateFlow(SignOutState.init())

    private val liveDataContext = scope

    /**
     * formData, form and signOutForm are the same LiveData under three names, so a write through
     * any of them reaches observers of all three.
     */
    val formData: MutableLiveData<SignOutForm> = MutableLiveData(SignOutForm())
    val form: LiveData<SignOutForm> = formData

    // The name the Java watcher and result handler read the form under.
    @JvmField val signOutForm: MutableLiveData<SignOutForm> = formData

    /**
     * Started eagerly, so SnsOut states are taken even before the UI collects; with no replay, a
     * late collector misses earlier SNS types.
     */
    val snsTypeFlow: SharedFlow<SnsType> = state
        .filterIsInstance<SignOutState.SnsOut>()
        .map { it.snsType }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    val finishFlow: SharedFlow<Unit> = state
        .filterIsInstance<SignOutState.Finish>()
        .map { }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Becomes true for AppOut or SnsOut, and distinctUntilChanged stops repeated states from
     * notifying observers again.
     */
    val isSignedOut: LiveData<Boolean> = state
        .map { it is SignOutState.AppOut || it is SignOutState.SnsOut }
        .distinctUntilChanged()
        .asLiveData(liveDataContext)

    // Each error is acknowledged on the state before it is turned into a message
    val messageUi: SharedFlow<MessageUI> = state
        .filterIsInstance<SignOutState.Error>()
        .onEach { state.value = currentState().catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    fun currentState(): SignOutState = state.value

    fun signOut() {
        // If success() throws, the throwable goes to tryError on the same current state, which
        // messageUi can turn into a message.
        runCatching {
            state.value = currentState().success()
        }.onFailure {
            state.value = currentState().tryError(it)
        }
    }
}
