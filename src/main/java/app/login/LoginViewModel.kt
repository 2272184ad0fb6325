/*
 * Runs SNS login screen state through one MutableStateFlow of LoginState, where each transition
 * comes from calling a method on the current state and writing the result back. The sign-in
 * methods move the state to loading or error, and onSnsLogin collects the repository login flow to
 * reach success, not-found or error. Shared streams filter the state by subtype to emit the SNS
 * type, a join signal, the logged-in member and error messages, and the last three write idle()
 * back on each value.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import logging.Logger
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.LoginForm
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.model.ui.sign.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class LoginViewModel(@JvmField val memberRepository: MemberRepository) : BaseViewModel() {
    private val viewModelContext = scope
    val state = MutableStateFlow<LoginState>(LoginState.init())
    @JvmField val formState = MutableLiveData(LoginForm())
    val form: LiveData<LoginForm> = formState
    /**
     * Throws if formState has been set to null; it starts holding a LoginForm.
     */
    val currentForm get() = formState.value!!
    val currentState: LoginState get() = state.value

    /**
     * Eagerly started, so these streams collect state from creation and their onEach writes run
     * even with no subscriber; with no replay, a value emitted before a subscriber attaches is
     * never delivered to it.
     */
    val snsType = state.filterIsInstance<LoginState.Loading.SnsSign>()
        .map { it.snsType }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    val joinState = state.filterIsInstance<LoginState.Finish.SnsNotFound>()
        .onEach {
            state.value =
                state.value.idle()
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    val homeState = state.filterIsInstance<LoginState.Finish.Success>()
        .onEach { state.value = state.value.idle() }
        .map { it.member }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    val isLoading = state.map { it is LoginState.Loading }.distinctUntilChanged().asLiveData(viewModelContext)

    /**
     * Lazily started, so until the first subscriber arrives this stream does not reset an Error
     * state.
     */
    val messageUi = state.filterIsInstance<LoginState.Error>()
        .onEach { state.value = state.value.idle() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
    /**
     * Any exception from the state's login transition becomes an error state instead of
     * propagating.
     */
    fun startSnsLogin(snsType: SnsType) {
        kotlin.runCatching {
            state.value = state.value.login(snsType)
        }.onFailure {
            state.value = state.value.tryError(it)
        }
    }
    /**
     * The name the Google sign-in result callback calls; same as [onSnsLogin].
     */
    fun loginWithSns(snsType: SnsType, userId: String?) = onSnsLogin(snsType, userId)

    fun onSnsLogin(snsType: SnsType, userId: String?) {
        kotlin.runCatching {
            state.value.snsLogin(snsType, userId)
        }.onSuccess { nextState ->
            if (nextState is LoginState.Loading.AppSign) {
                // Collected in viewModelScope, so the request is cancelled when the view model is
                // cleared; onStart publishes the AppSign loading state before the first result.
                memberRepository.login(userId!!, snsType)
                    .onStart { state.value = nextState }
                    .onEach { result ->
                        if (result is Result.Success) state.value =
                            state.value.success(Member.from(result.data))
                    }
                    .onEach { result ->
                        if (result is Result.Failure) {
                            // 101 means the SNS account is not registered yet
                            if (result.code != 101) throw ApiException(result.code)
                            // Reached only for code 101; any other failure code is thrown and
                            // handled by catch below, ending as an error state.
                            state.value = state.value.notFoundSns(userId)
                        }
                    }
                    .catch {
                        Logger.logError(it, "login")
                        state.value = state.value.tryError(it)
                    }
                    .launchIn(viewModelScope)
            } else {
                state.value = nextState
            }
        }.onFailure {
            state.value = state.value.tryError(it)
        }
    }
}
