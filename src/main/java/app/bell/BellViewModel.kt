package app.bell

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.NotiRepository
import app.util.Logger
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.bell.BellItem
import com.zalrinex.garnevan.model.ui.bell.BellState
import com.zalrinex.garnevan.model.ui.bell.BellType
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class BellViewModel(
    val memKey: MemKey,
    val notiRepository: NotiRepository,
    val handle: SavedStateHandle
) : BaseViewModel() {
    val stateFlow = MutableStateFlow(BellState.init())
    private val pageRequests = MutableSharedFlow<Unit>()
    private val refreshRequests = MutableSharedFlow<Unit>()
    val pageRequestFlow = pageRequests.asSharedFlow()
    val refreshRequestFlow = refreshRequests.asSharedFlow()

    /**
     * Mapping and distinctUntilChanged() let observers see only real changes, not every state
     * emission.
     */
    val autoState = stateFlow.map { it.isAuto() }.distinctUntilChanged().asLiveData(scope.coroutineContext)
    val listState = stateFlow.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope.coroutineContext)
    val loadingState = stateFlow.map { it is BellState.Loading }.distinctUntilChanged().asLiveData(scope.coroutineContext)

    private val errorStateFlow =
        stateFlow
            .filterIsInstance<BellState.Error>()
            .onEach { stateFlow.value = state.catchError() }

    val messageState =
        errorStateFlow
            .map { MessageUI.from(it.throwable) }
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    init {
        // Loading starts as soon as the view model is created, before any screen asks for it.
        onLoad()
    }

    val state: BellState
        get() = stateFlow.value


    fun onLoad() {
        runCatching { state.load() }.onSuccess {
            // The cast assumes load() only ever returns a Loading state; any other result throws
            // here and is reported through the onFailure branch below.
            val loading = it as BellState.Loading
            notiRepository.getNotiSetting(memKey)
                .onEach {
                    // A Failure is turned into an exception so the whole combined flow stops and
                    // the catch block below moves the state to an error.
                    if (it is Result.Failure) {
                        throw ApiException(it.code)
                    }
                }
                .map { (it as Result.Success).data }
                .combine(
                    notiRepository
                        .notiList(memKey, 1, loading.pageList.perPageNum)
                        .onEach {
                            // Same as for the setting: any list failure aborts both flows, so a
                            // view is never built from only one of the two responses.
                            if (it is Result.Failure) {
                                throw ApiException(it.code)
                            }
                        }
                        .map { (it as Result.Success).data }
                ) { setting, data ->
                    stateFlow.value =
                        state.view(
                            data.pagingList.totalCnt,
                            data.pagingList.page,
                            data.notiList.mapNotNull { BellItem.from(it) },
                            setting.noti.notiAutoDeleteYn == 1
                        )

                    // A missing, non-numeric, zero or negative "notiNo" skips the read step
                    // entirely, so the list loads without opening any notification.
                    val notiNo = handle.get<String>("notiNo")?.toIntOrNull()?.takeIf { it > 0 }
                    if (notiNo != null) {
                        val type = BellType.getOrNull(handle.get<String>("type")?.toIntOrNull())
                        if (type != null) {
                            val refNo = handle.get<String>("refNo")?.toIntOrNull()
                            notiRepository.notiCheckOne(memKey, notiNo)
                                .onStart(ReadLoadCoroutine(this))
                                .let(ReadOnSuccessIndexFlow(this, notiNo))
                                .let(ReadOnFailureRetryFlow())
                                .onEach(ReadTypeActionInvoker(type, refNo, this))
                                .catch(BellOnReadErrorHandler(this))
                                .launchIn(viewModelScope)
                        }
                    }
                }
                .onStart { stateFlow.value = loading }
                .catch {
                    Logger.e(it, "notiList")
                    stateFlow.value = state.tryError(it)
                }
                .launchIn(viewModelScope)
        }.onFailure {
            // Reached when load() or the cast fails, so no request is started for that call.
            stateFlow.value = state.tryError(it)
        }
    }

}
