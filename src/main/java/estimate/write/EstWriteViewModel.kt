/*
 * Drives the estimate-writing screen from one EstWriteState flow. The init block asks the current
 * state to load for the member and estimate indices. For an edit state, it fetches the saved
 * estimate detail into formData. The editing, loading, finish and error streams are all derived
 * from that state flow. Load or fetch failures pass through tryError, and the error stream turns
 * the resulting error states into messages.
 */
package estimate.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.EstimateRepository
import app.repository.coroutines.medicEstimateDetail
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.MedicEstimateDetailData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.carer.estimate.EstWriteState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.form.EstimateForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

/**
 * 요양 보호사 견적서 작성 화면의 ViewModel
 */
class EstWriteViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val memberIndex: Int,
    estimateIndex: Int,
    @JvmField val estimateRepository: EstimateRepository
) : BaseViewModel() {
    /**
     * Single source of truth. Every derived stream below reads it, so it must be declared before
     * them.
     */
    @JvmField
    val state = MutableStateFlow(EstWriteState.init())
    /**
     * Writable backing for form. The edit fetch fills it from the saved estimate detail.
     */
    @JvmField
    val formData = MutableLiveData(EstimateForm())
    val form: LiveData<EstimateForm>
        get() = formData

    /**
     * Has no replay, so a message emitted while nothing collects is dropped.
     */
    val eventChannel = MutableSharedFlow<MessageUI>()
    val eventFlow = eventChannel.asSharedFlow()

    fun currentState(): EstWriteState = state.value

    /**
     * Emits only when the state switches between Edit and non-Edit, not on every state change.
     */
    val editingData: LiveData<Boolean> =
        state.map { it is EstWriteState.Edit }.distinctUntilChanged().asLiveData(coroutineContext)

    /**
     * Emits Unit for each Finish state. Because shareIn has no replay, a collector that subscribes
     * after the Finish misses it.
     */
    val finishFlow = state.filterIsInstance<EstWriteState.Finish>().map { }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Is true only for the two Loading states. Any other state, including Error, reads as not
     * loading.
     */
    val loadingData: LiveData<Boolean> = state
        .map { it is EstWriteState.Edit.Loading || it is EstWriteState.Add.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    // 에러 상태가 들어오면 에러 처리 상태로 바꾸고 메시지로 내보낸다
    val error = state
        .filter { it is EstWriteState.Add.Error || it is EstWriteState.Edit.Error }
        .onEach { state.value = currentState().catchError() }
        .mapNotNull { state ->
            when (state) {
                is EstWriteState.Add.Error -> MessageUI.from(state.throwable)
                is EstWriteState.Edit.Error -> MessageUI.from(state.throwable)
                else -> null
            }
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * The error stream above is shared eagerly and is initialised before this block. Its
     * collection is therefore already running when load or tryError first writes an error state.
     */
    init {
        // runCatching sends a load that throws to onFailure instead of letting it escape the
        // constructor.
        runCatching { currentState().load(memberIndex, estimateIndex) }.apply {
            onSuccess { loadedState ->
                when (loadedState) {
                    is EstWriteState.Edit -> {
                        // The loaded Edit state is published in onStart, only when collection
                        // begins and before the first result.
                        medicEstimateDetail(memKey, loadedState.estNo, estimateRepository)
                            .onStart { state.value = loadedState }
                            .transform { result ->
                                // A failed result becomes ApiException; a success is the saved daily cost.
                                if (result is Result.Failure) throw ApiException(result.code)
                                // Any result that is neither Failure nor Success, or any data of
                                // another type, throws here. The catch below passes that exception
                                // to tryError.
                                val detail = EstimateForm.from((result as Result.Success).data as MedicEstimateDetailData)
                                formData.value = detail
                                // The detail is written to formData before being passed on; an
                                // error in the fetch goes to tryError and ends this collection.
                                emit(detail)
                            }
                            .transform { emit(Unit) }
                            .catch { throwable -> state.value = currentState().tryError(throwable) }
                            .launchIn(viewModelScope)
                    }
                    else -> {
                        // Non-edit states are published directly, with no fetch.
                        state.value = loadedState
                    }
                }
            }
            // Even on failure, tryError is called on the state held before load, not on a loaded
            // one.
            onFailure { throwable -> state.value = currentState().tryError(throwable) }
        }
    }
}
