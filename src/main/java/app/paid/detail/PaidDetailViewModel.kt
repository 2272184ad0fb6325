/*
 * Keeps the paid-detail screen state in one MutableStateFlow and exposes parts of it as LiveData
 * and as a shared error-message flow. Construction starts a load chain. The repository action
 * emits results, the success handler stores the detail, and the failure handler turns failures
 * into exceptions. A catch then passes the thrown error to tryError. Error states are handed on
 * through catchError and mapped to a MessageUI.
 */
package app.paid.detail

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.PaidDetailAction
import app.repository.coroutines.PaidRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.paid.detail.PayDetailState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class PaidDetailViewModel(key: MemKey, page: Int, paidRepository: PaidRepository) : BaseViewModel() {
    /**
     * This is public and mutable so LoadSuccessHandler can write to it. Every LiveData and flow
     * below is derived from it.
     */
    val _state = MutableStateFlow(PayDetailState.init())

    val detailLiveData = _state.map { it.detail }.distinctUntilChanged().asLiveData(scope)
    val loadingLiveData = _state.map { it is PayDetailState.Loading }.distinctUntilChanged().asLiveData(scope)

    // Each error state is consumed once and turned into a message
    val errorMessageFlow = _state.filterIsInstance<PayDetailState.Error>()
            .onEach { _state.value = _state.value.catchError() }
            .map { MessageUI.from(it.throwable) }
            .shareIn(viewModelScope, SharingStarted.Lazily)


    init {
        onLoad(key, page, paidRepository)
    }

    private fun onLoad(key: MemKey, page: Int, paidRepository: PaidRepository) {
        // Before the action's first emission, onStart applies load() to the state, and it does so
        // each time this flow is collected.
        val loaded = flow<Result<PaidDetailData>> { PaidDetailAction(key, page, paidRepository)(this) }
                .onStart { _state.value = _state.value.load() }
        val succeeded = flow<Result<PaidDetailData>> { LoadSuccessHandler(loaded, this@PaidDetailViewModel)(this) }
        // Collection is launched once, in viewModelScope. An exception from the action, the
        // success handler or a failure result ends the chain and goes to tryError.
        flow<Result<PaidDetailData>> { LoadFailureHandler(succeeded)(this) }
                .catch { _state.value = _state.value.tryError(it) }
                .launchIn(viewModelScope)
    }
}
