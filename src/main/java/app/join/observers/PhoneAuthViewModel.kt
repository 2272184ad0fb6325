/*
 * Keeps phone-verification progress in one MutableStateFlow and derives the screen's streams from
 * it through small Flow wrappers that filter or map each state. The form LiveData tracks whether
 * an auth is in progress and stores the verified phone once a Success arrives. After a Success the
 * state returns to init, so the next request starts from scratch.
 */
package app.join.observers

import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.PhoneAuthForm
import com.zalrinex.garnevan.model.ui.sign.PhoneAuthState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import java.util.Timer

class PhoneAuthViewModel(val memberRepository: MemberRepository) : BaseViewModel() {

    /**
     * This is the single source of truth for the screen. As a StateFlow, assigning a state equal
     * to the current one emits nothing, and a new collector first receives the current value.
     */
    @JvmField val authState = MutableStateFlow(PhoneAuthState.init())

    val form = MutableLiveData(PhoneAuthForm())
    val formLive = form as LiveData<PhoneAuthForm>

    val durationStr = DurationStrFlow(authState).asLiveData(scope)

    /**
     * Shared eagerly, so a Success is handled even before the UI subscribes. With shareIn's
     * default replay of zero, a late subscriber misses earlier successes. For example,
     * Success(authPhone=X) copies X into the form, then the state resets to init.
     */
    val successFlow = SuccessFlow(authState).onEach {
        form.value = currentForm().copy(authPhone = it.authPhone)
        authState.value = PhoneAuthState.init()
    }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Shared lazily, so neither catchError nor the mapping to MessageUI runs until something first
     * subscribes.
     */
    val errorFlow = ErrorFlow(authState).onEach {
        authState.value = currentState().catchError()
    }.messageFlow().shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * distinctUntilChanged keeps the repeated false values produced by non-ReqIng states from
     * re-notifying observers.
     */
    val reqIng = ReqIngFlow(authState).distinctUntilChanged().asLiveData(scope)

    var timer: Timer? = null
 
    init {
        authState.onEach {
            // This runs for every state, so authIng is true only while the state is AuthIng and
            // turns false on any other state.
            form.value = currentForm().copy(authIng = it is PhoneAuthState.AuthIng)
        }.launchIn(viewModelScope)
    }

    private class SuccessFlow(private val upstream: Flow<PhoneAuthState>) :
        Flow<PhoneAuthState.Success> {
        override suspend fun collect(collector: FlowCollector<PhoneAuthState.Success>) {
            upstream.collect { state ->
                if (state is PhoneAuthState.Success) {
                    collector.emit(state)
                }
            }
        }
    }

    private class ErrorFlow(private val upstream: Flow<PhoneAuthState>) :
        Flow<PhoneAuthState.Error> {
        override suspend fun collect(collector: FlowCollector<PhoneAuthState.Error>) {
            upstream.collect { state ->
                if (state is PhoneAuthState.Error) {
                    collector.emit(state)
                }
            }
        }
    }

    private class MessageFlow(private val upstream: Flow<PhoneAuthState.Error>) :
        Flow<MessageUI> {

        override suspend fun collect(collector: FlowCollector<MessageUI>) {
            upstream.collect { state ->
                collector.emit(MessageUI.from(state.throwable))
            }
        }
    }

    private fun Flow<PhoneAuthState.Error>.messageFlow(): Flow<MessageUI> {
        return MessageFlow(this)
    }

    /**
     * Emits null outside AuthIng, so bound countdown text clears when authentication ends.
     */
    private class DurationStrFlow(private val upstream: Flow<PhoneAuthState>) : Flow<String?> {

        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect { state ->
                collector.emit(when (state) {
                    is PhoneAuthState.AuthIng -> state.durationStr
                    else -> null
                })
            }
        }

    }

    private class ReqIngFlow(private val upstream: Flow<PhoneAuthState>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect { state ->
                collector.emit(when (state) {
                    is PhoneAuthState.ReqIng -> true
                    else -> false
                })
            }
        }
    }

    fun currentForm(): PhoneAuthForm {
        // It throws if form.value is ever null. Every assignment shown here stores a copy of an
        // existing form.
        return form.value!!
    }

    fun currentState(): PhoneAuthState {
        return authState.value
    }

    /**
     * Stops any pending timer when the view model is destroyed. The collectors above end along
     * with viewModelScope.
     */
    override fun onCleared() {
        cancelTimer()
    }

    fun cancelTimer() {
        timer?.cancel()
        // Clearing the reference lets cancelTimer be called again without effect.
        timer = null
    }

}
