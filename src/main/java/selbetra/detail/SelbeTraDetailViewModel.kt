/*
 * Loads one note's detail for a member and exposes it as observable UI data. All changes go
 * through one state flow: each step reads the current state and asks it for the next one (load,
 * view, tryError, catchError). The detail, the loading flag and the messages are all derived from
 * that flow. A fetch starts when the view model is created and again on each loadDetail() call.
 */
package selbetra.detail

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.selbeTraDetailFetch
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraDetail
import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraDetailState
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class SelbeTraDetailViewModel(
    private val memKey: MemKey,
    private val noteIndex: Int,
    private val careRepository: CareRepositoryImpl,
) : BaseViewModel() {
    private val state = MutableStateFlow(SelbeTraDetailState.init())

    /**
     * Has no replay or buffer, so emit drops the value when nobody collects and otherwise waits
     * until every collector has taken it.
     */
    private val refreshChannel = MutableSharedFlow<Boolean>()
    val refresh: SharedFlow<Boolean> = refreshChannel.asSharedFlow()

    /**
     * Emits only when the detail itself changes, not on every state change.
     */
    val detail = state
        .map { it.detail }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * True only while the state is Loading; any other state gives false.
     */
    val loading = state
        .map { it is SelbeTraDetailState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * Each Error state is turned into one message, then the state is moved on through catchError()
     * so the same error is not shown again; sharing runs only while the messages are collected, so
     * an error from the first load stays in the state until a collector arrives.
     */
    val messages = state
        .filterIsInstance<SelbeTraDetailState.Error>()
        .onEach { state.value = getCurrentState().catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    init {
        loadDetail()
    }

    fun loadDetail() {
        // If load() throws, no fetch starts and the exception becomes the error state through
        // tryError.
        runCatching { getCurrentState().load() }
            .onSuccess { loadingState ->
                flow<Result<*>> { selbeTraDetailFetch(memKey, noteIndex, careRepository) }
                    .onStart { state.value = loadingState }
                    .onEach { res ->
                        if (res is Result.Success) {
                            // A data value that is not SelbeTraDetailData throws here and ends in
                            // tryError through the catch below.
                            state.value = getCurrentState().view(SelbeTraDetail.from(res.data as SelbeTraDetailData))
                        }
                    }
                    .onEach { res ->
                        if (res is Result.Failure) {
                            // code 905 also signals observers to refresh before failing
                            if (res.code == 905) {
                                refreshChannel.emit(true)
                            }
                            // The catch below turns this into the Error state, which messages then
                            // reports once.
                            throw ApiException(res.code)
                        }
                    }
                    .catch { state.value = getCurrentState().tryError(it) }
                    .launchIn(viewModelScope)
            }
            .onFailure { state.value = getCurrentState().tryError(it) }
    }

    /**
     * Each transition reads the state at that moment, not a copy taken when the load began.
     */
    fun getCurrentState() = state.value
}
