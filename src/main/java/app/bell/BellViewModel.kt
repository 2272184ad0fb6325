/*
 * Backs a notification list screen by keeping one BellState in a MutableStateFlow and exposing
 * parts of it as LiveData plus a shared stream of error messages. Each user action builds a cold
 * flow from NotiRepository calls and runs it in viewModelScope. The handler objects in each chain
 * are given the upstream flow or collector and write results back through stateFlow. Loading the
 * first page also checks the saved-state handle for a notification to mark as read.
 */
package app.bell

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.NotiRepository
import app.repository.coroutines.deleteNoti
import app.repository.coroutines.getNoti
import app.repository.coroutines.notiCheckGroupFlow
import app.repository.coroutines.notiCheckOneFlowCoroutine
import app.repository.coroutines.SetNotiCall
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.data.noti.NotiListData
import com.zalrinex.garnevan.model.data.noti.NotiSettingData
import com.zalrinex.garnevan.model.ui.bell.BellAction
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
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

/**
 * memKey is passed to every repository call, and handle is read only in onLoad, where the keys
 * notiNo, type and refNo are expected as strings.
 */
class BellViewModel(
    val memKey: MemKey,
    val notiRepository: NotiRepository,
    val handle: SavedStateHandle
) : BaseViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow(BellState.init())
    val pageRequests = MutableSharedFlow<BellAction>()
    val refreshRequests = MutableSharedFlow<Unit>()
    val pageRequestFlow = pageRequests.asSharedFlow()
    val refreshRequestFlow = refreshRequests.asSharedFlow()

    /**
     * distinctUntilChanged keeps each LiveData quiet unless its own slice changes, so appending a
     * page updates listState but leaves autoState alone.
     */
    val autoState = stateFlow.map { it.isAuto }.distinctUntilChanged().asLiveData(scope)
    val listState = stateFlow.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope)
    val loadingState = stateFlow.map { it is BellState.Loading }.distinctUntilChanged().asLiveData(scope)

    /**
     * When an Error state appears, onEach replaces it in stateFlow with the result of
     * catchError(). The Error value that was emitted still flows on to the message mapping.
     */
    private val errorStateFlow =
        stateFlow
            .filterIsInstance<BellState.Error>()
            .onEach { stateFlow.value = state.catchError() }

    /**
     * SharingStarted.Eagerly starts collecting as soon as the view model is built, so error states
     * are consumed and turned into messages even while no UI is subscribed.
     */
    val messageState =
        errorStateFlow
            .map { MessageUI.from(it.throwable) }
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Property initializers run before this block in declaration order, so stateFlow and the eager
     * message collector already exist when the first load starts.
     */
    init {
        onLoad()
    }

    /**
     * This property has no backing field; writing it sets stateFlow.value, and a StateFlow skips
     * values equal to the current one.
     */
    var state: BellState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }


    fun onLoad() {
        // Any exception thrown by load() is caught by runCatching and becomes an error state
        // through onFailure. The settings flow and the page-1 list flow are then combined, so the
        // view is built only after both have emitted.
        runCatching { state.load() }.onSuccess {
            val loading = it as BellState.Loading
            notiRepository.getNotiSetting(memKey)
                .onEach {
                    // Throwing here turns a Failure result into an exception that the catch below
                    // logs and converts with tryError, which makes the cast in the next map
                    // operator valid.
                    if (it is Result.Failure) {
                        throw ApiException(it.code)
                    }
                }
                .map { (it as Result.Success).data }
                .combine(
                    notiRepository
                        .notiList(memKey, 1, loading.pageList.perPageNum)
                        .onEach {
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

                    // Non-numeric, zero or negative values give null, so "12" proceeds while "0"
                    // or "abc" does nothing. The keys are read but not removed, so every emission
                    // of this combine repeats the check.
                    val notiNo = handle.get<String>("notiNo")?.toIntOrNull()?.takeIf { it > 0 }
                    if (notiNo != null) {
                        // If the type key is missing or getOrNull returns null, the notification
                        // is not marked read at all.
                        val type = BellType.getOrNull(handle.get<String>("type")?.toIntOrNull())
                        if (type != null) {
                            val refNo = handle.get<String>("refNo")?.toIntOrNull()
                            // The read check runs as its own launched flow, so its errors go to
                            // its own catch and not to the list's. onCompletion runs with a null
                            // cause on success and with the exception otherwise, and it comes
                            // before catch.
                            notiRepository.notiCheckOne(memKey, notiNo)
                                .onStart(ReadLoadCoroutine(this@BellViewModel, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
                                .let { f -> flow { ReadOnSuccessIndexFlow(f, this@BellViewModel, notiNo)(this) } }
                                .let { f -> flow { ReadOnFailureRetryFlow(f)(this) } }
                                .onCompletion { ReadTypeActionInvoker(type, refNo, this@BellViewModel)(this, it) }
                                .catch(BellOnReadErrorHandler(this@BellViewModel, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
                                .launchIn(viewModelScope)
                        }
                    }
                }
                .onStart { stateFlow.value = loading }
                .catch {
                    // Errors from either combined flow, including the ApiException thrown above,
                    // end up here.
                    Logger.e(it, "notiList")
                    stateFlow.value = state.tryError(it)
                }
                .launchIn(viewModelScope)
        }.onFailure {
            // Reached only when load() itself throws, before any request is made.
            stateFlow.value = state.tryError(it)
        }
    }

    fun onLoadMore() {
        // The next page number is derived from the loading state, so with page 2 and perPageNum 20
        // this requests page 3 with 20 items.
        runCatching { state.loadMore() }.onSuccess { loading ->
            notiRepository.notiList(memKey, loading.pageList.page + 1, loading.pageList.perPageNum)
                .onStart(LoadMoreCoroutine(this, loading, null) as suspend FlowCollector<Result<NotiListData>>.() -> Unit)
                .let { f -> flow { BellLoadMoreSuccess(f, this@BellViewModel)(this) } }
                .let { f -> flow { BellLoadMoreFailure(f)(this) } }
                .catch(BellLoadMoreErrorHandler(this, null) as suspend FlowCollector<Result<NotiListData>>.(Throwable) -> Unit)
                .launchIn(viewModelScope)
        }.onFailure {
            stateFlow.value = state.tryError(it)
        }
    }

    /** Marks the item read, then opens its page whatever the answer was. */
    fun onRead(item: BellItem) {
        // Each handler object is cast to the function type its operator expects, and a mismatch
        // would throw ClassCastException while the chain is being built.
        notiRepository.notiCheckOne(memKey, item.no)
            .onStart(BellOnReadAction(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)
            .let { f -> flow { ReadOnSuccessFlow(f, this@BellViewModel, item)(this) } }
            .let { f -> flow { ReadOnFailureFlow(f)(this) } }
            .onCompletion { ReadItemActionInvoker(item, this@BellViewModel)(this, it) }
            .catch(ReadErrorHandler(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    /** [no] is the notification's number (BellDeleteClickHandler stores item.no). */
    fun onDelete(no: Int) {
        // The repository flow with its start hook is wrapped first by OnDeleteSuccess and then by
        // OnDeleteFailure. The single catch covers the whole nested chain.
        OnDeleteFailure(
            OnDeleteSuccess(
                notiRepository.deleteNoti(memKey, no)
                    .onStart(DeleteCoroutine(this, null) as suspend FlowCollector<Result<Unit>>.() -> Unit),
                this, no
            )
        )
            .catch(DeleteErrorHandler(this, null) as suspend FlowCollector<Result<Unit>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    /** Sends the inverse of the auto-delete flag, then reloads page 1 with the new setting. */
    fun setAuto() {
        // notAuto is read from the current state, so isAuto true sends 0 and false sends 1.
        runCatching { state.load() }.onSuccess { loading ->
            val notAuto = if (!state.isAuto) 1 else 0
            val settingFlow = NotiSettingMapFlow(SetAutoFailure(notiRepository.setNoti(memKey, notAuto)))
            val listFlow = NotiListMap(SetAutoRetry(notiRepository.notiList(memKey, 1, loading.pageList.perPageNum)))
            // combine collects both flows concurrently and calls the transform once each has
            // emitted, so the list request is not ordered after the setting request.
            combine(settingFlow, listFlow, AutoSettingCoroutine(this, null) as suspend (NotiSettingData, NotiListData) -> Unit)
                .onStart(AutoLoadingCoroutine(this, loading, null) as suspend FlowCollector<Unit>.() -> Unit)
                .catch(AutoErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .launchIn(viewModelScope)
        }.onFailure {
            stateFlow.value = state.tryError(it)
        }
    }

    fun onReadAll() {
        // The flow builder runs notiCheckGroupFlow each time the flow is collected, which here
        // happens once per call.
        flow<Result<Unit?>> { notiCheckGroupFlow(memKey, notiRepository) }
            .onStart(ReadAllCoroutine(this, null) as suspend FlowCollector<Result<Unit?>>.() -> Unit)
            .let { f -> flow { ReadAllSuccessCollect(f, this@BellViewModel)(this) } }
            .let { f -> flow { ReadAllFailureCollect(f)(this) } }
            .catch(ReadAllErrorHandler(this, null) as suspend FlowCollector<Result<Unit?>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    // NotiRepository itself has only notiList; these build its other calls from its extension steps.
    @Suppress("UNCHECKED_CAST")
    private fun NotiRepository.getNotiSetting(memKey: MemKey): Flow<Result<NotiSettingData>> =
        flowOnServer(flow<Result<*>> { getNoti(this@getNotiSetting, MemberReq.from(memKey)) }) as Flow<Result<NotiSettingData>>

    /**
     * The flow's own collector is handed to notiCheckOneFlowCoroutine, which decides what is
     * emitted.
     */
    private fun NotiRepository.notiCheckOne(memKey: MemKey, notiNo: Int): Flow<Result<Unit>> =
        flow { notiCheckOneFlowCoroutine(memKey, notiNo, this) }

    /**
     * The three-argument call resolves to the imported deleteNoti, not to this two-parameter
     * extension, and this@deleteNoti passes the repository receiver. The unchecked cast is not
     * verified at runtime, so a wrong payload type would fail only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NotiRepository.deleteNoti(memKey: MemKey, no: Int): Flow<Result<Unit>> =
        flow<Result<*>> { deleteNoti(memKey, no, this@deleteNoti) } as Flow<Result<Unit>>

    /**
     * SetNotiCall is constructed with the request values and then invoked with this flow's
     * collector.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NotiRepository.setNoti(memKey: MemKey, notiAutoDeleteYn: Int): Flow<Result<NotiSettingData>> =
        flow<Result<*>> { SetNotiCall(memKey, notiAutoDeleteYn, this@setNoti)(this) } as Flow<Result<NotiSettingData>>

}
