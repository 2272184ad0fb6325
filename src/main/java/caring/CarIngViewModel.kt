/*
 * Drives a care-in-progress screen from one CarIngState flow, whose parts reach observers as
 * LiveData that update only when their own value changes. At construction the care detail is
 * collected and passed through the success and failure steps, with any thrown failure sent to the
 * error handler, all in viewModelScope. Error states also become MessageUI values, and one-off Int
 * events go out through a shared flow.
 */
package caring

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.MedicGoingCareDetailCollector
import app.repository.coroutines.NaverStaticMapRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.carer.caring.CarIngState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

/**
 * Init dereferences memKey with !!, so a null key throws while the ViewModel is being built.
 */
class CarIngViewModel(
    memKey: MemKey?,
    careId: Int,
    careRepository: CareRepositoryImpl,
    naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {
    internal val naverRepository = naverOpenRepository
    @JvmField
    val carIngState = MutableStateFlow(CarIngState.init())
    /**
     * With no replay or buffer, an emit here waits for current collectors, and the value is
     * dropped when nobody collects events.
     */
    private val eventChannel = MutableSharedFlow<Int>()
    // The name the load-failure step sends the close message through.
    internal val closeEvent = eventChannel
    /**
     * Must be declared above the LiveData properties, because property initializers run in
     * declaration order.
     */
    private val coroutineContext = scope

    /**
     * distinctUntilChanged keeps observers quiet when other fields change but isCaring stays the
     * same.
     */
    val caring = carIngState.map { state -> state.isCaring }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    val protectorInfo = carIngState.map { state -> state.protectorInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)
    val careInfo = carIngState.map { state -> state.careInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)
    val patientInfo = carIngState.map { state -> state.patientInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)
    /**
     * True when any of the three parts is still null; for example, careInfo set but patientInfo
     * null gives true.
     */
    val missingInfo = carIngState.map { state ->
        state.protectorInfo == null
                || state.careInfo == null
                || state.patientInfo == null
    }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Any state other than Loading, Error included, reads false.
     */
    val loading = carIngState.map { state -> state is CarIngState.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Before each Error's throwable becomes a MessageUI, the state is replaced with catchError()'s
     * result; Lazily starts this chain at the first collector and keeps it running until
     * viewModelScope ends.
     */
    val message = carIngState
        .filterIsInstance<CarIngState.Error>()
        .onEach { _ ->
            carIngState.value = carIngState.value.catchError()
        }
        .map { errorState -> MessageUI.from(errorState.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
    /**
     * Read-only view of the flow that closeEvent emits into.
     */
    val events = eventChannel.asSharedFlow()

    /**
     * catch turns any failure, from loading or from fetching the map, into an Error state,
     * which message then reports.
     */
    init {
        // Loads the care detail, then its map image, into the screen state.
        flow(MedicGoingCareDetailCollector(memKey!!, careId, careRepository))
            .onStart(LoadCoroutine(this, null) as suspend FlowCollector<Result<*>>.() -> Unit)
            .let { flow { loadSuccess(it, this@CarIngViewModel, this) } }
            .let { flow { loadFailure(it, this@CarIngViewModel, this) } }
            .catch(LoadErrorCoroutine(this, null) as suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    /**
     * Only the current state's bitmap is recycled; the safe calls skip this when careInfo or its
     * bitmap is null.
     */
    override fun onCleared() {
        carIngState.value.run {
            careInfo?.bitmap?.recycle()
        }
    }

}
