/*
 * Drives an ID-find screen from one state flow, whose changes feed a form, derived LiveData and
 * one-shot event flows. On phone-auth success it copies the authenticated phone into the form and
 * advances the state with auth(). On auth success it resets both form and state to their initial
 * values. On an error it moves the state on with catchError() and emits a message.
 */
package app.sign.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.IdFindForm
import com.zalrinex.garnevan.model.ui.sign.IdFindState
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class IdFindViewModel(
    val memberRepository: MemberRepository
) : BaseViewModel() {

    /**
     * Every derived value below, and the init block, reads this flow.
     */
    @JvmField val stateFlow = MutableStateFlow<IdFindState>(IdFindState.init())
    @JvmField val formState = MutableLiveData<IdFindForm>(IdFindForm())
    val form: LiveData<IdFindForm> = formState
    val durationLive = stateFlow.map {
        when (it) {
            is IdFindState.UnAuth.AuthIng -> it.durationStr
            else -> null
        }
    }.distinctUntilChanged().asLiveData(scope)
    /**
     * Starts eagerly so the form and state update even before anyone collects, and emits Unit as a
     * popup trigger.
     */
    val authSuccessPopup = stateFlow.filterIsInstance<IdFindState.UnAuth.Success>()
        .onEach {
            formState.value = currentForm().copy(
                phoneAuth = currentForm().phoneAuth.copy(
                    authPhone = it.authPhone
                )
            )
            stateFlow.value = currentState().auth()
        }
        .map { Unit }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    /**
     * Passes on the success state, then resets form and state so the screen starts over.
     */
    val toResult = stateFlow.filterIsInstance<IdFindState.Auth.Success>()
        .onEach {
            formState.value = IdFindForm()
            stateFlow.value = IdFindState.init()
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    /**
     * True only while a request or loading state is current, and repeats of the same value are
     * dropped.
     */
    val loadingLive = stateFlow.map {
        when (it) {
            is IdFindState.UnAuth.ReqIng -> true
            is IdFindState.Auth.Loading -> true
            else -> false
        }
    }.distinctUntilChanged().asLiveData(scope)
    // Errors are reported once as a message, after the state has been moved out of the error
    val error = stateFlow.filter {
        it is IdFindState.UnAuth.Error || it is IdFindState.Auth.Error
    }
        .onEach { stateFlow.value = currentState().catchError() }
        .mapNotNull {
            when (it) {
                is IdFindState.UnAuth.Error -> MessageUI.from(it.throwable)
                is IdFindState.Auth.Error -> MessageUI.from(it.throwable)
                else -> null
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    var timer: Timer? = null

    init {
        stateFlow.onEach {
            // Keeps the form's authIng flag matching whether the state is AuthIng.
            formState.value = currentForm().copy(
                phoneAuth = currentForm().phoneAuth.copy(
                    authIng = it is IdFindState.UnAuth.AuthIng
                )
            )
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        cancelTimer()
    }

    /**
     * Throws if the form value is null; formState starts with an IdFindForm, so this holds unless
     * null is set.
     */
    fun currentForm() = form.value!!
    fun currentState() = stateFlow.value
    /**
     * Nulling the field makes later calls do nothing, so it can run repeatedly.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
