package app.care.completed

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.GoingCareDetailFlow
import app.repository.coroutines.NaverStaticMapRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

class RalnoLiaViewModel(
    private val memberKey: MemKey,
    private val memberNumber: Int,
    private val careRepository: CareRepositoryImpl,
    private val naverOpenRepository: NaverStaticMapRepository
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow<RalnoLiaState>(RalnoLiaState.init())

    /**
     * Without replay or buffer, emit suspends until every subscriber has taken the event.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    val eventStateFlow = eventChannel.asSharedFlow()

    val paidProcessLiveData = stateFlow
        .map { it.paidProcess }
        .distinctUntilChanged()
        .asLiveData(scope)

    val carerInfoLiveData = stateFlow
        .map { it.carerInfo }
        .distinctUntilChanged()
        .asLiveData(scope)

    val careInfoLiveData = stateFlow
        .map { it.careInfo }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * True while either part is null, including the initial state before any detail arrives.
     */
    val missingInfoLiveData = stateFlow
        .map { it.carerInfo == null || it.careInfo == null }
        .distinctUntilChanged()
        .asLiveData(scope)

    val loadingLiveData = stateFlow
        .map { it is RalnoLiaState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * Started eagerly so an Error state is caught even before any observer subscribes; the shared
     * flow keeps no replay, so a late subscriber misses earlier errors.
     */
    val error = stateFlow
        .filterIsInstance<RalnoLiaState.Error>()
        // the error is reported once, then the state leaves the error
        .onEach { stateFlow.value = stateFlow.value.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    init {
        GoingCareDetailFlow(
            memberKey = memberKey,
            memberNumber = memberNumber,
            careRepository = careRepository
        )
            .onStart { stateFlow.value = RalnoLiaState.init() }
            .transform { state ->
                // the static map of the care place is drawn once the care info is there
                val careInfo = state.careInfo
                if (careInfo != null) {
                    // The bitmap is set on the careInfo object itself before the state is
                    // published, so observers of stateFlow see it with the map attached.
                    careInfo.bitmap = naverOpenRepository.getStaticMap(careInfo)
                }
                stateFlow.value = state
                emit(state)
            }
            .transform { state ->
                if (state.careInfo != null) emit(state)
            }
            .onCompletion { cause ->
                if (cause != null) {
                    // A failure upstream, including one from getStaticMap, replaces the state with
                    // Error, which the error flow then reports as a message.
                    stateFlow.value = RalnoLiaState.Error(cause)
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        val careInfo = stateFlow.value.careInfo

        // Only the bitmap in the latest state is recycled; one attached to an earlier careInfo
        // that was later replaced stays with that object.
        careInfo?.bitmap?.recycle()
    }
}
