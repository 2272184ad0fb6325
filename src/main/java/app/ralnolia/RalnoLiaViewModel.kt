/*
 * Holds one care record's screen state in a single MutableStateFlow and exposes each field as
 * LiveData that updates only when that field changes. Creating the view model starts loading the
 * care detail, and requestPaidAction starts the settlement request. Both set a progress state
 * before the request runs and store any uncaught exception as an error state. The message flow
 * turns each error state into a message and clears it, and onCleared frees the care bitmap.
 */
package app.ralnolia

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.MedicGoingCareDetailCollector
import app.repository.coroutines.MedicReqCalcYnAction
import app.repository.coroutines.NaverStaticMapRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.carer.caring.RalnoLiaState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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
import kotlinx.coroutines.flow.transform

/**
 * memKey is nullable, but init applies !! to it while building the load flow, so a null key throws
 * during construction.
 */
class RalnoLiaViewModel(
    private val memKey: MemKey?,
    private val careId: Int,
    private val careRepository: CareRepositoryImpl,
    internal val naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {
    /**
     * State changes go only through the state's own methods (load, reqIngPaid, tryError,
     * catchError), and assigning a state equal to the current one emits nothing.
     */
    private val _uiState = MutableStateFlow(RalnoLiaState.init())
    // The name the load and paid-request collectors use.
    internal val uiState = _uiState
    /**
     * With no replay or buffer, a value emitted while nothing is collecting is dropped.
     */
    private val _eventChannel = MutableSharedFlow<Int>()
    /**
     * Other code in the module can emit through this, while eventFlow only lets callers read.
     */
    internal val eventChannel = _eventChannel

    val paidProcess = _uiState.map { it.paidProcess }.distinctUntilChanged().asLiveData(coroutineContext)
    val protectorInfo = _uiState.map { it.protectorInfo }.distinctUntilChanged().asLiveData(coroutineContext)
    val careInfo = _uiState.map { it.careInfo }.distinctUntilChanged().asLiveData(coroutineContext)
    val patientInfo = _uiState.map { it.patientInfo }.distinctUntilChanged().asLiveData(coroutineContext)
    /**
     * True when any of the three parts is null; for example, if careInfo is null and the other two
     * are set, this is true.
     */
    val hasMissingInfo = _uiState.map {
        it.protectorInfo == null || it.careInfo == null || it.patientInfo == null
    }.distinctUntilChanged().asLiveData(coroutineContext)
    /**
     * True only while the state is the Loading subtype; any other state maps to false.
     */
    val loading = _uiState.map { it is RalnoLiaState.Loading }.distinctUntilChanged().asLiveData(coroutineContext)

    // Each error state is turned into a message once, then cleared from the UI state.
    val message =
        _uiState.filterIsInstance<RalnoLiaState.Error>()
            .onEach { _uiState.value = _uiState.value.catchError() }
            .map { MessageUI.from(it.throwable) }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    val eventFlow = _eventChannel.asSharedFlow()

    init {
        // Loads the care detail and keeps the UI state in sync with it.
        flow(MedicGoingCareDetailCollector(memKey!!, careId, careRepository))
            .onStart { _uiState.value = _uiState.value.load() }
            .let { flow(RalnoLiaLoadSuccessObserver(it, this@RalnoLiaViewModel)) }
            .let { flow(RalnoLiaLoadFailureObserver(it, this@RalnoLiaViewModel)) }
            .catch { _uiState.value = _uiState.value.tryError(it) }
            .launchIn(viewModelScope)
    }

    // 정산 요청 (medicReqCalcYn)
    fun requestPaidAction() {
        // Each call builds and launches a new collection, and memKey!! runs only when that flow is
        // collected.
        flow<Result<Unit>> { MedicReqCalcYnAction(memKey!!, careId, careRepository)(this) }
            .onStart { _uiState.value = _uiState.value.reqIngPaid() }
            .let { flow { PaidReqSuccessCollector(it, this@RalnoLiaViewModel).collect(this) } }
            .let { flow(RalnoLiaPaidReqFailureObserver(it)) }
            .catch { _uiState.value = _uiState.value.tryError(it) }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Frees the bitmap only when both careInfo and its bitmap are non-null.
        _uiState.value.careInfo?.run { bitmap?.recycle() }
    }
}
