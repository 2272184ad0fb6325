/*
 * Loads one detail record for a member key and index as soon as the view model is created, and
 * publishes everything through a single state flow. onLoad asks the current state for a loading
 * state, runs the repository flow, turns a success into a view state and a failure into an error
 * state. A failure with code 905 first emits true on the events flow. The detail LiveData, the
 * loading LiveData and the message flow all derive from that state, and collecting messages moves
 * each error state on through catchError.
 */
package app.selbetra.detail

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.MedicSelbeTraDetailFlow
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraDetailData
import logging.Logger
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraDetail
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraDetailState
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class SelbeTraDetailViewModel(
    @JvmField
    val memKey: MemKey,
    private val index: Int,
    careRepository: CareRepositoryImpl,
) : BaseViewModel() {

    @JvmField
    val repository: CareRepositoryImpl = careRepository
    // The note number the delete request sends.
    @JvmField
    val selbeTraNo = index
    @JvmField
    val state = MutableStateFlow(SelbeTraDetailState.init())
    /**
     * There is no replay or buffer, so a value emitted while nothing collects eventFlow is
     * dropped, not kept for a later collector.
     */
    val events = MutableSharedFlow<Boolean>()
    val eventFlow = events.asSharedFlow()

    /**
     * distinctUntilChanged pushes to LiveData only when the mapped value differs by equals. A
     * switch from Loading to Error that keeps the same detail does not notify observers.
     */
    val detailLiveData = state.map { it.detail }.distinctUntilChanged().asLiveData(scope)
    val loadingLiveData = state.map { it is SelbeTraDetailState.Loading }.distinctUntilChanged().asLiveData(scope)

    /**
     * Each Error state that is seen is written back at once as currentState().catchError(). The
     * message below is still built from the Error value that was captured.
     */
    private val errorStateFlow: Flow<SelbeTraDetailState.Error> = state
        .filterIsInstance<SelbeTraDetailState.Error>()
        .onEach { state.value = currentState().catchError() }

    /**
     * Sharing runs only while the messages are collected, so an error from the first load stays
     * in the state until a collector arrives.
     */
    val messageFlow: SharedFlow<MessageUI> = errorStateFlow
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    init {
        onLoad()
    }

    fun onLoad() {
        // If load() throws, no request starts, and onFailure turns that throwable into an error
        // state.
        runCatching { currentState().load() }
            .onSuccess { loading ->
                // The repository's detail call (SelbeTraReq → medicSelbeTraDetail.do) lives in
                // MedicSelbeTraDetailFlow.
                @Suppress("UNCHECKED_CAST")
                (flow(MedicSelbeTraDetailFlow(memKey, index, repository)) as Flow<Result<MedicSelbeTraDetailData>>)
                    .onStart { state.value = loading }
                    .onEach { result ->
                        when (result) {
                            is Result.Success -> {
                                // view is applied to whatever state is current when the result
                                // arrives, not to the captured loading value.
                                state.value = currentState().view(SelbeTraDetail.from(result.data))
                            }
                            else -> {}
                        }
                    }
                    .onEach { result ->
                        when (result) {
                            is Result.Failure -> {
                                // code 905 is reported through eventFlow before the failure is thrown
                                if (result.code == 905) {
                                    events.emit(true)
                                }
                                // Throwing here sends control to catch below, which ends this
                                // collection, so no later results are handled.
                                throw ApiException(result.code)
                            }
                            else -> {}
                        }
                    }
                    .catch { e ->
                        Logger.error(e, "medicSelbeTraDetail")
                        // This catches both the ApiException thrown above and any exception raised
                        // by the repository flow itself.
                        state.value = currentState().tryError(e)
                    }
                    .launchIn(viewModelScope)
            }
            .onFailure { state.value = currentState().tryError(it) }
    }

    fun currentState(): SelbeTraDetailState = state.value
}
