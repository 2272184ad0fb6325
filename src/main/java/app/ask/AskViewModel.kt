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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Holds the member key and the service used to send the inquiry.
 */
class AskViewModel(
    val memKey: MemKey?,
    private val inquiryRepository: ProfileServiceHolder,
) : BaseViewModel() {

    private val state = MutableStateFlow(AskState.init())

    private val formLiveData = MutableLiveData<AskForm>(AskForm())

    /**
     * With no replay or buffer, an emit with no collector is dropped, and with collectors it waits
     * until each has received it.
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
            // The Error state is replaced before its message is built. Sharing starts lazily, so
            // nothing runs until the first collector arrives.
            state.value = state.value.catchError()
        }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    fun onAsk() {
        // Keywords are read when onAsk is called, before the coroutine starts. A null value sends
        // an empty list.
        val diseases = formLiveData.value?.keywords
        viewModelScope.launch {
            state.onStartLoading()

            inquiryRepository.ask(memKey, diseases ?: listOf())
                .onFailure {
                    // Throwing here ends the flow, so the success step and done() never run for a
                    // failure.
                    throw ApiException(it)
                }
                .onSuccess {
                    // 成功回调
                    state.value = state.value.done()
                    // 申请成功
                    askEvents.emit(true)
                }
                .collect()
        }
    }

    /**
     * Throws if the form value has been set to null.
     */
    val currentForm: AskForm
        get() = formLiveData.value!!

}
