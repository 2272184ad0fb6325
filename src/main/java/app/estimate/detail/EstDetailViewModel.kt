/*
 * Keeps the estimate detail screen's state in one MutableStateFlow and derives the detail and
 * loading LiveData from it. Loading starts once in init, through onStart, success and failure
 * stages and a catch handler that each receive this view model. Error states are watched eagerly,
 * passed through catchError() and mapped to MessageUI values on errorMessages. Each pay click
 * builds a new check flow whose success stage writes to payChannel and detailState.
 */
package app.estimate.detail

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.EstimateRepository
import app.repository.coroutines.MdPayCheckFlow
import app.repository.coroutines.estimateDetailSuspend
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetailState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import logging.Logger

class EstDetailViewModel(
    @JvmField val memKey: MemKey,
    @JvmField val memberIndex: Int,
    @JvmField val estimateRepository: EstimateRepository,
) :
    BaseViewModel() {

    @JvmField val detailState: MutableStateFlow<EstDetailState> =
        MutableStateFlow(EstDetailState.init())

    /**
     * A default MutableSharedFlow has no replay, so events emitted while nothing collects
     * payEvents or detailEvents are dropped.
     */
    internal val payChannel: MutableSharedFlow<Int> = MutableSharedFlow()
    internal val detailChannel: MutableSharedFlow<Int> = MutableSharedFlow()

    val payEvents: SharedFlow<Int> = payChannel.asSharedFlow()

    /**
     * Each LiveData collects detailState only while it has active observers.
     */
    val detailLiveData = detailState.map { it.detail }.asLiveData(scope)
    val loadingLiveData = detailState.map { it is EstDetailState.Loading }.asLiveData(scope)

    private val errorFlow = detailState.filterIsInstance<EstDetailState.Error>()
    /**
     * This onEach runs only because errorMessages collects it, and that sharing starts eagerly in
     * viewModelScope.
     */
    private val errorEffect = errorFlow.onEach {
        detailState.value = detailState.value.catchError()
    }

    val errorMessages = errorEffect
        .map { MessageUI.from(it.throwable) }
        .shareIn(scope = viewModelScope, started = SharingStarted.Eagerly)

    val detailEvents: SharedFlow<Int> = detailChannel.asSharedFlow()

    /**
     * The flow is cold, so the detail request starts only when the launch in init collects it.
     */
    private val _loadingSuccessEffect = flow<Any?> { estimateDetailSuspend(memKey, memberIndex,estimateRepository) }
        .loadingSuccessEffect(detailState)
        .catch(OnLoadErrorContinuation(this, null) as suspend FlowCollector<Result<Any?>>.(Throwable) -> Unit)

    // Loading on start, then the detail into the state on success and the "no estimate" event on
    // codes 153/902 (other failures throw).
    @Suppress("UNCHECKED_CAST")
    private fun Flow<Any?>.loadingSuccessEffect(state: MutableStateFlow<EstDetailState>): Flow<Result<Any?>> =
        onStart(OnLoadContinuation(this@EstDetailViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .let { up -> flow { (up as Flow<Result<Any?>>).loadSuccessFlow(this@EstDetailViewModel, this) } }
            .let { up -> flow { up.loadFailureFlow(this@EstDetailViewModel, this) } }

    init {
        // The load job belongs to viewModelScope and is cancelled when that scope ends.
        _loadingSuccessEffect.launchIn(viewModelScope)
    }

    // Pay button: checks the estimate can be paid; a success sends estNo on payEvents.
    fun onPayClick() {
        // Each click launches an independent check, so repeated clicks run at the same time.
        flow(MdPayCheckFlow(memKey, memberIndex, estimateRepository))
            .onStart(OnCheckPayContinuation(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
            .let { up -> flow { CheckPaySuccessCollector(up, this@EstDetailViewModel).collect(this) } }
            .let { up -> flow { CheckPayFailureCollector(up).collect(this) } }
            .catch(OnCheckPayErrorContinuation(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }
}
