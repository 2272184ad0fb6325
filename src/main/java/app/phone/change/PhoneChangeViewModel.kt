/*
 * Keeps the phone-change screen's state in one StateFlow and derives from it the LiveData and
 * shared flows that the screen observes. The init collector mirrors whether the state is AuthIng
 * into the form's authIng flag. The success stream copies the new authPhone into the form, and
 * both the success and error streams reset the state to idle after reacting. Any timer held here
 * is cancelled when the view model is cleared.
 */
package app.phone.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState
import java.util.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class PhoneChangeViewModel(memKey: MemKey?, memberRepository: MemberRepository) : BaseViewModel() {
    private val coScope = scope
    @JvmField val memKey = memKey

    @JvmField val memberRepository = memberRepository

    @JvmField val state = MutableStateFlow(PhoneChangeState.init())

    @JvmField val authForm = MutableLiveData(PhoneAuthForm())

    @JvmField val events = MutableSharedFlow<Boolean>()

    var timer: Timer? = null

    val authFormLive: LiveData<PhoneAuthForm> = authForm

    val eventFlow = events.asSharedFlow()

    val durationText = state.map { (it as? PhoneChangeState.AuthIng)?.durationStr }.asLiveData(coScope)

    /**
     * Starts eagerly, so a Success is handled even before anything subscribes. Setting the state
     * to idle emits again, and the init collector then clears authIng.
     */
    val successEvents = state.filterIsInstance<PhoneChangeState.Success>()
        .onEach {
            authForm.value = currentForm().copy(authPhone = it.authPhone)
            state.value = currentState().idle()
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * True while a request or load is running. distinctUntilChanged stops a move between those two
     * states from posting true a second time.
     */
    val loading = state.map { it is PhoneChangeState.ReqIng || it is PhoneChangeState.Loading }
        .distinctUntilChanged().asLiveData(coScope)

    /**
     * Starts lazily, so an Error is only reset to idle and turned into a message once this flow
     * has a subscriber.
     */
    val errorMessages = state.filterIsInstance<PhoneChangeState.Error>()
        .onEach { state.value = currentState().idle() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)


    init {
        // Keeps the form's in-progress flag in step with the auth state
        state.onEach {
            // The flow is collected in viewModelScope on the main thread, so the value is set
            // directly from the latest form.
            authForm.value = currentForm().copy(authIng = it is PhoneChangeState.AuthIng)
        }.launchIn(viewModelScope)
    }


    override fun onCleared() = cancelTimer()

    /**
     * Not null because authForm starts with a PhoneAuthForm, and the code here only ever assigns
     * copies of it.
     */
    fun currentForm(): PhoneAuthForm = authForm.value!!

    fun currentState(): PhoneChangeState = state.value

    /** The current state and form under the names the Java click/result handlers read. */
    fun getState(): PhoneChangeState = state.value

    fun getAuthForm(): PhoneAuthForm = currentForm()

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
