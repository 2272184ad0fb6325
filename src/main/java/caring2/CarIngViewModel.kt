/*
 * Holds the screen's state for one care in a single MutableStateFlow and exposes chosen fields of
 * it as LiveData that updates only when that field changes. At construction, init starts loading
 * the care detail: a start collector runs first, then success and failure collectors wrap the
 * result flow, and a catch handler turns thrown errors into state. Error states are turned into
 * one-shot messages. When cleared, the care bitmap is recycled.
 */
package caring2

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.caring.CarIngState
import com.zalrinex.garnevan.model.data.Result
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
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.EstimateRepository
import app.repository.coroutines.goingCareDetailFlow
import app.repository.coroutines.NaverStaticMapRepository

class CarIngViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val careNo: Int,
    careRepository: CareRepositoryImpl,
    @JvmField val repository: EstimateRepository,
    val naverOpenRepository: NaverStaticMapRepository,
) : BaseViewModel() {

    /**
     * Every asLiveData conversion below uses this as its coroutine context.
     */
    private val exceptionHandler = scope

    @JvmField
    val stateFlow: MutableStateFlow<CarIngState> =
        MutableStateFlow(CarIngState.init())


    /**
     * This has no replay, so a Unit emitted while nothing collects backEvent is dropped.
     */
    internal val effectChannel = MutableSharedFlow<Unit>()

    val backEvent = effectChannel.asSharedFlow()

    val progressVisible = stateFlow.map {
        it.isCaring
    }.distinctUntilChanged().asLiveData(exceptionHandler)


    val carerInfo = stateFlow.map {
        it.carerInfo
    }.distinctUntilChanged().asLiveData(exceptionHandler)

    val careInfo = stateFlow.map {
        it.careInfo
    }.distinctUntilChanged().asLiveData(exceptionHandler)


    /**
     * True when either the carer or the care info is still null, for example before the detail
     * load fills both.
     */
    val payButton = stateFlow.map {
        it.carerInfo == null || it.careInfo == null
    }.distinctUntilChanged().asLiveData(exceptionHandler)

    val loading = stateFlow.map {
        it is CarIngState.Loading
    }.distinctUntilChanged().asLiveData(exceptionHandler)


    // Each error is marked as handled in the state and handed out once as a message.
    val message = stateFlow
        .filterIsInstance<CarIngState.Error>()
        .onEach {
            // The state is rewritten through catchError before the message is built from the Error
            // value this filter let through.
            stateFlow.value = stateFlow.value.catchError()
        }
        .map {
            MessageUI.from(it.throwable)
        }
        .shareIn(
            viewModelScope,
            SharingStarted.Eagerly
        )

    init {
        // onStart runs OnLoadCollector before the first result, and the catch handler also covers
        // exceptions thrown by both wrapping collectors.
        flow<Result<Any?>> { goingCareDetailFlow(memKey, careNo, careRepository) }
            .onStart(OnLoadCollector(this, null) as suspend FlowCollector<Result<Any?>>.() -> Unit)
            .let { flow(LoadSuccessCollector(it, this)::invoke) }
            .let { flow(LoadFailureCollector(it)::invoke) }
            // Any failure in the detail flow ends collection; the state stays in the error
            // state until the view model is rebuilt.
            .catch(OnLoadErrorHandler(this, null) as suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }


    override fun onCleared() {
        // The bitmap is recycled on clear, so it must not be drawn after this runs.
        stateFlow.value.careInfo?.bitmap?.recycle()
    }

}
