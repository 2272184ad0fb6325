/*
 * Loads a completed care record into one state flow and exposes slices of that state to the screen
 * as LiveData. On creation it starts the care detail load for the given member key and number,
 * with start, success, failure and error steps around the request. Error states become one-shot
 * messages that also move the state out of Error. onAcceptPaid runs a pipeline of the same shape
 * for the gdCalcYn call. The care info bitmap is recycled when the model is cleared.
 */
package app.care.completed

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.CareGdCalcYnLoader
import app.repository.coroutines.goingCareDetailFlow
import app.repository.coroutines.NaverStaticMapRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState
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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class RalnoLiaViewModel(
    private val memberKey: MemKey,
    private val memberNumber: Int,
    private val careRepository: CareRepositoryImpl,
    internal val naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {

    /**
     * Single source of every field below; it starts from RalnoLiaState.init() and is public, so
     * outside writes also reach every observer.
     */
    @JvmField
    val stateFlow = MutableStateFlow<RalnoLiaState>(RalnoLiaState.init())

    /**
     * With no replay and no buffer, an emit waits for current collectors and is lost if none are
     * collecting.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val backEvent = eventChannel.asSharedFlow()

    /**
     * distinctUntilChanged keeps observers from being re-posted an equal value each time another
     * part of the state changes.
     */
    val paidProcess = stateFlow
        .map { it.paidProcess }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    val carerInfo = stateFlow
        .map { it.carerInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    val careInfo = stateFlow
        .map { it.careInfo }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * True if either part is null, so a state with carer info but no care info still reports
     * missing.
     */
    val missingInfo = stateFlow
        .map { it.carerInfo == null || it.careInfo == null }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    val loading = stateFlow
        .map { it is RalnoLiaState.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Sharing starts eagerly in viewModelScope, so errors are cleared even with no observer, and a
     * late subscriber misses earlier messages since nothing is replayed.
     */
    val message = stateFlow
        .filterIsInstance<RalnoLiaState.Error>()
        // the error is reported once, then the state leaves the error
        .onEach { stateFlow.value = stateFlow.value.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    init {
        // catch comes last so it handles exceptions from every stage above it, and launchIn ties
        // the load to viewModelScope.
        flow<Result<Any?>> { goingCareDetailFlow(memberKey, memberNumber, careRepository) }
            .onStart(LoadCoroutine(this, null) as suspend FlowCollector<Result<Any?>>.() -> Unit)
                // the static map of the care place is drawn once the care info is there
            .let { flow { LoadSuccessCollector(it, this@RalnoLiaViewModel).invoke(this) } }
            .let { flow { LoadFailureCollector(it).invoke(this) } }
            // A failure upstream replaces the state with Error, which the message flow then
            // reports.
            .catch(LoadErrorCoroutine(this, null) as suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    // 정산 수락 (gdCalcYn)
    fun onAcceptPaid() {
        // Each call launches a new, independent collection, so repeated calls send repeated
        // requests.
        flow<Result<Unit>> { CareGdCalcYnLoader(memberKey, memberNumber, careRepository) }
            .onStart(AcceptPaidCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
            .let { flow { AcceptPaidSuccessCollector(it, this@RalnoLiaViewModel).invoke(this) } }
            .let { flow { AcceptPaidFailureCollector(it).invoke(this) } }
            .catch(AcceptPaidErrorCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        val careInfo = stateFlow.value.careInfo

        // Safe calls skip the recycle when there is no care info or no bitmap.
        careInfo?.bitmap?.recycle()
    }
}
