/*
 * Holds the state of an inquiry form screen and submits the form. The AskState flow feeds two
 * derived streams: a LiveData flag that is true while the state is Loading, and a shared flow
 * that, for each Error state, calls catchError() on the state and turns the throwable into a
 * MessageUI. onAsk sends memKey and the current form through regInquery. A Success result moves
 * the state to done() and emits true on askEvents, while a Failure code is rethrown as
 * ApiException for the handler given to catch.
 */
package app.ask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.ProfileServiceHolder
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.AskForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.ask.AskState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import app.repository.coroutines.regInquery
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class AskViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val inquiryRepository: ProfileServiceHolder,
) : BaseViewModel() {
    /**
     * Passed as the coroutine context in which stateLiveData collects the state flow.
     */
    private val dispatcher = scope

    @JvmField
    val state = MutableStateFlow(AskState.init())

    @JvmField
    val formLiveData = MutableLiveData<AskForm>(AskForm())

    /**
     * Has no replay or buffer, so emit waits for active collectors, and a value emitted while
     * nothing collects is lost.
     */
    val askEvents = MutableSharedFlow<Boolean>()

    val formObservable: LiveData<AskForm> = formLiveData

    val eventFlow: SharedFlow<Boolean> = askEvents.asSharedFlow()

    /**
     * 是否处于加载中
     */
    val stateLiveData: LiveData<Boolean> = state
        .map { it is AskState.Loading }
        .distinctUntilChanged()
        .asLiveData(dispatcher)

    /**
     * 出错时更新状态，并转换为提示信息
     */
    val messageFlow: SharedFlow<MessageUI> = state
        .filterIsInstance<AskState.Error>()
        .onEach {
            // This runs while state itself is being collected, so the new value goes back through
            // the filter; the message below is built from the Error value captured here.
            state.value = state.value.catchError()
        }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Each call launches a separate collection in viewModelScope, so repeated calls run their
     * requests side by side.
     */
    fun onAsk() {
        // The request takes memKey and the form as they are at click time.
        inquiryRepository.regInquery(memKey, currentForm)
            .onStart(AskSubmitCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
                .onSuccess {
                    // 成功回调
                    state.value = state.value.done()
                    // 申请成功
                    askEvents.emit(true)
            }
                .onFailure {
                // Throwing here ends the flow, so a failure never reaches done().
                    throw ApiException(it)
            }
            .catch(AskErrorCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    /**
     * Uses !!, so a null form value throws NullPointerException here.
     */
    val currentForm: AskForm
        get() = formLiveData.value!!

}
